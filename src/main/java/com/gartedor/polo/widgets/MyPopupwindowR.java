/*
 * Builds the cart popup once, in the constructor, and keeps its list and total in step with one
 * shared CartDetailBackBean. setCartDetail swaps in new contents from outside. A row's minus or
 * plus first tells the OperateListener, then change edits the same bean in place and goes through
 * setCartDetail, so the list refresh, the total and the close-on-empty rule share one path.
 * showPop places the popup over the anchor each time it opens. The clear button closes the popup
 * before it calls the ClearCartListener, which may be unset.
 */
package com.gartedor.polo.widgets;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartedor.polo.R;
import com.gartedor.polo.adapter.RestGoodAdapter;
import com.gartedor.polo.bean.restaurant.CartDetailBackBean;
import com.gartedor.polo.util.DoubleUtil;

/**
 * Cart popup above the cart bar: one row per cart line with minus and plus (reported to the
 * OperateListener as types 0 and 1, and shown in the row and the total at once), the total, and a
 * clear button.
 */
public class MyPopupwindowR {

    private Activity activity;
    private RelativeLayout parent;
    private int yOffset;
    /**
     * The adapter reads this bean on every getCount and getView; setCartDetail replaces it and
     * change edits it in place, so it must never be null.
     */
    private CartDetailBackBean cartDetailBackBean;
    private RestGoodAdapter.OperateListener operateListener;
    private ClearCartListener clearCartListener;
    private PopupWindow popupWindow;
    private CartAdapter cartAdapter;
    private TextView tvTotal;

    public MyPopupwindowR(Activity activity, RelativeLayout parent, int yOffset, CartDetailBackBean cartDetailBackBean, RestGoodAdapter.OperateListener operateListener) {
        this.activity = activity;
        this.parent = parent;
        this.yOffset = yOffset;
        this.cartDetailBackBean = cartDetailBackBean;
        this.operateListener = operateListener;
        // Inflated with no root, so the layout's own root size is not used; the PopupWindow
        // constructor below sets the size instead.
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_cart, null);
        tvTotal = view.findViewById(R.id.tv_cart_total);
        ListView lvCart = view.findViewById(R.id.lv_cart);
        cartAdapter = new CartAdapter();
        lvCart.setAdapter(cartAdapter);
        view.findViewById(R.id.tv_cart_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes first, so it is already gone when the listener empties the
                // cart.
                popupWindow.dismiss();
                if (clearCartListener != null) {
                    clearCartListener.clearAllInCart();
                }
            }
        });
        // Focusable, so the popup takes key input and the back key closes it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        // With the non-null background set above, a touch outside the popup also dismisses it.
        popupWindow.setOutsideTouchable(true);
        // Shows the starting total at build time, so the first showPop already has the right sum.
        showTotal();
    }

    /**
     * Shows new cart contents; an empty cart closes the popup.
     */
    public void setCartDetail(CartDetailBackBean cartDetailBackBean) {
        this.cartDetailBackBean = cartDetailBackBean;
        // Redraws every row from the bean, including rows that change has just removed.
        cartAdapter.notifyDataSetChanged();
        showTotal();
        // The popup is closed only if it is showing; an empty cart set while hidden leaves it
        // hidden.
        if (cartDetailBackBean.getFoodList().size() == 0 && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * The row and the total follow a tap at once (the listener tells the server); a line that
     * reaches 0 leaves the list.
     */
    private void change(int i, int by) {
        CartDetailBackBean.FoodListBean.ValuesBean values = cartDetailBackBean.getFoodList().get(i).getValues();
        values.setNum(values.getNum() + by);
        // The total moves by one unit price per tap. For example, a total of 30 with a 12.5 dish
        // gives 42.5 after plus and 17.5 after minus.
        cartDetailBackBean.setTatolPrice(cartDetailBackBean.getTatolPrice() + by * values.getUnit_price());
        // A line whose count drops to 0 or lower is removed, which shifts every later row's index
        // down by one.
        if (values.getNum() <= 0) {
            cartDetailBackBean.getFoodList().remove(i);
        }
        // Goes through the public path, so a cart emptied by minus also closes the popup.
        setCartDetail(cartDetailBackBean);
    }

    private void showTotal() {
        tvTotal.setText("合计¥" + DoubleUtil.getTwoDecimal(cartDetailBackBean.getTatolPrice()));
    }

    public void showPop() {
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        // With Gravity.BOTTOM the y value is measured up from the bottom of the window. For
        // example, root height 1920 and anchor top 1800 with yOffset 0 give 120, which puts the
        // popup's bottom edge on the anchor's top edge; a positive yOffset lifts it further.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, parent.getRootView().getHeight() - location[1] + yOffset);
    }

    public void setClearCartListener(ClearCartListener clearCartListener) {
        this.clearCartListener = clearCartListener;
    }

    public interface ClearCartListener {
        void clearAllInCart();
    }

    private class CartAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return cartDetailBackBean.getFoodList().size();
        }

        @Override
        public Object getItem(int i) {
            return cartDetailBackBean.getFoodList().get(i);
        }

        @Override
        public long getItemId(int i) {
            // A row's id is simply its position.
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.item_popup_cart, viewGroup, false);
            }
            // Values are read from the current bean on every bind, so a recycled row shows the
            // line now at position i.
            CartDetailBackBean.FoodListBean.ValuesBean values = cartDetailBackBean.getFoodList().get(i).getValues();
            ((TextView) view.findViewById(R.id.tv_cart_name)).setText(values.getName());
            ((TextView) view.findViewById(R.id.tv_cart_price)).setText("¥" + values.getUnit_price());
            ((TextView) view.findViewById(R.id.tv_cart_num)).setText(values.getNum() + "");
            view.findViewById(R.id.tv_cart_sub).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before change, so it gets the index as it stood before a
                    // removal could shift the rows.
                    operateListener.operateIndex(i, 0);
                    change(i, -1);
                }
            });
            view.findViewById(R.id.tv_cart_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    operateListener.operateIndex(i, 1);
                    change(i, 1);
                }
            });
            return view;
        }
    }
}

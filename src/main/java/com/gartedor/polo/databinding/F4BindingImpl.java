/*
 * Builds the binding for layout f4, which has 68 id'd views. One tree walk finds the root
 * LinearLayout and each of those views, and they are handed, cast to their widget types, to the
 * parent constructor. sViewsWithIds gives each id a fixed slot from 1 to 68, and the private
 * constructor reads the slots in the same order, so the map and the argument list must change
 * together. One dirty flag, guarded by synchronizing on the binding, is set at construction and
 * cleared by executeBindings, which updates no view.
 */
package com.gartedor.polo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gartedor.polo.R;

/**
 * Layout f4 declares no variables or expressions, so a rebind only clears the dirty flag and
 * updates no view.
 */
public class F4BindingImpl extends F4Binding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; lookups go by id, so
     * only the slot numbers matter, not the order of the puts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // balance takes slot 1, the first view argument after the local field count, and is cast
        // to TextView.
        sViewsWithIds.put(R.id.balance, 1);
        // iv1 through iv_ywc fill slots 2 to 25, and each is cast to ImageView.
        sViewsWithIds.put(R.id.iv1, 2);
        sViewsWithIds.put(R.id.iv2, 3);
        sViewsWithIds.put(R.id.iv3, 4);
        sViewsWithIds.put(R.id.iv_bzfk, 5);
        sViewsWithIds.put(R.id.iv_cj, 6);
        sViewsWithIds.put(R.id.iv_cj3, 7);
        sViewsWithIds.put(R.id.iv_cj4, 8);
        sViewsWithIds.put(R.id.iv_dfh, 9);
        sViewsWithIds.put(R.id.iv_edit_info, 10);
        sViewsWithIds.put(R.id.iv_kfzx, 11);
        sViewsWithIds.put(R.id.iv_qb, 12);
        sViewsWithIds.put(R.id.iv_qbdd, 13);
        sViewsWithIds.put(R.id.iv_r, 14);
        sViewsWithIds.put(R.id.iv_rr, 15);
        sViewsWithIds.put(R.id.iv_sz, 16);
        sViewsWithIds.put(R.id.iv_sz3, 17);
        sViewsWithIds.put(R.id.iv_xyysm, 18);
        sViewsWithIds.put(R.id.iv_yfh, 19);
        sViewsWithIds.put(R.id.iv_yhkgl, 20);
        sViewsWithIds.put(R.id.iv_yhkgl2, 21);
        sViewsWithIds.put(R.id.iv_yhkgl3, 22);
        sViewsWithIds.put(R.id.iv_yqyj, 23);
        sViewsWithIds.put(R.id.iv_yqyj3, 24);
        sViewsWithIds.put(R.id.iv_ywc, 25);
        // jifen_tv at slot 26 is a TextView between the ImageView run and jifenimg at slot 27.
        sViewsWithIds.put(R.id.jifen_tv, 26);
        sViewsWithIds.put(R.id.jifenimg, 27);
        // rl1 through rl_yqyj3 fill slots 28 to 51, all cast to RelativeLayout.
        sViewsWithIds.put(R.id.rl1, 28);
        sViewsWithIds.put(R.id.rl_apply, 29);
        sViewsWithIds.put(R.id.rl_bank, 30);
        sViewsWithIds.put(R.id.rl_bank2, 31);
        sViewsWithIds.put(R.id.rl_bank3, 32);
        sViewsWithIds.put(R.id.rl_cj, 33);
        sViewsWithIds.put(R.id.rl_cj3, 34);
        sViewsWithIds.put(R.id.rl_cj4, 35);
        sViewsWithIds.put(R.id.rl_guanyu, 36);
        sViewsWithIds.put(R.id.rl_help_feedback, 37);
        sViewsWithIds.put(R.id.rl_kfzx, 38);
        sViewsWithIds.put(R.id.rl_me_order, 39);
        sViewsWithIds.put(R.id.rl_mine_auction, 40);
        sViewsWithIds.put(R.id.rl_mine_setting3, 41);
        sViewsWithIds.put(R.id.rl_mycollect, 42);
        sViewsWithIds.put(R.id.rl_order_all, 43);
        sViewsWithIds.put(R.id.rl_order_deliver, 44);
        sViewsWithIds.put(R.id.rl_order_waiting, 45);
        sViewsWithIds.put(R.id.rl_qb, 46);
        sViewsWithIds.put(R.id.rl_recharge, 47);
        sViewsWithIds.put(R.id.rl_shop, 48);
        sViewsWithIds.put(R.id.rl_xyysm, 49);
        sViewsWithIds.put(R.id.rl_yqyj, 50);
        sViewsWithIds.put(R.id.rl_yqyj3, 51);
        // Slots 52 to 56 mix types: rv_head is cast to ImageView, scrollView to ScrollView,
        // selfRecommend to TextView, and shopp_img and shouyin to ImageView.
        sViewsWithIds.put(R.id.rv_head, 52);
        sViewsWithIds.put(R.id.scrollView, 53);
        sViewsWithIds.put(R.id.selfRecommend, 54);
        sViewsWithIds.put(R.id.shopp_img, 55);
        sViewsWithIds.put(R.id.shouyin, 56);
        // today_earn through tv_zhaomu, slots 57 to 61, are cast to TextView.
        sViewsWithIds.put(R.id.today_earn, 57);
        sViewsWithIds.put(R.id.tv_nickname, 58);
        sViewsWithIds.put(R.id.tv_shop_total, 59);
        sViewsWithIds.put(R.id.tv_user_level, 60);
        sViewsWithIds.put(R.id.tv_zhaomu, 61);
        // view through vieww, slots 62 to 66, are cast only to View, so callers get no widget
        // methods from them.
        sViewsWithIds.put(R.id.view, 62);
        sViewsWithIds.put(R.id.view1, 63);
        sViewsWithIds.put(R.id.view2, 64);
        sViewsWithIds.put(R.id.view3, 65);
        sViewsWithIds.put(R.id.vieww, 66);
        // vip_lv at slot 67 is a TextView and vipimg at slot 68 is an ImageView; they are the last
        // two arguments.
        sViewsWithIds.put(R.id.vip_lv, 67);
        sViewsWithIds.put(R.id.vipimg, 68);
    }
    /**
     * The root LinearLayout from slot 0, held only in this class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public F4BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 69 is slot 0 plus the 68 id slots; adding an id means raising this count, adding a put
        // with the next slot and appending a cast in the same position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private F4BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed; each cast below reads bindings[n] in
        // rising n, matching the slots above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ScrollView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.ImageView) bindings[68]
            );
        // The cast needs the root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets; it replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings clears the flag under, so the long is
            // never seen half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to zero is the whole rebind; hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

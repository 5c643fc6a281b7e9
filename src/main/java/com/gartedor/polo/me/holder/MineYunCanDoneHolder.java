/*
 * Renders one food line for an order in this state. bindHolder sets only the dish name from the
 * FoodlistBean. The views are assigned by MineYunCanDoneHolder_ViewBinding, with the same ids as
 * the other YunCan holders.
 */
package com.gartedor.polo.me.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartedor.polo.R;
import com.gartedor.polo.me.bean.YcOrderBean;

/**
 * @Description 点餐 当前订单已完成
 */

public class MineYunCanDoneHolder extends MyRecycleViewYcHolder {


    @BindView(R.id.tv_dish_name)
    TextView tvDishName;
    @BindView(R.id.rl_type_pay)
    RelativeLayout rlTypeOne;
    @BindView(R.id.rl_type_2)
    RelativeLayout rlTypeTwo;
    @BindView(R.id.rl_type_3)
    RelativeLayout rlTypeThress;

    /**
     * Hands the item view to MyRecycleViewYcHolder; field lookup happens in the binding class.
     */
    public MineYunCanDoneHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindHolder(YcOrderBean.FoodlistBean bean) {
        tvDishName.setText(bean.getFoodName());
    }


}

package com.gartedor.polo.bean.restaurant;

import java.util.List;

/**
 * Coupons of a user at a restaurant.
 */
public class YhqOuterBean {

    private List<YhqBean> list;

    public List<YhqBean> getList() {
        return list;
    }

    public void setList(List<YhqBean> list) {
        this.list = list;
    }
}

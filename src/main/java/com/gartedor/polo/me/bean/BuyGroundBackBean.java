/*
 * Extends BaseResp and adds data, whose DataBean holds orderId as text.
 */
package com.gartedor.polo.me.bean;

import com.gartedor.polo.base.BaseResp;

/**
 * Answer of a land purchase.
 */
public class BuyGroundBackBean extends BaseResp {

    /**
     * Null until setData is called, so check it before calling getData().getOrderId().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The created order.
     */
    public static class DataBean {

        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}

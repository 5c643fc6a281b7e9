package com.gartedor.polo.bean.restaurant;

/**
 * Request for the payment state of an order.
 */
public class PayResultRequestBean {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}

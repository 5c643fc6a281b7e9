package com.gartedor.polo.me.bean;

/**
 * Request naming an order.
 */
public class NextOrder {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}

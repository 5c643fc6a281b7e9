package com.gartedor.polo.bean;

/**
 * Request to cancel an unpaid order.
 */
public class CanclePayRequestBean {

    private String id;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}

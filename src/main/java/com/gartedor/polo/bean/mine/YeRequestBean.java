package com.gartedor.polo.bean.mine;

/**
 * Request for the balance of a user.
 */
public class YeRequestBean {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}

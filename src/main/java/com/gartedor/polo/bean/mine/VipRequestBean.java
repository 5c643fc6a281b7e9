package com.gartedor.polo.bean.mine;

/**
 * Request for the membership cards of a user.
 */
public class VipRequestBean {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}

package com.gartedor.polo.me.bean;

/**
 * Request for the favourites of a user.
 */
public class Collection {

    private String userId;
    private String type;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }
}

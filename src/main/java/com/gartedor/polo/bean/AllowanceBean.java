package com.gartedor.polo.bean;

/**
 * Request for the allowance balance of a user.
 */
public class AllowanceBean {

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

package com.gartedor.polo.bean.restaurant;

/**
 * Request for the dining types of a restaurant.
 */
public class TypeOfUseRequestBean {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}

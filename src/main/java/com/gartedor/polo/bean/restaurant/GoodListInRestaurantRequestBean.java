/*
 * Asks for the dishes of the one category named by groupId within a restaurant, for a given user
 * and order; all four ids are strings that can only be set here.
 */
package com.gartedor.polo.bean.restaurant;

/**
 * Request for the dishes of one menu category.
 */
public class GoodListInRestaurantRequestBean {

    private String userId;
    private String restaurantId;
    private String groupId;
    private String orderId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}

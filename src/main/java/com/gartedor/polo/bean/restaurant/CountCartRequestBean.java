/*
 * Names one cart by user, restaurant, order and a further id; each of the four strings is
 * write-only here and stays null if left unset.
 */
package com.gartedor.polo.bean.restaurant;

/**
 * Request naming the cart of a user at a restaurant.
 */
public class CountCartRequestBean {

    private String userId;
    private String restaurantId;
    private String orderId;
    private String id;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setId(String id) {
        this.id = id;
    }
}

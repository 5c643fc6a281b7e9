package com.gartedor.polo.bean.restaurant;

/**
 * Request for the coupons of a user at a restaurant.
 */
public class YhqRequestBean {

    private String userId;
    private String restaurantId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }
}

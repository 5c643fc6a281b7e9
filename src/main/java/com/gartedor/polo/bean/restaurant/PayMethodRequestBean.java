package com.gartedor.polo.bean.restaurant;

/**
 * Request for the payment methods of a restaurant.
 */
public class PayMethodRequestBean {

    private String userId;
    private String restaurantId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }
}

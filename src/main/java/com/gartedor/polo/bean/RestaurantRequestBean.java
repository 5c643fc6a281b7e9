/*
 * Carries a single restaurant id that can be set but is never read back through this class.
 */
package com.gartedor.polo.bean;

/**
 * Request naming a restaurant.
 */
public class RestaurantRequestBean {

    private String restaurantId;

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }
}

package com.gartedor.polo.bean.restaurant;

/**
 * Request naming a restaurant for its favourite state.
 */
public class ShangJiaBean {

    private String resId;
    private String restaurantId;

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }
}

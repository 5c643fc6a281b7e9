package com.gartedor.polo.bean.restaurant;

/**
 * Request for the reviews of a restaurant of one kind.
 */
public class PingFenBean {

    private String restaurantId;
    private int type;

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Describes one change to a user's cart at a restaurant: which dish, with which specification and
 * flavour, by how many portions, and under which order.
 */
package com.gartedor.polo.bean.restaurant;

/**
 * Request adding (num > 0) or removing (num < 0) a dish in the cart.
 */
public class AddCartRequestBean {

    private String userId;
    private String restaurantId;
    private int comefrom;
    private String foodId;
    /**
     * A signed step: per the class comment, a positive value adds and a negative value removes, so
     * -1 takes one portion off. Nothing here rejects 0 or checks the size of the step.
     */
    private int num;
    private String orderId;
    private String specificationsId;
    private String flavorId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setComefrom(int comefrom) {
        this.comefrom = comefrom;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSpecificationsId(String specificationsId) {
        this.specificationsId = specificationsId;
    }

    public void setFlavorId(String flavorId) {
        this.flavorId = flavorId;
    }
}

/*
 * Holds one listed order as flat fields: id, restaurantName, foodName, totalPrice and createTime.
 * Unlike YcOrderBean, foodName is a single string, not a list of dishes.
 */
package com.gartedor.polo.me.bean;

/**
 * A dining order as listed.
 */
public class YcOrderBean2 {

    private String id;
    private String restaurantName;
    private String foodName;
    /**
     * A double, so sums such as 0.1 + 0.2 come out inexact. Round before showing it as money.
     */
    private double totalPrice;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}

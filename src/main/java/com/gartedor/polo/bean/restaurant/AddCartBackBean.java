/*
 * Reports the cart after one add or remove step as a count, a total price and foodNum, all
 * primitives that read 0 until set.
 */
package com.gartedor.polo.bean.restaurant;

/**
 * Cart totals after adding or removing a dish.
 */
public class AddCartBackBean {

    private int count;
    /**
     * A double, so sums of prices can carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double price;
    private int foodNum;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getFoodNum() {
        return foodNum;
    }

    public void setFoodNum(int foodNum) {
        this.foodNum = foodNum;
    }
}

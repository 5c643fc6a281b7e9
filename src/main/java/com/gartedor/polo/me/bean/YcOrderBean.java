/*
 * Carries foodlist, a list of FoodlistBean, each holding one foodName.
 */
package com.gartedor.polo.me.bean;

import java.util.List;

/**
 * A dining order with its dishes.
 */
public class YcOrderBean {

    /**
     * Null until setFoodlist is called, so check it before iterating. An empty list means no
     * dishes.
     */
    private List<FoodlistBean> foodlist;

    public List<FoodlistBean> getFoodlist() {
        return foodlist;
    }

    public void setFoodlist(List<FoodlistBean> foodlist) {
        this.foodlist = foodlist;
    }

    /**
     * One dish of the order.
     */
    public static class FoodlistBean {

        private String foodName;

        public String getFoodName() {
            return foodName;
        }

        public void setFoodName(String foodName) {
            this.foodName = foodName;
        }
    }
}

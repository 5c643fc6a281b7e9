/*
 * Lists the dining types of a restaurant, each made of an int key and a display name.
 */
package com.gartedor.polo.bean.restaurant;

import java.util.List;

/**
 * Dining types offered by a restaurant.
 */
public class TypeOfUseBackBean {

    /**
     * Null until set, so a reader must check it before iterating over it.
     */
    private List<RestaurantTypeListBean> restaurantTypeList;

    public List<RestaurantTypeListBean> getRestaurantTypeList() {
        return restaurantTypeList;
    }

    public void setRestaurantTypeList(List<RestaurantTypeListBean> restaurantTypeList) {
        this.restaurantTypeList = restaurantTypeList;
    }

    /**
     * One dining type.
     */
    public static class RestaurantTypeListBean {

        private String name;
        /**
         * The int key of a type, kept apart from the name that is shown.
         */
        private int key;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }
    }
}

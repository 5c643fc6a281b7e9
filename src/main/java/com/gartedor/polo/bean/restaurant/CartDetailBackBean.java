/*
 * Models the cart at one restaurant as a list of lines plus a total. Each line wraps its dish in a
 * values object, so reading a dish means calling getFoodList, then getValues, then the dish
 * getters. The list and each values object are null until set, so any code walking this chain must
 * check each step.
 */
package com.gartedor.polo.bean.restaurant;

import java.util.List;

/**
 * Contents of the cart at a restaurant.
 */
public class CartDetailBackBean {

    private List<FoodListBean> foodList;
    /**
     * The total as received, kept under the name tatolPrice; nothing here recomputes it from the
     * lines, so it can differ from the sum of num times unit_price.
     */
    private double tatolPrice;

    public List<FoodListBean> getFoodList() {
        return foodList;
    }

    public void setFoodList(List<FoodListBean> foodList) {
        this.foodList = foodList;
    }

    public double getTatolPrice() {
        return tatolPrice;
    }

    public void setTatolPrice(double tatolPrice) {
        this.tatolPrice = tatolPrice;
    }

    /**
     * One cart line.
     */
    public static class FoodListBean {

        /**
         * The sole content of a line; a line whose values were never set returns null here.
         */
        private ValuesBean values;

        public ValuesBean getValues() {
            return values;
        }

        public void setValues(ValuesBean values) {
            this.values = values;
        }

        /**
         * The dish of a cart line.
         */
        public static class ValuesBean {

            private String id;
            private String name;
            /**
             * image_url and unit_price keep their underscore names, and their accessors follow
             * them as getImage_url and getUnit_price.
             */
            private String image_url;
            /**
             * The number of portions of this dish in the cart. Multiplied by unit_price it gives
             * the line amount; for example, 2 times 12.5 is 25.0.
             */
            private int num;
            private double unit_price;
            private String flavorId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public double getUnit_price() {
                return unit_price;
            }

            public void setUnit_price(double unit_price) {
                this.unit_price = unit_price;
            }

            public String getFlavorId() {
                return flavorId;
            }

            public void setFlavorId(String flavorId) {
                this.flavorId = flavorId;
            }
        }
    }
}

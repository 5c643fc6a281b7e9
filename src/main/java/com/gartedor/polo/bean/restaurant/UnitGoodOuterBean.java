/*
 * Models one dish of a menu category, wrapped in a values object in the same way as the cart lines
 * of CartDetailBackBean, so dish data is reached through getValues. A dish has a price, two
 * counters, a flavour flag and its list of flavours, and each flavour is an id with a name.
 */
package com.gartedor.polo.bean.restaurant;

import java.util.List;

/**
 * A dish of a menu category.
 */
public class UnitGoodOuterBean {

    /**
     * Null until set; a reader must check it before calling the dish getters.
     */
    private ValuesBean values;

    public ValuesBean getValues() {
        return values;
    }

    public void setValues(ValuesBean values) {
        this.values = values;
    }

    /**
     * The dish; fl is 0 when it has flavours to choose, -1 when not.
     */
    public static class ValuesBean {

        private String id;
        private String name;
        private String image_url;
        private double unit_price;
        /**
         * count and num are separate ints; nothing here relates one to the other, and both read 0
         * when never set.
         */
        private int count;
        private int num;
        /**
         * Per the class comment, 0 means there are flavours to choose and -1 means there are none.
         * A field that was never set also reads 0, the same value as the flavour case.
         */
        private int fl;
        /**
         * This list can be null or empty even when fl is 0, because nothing here keeps the list
         * and the flag in step.
         */
        private List<FoodFlavorsBean> foodFlavors;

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

        public double getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(double unit_price) {
            this.unit_price = unit_price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getFl() {
            return fl;
        }

        public void setFl(int fl) {
            this.fl = fl;
        }

        public List<FoodFlavorsBean> getFoodFlavors() {
            return foodFlavors;
        }

        public void setFoodFlavors(List<FoodFlavorsBean> foodFlavors) {
            this.foodFlavors = foodFlavors;
        }

        /**
         * One flavour of the dish.
         */
        public static class FoodFlavorsBean {

            /**
             * The flavour id and its name are both plain strings, stored as given.
             */
            private String id;
            private String name;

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
        }
    }
}

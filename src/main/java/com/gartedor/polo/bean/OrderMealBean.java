/*
 * Wraps a list of DataBean lines, one per dish with its name, count, total price and pay status.
 */
package com.gartedor.polo.bean;

import java.util.List;

/**
 * Orders already placed at a restaurant table.
 */
public class OrderMealBean {

    /**
     * Null until setList runs, so check it before iterating.
     */
    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    /**
     * One ordered dish line.
     */
    public static class DataBean {

        private String name;
        /**
         * totalPrice is a double and foodNum an int; nothing here multiplies or checks them, so
         * the total is whatever was set.
         */
        private double totalPrice;
        private int foodNum;
        private int payStatus;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getFoodNum() {
            return foodNum;
        }

        public void setFoodNum(int foodNum) {
            this.foodNum = foodNum;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }
    }
}

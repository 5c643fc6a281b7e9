/*
 * Holds a response with one nested DataBean whose six fields and accessors match those in
 * BuyDialogBean.DataBean. The two nested types are still separate classes, so an object of one
 * cannot be passed where the other is expected. getData() returns null until setData is called.
 */
package com.gartedor.polo.me.bean;

import com.gartedor.polo.base.BaseResp;

public class QuanDialogBean extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an outer instance; a change to one of these two
     * DataBean classes does not carry over to the other.
     */
    public static class DataBean {

        private String orderNumber;
        private String bankName;
        private String bankNumber;
        private String alipayNumber;
        private String bankArea;
        private double arrivalDollar;

        public String getBankNumber() {
            return bankNumber;
        }

        public void setBankNumber(String bankNumber) {
            this.bankNumber = bankNumber;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public double getArrivalDollar() {
            return arrivalDollar;
        }

        public void setArrivalDollar(double arrivalDollar) {
            this.arrivalDollar = arrivalDollar;
        }

        public String getBankArea() {
            return bankArea;
        }

        public void setBankArea(String bankArea) {
            this.bankArea = bankArea;
        }

        public String getAlipayNumber() {
            return alipayNumber;
        }

        public void setAlipayNumber(String alipayNumber) {
            this.alipayNumber = alipayNumber;
        }
    }
}

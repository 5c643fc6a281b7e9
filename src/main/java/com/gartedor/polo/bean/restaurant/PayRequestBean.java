/*
 * Carries one payment: who pays, which order, the amount, the method, a password and an integral
 * value, all write-only here.
 */
package com.gartedor.polo.bean.restaurant;

/**
 * Request paying an order.
 */
public class PayRequestBean {

    private String userId;
    private String orderId;
    /**
     * Kept as a string, unlike the double amounts in the other classes, so its text is passed on
     * exactly as set.
     */
    private String money;
    private int payMethod;
    private String password;
    private double integral;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }
}

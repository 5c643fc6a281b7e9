/*
 * Works two ways. balance, isRecharge and isPutForward have getters and setters. userId, money,
 * bankId, type and password have only setters, so they are only filled for a withdrawal. Unset
 * numbers read 0 and unset strings read null.
 */
package com.gartedor.polo.me.bean;

/**
 * Balance of a user, and request of a withdrawal.
 */
public class Balance {

    private double balance;
    private int isRecharge;
    private int isPutForward;
    private String userId;
    /**
     * The amount is text, unlike the double balance, so this class does no rounding.
     */
    private String money;
    private String bankId;
    private String type;
    private String password;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getIsRecharge() {
        return isRecharge;
    }

    public void setIsRecharge(int isRecharge) {
        this.isRecharge = isRecharge;
    }

    public int getIsPutForward() {
        return isPutForward;
    }

    public void setIsPutForward(int isPutForward) {
        this.isPutForward = isPutForward;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

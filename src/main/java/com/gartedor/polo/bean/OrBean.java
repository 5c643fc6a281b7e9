/*
 * Holds one top-up record with a getter and a setter per field. payType and status are plain ints
 * whose meaning is not defined here. money and createTime stay as text, so the caller has to parse
 * them to add amounts or compare dates.
 */
package com.gartedor.polo.bean;

/**
 * One phone or fuel-card top-up record.
 */
public class OrBean {

    private int payType;
    private String phone;
    private String gameUserid;
    private int status;
    /**
     * money is a String, so it is shown as received; adding amounts needs parsing first.
     */
    private String money;
    private String createTime;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGameUserid() {
        return gameUserid;
    }

    public void setGameUserid(String gameUserid) {
        this.gameUserid = gameUserid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}

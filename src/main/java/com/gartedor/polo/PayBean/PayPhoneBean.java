/*
 * A plain mutable data holder for a payment request. It has eleven private fields, and each one is
 * read and written only through its own getter and setter, with no validation, conversion or
 * derived values.
 */
package com.gartedor.polo.PayBean;

public class PayPhoneBean {


    private String cardnum;
    /**
     * chargeType and payType are ints, so an unset one reads as 0 rather than null. No range of
     * allowed values is checked here.
     */
    private int chargeType;
    private String gameUserId;
    private String phone;
    private String gasCardName;
    private String gasCardTel;
    private String proid;
    private String refuelingCard;
    private int payType;
    /**
     * The amount is kept as text, so its format and any rounding are left to whoever builds or
     * reads this object. Every String field starts as null.
     */
    private String money;
    private String userId;



    /**
     * The empty constructor leaves every field at its default, so callers fill the object through
     * the setters.
     */
    public PayPhoneBean() {

    }

    public String getCardnum() {
        return cardnum;
    }

    /**
     * Each setter stores the value as given, including null or an empty string, and the matching
     * getter returns that same reference.
     */
    public void setCardnum(String cardnum) {
        this.cardnum = cardnum;
    }

    public int getChargeType() {
        return chargeType;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public String getGameUserId() {
        return gameUserId;
    }

    public void setGameUserId(String gameUserId) {
        this.gameUserId = gameUserId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGasCardName() {
        return gasCardName;
    }

    public void setGasCardName(String gasCardName) {
        this.gasCardName = gasCardName;
    }

    public String getGasCardTel() {
        return gasCardTel;
    }

    public void setGasCardTel(String gasCardTel) {
        this.gasCardTel = gasCardTel;
    }

    public String getProid() {
        return proid;
    }

    public void setProid(String proid) {
        this.proid = proid;
    }

    public String getRefuelingCard() {
        return refuelingCard;
    }

    public void setRefuelingCard(String refuelingCard) {
        this.refuelingCard = refuelingCard;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

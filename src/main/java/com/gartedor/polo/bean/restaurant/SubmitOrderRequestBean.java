/*
 * Collects everything needed to place one order from the cart: the ids of the user, restaurant,
 * address, luckId and order, plus the dining type, head counts, member contact, time and notes.
 * Every field is write-only here; int fields left unset stay 0, and strings stay null.
 */
package com.gartedor.polo.bean.restaurant;

/**
 * Request placing an order from the cart.
 */
public class SubmitOrderRequestBean {

    private String userId;
    private String restaurantId;
    private String addressId;
    /**
     * An int code for the dining type; its range is not checked here.
     */
    private int type;
    /**
     * The number of diners and the number of tableware sets are separate ints, and nothing here
     * ties one to the other.
     */
    private int memberNum;
    private int tablewareNum;
    private String description;
    /**
     * A time kept as text and not parsed here.
     */
    private String distributionTime;
    private int comefrom;
    private String luckId;
    private String memberPhone;
    private String memberName;
    private String remarks;
    /**
     * Another int code kept as given, with no range check.
     */
    private int takeOutOrigin;
    private String orderId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public void setTablewareNum(int tablewareNum) {
        this.tablewareNum = tablewareNum;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistributionTime(String distributionTime) {
        this.distributionTime = distributionTime;
    }

    public void setComefrom(int comefrom) {
        this.comefrom = comefrom;
    }

    public void setLuckId(String luckId) {
        this.luckId = luckId;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTakeOutOrigin(int takeOutOrigin) {
        this.takeOutOrigin = takeOutOrigin;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}

package com.gartedor.polo.me.bean;

/**
 * Request for the dining orders of a user of one kind.
 */
public class YcOrder {

    private int type;
    private String memberId;
    private String takeOutOrigin;

    public void setType(int type) {
        this.type = type;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setTakeOutOrigin(String takeOutOrigin) {
        this.takeOutOrigin = takeOutOrigin;
    }
}

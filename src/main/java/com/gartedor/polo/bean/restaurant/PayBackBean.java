package com.gartedor.polo.bean.restaurant;

/**
 * Answer of a payment; reqPath is the mini-program page still to pay, or null.
 */
public class PayBackBean {

    private String reqPath;

    public String getReqPath() {
        return reqPath;
    }

    public void setReqPath(String reqPath) {
        this.reqPath = reqPath;
    }
}

package com.gartedor.polo.bean;

/**
 * Request for an SMS code; fl tells what the code is for.
 */
public class RegisterBean {

    private String phone;
    private int fl;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setFl(int fl) {
        this.fl = fl;
    }
}

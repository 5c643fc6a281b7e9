package com.gartedor.polo.bean;

/**
 * Request checking an SMS code for a phone number.
 */
public class CheckPhoneCode {

    private String phone;
    private String phoneCode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }
}

package com.gartedor.polo.bean;

/**
 * Request of a password login by mobile number.
 */
public class LoginBean {

    private String mobile;
    private String password;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

/*
 * Collects a trade-password request with setters only: userId, phone, phoneCode, oldPassword,
 * newPassword and fl.
 */
package com.gartedor.polo.me.bean;

/**
 * Request setting or changing the trade password.
 */
public class SettingTransaction {

    private String userId;
    private String phone;
    private String phoneCode;
    /**
     * Any of these left unset stays null. This class checks neither that the passwords are present
     * nor that they differ.
     */
    private String oldPassword;
    private String newPassword;
    private String fl;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setFl(String fl) {
        this.fl = fl;
    }
}

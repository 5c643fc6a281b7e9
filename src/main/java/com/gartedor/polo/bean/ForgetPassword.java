/*
 * Filled only through setters and has no getters. The new password is given twice, as password and
 * confirmPassword, along with the mobile number and validateCode.
 */
package com.gartedor.polo.bean;

/**
 * Request resetting a login password with an SMS code.
 */
public class ForgetPassword {

    private String mobile;
    private String validateCode;
    private String password;
    private String confirmPassword;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}

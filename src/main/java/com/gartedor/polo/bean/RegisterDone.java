/*
 * Collects a registration request through setters only: the mobile number, the password given
 * twice, an SMS validateCode, a trade password, and relation and union ids. No field is checked or
 * required here, so any field left unset stays null.
 */
package com.gartedor.polo.bean;

/**
 * Request registering a new account.
 */
public class RegisterDone {

    private String mobile;
    private String password;
    private String confirmPassword;
    private String relationId;
    /**
     * wxUnionId and qqUnionId are separate fields, and each is set on its own.
     */
    private String wxUnionId;
    private String qqUnionId;
    private String tradePassword;
    private String validateCode;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setWxUnionId(String wxUnionId) {
        this.wxUnionId = wxUnionId;
    }

    public void setQqUnionId(String qqUnionId) {
        this.qqUnionId = qqUnionId;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}

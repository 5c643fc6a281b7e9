/*
 * Holds a login answer with one getter and one setter per field and no checks. Every value,
 * including hasCertified and version, is a String, so any check on these values compares text.
 */
package com.gartedor.polo.bean;

/**
 * Session and account data returned by a login.
 */
public class Login {

    /**
     * Each field stays null until its setter runs; the getters return exactly what was set, with
     * no defaults.
     */
    private String accessToken;
    private String userId;
    private String mobile;
    private String tradPassword;
    private String updateUrl;
    private String selfRecommend;
    private String accountName;
    private String accountType;
    /**
     * phoneNo and mobile are separate fields, set independently; nothing here keeps them equal.
     */
    private String phoneNo;
    /**
     * hasCertified is a String, not a boolean, so a test on it has to compare text.
     */
    private String hasCertified;
    /**
     * version and updateUrl are kept as plain text; nothing in this class parses or compares them.
     */
    private String version;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTradPassword() {
        return tradPassword;
    }

    public void setTradPassword(String tradPassword) {
        this.tradPassword = tradPassword;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getSelfRecommend() {
        return selfRecommend;
    }

    public void setSelfRecommend(String selfRecommend) {
        this.selfRecommend = selfRecommend;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getHasCertified() {
        return hasCertified;
    }

    public void setHasCertified(String hasCertified) {
        this.hasCertified = hasCertified;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

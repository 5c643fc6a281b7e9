/*
 * Carries a user's profile both ways. id, userId and phoneCode have only setters, so they go out
 * in requests and are never read back here. The other fields have getters too. All fields but sex
 * are text; sex is an int that reads 0 when unset, the same as a real 0. integral is text, so any
 * arithmetic on it needs parsing first.
 */
package com.gartedor.polo.me.bean;

/**
 * Profile of a user, also sent to read or change it.
 */
public class MineInfo {

    private String id;
    private String userId;
    private String phoneCode;
    private String headImageUrl;
    private String phone;
    private String nickName;
    private String integral;
    private int sex;
    /**
     * realNameInfo, realName and idcard are separate fields, and nothing here keeps them in step.
     */
    private String realNameInfo;
    private String restaurantId;
    private String realName;
    private String idcard;
    /**
     * Separate from nickName and phone; this class fills none of them from another.
     */
    private String username;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getRealNameInfo() {
        return realNameInfo;
    }

    public void setRealNameInfo(String realNameInfo) {
        this.realNameInfo = realNameInfo;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

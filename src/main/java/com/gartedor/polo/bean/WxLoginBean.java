/*
 * Gathers four WeChat profile values for a login request; each field is write-only here and is
 * stored exactly as given, with no null or format check.
 */
package com.gartedor.polo.bean;

/**
 * Request of a WeChat login with the WeChat user data.
 */
public class WxLoginBean {

    private String headImageUrl;
    private String nickName;
    private String openId;
    private String wxUnionId;

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setWxUnionId(String wxUnionId) {
        this.wxUnionId = wxUnionId;
    }
}

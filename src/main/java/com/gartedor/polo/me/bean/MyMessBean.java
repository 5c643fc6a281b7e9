/*
 * Holds account fields directly on a BaseResp subclass instead of inside a nested data object, so
 * callers read them straight off the response. All values default to null or 0 until their setters
 * run.
 */
package com.gartedor.polo.me.bean;

import com.gartedor.polo.base.BaseResp;

public class MyMessBean extends BaseResp {

    private String accountName;
    private String createTime;
    private int userGrade;
    /**
     * A String, not a boolean, so callers compare its text rather than test it as a flag.
     */
    private String hasCertfied;
    /**
     * An int here, while most other beans in this package keep id as a String.
     */
    private int id;
    private String referRealName;
    private String realname;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getUserGrade() {
        return userGrade;
    }

    public void setUserGrade(int userGrade) {
        this.userGrade = userGrade;
    }

    public String getHasCertfied() {
        return hasCertfied;
    }

    public void setHasCertfied(String hasCertfied) {
        this.hasCertfied = hasCertfied;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReferRealName() {
        return referRealName;
    }

    public void setReferRealName(String referRealName) {
        this.referRealName = referRealName;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}

/*
 * Holds the fields of a bank-card request: card and account data, holder identity, contact
 * details, a code with thpinfo, and bank details. Each field has only a setter, so the object is
 * filled in and passed on and is never read back through its own methods. Any field left unset
 * stays null. Several fields look alike, such as idno and idcard, mobile and phone, and name and
 * acctname. Nothing here links one to the other, so each has to be set on its own.
 */
package com.gartedor.polo.me.bean;

/**
 * Request about a bank card (add, change, sign up, pay-out).
 */
public class AddBank {

    private String id;
    private String bankNumber;
    private String acctno;
    private String accttype;
    private String meruserid;
    private String idno;
    private String acctname;
    private String mobile;
    private String userId;
    private String realName;
    private String idcard;
    private String name;
    private String address;
    private String phone;
    /**
     * Has the same name as the thpinfo in AddBankBean's answer, but nothing in this class copies
     * one into the other.
     */
    private String thpinfo;
    private String code;
    private String bankCode;
    private String bankType;
    private String others;
    private String bankArea;

    public void setId(String id) {
        this.id = id;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setAcctno(String acctno) {
        this.acctno = acctno;
    }

    public void setAccttype(String accttype) {
        this.accttype = accttype;
    }

    public void setMeruserid(String meruserid) {
        this.meruserid = meruserid;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public void setAcctname(String acctname) {
        this.acctname = acctname;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setThpinfo(String thpinfo) {
        this.thpinfo = thpinfo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public void setBankArea(String bankArea) {
        this.bankArea = bankArea;
    }
}

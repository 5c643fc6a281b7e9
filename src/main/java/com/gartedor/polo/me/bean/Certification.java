/*
 * Collects a certification request as text fields with setters only: userId, realName, idcard,
 * address and three photo fields. It is filled and handed on, never read back through its own
 * methods.
 */
package com.gartedor.polo.me.bean;

/**
 * Request of a real-name certification.
 */
public class Certification {

    private String userId;
    private String realName;
    private String idcard;
    private String address;
    /**
     * The three photo fields are separate strings. This class checks neither their form nor that
     * any of them is set.
     */
    private String idcardPhoto;
    private String idcardBankPhoto;
    private String idcardHandPhoto;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIdcardPhoto(String idcardPhoto) {
        this.idcardPhoto = idcardPhoto;
    }

    public void setIdcardBankPhoto(String idcardBankPhoto) {
        this.idcardBankPhoto = idcardBankPhoto;
    }

    public void setIdcardHandPhoto(String idcardHandPhoto) {
        this.idcardHandPhoto = idcardHandPhoto;
    }
}

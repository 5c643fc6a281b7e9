/*
 * Collects the fields of one change to a user's delivery address, from the address parts and phone
 * to the isdell and isDefault int flags. Every field is write-only here.
 */
package com.gartedor.polo.bean.mine;

/**
 * Request adding, changing or deleting a delivery address.
 */
public class AddressSetting {

    private String id;
    /**
     * An int flag kept under its name as it stands; its values are not checked here, and it stays
     * 0 if never set.
     */
    private int isdell;
    private String addressee;
    private String phone;
    private String address;
    private String detailed;
    /**
     * An int rather than a boolean, like getIsDefault in AddressSettingListBean; it stays 0 if
     * never set.
     */
    private int isDefault;
    private String userId;

    public void setId(String id) {
        this.id = id;
    }

    public void setIsdell(int isdell) {
        this.isdell = isdell;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Holds one saved delivery address. It has the same address fields as AddressSetting plus member,
 * with a getter for each, so it can be read back as well as written.
 */
package com.gartedor.polo.bean.mine;

/**
 * A saved delivery address.
 */
public class AddressSettingListBean {

    private String id;
    /**
     * Kept exactly as given; no link to the userId set in AddressSetting is enforced here.
     */
    private String member;
    private String addressee;
    private String phone;
    private String address;
    /**
     * A second address part stored apart from address; this class never joins the two.
     */
    private String detailed;
    /**
     * Stored as an int, so a test for the default address compares numbers, not booleans; it reads
     * 0 if never set.
     */
    private int isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetailed() {
        return detailed;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}

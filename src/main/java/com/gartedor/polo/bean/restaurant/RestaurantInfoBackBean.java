/*
 * Holds what is shown about one restaurant, from logo and name to phone, notice and delivery
 * details. All of it is stored as strings that are read and written through plain accessors.
 */
package com.gartedor.polo.bean.restaurant;

/**
 * Information about a restaurant.
 */
public class RestaurantInfoBackBean {

    private String logo;
    private String name;
    /**
     * The distance is a string, so any unit or rounding comes with the value, and nothing here can
     * calculate with it directly.
     */
    private String toMyDistance;
    private String address;
    /**
     * Also a string; turning it into a number needs parsing, which fails on text that is not
     * numeric.
     */
    private String monthlySale;
    private String phone;
    /**
     * Free text for delivery details, kept separate from notice.
     */
    private String distributionInformation;
    private String notice;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToMyDistance() {
        return toMyDistance;
    }

    public void setToMyDistance(String toMyDistance) {
        this.toMyDistance = toMyDistance;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMonthlySale() {
        return monthlySale;
    }

    public void setMonthlySale(String monthlySale) {
        this.monthlySale = monthlySale;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDistributionInformation() {
        return distributionInformation;
    }

    public void setDistributionInformation(String distributionInformation) {
        this.distributionInformation = distributionInformation;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}

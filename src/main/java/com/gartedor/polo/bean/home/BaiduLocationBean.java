/*
 * Describes one found place by name, coordinates, address and administrative areas; it implements
 * Serializable, so it can be passed whole wherever Java serialization is used.
 */
package com.gartedor.polo.bean.home;

import java.io.Serializable;

/**
 * A place found by the place search.
 */
public class BaiduLocationBean implements Serializable {

    private String name;
    private double lat;
    /**
     * Kept under the name lang as it stands; both coordinates are primitive doubles, so a place
     * whose coordinates were never set reads 0.0, 0.0.
     */
    private double lang;
    private String address;
    private String province;
    private String city;
    private String district;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLang() {
        return lang;
    }

    public void setLang(double lang) {
        this.lang = lang;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Province, city and district have setters only, so nothing in this class reads them back out.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}

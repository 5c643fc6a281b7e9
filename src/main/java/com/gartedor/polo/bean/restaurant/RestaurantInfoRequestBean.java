package com.gartedor.polo.bean.restaurant;

/**
 * Request for the information about a restaurant, seen from a location.
 */
public class RestaurantInfoRequestBean {

    private String resId;
    private String latitude;
    private String longitude;

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}

/*
 * Collects a search name and a location as three strings; with no getters, the values are only
 * written here, and the coordinates are neither parsed nor range-checked.
 */
package com.gartedor.polo.bean;

/**
 * Request searching restaurants by name near a location.
 */
public class SearchHotBean {

    private String latitude;
    private String longitude;
    private String name;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }
}

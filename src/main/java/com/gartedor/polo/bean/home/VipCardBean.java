/*
 * Holds one membership card as the id of its restaurant, a display name and a logo string, all set
 * and read through plain accessors with no checks.
 */
package com.gartedor.polo.bean.home;

/**
 * A restaurant membership card of the user.
 */
public class VipCardBean {

    private String restaurantId;
    private String name;
    private String logo;

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}

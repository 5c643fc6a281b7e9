package com.gartedor.polo.bean.restaurant;

/**
 * Request for the delivery fee to an address.
 */
public class PsfRequestBean {

    private String restaurantId;
    private String addressId;

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}

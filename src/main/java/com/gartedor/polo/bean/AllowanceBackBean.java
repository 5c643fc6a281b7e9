package com.gartedor.polo.bean;

/**
 * Restaurant voucher (allowance) balance of a user.
 */
public class AllowanceBackBean {

    private double restaurantVoucher;

    public double getRestaurantVoucher() {
        return restaurantVoucher;
    }

    public void setRestaurantVoucher(double restaurantVoucher) {
        this.restaurantVoucher = restaurantVoucher;
    }
}

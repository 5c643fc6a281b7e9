/*
 * Pairs an int key for one payment method with its display name.
 */
package com.gartedor.polo.bean.restaurant;

/**
 * A payment method offered by a restaurant.
 */
public class PayMethodBackBean {

    /**
     * A primitive int, so a key that was never set reads 0.
     */
    private int key;
    private String name;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Holds a single delivery fee as a double that reads 0.0 until set.
 */
package com.gartedor.polo.bean.restaurant;

/**
 * Delivery fee.
 */
public class PsfBackBean {

    private double logfee;

    public double getLogfee() {
        return logfee;
    }

    public void setLogfee(double logfee) {
        this.logfee = logfee;
    }
}

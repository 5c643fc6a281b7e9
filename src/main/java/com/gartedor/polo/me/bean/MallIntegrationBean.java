/*
 * Extends BaseResp; data is a plain double, so it reads 0.0 until set.
 */
package com.gartedor.polo.me.bean;

import com.gartedor.polo.base.BaseResp;

/**
 * Mall points of a user.
 */
public class MallIntegrationBean extends BaseResp {

    private double data;

    public double getData() {
        return data;
    }

    public void setData(double data) {
        this.data = data;
    }
}

/*
 * Same shape as DataBackBean: BaseResp plus one text data field that stays null until set.
 */
package com.gartedor.polo.me.bean;

import com.gartedor.polo.base.BaseResp;

/**
 * Answer carrying one text value.
 */
public class DataStrBean extends BaseResp {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

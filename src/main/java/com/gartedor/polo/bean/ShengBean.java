package com.gartedor.polo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Areas (provinces, cities or districts) of the bank address picker.
 */
public class ShengBean {

    public List<DataBean> data;

    /**
     * One area.
     */
    public static class DataBean implements Serializable {

        public String areaName;
        public String id;
        public String code;
    }
}

/*
 * Extends BaseResp with one nested data object that holds a message and a number named yj; data
 * stays null until setData is called, so readers must check it.
 */
package com.gartedor.polo.bean;

import com.gartedor.polo.base.BaseResp;

/**
 * Effective (valid) team figures of a user.
 */
public class YouXiaoBean extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The figures.
     */
    public static class DataBean {

        private String msg;
        /**
         * A double, so a value that was never set reads as 0.0 rather than null.
         */
        private double yj;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public double getYj() {
            return yj;
        }

        public void setYj(double yj) {
            this.yj = yj;
        }
    }
}

/*
 * Extends BaseResp with data, a DataBean holding dailyIncome as a double.
 */
package com.gartedor.polo.me.bean;

import com.gartedor.polo.base.BaseResp;

/**
 * Gold bean income of a user.
 */
public class GoldenBean extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Income of today.
     */
    public static class DataBean {

        /**
         * A primitive, so an unset value reads 0.0, which cannot be told apart from a real zero
         * income.
         */
        private double dailyIncome;

        public double getDailyIncome() {
            return dailyIncome;
        }

        public void setDailyIncome(double dailyIncome) {
            this.dailyIncome = dailyIncome;
        }
    }
}

/*
 * Extends BaseResp with data, one DataBean of four totals: greens, dollarBalance and vouchers as
 * doubles, and pondCount as an int. All four are primitives, so a DataBean whose fields were never
 * set reads zero everywhere.
 */
package com.gartedor.polo.me.bean;

import com.gartedor.polo.base.BaseResp;

/**
 * Assets of a user.
 */
public class MyAssesstesBean extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Gold beans, gold seeds, land count and shopping vouchers.
     */
    public static class DataBean {

        private double greens;
        private double dollarBalance;
        /**
         * An int, unlike the three double amounts beside it, so it holds whole values only.
         */
        private int pondCount;
        private double vouchers;

        public double getGreens() {
            return greens;
        }

        public void setGreens(double greens) {
            this.greens = greens;
        }

        public double getDollarBalance() {
            return dollarBalance;
        }

        public void setDollarBalance(double dollarBalance) {
            this.dollarBalance = dollarBalance;
        }

        public int getPondCount() {
            return pondCount;
        }

        public void setPondCount(int pondCount) {
            this.pondCount = pondCount;
        }

        public double getVouchers() {
            return vouchers;
        }

        public void setVouchers(double vouchers) {
            this.vouchers = vouchers;
        }
    }
}

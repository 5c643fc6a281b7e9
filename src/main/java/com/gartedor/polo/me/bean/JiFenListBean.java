/*
 * Carries a list of DataBean records in a BaseResp subclass; each record mixes string ids, double
 * amounts, int codes and a string timestamp. The list stays null until setData runs, so callers
 * must check it before iterating. setData stores the passed list itself rather than a copy.
 */
package com.gartedor.polo.me.bean;

import com.gartedor.polo.base.BaseResp;

import java.util.List;

public class JiFenListBean extends BaseResp {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Plain holder with no validation: any value, including negative amounts or unknown codes, is
     * stored as given. Unset ints are 0 and unset doubles 0.0, so a 0 may mean either an actual
     * zero or a value that was never set.
     */
    public static class DataBean {

        private String id;
        private String userId;
        private double profitCount;
        private int rechargeType;
        private int receivablesType;
        private int profitType;
        private int expenditureOnEntry;
        /**
         * Kept as a String, so ordering or date arithmetic needs parsing by the caller.
         */
        private String createTime;
        private double surplusMoney;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public double getProfitCount() {
            return profitCount;
        }

        public void setProfitCount(double profitCount) {
            this.profitCount = profitCount;
        }

        public int getRechargeType() {
            return rechargeType;
        }

        public void setRechargeType(int rechargeType) {
            this.rechargeType = rechargeType;
        }

        public int getReceivablesType() {
            return receivablesType;
        }

        public void setReceivablesType(int receivablesType) {
            this.receivablesType = receivablesType;
        }

        public int getProfitType() {
            return profitType;
        }

        public void setProfitType(int profitType) {
            this.profitType = profitType;
        }

        public int getExpenditureOnEntry() {
            return expenditureOnEntry;
        }

        public void setExpenditureOnEntry(int expenditureOnEntry) {
            this.expenditureOnEntry = expenditureOnEntry;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public double getSurplusMoney() {
            return surplusMoney;
        }

        public void setSurplusMoney(double surplusMoney) {
            this.surplusMoney = surplusMoney;
        }

        /**
         * Declared apart from the other fields, but it is still a private field with a plain
         * getter and setter like the rest.
         */
        private String payOrderNumber;

        public String getPayOrderNumber() {
            return payOrderNumber;
        }

        public void setPayOrderNumber(String payOrderNumber) {
            this.payOrderNumber = payOrderNumber;
        }
    }
}

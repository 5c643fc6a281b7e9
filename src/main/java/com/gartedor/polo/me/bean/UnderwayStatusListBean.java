/*
 * Wraps a list of DataBean records on a BaseResp subclass, each holding a name, type code, id, a
 * running-time string and three double amounts. Callers get the list from getData(), which is null
 * until setData runs, and read each record through its getters.
 */
package com.gartedor.polo.me.bean;

import com.gartedor.polo.base.BaseResp;

import java.util.List;

public class UnderwayStatusListBean extends BaseResp {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String fName;
        private double fProfit;
        private double yuProfit;
        private int fType;
        /**
         * A double even though other day counts in this package, such as days in GroundListBean,
         * are ints, so it can carry fractions.
         */
        private double fDayCount;
        /**
         * Kept as text, so any duration or time math needs parsing by the caller.
         */
        private String runningTime;
        private String id;

        public String getFName() {
            return fName;
        }

        public void setFName(String fName) {
            this.fName = fName;
        }

        public double getFProfit() {
            return fProfit;
        }

        public void setFProfit(double fProfit) {
            this.fProfit = fProfit;
        }

        public double getYuProfit() {
            return yuProfit;
        }

        public void setYuProfit(double yuProfit) {
            this.yuProfit = yuProfit;
        }

        public int getFType() {
            return fType;
        }

        public void setFType(int fType) {
            this.fType = fType;
        }

        public double getFDayCount() {
            return fDayCount;
        }

        public void setFDayCount(double fDayCount) {
            this.fDayCount = fDayCount;
        }

        public String getRunningTime() {
            return runningTime;
        }

        public void setRunningTime(String runningTime) {
            this.runningTime = runningTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}

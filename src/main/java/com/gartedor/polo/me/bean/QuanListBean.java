/*
 * Extends BaseResp with a list of records, each a DataBean with mark, type, count, sum and
 * createTime. The list stays null until setData is called.
 */
package com.gartedor.polo.me.bean;

import com.gartedor.polo.base.BaseResp;

import java.util.List;

/**
 * Records of a user account.
 */
public class QuanListBean extends BaseResp {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record: type 0 adds count, 1 takes it off; mark is the cause.
     */
    public static class DataBean {

        private int mark;
        /**
         * An unset type reads 0, so such a record looks like an addition.
         */
        private int type;
        private double count;
        /**
         * This class does not compute sum from count, so any running total comes only from what
         * setSum was given.
         */
        private double sum;
        /**
         * Kept as text, so this class does no date parsing or ordering.
         */
        private String createTime;

        public int getMark() {
            return mark;
        }

        public void setMark(int mark) {
            this.mark = mark;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public double getCount() {
            return count;
        }

        public void setCount(double count) {
            this.count = count;
        }

        public double getSum() {
            return sum;
        }

        public void setSum(double sum) {
            this.sum = sum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}

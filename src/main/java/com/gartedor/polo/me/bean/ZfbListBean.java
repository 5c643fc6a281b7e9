/*
 * Nests the accounts two levels deep. The response extends BaseResp, its data is a DataBean, and
 * that holds rows, a list of RowsBean. An account is reached through getData().getRows().get(i),
 * and either level can be null until set, so check both. Each RowsBean holds id, alipayAccount,
 * status, statusX and createTime.
 */
package com.gartedor.polo.me.bean;

import com.gartedor.polo.base.BaseResp;

import java.util.List;

/**
 * Alipay accounts of a user.
 */
public class ZfbListBean extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of accounts.
     */
    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One account; status "1" enabled, "0" disabled.
         */
        public static class RowsBean {

            private String id;
            private String alipayAccount;
            /**
             * status is text while statusX is an int. Nothing here keeps the two in step, so
             * reading one says nothing about the other.
             */
            private String status;
            private int statusX;
            /**
             * Text, so this class does no date parsing or ordering.
             */
            private String createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAlipayAccount() {
                return alipayAccount;
            }

            public void setAlipayAccount(String alipayAccount) {
                this.alipayAccount = alipayAccount;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}

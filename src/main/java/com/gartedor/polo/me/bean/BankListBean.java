/*
 * Wraps the cards in a response that extends BaseResp. Each DataBean holds acctNo, bankName and
 * acctName as text, with getters and setters.
 */
package com.gartedor.polo.me.bean;

import com.gartedor.polo.base.BaseResp;

import java.util.List;

/**
 * Signed-up cards of a user.
 */
public class BankListBean extends BaseResp {

    /**
     * Stays null until setData is called, so check it before iterating. An empty list means there
     * are no cards.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One card.
     */
    public static class DataBean {

        /**
         * Kept as text, so leading zeros survive and no arithmetic applies.
         */
        private String acctNo;
        private String bankName;
        private String acctName;

        public String getAcctNo() {
            return acctNo;
        }

        public void setAcctNo(String acctNo) {
            this.acctNo = acctNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getAcctName() {
            return acctName;
        }

        public void setAcctName(String acctName) {
            this.acctName = acctName;
        }
    }
}

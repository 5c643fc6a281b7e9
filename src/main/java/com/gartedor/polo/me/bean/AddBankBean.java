package com.gartedor.polo.me.bean;

import com.gartedor.polo.base.BaseResp;

/**
 * Answer of a card sign-up request.
 */
public class AddBankBean extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * thpinfo identifies the SMS code sent for the sign-up.
     */
    public static class DataBean {

        private String thpinfo;

        public String getThpinfo() {
            return thpinfo;
        }

        public void setThpinfo(String thpinfo) {
            this.thpinfo = thpinfo;
        }
    }
}

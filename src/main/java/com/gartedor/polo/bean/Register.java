/*
 * Holds the message of an answer and an optional DataBean whose one field, thpinfo, is a String;
 * getData returns null if no data was set.
 */
package com.gartedor.polo.bean;

/**
 * Answer of the SMS and password services.
 */
public class Register {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Extra data of the answer.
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

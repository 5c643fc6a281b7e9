package com.gartedor.polo.base;

/**
 * Status and message shared by the answers of service B.
 */
public class BaseResp {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

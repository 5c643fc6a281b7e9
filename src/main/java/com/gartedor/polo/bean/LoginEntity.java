package com.gartedor.polo.bean;

/**
 * Request of a login by account name on service B.
 */
public class LoginEntity {

    private String accountName;
    private String accountPwd;
    private int logonMode;

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountPwd(String accountPwd) {
        this.accountPwd = accountPwd;
    }

    public void setLogonMode(int logonMode) {
        this.logonMode = logonMode;
    }
}

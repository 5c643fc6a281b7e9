/*
 * Pairs an integer version number with the address from which that version is fetched.
 */
package com.gartedor.polo.bean;

/**
 * Latest app version and its download address.
 */
public class UpdateVersionBean {

    /**
     * A primitive int, so versions compare with plain integer ordering, and it reads 0 until set.
     */
    private int version;
    private String updateUrl;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }
}

package com.gartedor.polo.me.bean;

/**
 * An auction list row; type selects the row kind.
 */
public class MineAuctionBean {

    public int type;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

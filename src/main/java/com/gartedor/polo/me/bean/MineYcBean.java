package com.gartedor.polo.me.bean;

/**
 * A dining order list row; type selects the row kind.
 */
public class MineYcBean {

    public int type;
}

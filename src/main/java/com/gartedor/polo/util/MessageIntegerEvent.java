package com.gartedor.polo.util;

/**
 * EventBus event carrying an int flag (see ConfigRH for the named ones).
 */
public class MessageIntegerEvent {

    private int flag;

    public MessageIntegerEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}

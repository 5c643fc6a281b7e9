/*
 * Holds one step as two strings, time and context.
 */
package com.gartedor.polo.me.bean;

/**
 * One step of a parcel trace.
 */
public class Trace {

    /**
     * Text, so this class does no date parsing or ordering.
     */
    private String time;
    private String context;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}

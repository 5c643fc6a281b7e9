package com.gartedor.polo.util;

/**
 * EventBus event carrying a text flag.
 */
public class MessageEvent {

    private String eventFlag;

    public MessageEvent(String eventFlag) {
        this.eventFlag = eventFlag;
    }

    public String getEventFlag() {
        return eventFlag;
    }
}

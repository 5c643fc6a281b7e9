package com.gartedor.polo.util;

import org.json.JSONObject;

/**
 * EventBus event carrying the WeChat user info of a sign-in.
 */
public class MessageJsonEvent {

    private JSONObject jsonEvent;

    public MessageJsonEvent(JSONObject jsonEvent) {
        this.jsonEvent = jsonEvent;
    }

    public JSONObject getJsonEvent() {
        return jsonEvent;
    }
}

/*
 * Derives every server address from one root that is read once, when the class loads, so changing
 * the property afterwards has no effect on these fields.
 */
package com.gartedor.polo.http.config;

/**
 * Server addresses; every one derives from the system property "polo.server".
 */
public class HttpConfig {

    public static final String ROOT = root();

    public static final String BASE_URL = ROOT;

    public static final String BASE_URL_2 = ROOT;

    public static final String BASE_URL5 = ROOT + "api5/";

    public static final String BASE_VUE = ROOT + "vue/";

    public static final String Fragment2_Web = ROOT + "web/restaurant/";

    public static final String Mall_SHOP = ROOT + "web/shop/";

    public static final String Mall_Sale = ROOT + "web/sale/";

    public static final String Mall_Pay = ROOT + "web/pay/?";

    public static final String Shop_Web = ROOT + "web/shopWeb/";

    private static String root() {
        // Adds a trailing slash when it is missing, so every value built as ROOT + path has a
        // separator before the path whether or not the property ends in a slash.
        String server = System.getProperty("polo.server", "http://127.0.0.1:18089/");
        return server.endsWith("/") ? server : server + "/";
    }
}

package com.gartedor.polo.utils;

/**
 * App-wide settings and state: WeChat app id, the located or chosen place, the shown tab and event flags.
 */
public class ConfigRH {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static String city = "";
    public static String lat = "";
    public static String lang = "";
    public static String current_lat = "";
    public static String current_lang = "";

    public static int whichFragment = 0;

    /** MessageIntegerEvent flag: restart location. */
    public static final int restartLoc = 1;
    /** MessageIntegerEvent flag: the sign-in was refused (401), sign in again. */
    public static final int fzo = 401;
    /** MessageIntegerEvent flag: left the balance screen through its next button. */
    public static final int intDC = 2;
}

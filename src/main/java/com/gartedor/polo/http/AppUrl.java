/*
 * Holds full URLs for three mall calls, each built when the class loads by appending a fixed path
 * to HttpConfig.BASE_URL_2. Because BASE_URL_2 already ends in a slash, the paths start without
 * one.
 */
package com.gartedor.polo.http;

import com.gartedor.polo.http.config.HttpConfig;

/**
 * Full addresses of the mall calls made through OkGo.
 */
public class AppUrl {

    public static final String buyShopping = HttpConfig.BASE_URL_2 + "api/app/sc/purchase/buyShopping";

    public static final String getListFpondByStatus = HttpConfig.BASE_URL_2 + "api/app/sc/fpond/getListFpondByStatus";

    public static final String mallIntegration = HttpConfig.BASE_URL_2 + "api/app/sc/my/mallIntegration";
}

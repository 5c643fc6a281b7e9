package com.gartedor.polo;

import com.gartedor.polo.http.config.HttpConfig;

/**
 * Addresses of the user agreement and privacy policy pages.
 */
public class AppValue {

    public static final String URL_USER_AGREEMENT = HttpConfig.BASE_VUE + "userAgreement";

    public static final String URL_PRIVACY_POLICY = HttpConfig.BASE_VUE + "privacyPolicy";
}

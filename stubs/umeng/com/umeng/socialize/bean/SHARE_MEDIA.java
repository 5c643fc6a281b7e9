// Stand-in for the Umeng share SDK (com.umeng.socialize): the platforms.
package com.umeng.socialize.bean;

/** Platforms to sign in with or share to: WeChat chat and WeChat Moments. */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}

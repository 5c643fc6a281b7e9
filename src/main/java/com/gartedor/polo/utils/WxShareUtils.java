/*
 * Builds a WeChat web-page message with a title, a description and an optional thumbnail, then
 * sends it through an IWXAPI created for appId. The two public methods differ only in the target
 * scene.
 */
package com.gartedor.polo.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares a web page through the WeChat SDK: shareWeb to a chat, shareWeb2 to the timeline.
 */
public class WxShareUtils {

    public static void shareWeb(Context context, String appId, String webUrl, String title, String content, Bitmap bitmap) {
        share(context, appId, webUrl, title, content, bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareWeb2(Context context, String appId, String webUrl, String title, String content, Bitmap bitmap) {
        share(context, appId, webUrl, title, content, bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void share(Context context, String appId, String webUrl, String title, String content,
                              Bitmap bitmap, int scene) {
        // A new API object is created for every share.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        // Without a bitmap, the message is sent with no thumbnail.
        if (bitmap != null) {
            // The thumbnail is scaled to 120×120 and JPEG-compressed at quality 85 to keep
            // thumbData small, since WeChat limits its size.
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
            msg.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp keeps each request's transaction tag distinct.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}

// Stand-in for the Umeng share SDK (com.umeng.socialize): a share to a platform.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/** No share service is reachable here: share() and open() start and then fail. */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList;
    private UMWeb media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Shares to the platform set. */
    public void share() {
        fail(platform);
    }

    /** Offers the platforms of the display list; the first is the one tried. */
    public void open() {
        fail(displayList != null && displayList.length > 0 ? displayList[0] : platform);
    }

    private void fail(final SHARE_MEDIA target) {
        if (callback == null) return;
        final UMShareListener listener = callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(target);
                listener.onError(target, new UnsupportedOperationException(
                        "sharing " + (media == null ? "" : media.toUrl() + " ") + "to " + target + " is not available"));
            }
        });
    }
}

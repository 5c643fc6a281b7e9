// Stand-in for the Umeng push SDK (com.umeng.message): the device's push tags.
package com.umeng.message.tag;

import android.text.TextUtils;

import com.umeng.message.common.inter.ITagManager;

import java.util.LinkedHashSet;
import java.util.Set;

/** Keeps the tags in memory (no push service is reachable here). */
public class TagManager implements ITagManager {

    /** Told the outcome of a tag operation. */
    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    private final Set<String> tags = new LinkedHashSet<>();

    public void addTags(TCallBack callBack, String... newTags) {
        synchronized (tags) {
            for (String tag : newTags) {
                if (!TextUtils.isEmpty(tag)) tags.add(tag);
            }
            if (callBack != null) {
                callBack.onMessage(true, new ITagManager.Result("ok", "tags: " + TextUtils.join(",", tags)));
            }
        }
    }
}

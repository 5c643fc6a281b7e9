// Stand-in for the Umeng push SDK (com.umeng.message): the push entry point.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

/** One per process; gives the tag manager. */
public class PushAgent {

    private static PushAgent instance;

    private final TagManager tagManager = new TagManager();

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}

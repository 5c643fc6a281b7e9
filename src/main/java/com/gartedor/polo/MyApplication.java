/*
 * Keeps a static reference to the running application, set in onCreate, and a list of registered
 * activities that exitActivity finishes together. getInstance and getContext need onCreate to have
 * run: before that, instance is null and getContext throws a NullPointerException.
 */
package com.gartedor.polo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: a static handle on itself and the list of activities that exitActivity closes.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public void addActivity(Activity activity) {
        // The contains check keeps an activity from being listed twice when it is added again.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void exitActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}

package com.gartedor.polo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.gartedor.polo.server.PoloServer;
import com.gartedor.polo.server.Store;
import com.gartedor.polo.utils.SharedPreferencesHelper;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/** Shared steps of the tests: the stand-in server, a signed-in user, waiting for answers. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static Store store() {
        return PoloServer.start().store();
    }

    public static Store.User user(String phone) {
        return store().userByPhone(phone);
    }

    /** Leaves the prefs as a login does for this user, with fresh tokens on the server. */
    public static Store.User signIn(String phone) {
        Store.User u = user(phone);
        synchronized (store()) {
            u.token = UUID.randomUUID().toString();
            u.tokenTwo = UUID.randomUUID().toString();
        }
        SharedPreferencesHelper prefs = prefs();
        prefs.putString("userId", u.id);
        prefs.putString("token", u.token);
        prefs.putString("userIdTwo", u.id);
        prefs.putString("tokenTwo", u.tokenTwo);
        prefs.putString("mobile", u.phone);
        return u;
    }

    public static SharedPreferencesHelper prefs() {
        return new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), "file_config");
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (answers come from the server's threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs what a test left on the main looper when it ends. A window left with a layout pending would
     * throw in a later test, when an answer that came late closes it there.
     */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(app(), cls));
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        enableTaps();
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** A tap left by an earlier test without running the looper would keep ButterKnife's taps off. */
    private static void enableTaps() {
        try {
            Field taps = DebouncingOnClickListener.class.getDeclaredField("enabled");
            taps.setAccessible(true);
            taps.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Calls a bridge method of the page's "Android" object as the page would. */
    public static Object callBridge(WebView web, String name, Object... args) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                return m.invoke(bridge, args);
            }
        }
        throw new AssertionError("the page has no Android." + name);
    }

    /** The screen the activity started last, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every visible text of a view tree, one per line: what the screen shows. */
    public static String shown(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            out.append("[page] ").append(((WebView) view).getUrl()).append('\n');
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

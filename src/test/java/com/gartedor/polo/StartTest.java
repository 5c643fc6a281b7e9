/*
 * Robolectric tests that start the app from the guide screen and then check each of the four
 * bottom tabs in MainActivity, using the static helpers from AppTestSupport. Nearly every test
 * calls startFromLauncher first. That swipes the guide, follows the intent it starts and opens
 * MainActivity with that intent. Tests then switch tabs with selectTab and find the visible
 * fragment with shownFragment. The web tabs are checked through the URL each WebView last loaded
 * and the activity its bridge calls start. The server store's settings version is reset to 1
 * around every test, because the update test raises it.
 */
package com.gartedor.polo;

import static com.gartedor.polo.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.gartedor.polo.activity.GuideActivity;
import com.gartedor.polo.activity.MainActivity;
import com.gartedor.polo.fragment.HomeFragment;
import com.gartedor.polo.fragment.MineFragment;
import com.gartedor.polo.fragment.RestaurantFragment;
import com.gartedor.polo.fragment.SaleFragment;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.me.MineOrderActivity;
import com.gartedor.polo.me.MineWithdrawActivity;
import com.gartedor.polo.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The start, the three web tabs and the Mine dashboard. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Read once when the class loads; Boolean.getBoolean is true only when the system property
     * polo.tour equals "true", ignoring case, so running with -Dpolo.tour=true prints each visited
     * screen.
     */
    private static final boolean TOUR = Boolean.getBoolean("polo.tour");

    /** The server at the app's own version, also for the test classes after this one. */
    @Before
    @After
    public void serverAtTheAppsVersion() {
        // Running both before and after each test means a version raised by one test never reaches
        // the next test or later test classes.
        store().settings.version = 1;
        settle();
    }

    /**
     * Returns the MainActivity that the guide itself launches, after checking that the guide
     * finished and that the intent it started names MainActivity.
     */
    private MainActivity startFromLauncher() {
        GuideActivity guide = open(GuideActivity.class);
        tour("GuideActivity", guide);
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(1);
        // Advances the paused main looper's clock four seconds, so anything the guide posts with a
        // delay in that window runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = nextStarted(guide);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // Opening with the guide's own intent keeps any extras the guide put on it.
        MainActivity main = open(MainActivity.class, next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    /**
     * Returns the first added fragment of that class that is not hidden, else null; so after a tab
     * switch a hidden fragment counts as absent, the same as one never added.
     */
    private static <T extends Fragment> T shownFragment(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && !f.isHidden()) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /**
     * Tab indexes used by the tests: 0 home, 1 mall, 2 cart, 3 mine; idling afterwards runs the
     * fragment work that the selection posts.
     */
    private static void selectTab(MainActivity main, int tab) {
        ((BottomNavigationBar) main.findViewById(R.id.bottom_nav_bar)).selectTab(tab);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Prints the text of the activity's whole view tree through the shown helper, only when TOUR
     * is set.
     */
    private static void tour(String name, android.app.Activity activity) {
        if (TOUR) {
            System.out.println("== " + name + " ==\n" + shown(activity.getWindow().getDecorView()));
        }
    }

    @Test
    public void launcherOpensMainWithFourTabsThatSwitch() {
        // Clearing the preferences leaves no signed-in user, which is why the Mine tab below must
        // read "未登录".
        prefs().clear();
        MainActivity main = startFromLauncher();
        tour("MainActivity: 首页", main);
        assertNotNull(shownFragment(main, HomeFragment.class));
        selectTab(main, 1);
        tour("MainActivity: 商城", main);
        assertNotNull(shownFragment(main, RestaurantFragment.class));
        assertNull(shownFragment(main, HomeFragment.class));
        selectTab(main, 2);
        tour("MainActivity: 购物车", main);
        assertNotNull(shownFragment(main, SaleFragment.class));
        selectTab(main, 3);
        // Mine is waited for rather than asserted at once, so it still passes if that fragment
        // only becomes visible after the idle.
        waitFor(() -> shownFragment(main, MineFragment.class) != null);
        tour("MainActivity: 我的", main);
        assertEquals("未登录", text(main, R.id.tv_nickname));
    }

    @Test
    public void updatePromptOnlyWhenTheServerHasANewerVersion() {
        // Granted before start, so that the first permission request recorded after the update
        // dialog is the storage one read below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        MainActivity same = startFromLauncher();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With the server at version 1, equal to the app's, no dialog may appear even after two
        // more seconds.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Version 2 makes the server newer than the app, so the check made by the second
        // MainActivity must show the prompt.
        store().settings.version = 2;
        MainActivity newer = open(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("检测到新版本,是否需要更新?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(newer).getNextStartedActivityForResult();
        // Robolectric records requestPermissions as an activity started for result, with the
        // requested names in this extra.
        String[] storage = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, storage[0]);
        // The first activity's version answer may come after the change too, so the result goes to
        // whichever activity showed the dialog.
        MainActivity asker = (MainActivity) ((ContextWrapper) dialog.getContext()).getBaseContext();
        shadowOf(asker.getApplication()).grantPermissions(storage);
        // Grant result codes of 0 equal PackageManager.PERMISSION_GRANTED, for both entries the
        // array length assumes.
        asker.onRequestPermissionsResult(asked.requestCode, storage, new int[]{0, 0});
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // Both activities are only kept referenced; either may own the dialog.
        assertNotNull(same);
        assertNotNull(newer);
    }

    @Test
    public void homeTabLoadsTheMallAndItsBridgeOpensMallOrders() throws Exception {
        // Signing in first; the assertions then check that the home WebView loads Mall_SHOP and
        // that its toMallOrder bridge call starts MineOrderActivity.
        signIn("13800000001");
        MainActivity main = startFromLauncher();
        WebView web = main.findViewById(R.id.f1_webview);
        assertEquals(HttpConfig.Mall_SHOP, shadowOf(web).getLastLoadedUrl());
        callBridge(web, "toMallOrder");
        assertEquals(MineOrderActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void mallTabLoadsItsPageWhoseBridgeOpensTheWithdrawal() throws Exception {
        MainActivity main = startFromLauncher();
        selectTab(main, 1);
        WebView web = main.findViewById(R.id.webView_restaurant);
        assertEquals(HttpConfig.Fragment2_Web, shadowOf(web).getLastLoadedUrl());
        callBridge(web, "toWithdrawal");
        assertEquals(MineWithdrawActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void cartTabSendsAPickedPhotoToThePage() throws Exception {
        MainActivity main = startFromLauncher();
        selectTab(main, 2);
        SaleFragment sale = shownFragment(main, SaleFragment.class);
        WebView web = main.findViewById(R.id.webView_sale);
        // The cart page is the mall address plus the path "shoppingCart".
        assertEquals(HttpConfig.Mall_SHOP + "shoppingCart", shadowOf(web).getLastLoadedUrl());

        // The pic bridge call must start a gallery pick, ACTION_PICK, for result.
        callBridge(web, "pic");
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A real 400x300 JPEG on disk gives the picked content URI a file behind it for the
        // provider to point at.
        File photo = new File(app().getCacheDir(), "picked.jpg");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // Set before the provider is created, since query reads this static field.
        PhotoProvider.path = photo.getAbsolutePath();
        Robolectric.buildContentProvider(PhotoProvider.class).create("photos");
        Uri uri = Uri.parse("content://photos/7");
        // Delivered straight to the fragment with request code 1000 and RESULT_OK, skipping the
        // activity's result routing.
        sale.onActivityResult(1000, android.app.Activity.RESULT_OK, new Intent().setData(uri));
        // The prefix is 21 characters, so a length over 40 means at least 20 more characters were
        // passed as wave2's second argument.
        waitFor(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:wave2('','"));
        assertTrue(shadowOf(web).getLastLoadedUrl().length() > 40);
    }

    /** The gallery: answers the picked photo's file path. */
    public static class PhotoProvider extends ContentProvider {
        /**
         * Static because Robolectric constructs the provider itself, so the test cannot hand a
         * value to the instance.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores every query argument and always answers one row whose single DATA column
            // holds the current path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as JPEG; insert, delete and update do nothing.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void mineTabShowsTheSignedInUsersFigures() {
        // signIn returns the stored user, whose nickName, dailyIncome and mallIntegration are the
        // expected figures below.
        Store.User u = signIn("13800000001");
        MainActivity main = startFromLauncher();
        selectTab(main, 3);
        // Each figure is waited for, not asserted once, so values filled in after the tab appears
        // still match.
        waitFor(() -> text(main, R.id.tv_nickname).equals(u.nickName));
        waitFor(() -> text(main, R.id.today_earn).equals(String.valueOf(u.dailyIncome)));
        // The label uses a full-width colon before the points value.
        waitFor(() -> text(main, R.id.balance).equals("商城积分：" + u.mallIntegration));
        tour("MainActivity: 我的 (" + u.phone + ")", main);
    }
}

/*
 * Drives the profile, settings, about, help, real-name, address, invitation and team screens under
 * Robolectric, against an in-process server whose Store the tests read and change directly. Users
 * are made in two ways: newUser inserts them straight into the store, and register goes through
 * the server's SMS-code and register calls, so the referral chain forms. Screens are driven by
 * clicking views, picking dialog texts by their exact wording, and laying RecyclerViews out at a
 * fixed phone size so that rows exist. Each test then checks toasts, started intents, preferences
 * and the store's user fields. Store access is synchronized on the store object because the
 * server's threads touch it too, and settle runs after every test.
 */
package com.gartedor.polo;

import static com.gartedor.polo.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.gartedor.polo.activity.ChanPass;
import com.gartedor.polo.activity.LoginActivity;
import com.gartedor.polo.activity.MainActivity;
import com.gartedor.polo.me.*;
import com.gartedor.polo.me.holder.InvitationActivity;
import com.gartedor.polo.me.holder.TeamActivity;
import com.gartedor.polo.server.PoloServer;
import com.gartedor.polo.server.Store;
import com.gartedor.polo.utils.DownloadFilesUtil;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import okhttp3.*;

/** Profile, settings and help, real-name, addresses, invite and team. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * This counter is shared by every test in the JVM and feeds both newUser and register, so each
     * user made here gets a distinct number, and with it a distinct id and phone.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();
    /**
     * Every user made here stores this value as its password, and register sends it as both
     * password and confirmPassword.
     */
    private static final String PASSWORD = "8d9caeac5a93e26669b2d5ad07f466b4917cbcd35cfb6ac113aeb16e17c32365";

    @After
    public void tearDown() {
        // Idling the main looper for a while after each test lets replies to calls made near the
        // test's end land before the next test starts.
        settle();
    }

    /** A user of this test alone, put straight into the store, without a referrer. */
    private static Store.User newUser() {
        Store.User u = new Store.User();
        // Example: for n = 1 this gives id "9104001", phone "13910400001" and introCode
        // "P9104001". %04d pads to four digits, so once n passes 9999 the phone simply grows
        // longer.
        int n = SEQ.incrementAndGet();
        u.id = String.valueOf(9104000 + n);
        u.phone = "1391040" + String.format("%04d", n);
        u.password = PASSWORD;
        u.introCode = "P" + u.id;
        // The server's threads read the same users list, so the add holds the store's lock.
        synchronized (store()) {
            store().users.add(u);
        }
        return u;
    }

    private static Store.User signedIn() {
        return signIn(newUser().phone);
    }

    /** Registers a new user with the referral code, through the server's SMS code and register calls. */
    private static Store.User register(String referralCode) throws Exception {
        // The "1371040" prefix differs from newUser's "1391040", so a registered user never shares
        // a phone with an inserted one. Example: n = 5 gives "13710400005".
        String phone = "1371040" + String.format("%04d", SEQ.incrementAndGet());
        String answer = "";
        // The two calls must run in this order: sendMsgCheck first leaves a code for the phone in
        // the store, and the register pass then reads it. answer keeps only the last reply.
        for (String call : new String[]{"sendMsgCheck", "register"}) {
            // The ternary evaluates lastCode only on the register pass, after the code was sent.
            // The JSON is written with single quotes, which are turned into double quotes at send
            // time. %2$s reuses PASSWORD for confirmPassword.
            String json = call.equals("register") ? String.format("{'mobile':'%s','password':'%s','confirmPassword':'%2$s',"
                    + "'tradePassword':'123456','relationId':'%s','validateCode':'%s'}", phone, PASSWORD, referralCode,
                    store().lastCode(phone)) : "{'phone':'" + phone + "','fl':0}";
            Request request = new Request.Builder().url("http://127.0.0.1:" + PoloServer.start().port() + "/api/app/" + call)
                    .post(RequestBody.create(MediaType.parse("application/json"), json.replace('\'', '"'))).build();
            // try-with-resources closes the response once its body has been read.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                answer = response.body().string();
            }
        }
        // Only the register answer is checked. Its body is the failure message, so a refusal shows
        // what the server said.
        assertTrue(answer, answer.contains("\"status\":0"));
        return user(phone);
    }

    /** Taps the view and lets the main looper run what the tap posted. */
    private static void click(View view) {
        // performClick returns true only when the view has a click listener, so clicking a view
        // that has none fails the test here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks the view of the latest dialog that shows exactly this text. */
    private static void clickText(String text) {
        // The search covers the whole decor view of the newest dialog and stops at the first view,
        // in depth-first order, whose text equals the given one.
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        assertNotNull("no view shows " + text, found);
        click(found);
    }

    /**
     * The search is depth-first pre-order: the view itself is tested before its children, and the
     * first match wins. A leaf fails the instanceof test at once, so the loop does not run for it.
     */
    private static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Only the newest toast is visible here, so a later toast hides an earlier one from any check.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Lays the list out as on a phone screen; its row at the place, or null. */
    private static View row(RecyclerView list, int place) {
        // An exact 1080 x 1920 measure and layout makes the RecyclerView create its child views.
        // getChildAt returns null for a place past the last laid-out row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(place);
    }

    /**
     * This counts only the rows that fit in 1920 pixels, not the adapter's item count.
     */
    private static int rows(RecyclerView list) {
        row(list, 0);
        return list.getChildCount();
    }

    /** Checks that the activity started the screen, and opens it. */
    private static <T extends Activity> T started(Activity from, Class<T> cls) {
        // The class name is compared first, and the same intent is then used to open the screen,
        // so any extras reach it.
        Intent next = nextStarted(from);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    /**
     * ids and screens are paired by index. Extra screens are ignored, and fewer screens than ids
     * throws ArrayIndexOutOfBoundsException.
     */
    private static void opens(Activity from, int[] ids, Class<?>... screens) {
        for (int i = 0; i < ids.length; i++) {
            click(from, ids[i]);
            assertEquals(screens[i].getName(), nextStarted(from).getComponent().getClassName());
        }
    }

    /** A noisy photo; 1600 x 1200 is far above the 80 KB under which Luban leaves a file as it is. */
    private static File photo(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Seeding with name.hashCode gives the same image for the same name. Setting only every
        // third pixel in each direction still leaves enough noise to keep the JPEG large.
        Random random = new Random(name.hashCode());
        for (int y = 0; y < height; y += 3) {
            for (int x = 0; x < width; x += 3) {
                bitmap.setPixel(x, y, random.nextInt());
            }
        }
        // Files are named after the photo name, so a second call with the same name overwrites the
        // first.
        File file = new File(app().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** Taps the view, then picks the photo from the gallery through the screen's picture sheet. */
    private static void pickFromGallery(Activity activity, int id, File photo) {
        // The upload count is taken before the tap, and the wait is for exactly one new upload.
        int before = store().uploads.size();
        click(activity, id);
        clickText("从相册选择");
        // Taking the recorded pick request and passing its intent back through receiveResult makes
        // the screen's result handler run with the photo's file URI.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> store().uploads.size() == before + 1);
    }

    /** Gives the server's threads time to answer a call whose refusal the screen does not show. */
    private static void settle() {
        // The loop runs on wall-clock time with no exit condition. It keeps idling the main looper
        // for the whole 800 ms so callbacks from server threads get run.
        long end = System.currentTimeMillis() + 800;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Store.Upload upload(String url) {
        synchronized (store()) {
            // The upload key is the URL's last path segment, for example "abc.jpg" from
            // ".../files/abc.jpg". A URL with no '/' uses the whole string, because -1 + 1 is 0.
            return store().uploads.get(url.substring(url.lastIndexOf('/') + 1));
        }
    }

    // ---- profile, avatar, share, logout ----

    @Test
    public void mineTabOpensProfileSettingsAboutAndInvitation() {
        Store.User u = signedIn();
        prefs().putString("selfRecommend", u.introCode);
        MainActivity main = open(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_nav_bar)).selectTab(3);
        waitFor(() -> main.findViewById(R.id.iv_edit_info) != null);
        opens(main, new int[]{R.id.iv_edit_info, R.id.rl_yqyj, R.id.rl_guanyu},
                MineInfoActivity.class, MineSettingActivity.class, AboutOurActivity.class);
        // This row is checked only by the extra it carries, not by the class it starts.
        click(main, R.id.rl_cj);
        assertEquals(u.introCode, nextStarted(main).getStringExtra("selfRecommend"));
    }

    @Test
    public void profileEditsAreSavedAndShownAgainAfterReopening() {
        Store.User u = signedIn();
        MineInfoActivity info = open(MineInfoActivity.class);
        // Editing begins only once the loaded phone is shown, so the load has finished before
        // anything is typed.
        waitFor(() -> text(info, R.id.tv_mine_phone).equals(u.phone));
        type(info, R.id.et_ni_chen, "小明");
        click(info, R.id.tv_sex);
        clickText("女");
        click(info, R.id.tv_right_titles);
        waitFor(() -> "个人信息修改成功！".equals(toast()));
        assertEquals("小明", u.nickName);
        // Choosing "女" is stored as sex 0.
        assertEquals(0, u.sex);

        // A fresh screen reads the profile back from the server, which proves the save persisted
        // rather than just sitting in the old views.
        MineInfoActivity again = open(MineInfoActivity.class);
        waitFor(() -> text(again, R.id.et_ni_chen).equals("小明"));
        assertEquals("女", text(again, R.id.tv_sex));
    }

    @Test
    public void aStaleSessionSavesNoProfile() {
        Store.User u = signedIn();
        MineInfoActivity info = open(MineInfoActivity.class);
        waitFor(() -> text(info, R.id.tv_mine_phone).equals(u.phone));
        // The token is replaced after the profile loaded, so only the save call carries the
        // unknown token. The refusal must leave nickName unset.
        prefs().putString("token", "stale");
        type(info, R.id.et_ni_chen, "小明");
        click(info, R.id.tv_right_titles);
        waitFor(() -> "登录已失效，请重新登录".equals(toast()));
        assertNull(u.nickName);
    }

    @Test
    public void avatarFromTheGalleryIsCompressedUploadedAndShown() throws Exception {
        Store.User u = signedIn();
        MineInfoActivity info = open(MineInfoActivity.class);
        waitFor(() -> text(info, R.id.tv_mine_phone).equals(u.phone));
        pickFromGallery(info, R.id.rl_photo, photo("avatar", 1600, 1200));
        waitFor(() -> "个人信息修改成功！".equals(toast()));
        Store.Upload kept = upload(u.headImageUrl);
        Bitmap small = BitmapFactory.decodeByteArray(kept.bytes, 0, kept.bytes.length);
        // A 1600 x 1200 pick is kept as 800 x 600, so each side is halved.
        assertEquals(800, small.getWidth());
        assertEquals(600, small.getHeight());
        waitFor(() -> ((ImageView) info.findViewById(R.id.iv_mine_photo)).getDrawable() != null);
    }

    @Test
    public void shareHandsTheLinkToTheWeChatSdk() {
        signedIn();
        MineInfoActivity info = open(MineInfoActivity.class);
        click(info, R.id.rl_fenxiang);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.findViewById(R.id.tv_share_one).isShown());
        click(share.findViewById(R.id.tv_share_two));
        // Tapping the second share option closes the dialog before anything is sent.
        assertFalse(share.isShowing());
        // The send is proven by a "sendReq" line under this SDK log tag, not by any app state.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        signedIn();
        MineInfoActivity info = open(MineInfoActivity.class);
        click(info, R.id.btn_exit);
        clickText("确认");
        assertNull(prefs().getString("userId", null));
        assertNull(prefs().getString("tokenTwo", null));
        // After logout, userId and tokenTwo are gone from the preferences and isdele holds "1".
        assertEquals("1", prefs().getString("isdele", null));
        assertEquals(LoginActivity.class.getName(), nextStarted(info).getComponent().getClassName());
        assertTrue(info.isFinishing());
    }

    // ---- settings, about, help and feedback ----

    @Test
    public void settingsOpenTheirScreensAndCancellingLogoutKeepsTheSession() {
        Store.User u = signedIn();
        MineSettingActivity settings = open(MineSettingActivity.class);
        opens(settings, new int[]{R.id.tv_account_safe, R.id.tv_feedback, R.id.tv_about},
                ChanPass.class, QuestionFeedbackActivity.class, AboutOurActivity.class);
        // This row is checked apart from the others because its intent must also carry the tab
        // extra "交易密码".
        click(settings, R.id.tv_trance_password);
        Intent trade = nextStarted(settings);
        assertEquals(AccountSafeActivity.class.getName(), trade.getComponent().getClassName());
        assertEquals("交易密码", trade.getStringExtra("tab"));
        click(settings, R.id.btn_exit);
        Dialog exit = ShadowDialog.getLatestDialog();
        // Cancelling must close the dialog and leave both userId and the screen alive.
        clickText("取消");
        assertFalse(exit.isShowing());
        assertEquals(u.id, prefs().getString("userId", null));
        assertFalse(settings.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndAsksTheServerForANewerOne() {
        AboutOurActivity about = open(AboutOurActivity.class);
        assertTrue(text(about, R.id.tv_version_name).startsWith("当前版本：V"));
        // The code shown after the "版本号：" prefix is parsed; a non-numeric label throws
        // NumberFormatException.
        int installed = Integer.parseInt(text(about, R.id.tv_version_code).replace("版本号：", ""));
        int before = store().settings.version;
        // The store is shared by all tests, so the finally block puts the server's version back
        // even when an assertion fails.
        try {
            // An equal server version yields the up-to-date toast, and installed + 1 yields the
            // new-version toast.
            store().settings.version = installed;
            click(about, R.id.tv_version_name);
            waitFor(() -> "当前已是最新版本".equals(toast()));
            store().settings.version = installed + 1;
            click(about, R.id.tv_version_name);
            waitFor(() -> "检测到新版本,重新打开应用即可更新".equals(toast()));
        } finally {
            store().settings.version = before;
        }
        opens(about, new int[]{R.id.tv_user_agreement}, VueCommonActivity.class);
    }

    @Test
    public void aboutWithDownloadFetchesANewerBuildButInstallsNoForeignOne() throws Exception {
        signedIn();
        prefs().putString("password", PASSWORD);
        byte[] apk = "not a signed build".getBytes("UTF-8");
        String before = store().settings.versionName;
        synchronized (store()) {
            // The fake package bytes are served under updatePath with "files/" removed, which is
            // the key the download fetches.
            store().uploads.put(store().settings.updatePath.replace("files/", ""), new Store.Upload("polo.apk", "application/octet-stream", apk));
        }
        try {
            AboutOurActivity1 about = open(AboutOurActivity1.class);
            // The static path is reset so the null and non-null checks below see only this test's
            // download.
            DownloadFilesUtil.path = null;
            // With the server's name equal to the installed one, no download may start. Settling
            // and then finding the path still null proves it.
            store().settings.versionName = about.getVersionName();
            click(about, R.id.tv_version_name);
            settle();
            assertNull(DownloadFilesUtil.path);
            store().settings.versionName = "9.9";
            click(about, R.id.tv_version_name);
            waitFor(() -> DownloadFilesUtil.path != null);
            // The file written to disk must hold exactly the bytes the server served.
            assertArrayEquals(apk, Files.readAllBytes(new File(DownloadFilesUtil.path).toPath()));
            settle();
            // The downloaded bytes are not a build, and no screen is started after the download.
            assertNull(nextStarted(about));
        } finally {
            store().settings.versionName = before;
        }
    }

    @Test
    public void helpLeadsToFeedbackAndTheCommonQuestions() {
        HelpFeedbackActivity help = open(HelpFeedbackActivity.class);
        assertEquals("帮助反馈", text(help, R.id.tv_title));
        click(help, R.id.tv_opinion);
        assertEquals("意见与反馈", text(started(help, OpinionFeedbackActivity.class), R.id.tv_title));
        click(help, R.id.tv_question);
        ExpandableListView list = started(help, CommonQuestionActivity.class).findViewById(R.id.elv_view);
        // The common-question list has 4 groups and 4 children in the first. expandGroup returns
        // true when it changed the group's state.
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());
        assertEquals(4, list.getExpandableListAdapter().getChildrenCount(0));
        assertTrue(list.expandGroup(0));
    }

    // ---- real-name certification ----

    /** The front, back and hand-held photos, each uploaded as soon as it is picked. */
    private static void threePhotos(Activity cert, int width, int height) throws Exception {
        // The three slots are filled in order: front, back, hand-held.
        int[] slots = {R.id.iv_certification, R.id.iv_two, R.id.iv_three};
        for (int i = 0; i < 3; i++) {
            pickFromGallery(cert, slots[i], photo("idcard" + i, width, height));
            // Waiting for the newest dialog to close keeps the next pick from being tapped while a
            // dialog is still up.
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void realNameWithThreePhotosIsAcceptedByTheServer() throws Exception {
        Store.User u = signedIn();
        MineInfoActivity info = open(MineInfoActivity.class);
        waitFor(() -> text(info, R.id.tv_name_status).equals("未实名"));
        click(info, R.id.rl_certification);
        MineCertificationActivity cert = started(info, MineCertificationActivity.class);
        type(cert, R.id.et_certification_name, "李四");
        type(cert, R.id.et_id_card, "11010119900101123X");
        type(cert, R.id.et_address, "北京市东城区");
        threePhotos(cert, 1600, 1200);
        click(cert, R.id.btn_certification_next);
        waitFor(() -> "实名认证成功！".equals(toast()));
        assertEquals("1", u.realNameInfo);
        assertEquals("李四", u.realName);
        assertEquals("11010119900101123X", u.idcard);
        assertNotNull(upload(u.idcardHandPhoto));
        assertEquals(MainActivity.class.getName(), nextStarted(cert).getComponent().getClassName());

        MineInfoActivity again = open(MineInfoActivity.class);
        waitFor(() -> text(again, R.id.tv_name_status).equals("实名成功"));
    }

    @Test
    public void realNameIsRefusedIncompleteOrMalformed() throws Exception {
        Store.User u = signedIn();
        MineCertificationActivity cert = open(MineCertificationActivity.class);
        // Validation runs in order: name first, then the id number, then the three photos. Each
        // click shows only the first failing rule.
        click(cert, R.id.btn_certification_next);
        assertEquals("请输入您的真实姓名！", toast());
        type(cert, R.id.et_certification_name, "李四");
        click(cert, R.id.btn_certification_next);
        assertEquals("请输入您的身份证号码！", toast());
        type(cert, R.id.et_id_card, "11010119900101");
        click(cert, R.id.btn_certification_next);
        assertEquals("请您确认是否三张照片！", toast());

        // These tiny 60 x 40 photos still upload, one per slot.
        threePhotos(cert, 60, 40);
        click(cert, R.id.btn_certification_next);
        waitFor(() -> "实名认证失败！".equals(toast()));
        assertEquals("-1", u.realNameInfo);
        assertNull(u.idcard);
        assertFalse(cert.isFinishing());
    }

    // ---- addresses ----

    /** Fills the edit screen, picks province, city and county by their places in the picker, and saves. */
    private static void saveAddress(Intent intent, boolean makeDefault, String name, String phone, String detail, int... picks) {
        // picks holds one index per picker level, in order province, city, county. Fewer than
        // three picks throws an ArrayIndexOutOfBoundsException.
        MineAddressEditActivity edit = open(MineAddressEditActivity.class, intent);
        if (makeDefault) {
            click(edit, R.id.iv_select);
        }
        type(edit, R.id.et_receiver_edit_name, name);
        type(edit, R.id.et_phone_edit, phone);
        type(edit, R.id.et_detail_address, detail);
        click(edit, R.id.ll_address_edit);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The parent of the first ListView found is taken as the holder of all three level lists,
        // which are read as its first three children.
        ViewGroup lists = (ViewGroup) find(picker.getWindow().getDecorView(), v -> v instanceof ListView).getParent();
        for (int level = 0; level < 3; level++) {
            ((ListView) lists.getChildAt(level)).performItemClick(null, picks[level], picks[level]);
        }
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        click(edit, R.id.tv_right_titles);
        waitFor(edit::isFinishing);
        // A save closes the edit screen with result code 100, not RESULT_OK.
        assertEquals(100, shadowOf(edit).getResultCode());
    }

    private static int mark(RecyclerView list, int place) {
        // This reads the resource id the row's select mark was created from, so the default row
        // can be told from the others.
        return shadowOf(row(list, place).findViewById(R.id.iv_select).getBackground()).getCreatedFromResId();
    }

    @Test
    public void addressesAreAddedEditedListedAndTheChosenOneReturned() {
        Store.User u = signedIn();
        MineInfoActivity info = open(MineInfoActivity.class);
        click(info, R.id.rl_address);
        MineAddressListActivity list = started(info, MineAddressListActivity.class);
        waitFor(() -> "暂无收货地址，请新增".equals(toast()));
        click(list, R.id.tv_add_address);
        // The first address picks places 0, 0, 1 and is not the default. The second picks 1, 0, 0
        // and is made the default.
        saveAddress(shadowOf(list).getNextStartedActivityForResult().intent, false, "王五", "13912345678", "人民路1号", 0, 0, 1);
        click(list, R.id.tv_add_address);
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        saveAddress(add, true, "赵六", "13987654321", "南京路2号", 1, 0, 0);
        assertEquals(1, u.addresses.get(0).isDefault);
        assertEquals(0, u.addresses.get(1).isDefault);

        // Passing code 100 back to the list screen makes it reload the rows the test checks below.
        shadowOf(list).receiveResult(add, 100, null);
        RecyclerView rv = list.findViewById(R.id.rv_address);
        waitFor(() -> rows(rv) == 2);
        click(row(rv, 0));
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("人民路1号", edit.getStringExtra("address"));
        saveAddress(edit, true, "王五", "13911112222", "人民路3号", 0, 0, 2);
        assertEquals(2, u.addresses.size());
        assertEquals("13911112222", u.addresses.get(0).phone);
        // Picks 0, 0, 2 give the region "北京市 北京市 朝阳区", with its three parts joined by spaces.
        assertEquals("北京市 北京市 朝阳区", u.addresses.get(0).address);
        assertEquals(0, u.addresses.get(0).isDefault);
        assertEquals(1, u.addresses.get(1).isDefault);

        shadowOf(list).receiveResult(edit, 100, null);
        waitFor(() -> shown(rv).contains("人民路3号"));
        String listed = shown(rv);
        // Each row shows "收货人：" and the name, then a newline and the phone.
        assertTrue(listed, listed.contains("收货人：王五\n13911112222") && listed.contains("收货人：赵六\n13987654321"));
        assertEquals(R.drawable.select, mark(rv, 0));
        assertEquals(R.drawable.r_rb_noselected, mark(rv, 1));

        // whoJump 0 turns the list into a chooser, where a row click returns RESULT_OK with the
        // address in extras.
        MineAddressListActivity choose = open(MineAddressListActivity.class,
                new Intent(app(), MineAddressListActivity.class).putExtra("whoJump", 0));
        RecyclerView chooseRv = choose.findViewById(R.id.rv_address);
        waitFor(() -> rows(chooseRv) == 2);
        click(row(chooseRv, 1));
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        Intent chosen = shadowOf(choose).getResultIntent();
        assertEquals(u.addresses.get(1).id, chosen.getStringExtra("id"));
        assertEquals("赵六", chosen.getStringExtra("username"));
        // The returned address joins the region and the detail with no space, so "上海市 上海市 黄浦区"
        // plus "南京路2号" becomes this string.
        assertEquals("上海市 上海市 黄浦区南京路2号", chosen.getStringExtra("address"));
        assertEquals("13987654321", chosen.getStringExtra("phone"));
    }

    @Test
    public void anAddressWithoutRegionIsRefusedAndALongPressDeletesOne() {
        Store.User u = newUser();
        // Gson's fromJson from a String reads leniently, so unquoted names and single quotes
        // parse. The id is the user id with "1" appended.
        Store.Address kept = new Gson().fromJson("{id:'" + u.id + "1',addressee:'孙七',phone:'13900001111',"
                + "address:'浙江省杭州市西湖区',detailed:'湖滨路9号'}", Store.Address.class);
        synchronized (store()) {
            u.addresses.add(kept);
        }
        signIn(u.phone);
        prefs().putString("latestaddressId", kept.id);
        MineAddressListActivity list = open(MineAddressListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_address);
        waitFor(() -> rows(rv) == 1);

        click(list, R.id.tv_add_address);
        MineAddressEditActivity edit = open(MineAddressEditActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        type(edit, R.id.et_receiver_edit_name, "周八");
        type(edit, R.id.et_phone_edit, "13900002222");
        type(edit, R.id.et_detail_address, "无地区路1号");
        // No region was picked, so the save is refused: the screen stays open and the store still
        // holds one address.
        click(edit, R.id.tv_right_titles);
        settle();
        assertFalse(edit.isFinishing());
        assertEquals(1, u.addresses.size());

        row(rv, 0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This confirm dialog is the support-library AlertDialog, so it is taken as the latest
        // Dialog and cast rather than read through ShadowAlertDialog.
        click(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> "暂无收货地址，请新增".equals(toast()));
        assertTrue(u.addresses.isEmpty());
        assertNull(prefs().getString("latestaddressId", null));
        assertEquals(0, rows(rv));
    }

    // ---- invite and team ----

    @Test
    public void invitationShowsTheCodeAndAQrCodeOfTheLink() throws Exception {
        Store.User u = signedIn();
        InvitationActivity invite = open(InvitationActivity.class,
                new Intent(app(), InvitationActivity.class).putExtra("selfRecommend", u.introCode));
        ImageView qr = invite.findViewById(R.id.invitation_img);
        waitFor(() -> qr.getDrawable() != null);
        assertEquals("我的推荐码：" + u.introCode, text(invite, R.id.my_selfRecommend));
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Decoding runs the image's ARGB pixels through a luminance source, HybridBinarizer and
        // QRCodeReader, and returns the encoded text.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertTrue(link, link.endsWith("register?introCode=" + u.introCode));
    }

    @Test
    public void aUserRegisteredWithTheCodeAppearsInTheTeam() throws Exception {
        Store.User u = newUser();
        // This builds a two-level chain: member registers with u's code, and second registers with
        // member's code.
        Store.User member = register(u.introCode);
        Store.User second = register(member.introCode);
        signIn(u.phone);
        MineInfoActivity info = open(MineInfoActivity.class);
        click(info, R.id.rl_tuandui);
        TeamInfoActivity team = started(info, TeamInfoActivity.class);
        // u's team counts both levels (2), while direct referrals count only member (1).
        waitFor(() -> text(team, R.id.tvTeamPersonCount).equals("2"));
        assertEquals("1", text(team, R.id.tvDirectPushCount));
        waitFor(() -> text(team, R.id.tvMyServiceTeam).equals("有效会员0人"));

        click(team, R.id.tvMyServiceTeam);
        MineTeamVueActivity vue = started(team, MineTeamVueActivity.class);
        RecyclerView rv = vue.findViewById(R.id.team_list);
        waitFor(() -> rows(rv) == 1);
        String shownRow = shown(rv);
        // The phone is masked to its first three digits, "****" and everything from index 7.
        // Example: "13710400012" shows as "137****0012".
        assertTrue(shownRow, shownRow.contains(member.phone.substring(0, 3) + "****" + member.phone.substring(7)));
        // member's row counts second both as a direct referral and as the team.
        assertTrue(shownRow, shownRow.contains("直推人数：1") && shownRow.contains("团队人数：1"));

        click(row(rv, 0).findViewById(R.id.team_btn));
        Intent next = nextStarted(vue);
        // The team button passes the member's id, so the next screen lists that member's own
        // referrals.
        assertEquals(member.id, next.getStringExtra("id"));
        RecyclerView subRv = open(TeamActivity.class, next).findViewById(R.id.team_rv);
        waitFor(() -> rows(subRv) == 1);
        assertTrue(shown(subRv).contains(second.phone.substring(7)));
    }

    @Test
    public void teamScreensTellWhenThereIsNoTeamYet() throws Exception {
        Store.User u = newUser();
        Store.User member = register(u.introCode);
        // member has no referrals, so both team screens show their empty-team toasts.
        signIn(member.phone);
        TeamInfoActivity info = open(TeamInfoActivity.class);
        waitFor(() -> text(info, R.id.tvMyServiceTeam).equals("有效会员0人"));
        waitFor(() -> "您还没有团队".equals(toast()));
        open(MineTeamVueActivity.class);
        waitFor(() -> "您还没有团队哦".equals(toast()));

        signIn(u.phone);
        MineTeamVueActivity vue = open(MineTeamVueActivity.class);
        RecyclerView rv = vue.findViewById(R.id.team_list);
        waitFor(() -> rows(rv) == 1);
        click(row(rv, 0).findViewById(R.id.team_btn));
        // u's only row is member, who has no one below, so the button gives a toast and starts
        // nothing.
        assertEquals("您的团队还没有其他人哦！", toast());
        assertNull(nextStarted(vue));
    }
}

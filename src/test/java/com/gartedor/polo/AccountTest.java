/*
 * Drives the real account screens under Robolectric against the server's Store from
 * AppTestSupport. Each test fills views, clicks, and waits for toasts or started screens; it then
 * checks both the saved prefs and the Store's user records, where passwords are kept as SHA-256
 * hex. The helpers build on each other: click idles the main looper, code waits for a freshly
 * issued verification code and its toast, and next opens the screen that the previous one started.
 * The first group covers one successful flow per feature; the last group covers refusals.
 */
package com.gartedor.polo;

import static com.gartedor.polo.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.gartedor.polo.activity.ChanPass;
import com.gartedor.polo.activity.ForgetCodeActivity;
import com.gartedor.polo.activity.ForgetPassword;
import com.gartedor.polo.activity.LoginActivity;
import com.gartedor.polo.activity.MainActivity;
import com.gartedor.polo.activity.RegisterStepOneActivity;
import com.gartedor.polo.activity.ResettingPasswordActivity;
import com.gartedor.polo.activity.SettingPasswordActivity;
import com.gartedor.polo.me.AccountSafeActivity;
import com.gartedor.polo.me.BindPhoneActivity;
import com.gartedor.polo.me.MineReviseTraPassword;
import com.gartedor.polo.me.MineSettingActivity;
import com.gartedor.polo.server.Store;
import com.gartedor.polo.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Login, sign-up, password reset and change, trade password, bind phone. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * store() comes first and prefs are cleared, so no session carries over from another test. The
     * toast is reset so toastIs cannot match a toast from the previous test.
     */
    @Before
    public void setUp() {
        store();
        prefs().clear();
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        settle();
    }

    // ---- steps ----

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted before the next step starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static void toastIs(String msg) {
        // Checks only the latest toast. A message identical to the one before it therefore needs
        // ShadowToast.reset() first, or the wait passes at once.
        waitFor(() -> msg.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String sha(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        // The BigInteger has signum 1 so the digest is read as unsigned, and %064x keeps leading
        // zeros, giving 64 lowercase hex digits in the same form the Store keeps.
        return String.format("%064x", new BigInteger(1, d));
    }

    /** A registered user of the test's own, login and trade password "123456". */
    private static Store.User newUser(String phone) throws Exception {
        Store.User u = new Store.User();
        // The id is 7 followed by the phone from its fourth digit on. For example, 13910000001
        // gives 710000001, and the intro code is T710000001.
        u.id = "7" + phone.substring(3);
        u.phone = phone;
        u.password = sha("123456");
        u.tradePassword = sha("123456");
        u.introCode = "T" + u.id;
        // The user is added while holding the store's lock, so the addition does not interleave
        // with other code that synchronizes on the store.
        synchronized (store()) {
            store().users.add(u);
        }
        return u;
    }

    /** Sends for a code on the screen; waits until the server has issued one and the screen has said so. */
    private static String code(Activity a, int sendId, String phone) {
        // The code held before the click is noted, so a resend only counts once the Store has
        // issued a different code.
        String before = store().lastCode(phone);
        ShadowToast.reset();
        click(a, sendId);
        waitFor(() -> store().lastCode(phone) != null && !store().lastCode(phone).equals(before));
        toastIs("验证码已发送");
        return store().lastCode(phone);
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = nextStarted(from);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // Opens the new screen with the started intent itself, so its extras arrive.
        return open(cls, i);
    }

    private static MainActivity mineTab() {
        MainActivity main = open(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_nav_bar)).selectTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static LoginActivity loginFromMineTab() {
        MainActivity main = mineTab();
        // The nickname reads 未登录 only while no one is signed in; tapping it then starts
        // LoginActivity.
        waitFor(() -> text(main, R.id.tv_nickname).equals("未登录"));
        click(main, R.id.tv_nickname);
        return next(main, LoginActivity.class);
    }

    private static MineSettingActivity settings(String phone) {
        // The session is set first, so Mine shows the signed-in view whose rl_yqyj row opens the
        // settings.
        signIn(phone);
        MainActivity main = mineTab();
        click(main, R.id.rl_yqyj);
        return next(main, MineSettingActivity.class);
    }

    private static LoginActivity logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.et_login_account, phone);
        type(login, R.id.et_login_password, password);
        click(login, R.id.btn_login);
        return login;
    }

    private static void loggedIn(LoginActivity login, Store.User u) {
        // A successful login finishes the login screen, starts MainActivity, and stores the Store
        // user's token and id.
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals(u.token, prefs().getString("token", null));
        assertEquals(u.id, prefs().getString("userId", null));
    }

    // ---- one test a job ----

    @Test
    public void passwordLoginFromTheMineTabStoresBothSessions() throws Exception {
        Store.User u = newUser("13910000001");
        LoginActivity login = logIn(loginFromMineTab(), u.phone, "123456");
        loggedIn(login, u);
        // A password login also saves the second token, the phone and the password hash.
        assertEquals(u.tokenTwo, prefs().getString("tokenTwo", null));
        assertEquals(u.phone, prefs().getString("mobile", null));
        assertEquals(sha("123456"), prefs().getString("password", null));
    }

    @Test
    public void weChatLoginThroughTheSdkCallbackSignsInTheWeChatAccount() throws Exception {
        LoginActivity login = loginFromMineTab();
        click(login, R.id.iv_login_weixin);
        // The first WeChat account in the Store; the code below is issued for its openid, so the
        // server can trade it.
        Store.WxAccount wx = store().wxAccounts.get(0);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = store().issueWxCode(wx.openid);
        resp.state = "diandi_wx_login";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // MMessageActV2.send starts the callback screen the same way WeChat does; the test then
        // takes that started intent.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG;
        args.bundle = extras;
        assertTrue(MMessageActV2.send(app(), args));
        Intent callback = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // The callback must resolve through the app's manifest, not only by class name.
        assertNotNull(app().getPackageManager().resolveActivity(callback, 0));
        WXEntryActivity entry = open(WXEntryActivity.class, callback);
        waitFor(entry::isFinishing);
        waitFor(login::isFinishing);
        Store.User u = null;
        // Keeps the last user whose WeChat union id matches, so the check needs the login to have
        // created or linked exactly that account.
        for (Store.User each : store().users) {
            u = wx.unionid.equals(each.wxUnionId) ? each : u;
        }
        assertNotNull(u);
        assertEquals(wx.nickname, u.nickName);
        assertEquals(u.token, prefs().getString("token", null));
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void signUpWithTheServersCodeThenLogInAndSeeTheUserOnMine() throws Exception {
        String phone = "13910000002";
        LoginActivity start = loginFromMineTab();
        click(start, R.id.tv_login_register);
        SettingPasswordActivity reg = next(start, SettingPasswordActivity.class);
        type(reg, R.id.et_register_phone, phone);
        type(reg, R.id.et_register_code, code(reg, R.id.tv_send_code, phone));
        type(reg, R.id.et_register_password, "abc123");
        type(reg, R.id.tradePassword, "888888");
        // The referrer code entered at sign-up is stored as the user's referrerCode.
        type(reg, R.id.et_relationId, "P10001");
        ((CheckBox) reg.findViewById(R.id.cb_agree)).setChecked(true);
        click(reg, R.id.btn_register_done);
        toastIs("注册成功");
        Store.User u = user(phone);
        assertEquals(sha("abc123"), u.password);
        assertEquals(sha("888888"), u.tradePassword);
        assertEquals("P10001", u.referrerCode);

        LoginActivity login = next(reg, LoginActivity.class);
        loggedIn(logIn(login, phone, "abc123"), u);
        MainActivity main = mineTab();
        // After the new user logs in, Mine shows the phone as the nickname.
        waitFor(() -> text(main, R.id.tv_nickname).equals(phone));
    }

    @Test
    public void stepOneChecksTheCodeAndHandsThePhoneToTheSignUpScreen() throws Exception {
        String phone = "13910000003";
        RegisterStepOneActivity one = open(RegisterStepOneActivity.class);
        type(one, R.id.et_register_phone, phone);
        String code = code(one, R.id.tv_send_code, phone);
        type(one, R.id.et_register_code, code);
        click(one, R.id.btn_register_step_one);
        // Step one starts the next screen only after the server has checked the code, so the test
        // waits for it.
        waitFor(() -> shadowOf(one).peekNextStartedActivity() != null);
        SettingPasswordActivity reg = next(one, SettingPasswordActivity.class);
        assertEquals(phone, reg.getIntent().getStringExtra("phone"));
        type(reg, R.id.et_register_phone, phone);
        type(reg, R.id.et_register_code, code);
        type(reg, R.id.et_register_password, "pw0003");
        type(reg, R.id.tradePassword, "123123");
        type(reg, R.id.et_relationId, "p10002");
        ((CheckBox) reg.findViewById(R.id.cb_agree)).setChecked(true);
        click(reg, R.id.btn_register_done);
        toastIs("注册成功");
        // A lowercase referrer code is stored upper-cased.
        assertEquals("P10002", user(phone).referrerCode);
    }

    @Test
    public void forgotPasswordResetsItAndOnlyTheNewOneLogsIn() throws Exception {
        Store.User u = newUser("13910000004");
        LoginActivity login = loginFromMineTab();
        click(login, R.id.tv_forget_password);
        ForgetPassword reset = next(login, ForgetPassword.class);
        type(reset, R.id.et_login_account, u.phone);
        type(reset, R.id.et_forget_code, code(reset, R.id.tv_send_code, u.phone));
        type(reset, R.id.et_new_password, "new004");
        type(reset, R.id.et_confirm_password, "new004");
        click(reset, R.id.btn_forget_next);
        toastIs("密码修改成功");
        assertEquals(sha("new004"), u.password);

        LoginActivity again = next(reset, LoginActivity.class);
        // The old password now fails: the login screen shows the error toast and stays open.
        logIn(again, u.phone, "123456");
        toastIs("用户名或密码错误！");
        assertFalse(again.isFinishing());
        loggedIn(logIn(again, u.phone, "new004"), u);
    }

    @Test
    public void changePasswordFromSettings() throws Exception {
        Store.User u = newUser("13910000005");
        MineSettingActivity settings = settings(u.phone);
        click(settings, R.id.tv_account_safe);
        ChanPass change = next(settings, ChanPass.class);
        assertEquals("修改密码", text(change, R.id.tv_title));
        type(change, R.id.et_login_account, u.phone);
        type(change, R.id.et_forget_code, code(change, R.id.tv_send_code, u.phone));
        type(change, R.id.et_new_password, "chg005");
        type(change, R.id.et_confirm_password, "chg005");
        click(change, R.id.btn_forget_next);
        toastIs("密码修改成功");
        assertEquals(sha("chg005"), u.password);
        // A changed password sends the user back to LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextStarted(change).getComponent().getClassName());
    }

    @Test
    public void forgetCodeThenResettingSetsThePasswordAndSignsIn() throws Exception {
        Store.User u = newUser("13910000006");
        // Set on the server, so the Mine tab showing 2.5 proves the token saved by the reset is
        // the one used.
        u.dailyIncome = 2.5;
        signIn(u.phone);
        ForgetCodeActivity step = open(ForgetCodeActivity.class,
                new Intent(app(), ForgetCodeActivity.class).putExtra("phone", u.phone));
        assertEquals(u.phone, text(step, R.id.tv_phone));
        click(step, R.id.tv_send_code);
        waitFor(() -> store().lastCode(u.phone) != null);
        // The code is read straight from the Store, without waiting for the sent toast.
        type(step, R.id.et_forget_code, store().lastCode(u.phone));
        click(step, R.id.btn_forget_next);
        ResettingPasswordActivity resetting = next(step, ResettingPasswordActivity.class);
        type(resetting, R.id.et_new_password, "rst006");
        type(resetting, R.id.et_confirm_password, "rst006");
        click(resetting, R.id.btn_done);
        waitFor(resetting::isFinishing);
        assertEquals(sha("rst006"), u.password);
        assertEquals(u.token, prefs().getString("token", null));
        MainActivity main = mineTab();
        waitFor(() -> text(main, R.id.today_earn).equals("2.5"));
    }

    @Test
    public void tradePasswordFromSettingsIsTheOneTheServerHolds() throws Exception {
        Store.User u = newUser("13910000007");
        MineSettingActivity settings = settings(u.phone);
        click(settings, R.id.tv_trance_password);
        AccountSafeActivity safe = next(settings, AccountSafeActivity.class);
        type(safe, R.id.et_tra_phone, u.phone);
        type(safe, R.id.et_tra_code, code(safe, R.id.tv_send_code, u.phone));
        // The old trade password is the 123456 given by newUser.
        type(safe, R.id.et_tra_password, "123456");
        type(safe, R.id.et_new_password, "246810");
        click(safe, R.id.btn_setting_password);
        toastIs("交易密码设置成功");
        waitFor(safe::isFinishing);
        assertEquals(sha("246810"), u.tradePassword);
    }

    @Test
    public void reviseTradePasswordAnswersTheWebPageWithOk() throws Exception {
        Store.User u = newUser("13910000008");
        signIn(u.phone);
        MineReviseTraPassword revise = open(MineReviseTraPassword.class,
                new Intent(app(), MineReviseTraPassword.class).putExtra("from", 1));
        assertEquals(u.phone, text(revise, R.id.tv_tra_phone));
        type(revise, R.id.et_tra_code, code(revise, R.id.tv_send_code, u.phone));
        type(revise, R.id.et_old_password, "123456");
        type(revise, R.id.et_new_password, "135790");
        click(revise, R.id.btn_confirm);
        waitFor(revise::isFinishing);
        assertEquals(4000, shadowOf(revise).getResultCode());
        assertEquals(1, shadowOf(revise).getResultIntent().getIntExtra("ok", 0));
        assertEquals(sha("135790"), u.tradePassword);
    }

    @Test
    public void bindPhoneMovesTheAccountToTheNewNumber() throws Exception {
        Store.User u = newUser("13910000009");
        signIn(u.phone);
        BindPhoneActivity bind = open(BindPhoneActivity.class);
        type(bind, R.id.et_new_bind_phone, "13910000010");
        type(bind, R.id.et_code, code(bind, R.id.tv_send_code, "13910000010"));
        click(bind, R.id.btn_submit);
        toastIs("手机号码绑定成功！");
        assertTrue(bind.isFinishing());
        // The same Store.User record now has the new number, and the old number finds no one.
        assertEquals("13910000010", u.phone);
        assertNull(user("13910000009"));
    }

    // ---- the rules ----

    @Test
    public void loginRefusesEmptyMalformedUnknownAndWrongWithTheCodesMessagesAndQqIsNotOpen() throws Exception {
        Store.User u = newUser("13910000011");
        LoginActivity login = loginFromMineTab();
        logIn(login, "", "123456");
        toastIs("请输入您的账号！");
        // A number that starts 12 is refused as malformed before any server call.
        logIn(login, "12910000011", "123456");
        toastIs("请输入正确格式的手机号码！");
        logIn(login, u.phone, "");
        toastIs("请输入您的密码！");
        logIn(login, u.phone, "654321");
        toastIs("用户名或密码错误！");
        // Reset because the next refusal shows the same message as the one just before it.
        ShadowToast.reset();
        logIn(login, "13910000099", "123456");
        toastIs("用户名或密码错误！");
        click(login, R.id.iv_login_qq);
        toastIs("尚未开通");
        assertFalse(login.isFinishing());
        // None of the refused attempts saved a session or gave the user a second token.
        assertNull(prefs().getString("token", null));
        assertNull(u.tokenTwo);
    }

    @Test
    public void theServerRefusesAWrongAnExpiredOrAnotherPurposesCode() throws Exception {
        Store.User u = newUser("13910000012");
        ForgetPassword reset = open(ForgetPassword.class);
        type(reset, R.id.et_login_account, u.phone);
        String code = code(reset, R.id.tv_send_code, u.phone);
        // The wrong code is chosen so it can never equal the real one.
        type(reset, R.id.et_forget_code, code.equals("000000") ? "111111" : "000000");
        type(reset, R.id.et_new_password, "new012");
        type(reset, R.id.et_confirm_password, "new012");
        click(reset, R.id.btn_forget_next);
        toastIs("验证码错误");
        // Moving the Store's clock 6 minutes ahead makes the still-unused code expire; finally
        // moves it back so later tests are not affected.
        store().advanceClock(6 * 60 * 1000L);
        try {
            type(reset, R.id.et_forget_code, code);
            click(reset, R.id.btn_forget_next);
            toastIs("验证码已过期");
        } finally {
            store().advanceClock(-6 * 60 * 1000L);
        }
        assertEquals(sha("123456"), u.password);
        // Neither refusal changed the password or started a screen.
        assertNull(nextStarted(reset));

        RegisterStepOneActivity one = open(RegisterStepOneActivity.class);
        type(one, R.id.et_register_phone, u.phone);
        // This code is sent from the reset screen, so it was issued for password reset; step one,
        // which needs a sign-up code, refuses it.
        type(one, R.id.et_register_code, code(reset, R.id.tv_send_code, u.phone));
        click(one, R.id.btn_register_step_one);
        toastIs("短信验证码错误！");
        assertNull(nextStarted(one));
    }

    @Test
    public void signUpOfARegisteredPhoneGoesToLoginAndARefusedOneCreatesNoUser() throws Exception {
        SettingPasswordActivity reg = open(SettingPasswordActivity.class);
        type(reg, R.id.et_register_phone, "13800000002");
        click(reg, R.id.tv_send_code);
        toastIs("用户已存在");
        // The Store already holds this phone, so no code is issued and the screen sends the user
        // to LoginActivity.
        assertNull(store().lastCode("13800000002"));
        assertEquals(LoginActivity.class.getName(), nextStarted(reg).getComponent().getClassName());

        String phone = "13910000015";
        SettingPasswordActivity again = open(SettingPasswordActivity.class);
        type(again, R.id.et_register_phone, phone);
        type(again, R.id.et_register_code, code(again, R.id.tv_send_code, phone));
        type(again, R.id.et_register_password, "pw0015");
        type(again, R.id.tradePassword, "151515");
        type(again, R.id.et_relationId, "NOSUCH");
        click(again, R.id.btn_register_done);
        // Without the agreement box checked, the app refuses before the referrer code is checked.
        toastIs("请阅读并同意《用户协议》和《隐私政策》！");
        ((CheckBox) again.findViewById(R.id.cb_agree)).setChecked(true);
        click(again, R.id.btn_register_done);
        toastIs("推荐码不存在");
        // After the server refuses the unknown referrer, the progress dialog is closed, no user
        // exists and no screen has started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(user(phone));
        assertNull(nextStarted(again));
    }

    @Test
    public void tradePasswordChangeNeedsTheOldOneAndSpendsItsCodeAndResetNeedsMatchingEntries() throws Exception {
        Store.User u = newUser("13910000016");
        signIn(u.phone);
        MineReviseTraPassword revise = open(MineReviseTraPassword.class);
        type(revise, R.id.et_tra_code, code(revise, R.id.tv_send_code, u.phone));
        type(revise, R.id.et_old_password, "000000");
        type(revise, R.id.et_new_password, "161616");
        click(revise, R.id.btn_confirm);
        toastIs("原交易密码错误");
        assertFalse(revise.isFinishing());
        assertEquals(sha("123456"), u.tradePassword);
        type(revise, R.id.et_old_password, "123456");
        click(revise, R.id.btn_confirm);
        // The second try reuses the same code and succeeds because the old password is now right.
        toastIs("交易密码设置成功");
        type(revise, R.id.et_old_password, "161616");
        type(revise, R.id.et_new_password, "171717");
        click(revise, R.id.btn_confirm);
        // A third try with that code is refused, so a successful change uses up its code.
        toastIs("验证码错误");
        assertEquals(sha("161616"), u.tradePassword);

        ForgetPassword reset = open(ForgetPassword.class);
        // Ten digits: the send button refuses it, and no code is issued.
        type(reset, R.id.et_login_account, "1391000001");
        click(reset, R.id.tv_send_code);
        toastIs("请输入正确格式的手机号！");
        type(reset, R.id.et_login_account, u.phone);
        type(reset, R.id.et_forget_code, "123456");
        type(reset, R.id.et_new_password, "aaa111");
        type(reset, R.id.et_confirm_password, "aaa112");
        click(reset, R.id.btn_forget_next);
        // Different entries are refused before the code is checked, so the password stays as it
        // was.
        toastIs("请保持两次密码一致！");
        assertEquals(sha("123456"), u.password);
    }
}

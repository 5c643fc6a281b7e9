/*
 * Robolectric tests that walk a signed-in member through the wallet screens: balance, withdrawal,
 * bank cards, Alipay accounts, phone and fuel-card top-ups and the recharge record list. Each test
 * creates a fresh member with member(), which adds the user to the shared Store and signs in. The
 * test then drives activities through the helpers below (click, fill, type, keypad, row) and
 * checks both what the screen shows and what the Store's lists now hold. Server answers arrive
 * asynchronously, so checks wait with waitFor, waitToast or settle instead of asserting at once.
 * setUp and tearDown clear preferences, toasts and OkGo's global headers and params so one test's
 * token never leaks into the next.
 */
package com.gartedor.polo;

import static com.gartedor.polo.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.gartedor.polo.activity.*;
import com.gartedor.polo.me.*;
import com.gartedor.polo.bean.ShengBean;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.server.Store;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

/** Balance and withdrawal, payout accounts (two bank-card stacks, Alipay), top-ups, recharge records. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Stored as every member's tradePassword; the tests treat "123456" typed on the keypad as the
     * right trade password and "654321" as a wrong one.
     */
    private static final String TRADE = "8d969eef6ecad3c29a3a629280e686cf0c3f5d5a86aff3ca12020c923adc6c92";
    /**
     * Shared counter that keeps generated user ids, phone numbers and the ids of cards, recharges
     * and Alipay accounts distinct even when two are made in the same microsecond.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    @Before
    public void setUp() {
        // Starts from no saved login or account fields, so a test sees only the member it creates
        // itself.
        prefs().clear();
        ShadowToast.reset();
        // Runs the same cleanup before the test as after it, so leftovers from an earlier test
        // class are also gone.
        tearDown();
    }

    /** The address pickers leave their user's token in OkGo's global settings: a fresh start has none. */
    @After
    public void tearDown() {
        // OkGo keeps these headers and params globally for every later request, so they are
        // emptied by hand.
        OkGo.getInstance().getCommonHeaders().getHeaders().clear();
        OkGo.getInstance().getCommonParams().getUrlParams().clear();
        // Waits about 600 ms so requests still in flight from the test finish before the next test
        // begins.
        settle();
    }

    /** A new certified member with a trade password, signed in. */
    private static Store.User member(double balance) {
        Store.User u = new Store.User();
        // Mixing the counter into the microsecond clock gives a different id and phone on each
        // call.
        int n = SEQ.incrementAndGet();
        // The remainder is below 10000000, so the id always has eight digits from 70000000 to
        // 79999999; for example a remainder of 42 gives "70000042".
        u.id = String.valueOf(70000000 + (System.nanoTime() / 1000 + n) % 10000000);
        // "1391" plus seven zero-padded digits makes an 11-digit mobile number, e.g. remainder 42
        // gives "13910000042".
        u.phone = String.format("1391%07d", (System.nanoTime() / 1000 + n) % 10000000);
        u.tradePassword = TRADE;
        u.nickName = u.realName = "王五";
        u.idcard = "110101199202021234";
        u.realNameInfo = "1";
        u.balance = balance;
        u.createTime = "2019-05-01 10:00:00";
        // The store's lists are changed and read only under its lock throughout these tests, as
        // the app's requests reach the same store.
        synchronized (store()) {
            store().users.add(u);
        }
        // Signs in by phone number; the returned User is what the tests then inspect and change.
        return signIn(u.phone);
    }

    /** The withdraw screen as the Home tab's web mall opens it, through its bridge's toWithdrawal. */
    private static MineWithdrawActivity withdraw() throws Exception {
        MainActivity main = open(MainActivity.class);
        // Drops activities started while MainActivity opened, so the intent taken next is the one
        // the bridge call causes.
        shadowOf(main).clearNextStartedActivities();
        // Calls the web view's JavaScript bridge method by name, as the mall page would.
        callBridge(main.findViewById(R.id.f1_webview), "toWithdrawal");
        Intent next = nextStarted(main);
        assertEquals(MineWithdrawActivity.class.getName(), next.getComponent().getClassName());
        return open(MineWithdrawActivity.class, next);
    }

    private static Intent forResult(Activity a) {
        // Takes the next activity the screen started with startActivityForResult, which is how the
        // pickers and permission requests are launched.
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    private static void card(Store.User u, String number, String bank) {
        Store.BankCard c = new Store.BankCard();
        // Card ids only need to be unique, so "c" plus the shared counter is enough.
        c.id = "c" + SEQ.incrementAndGet();
        c.bankNumber = number;
        c.bankName = bank;
        synchronized (store()) {
            u.bankCards.add(c);
        }
    }

    // ---- steps a person takes ----

    private static View withText(View v, String text) {
        // Depth-first search for the first TextView whose whole text equals the given one; partial
        // matches do not count.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // A view that is not a ViewGroup never enters the loop, so leaves end the search there and
        // the method returns null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of the list that shows the text, once it is there. */
    private static View row(Activity a, int list, String text) {
        RecyclerView rv = a.findViewById(list);
        // A one-element array lets the lambda hand the matching row back, as a plain local
        // variable could not be assigned inside it.
        View[] found = new View[1];
        // The list fills only after the server answers, so the search is repeated until a row
        // holding the text is bound.
        waitFor(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (withText(rv.getChildAt(i), text) != null) {
                    found[0] = rv.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Running the main looper lets the click's dialogs, toasts and started activities happen
        // before the test looks for them.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fill(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types key by key, as a keyboard does. */
    private static void type(Activity a, int id, String text) {
        EditText e = a.findViewById(id);
        for (char c : text.toCharArray()) {
            // Appending one character at a time fires the field's text listeners once per
            // keystroke, which fill's single setText does not.
            e.append(String.valueOf(c));
        }
        idle();
    }

    /** Lets an answer that changes nothing on the screen arrive. */
    private static void settle() {
        // A wall-clock deadline: the condition turns true only once 600 ms have passed, giving
        // background answers time to arrive.
        long end = System.currentTimeMillis() + 600;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private static void waitToast(String text) {
        // Only the latest toast is compared, and it must match exactly; an older toast with the
        // text does not satisfy it.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types the trade password on the keypad popup. */
    private static void keypad(String pwd) {
        // The keypad shows as the application's latest popup window; its digit keys are found by
        // their labels.
        View pad = shadowOf((Application) app()).getLatestPopupWindow().getContentView();
        for (char c : pwd.toCharArray()) {
            withText(pad, String.valueOf(c)).performClick();
        }
        idle();
    }

    private static Intent started(Activity a, Class<?> cls) {
        Intent next = nextStarted(a);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    private static <T extends Activity> T follow(Activity a, Class<T> cls) {
        // Fails unless the next started activity is of the given class, then opens that class with
        // the very intent the screen built.
        return open(cls, started(a, cls));
    }

    private static Store.Recharge lastRecharge(Store.User u) {
        synchronized (store()) {
            // Null when the member has no recharge yet, so a test can assert that no order was
            // made.
            return u.recharges.isEmpty() ? null : u.recharges.get(u.recharges.size() - 1);
        }
    }

    // ---- the jobs ----

    @Test
    public void balanceFromTheMineTabShowsTheServersFigureAndLeadsToThePayPage() {
        Store.User u = member(321.5);
        MainActivity main = open(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_nav_bar)).selectTab(3);
        // Waiting for the nickname makes sure the Mine tab has loaded the member before the
        // recharge row is clicked.
        waitFor(() -> text(main, R.id.tv_nickname).equals(u.nickName));
        click(main, R.id.rl_recharge);
        MineBalanceActivity balance = follow(main, MineBalanceActivity.class);
        // A balance of 321.5 is shown with the yuan sign and two decimals as "￥321.50".
        waitFor(() -> text(balance, R.id.tv_money).equals("￥321.50"));
        click(balance, R.id.tv_withdraw);
        started(balance, PaysActivity.class);
    }

    @Test
    public void payPageCarriesTheUsersCredentialsAndGetsAPickedPhotoThroughLuban() throws Exception {
        Store.User u = member(10);
        // The pay page builds its URL from these saved login fields, so the test writes them as a
        // login would.
        prefs().putString("accountName", u.phone); // as the login leaves them
        prefs().putString("accountType", "0");
        prefs().putString("phoneNo", u.phone);
        PaysActivity pays = open(PaysActivity.class);
        WebView web = pays.findViewById(R.id.webView_pays);
        // The query lists its keys in alphabetical order; avatar and givenTheAmountOf are empty
        // for this member, and hasCertified is 1 as the member's realNameInfo is "1".
        assertEquals(HttpConfig.Mall_Pay + "accessToken=" + u.tokenTwo + "&accountName=" + u.phone + "&accountType=0"
                + "&avatar=&givenTheAmountOf=&hasCertified=1&phoneNo=" + u.phone + "&userId=" + u.id, shadowOf(web).getLastLoadedUrl());

        // The page's "pic" call must open a picker through an ACTION_PICK intent started for a
        // result.
        callBridge(web, "pic");
        idle();
        assertEquals(Intent.ACTION_PICK, forResult(pays).getAction());
        File photo = new File(app().getCacheDir(), "wallet-photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The test provider serves this file for the content URI handed back below, so the screen
        // reads a real 600x400 JPEG.
        StartTest.PhotoProvider.path = photo.getAbsolutePath();
        Robolectric.buildContentProvider(StartTest.PhotoProvider.class).create("photos");
        // The result is delivered by hand with request code 1000, the code the picker answer is
        // expected under.
        pays.onActivityResult(1000, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://photos/1")));
        // The compressed photo comes back to the page as the second argument of wave2, with an
        // empty first argument.
        waitFor(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:wave2('','/9j/"));
        // The encoded image must be on one line, since it is part of a single javascript: URL.
        assertFalse(shadowOf(web).getLastLoadedUrl().contains("\n"));
    }

    @Test
    public void withdrawalAboveTheBalanceIsRefusedAndOneBelowLowersIt() throws Exception {
        Store.User u = member(300);
        card(u, "6222021111222233334", "中国工商银行");
        MineWithdrawActivity w = withdraw();
        // The bank selector is clicked again until a dialog appears, because it has nothing to
        // list until the member's cards have loaded.
        waitFor(() -> {
            click(w, R.id.tv_select_bank);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The chosen card is shown by bank name and the last four digits of 6222021111222233334.
        assertEquals("中国工商银行(3334)", text(w, R.id.tv_select_bank));

        // 300.01 is one cent above the 300 balance, so the request must be refused and the balance
        // left at 300.
        fill(w, R.id.et_money, "300.01");
        click(w, R.id.btn_next);
        keypad("123456");
        waitToast("余额不足");
        assertEquals(300, u.balance, 0.001);

        // 120 is within the balance, so the store lowers it from 300 to 180 and records the
        // withdrawal.
        fill(w, R.id.et_money, "120");
        click(w, R.id.btn_next);
        keypad("123456");
        waitToast("提现申请已提交");
        synchronized (store()) {
            assertEquals(180, u.balance, 0.001);
            Store.Record r = u.records.get(0);
            // The record keeps the amount as a floating number, printed "120.0", and the full card
            // number as its orderNumber.
            assertEquals("120.0 to 6222021111222233334", r.count + " to " + r.orderNumber);
        }
    }

    @Test
    public void cardAddedWithItsBankFoundByNumberAndAnAddressPicked() {
        Store.User u = member(0);
        MineBankActivity bank = open(MineBankActivity.class);
        Intent[] next = new Intent[1];
        waitFor(() -> { // the add button waits for the certification status to arrive
            click(bank, R.id.tv_add_bank);
            next[0] = nextStarted(bank);
            return next[0].getComponent().getClassName().equals(MineAddBankCardActivity.class.getName());
        });
        MineAddBankCardActivity add = open(MineAddBankCardActivity.class, next[0]);
        waitFor(() -> text(add, R.id.et_bank_id_card).equals(u.idcard));
        // Typed key by key so the field's listeners see each keystroke, which the lookup of the
        // bank from the card number depends on.
        type(add, R.id.et_bank_card, "6217001234567890");
        waitFor(() -> text(add, R.id.et_bank_type).equals("中国建设银行"));
        click(add, R.id.tv_bank_mold);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "贷记卡").performClick();
        assertEquals("贷记卡", text(add, R.id.tv_bank_mold));
        fill(add, R.id.et_bank_phone, u.phone);
        click(add, R.id.tv_send_code);
        waitToast("验证码已发送");
        // The code the store generated for this phone is read back, standing for the SMS the
        // member would receive.
        fill(add, R.id.et_verify_code, store().lastCode(u.phone));
        fill(add, R.id.et_bank_branch, "南山支行");

        // Province, city and district are picked on three screens, each started for a result by
        // the one before it.
        click(add, R.id.et_bank_address);
        Intent toProvince = forResult(add);
        SelectOpenBankAddressActivity province = open(SelectOpenBankAddressActivity.class, toProvince);
        row(province, R.id.rv, "广东省").performClick();
        Intent toCity = forResult(province);
        SelectOpenBankShiActivity city = open(SelectOpenBankShiActivity.class, toCity);
        row(city, R.id.rv, "深圳市").performClick();
        Intent toDistrict = forResult(city);
        XianActivity district = open(XianActivity.class, toDistrict);
        row(district, R.id.rv, "南山区").performClick();
        assertTrue(district.isFinishing());
        // Robolectric does not pass results between activities, so each finished picker's result
        // is handed back by hand, innermost first: district to city, city to province, province to
        // the add screen.
        shadowOf(city).receiveResult(toDistrict, shadowOf(district).getResultCode(), shadowOf(district).getResultIntent());
        shadowOf(province).receiveResult(toCity, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        shadowOf(add).receiveResult(toProvince, shadowOf(province).getResultCode(), shadowOf(province).getResultIntent());
        assertEquals("南山区", text(add, R.id.et_bank_address));

        click(add, R.id.btn_confirm);
        waitToast("银行卡添加成功");
        assertTrue(add.isFinishing());
        synchronized (store()) {
            Store.BankCard c = u.bankCards.get(0);
            // Picking the credit card type "贷记卡" is stored as bankType "02".
            assertEquals("6217001234567890 中国建设银行 02", c.bankNumber + " " + c.bankName + " " + c.bankType);
            // The district's code, not its name, is saved as the card's area; the branch typed
            // earlier ends up in others.
            assertEquals("440305", c.bankArea);
            assertEquals("南山支行", c.others);
        }
    }

    @Test
    public void listedCardIsUnboundAfterConfirming() {
        Store.User u = member(0);
        card(u, "6222021111222255556", "中国工商银行");
        MineBankActivity bank = open(MineBankActivity.class);
        View r = row(bank, R.id.rv_manage, "中国工商银行");
        // The card number is shown masked as fifteen "*\t" pairs followed by its last four digits,
        // 5556.
        assertNotNull(withText(r, "*\t".repeat(15) + "5556"));
        // A long press on the row opens the delete confirmation dialog.
        r.performLongClick();
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(withText(confirm, "确定要删除吗？"));
        withText(confirm, "确定").performClick();
        waitToast("解绑成功");
        synchronized (store()) {
            assertTrue(u.bankCards.isEmpty());
        }
    }

    @Test
    public void onlyTheLastPickedCardLooksSelected() {
        Store.User u = member(0);
        card(u, "6222021111222255556", "中国工商银行");
        card(u, "6225881111222277778", "招商银行");
        MineBankActivity bank = open(MineBankActivity.class);
        row(bank, R.id.rv_manage, "中国工商银行").findViewById(R.id.iv_select).performClick();
        row(bank, R.id.rv_manage, "招商银行").findViewById(R.id.iv_select).performClick();
        // Waits for any answer to the second pick so the icons show their final state.
        settle();
        // Picking the second card must clear the first one's selected icon, leaving exactly one
        // selected.
        assertEquals(R.drawable.bank_select, look(row(bank, R.id.rv_manage, "招商银行")));
        assertEquals(R.drawable.bank_unselect, look(row(bank, R.id.rv_manage, "中国工商银行")));
    }

    private static int look(View row) {
        // Compares the drawable resource each row's select icon was created from.
        return shadowOf(row.findViewById(R.id.iv_select).getBackground()).getCreatedFromResId();
    }

    @Test
    public void signedCardIsAddedWithTheSmsCodeAndListed() {
        Store.User u = member(0);
        // Built through a controller so the list screen can be paused and resumed later, as when
        // returning from the add screen.
        ActivityController<BankListActivity> screen = Robolectric.buildActivity(BankListActivity.class).setup();
        BankListActivity list = screen.get();
        click(list, R.id.btn_addbank);
        AddBankActivity add = follow(list, AddBankActivity.class);
        fill(add, R.id.etPhone, u.phone);
        fill(add, R.id.etNumber, "6222021234000011112");
        fill(add, R.id.etIdCard, u.idcard);
        fill(add, R.id.etName, u.realName);
        click(add, R.id.btnCode);
        waitToast("验证码已发送");
        fill(add, R.id.etCode, store().lastCode(u.phone));
        click(add, R.id.btn_ok);
        waitToast("签约成功");
        assertTrue(add.isFinishing());
        synchronized (store()) {
            assertEquals("中国工商银行", u.agreements.get(0).bankName);
        }
        // Going through onPause and onResume brings the new agreement into the list, as the test
        // then checks.
        screen.pause().resume();
        View r = row(list, R.id.bank_list, "中国工商银行");
        assertNotNull(withText(r, u.realName));
    }

    @Test
    public void alipayAccountIsAddedListedAndDeleted() {
        Store.User u = member(0);
        ActivityController<ZFBAduteActivity> screen = Robolectric.buildActivity(ZFBAduteActivity.class).setup();
        ZFBAduteActivity list = screen.get();
        click(list, R.id.btn_addzfb);
        AddZfbActivity add = follow(list, AddZfbActivity.class);
        fill(add, R.id.etNumber, "wangwu@example.com");
        fill(add, R.id.etName, "王五");
        fill(add, R.id.etPhone, u.phone);
        click(add, R.id.btn_ok);
        waitToast("添加成功");
        assertTrue(add.isFinishing());

        // Resuming the list screen makes it show the account just added.
        screen.pause().resume();
        View r = row(list, R.id.zfbdute_list, "wangwu@example.com");
        assertNotNull(withText(r, "可用"));
        r.findViewById(R.id.delete_zfb).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        waitToast("删除成功");
        synchronized (store()) {
            assertTrue(u.alipays.isEmpty());
        }
        idle();
        // Running the looper lets the deletion reach the adapter, which must then hold no rows.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.zfbdute_list)).getAdapter().getItemCount());
    }

    @Test
    public void phoneTopUpOfFiftyMakesAnUnpaidOrderForThatPhone() {
        Store.User u = member(0);
        PayPhoneActivity pay = open(PayPhoneActivity.class);
        fill(pay, R.id.et_pay_phone, "13912345678");
        click(pay, R.id.four_money);
        waitToast("订单已提交，请完成支付");
        assertTrue(pay.isFinishing());
        Store.Recharge rec = lastRecharge(u);
        // The four_money button orders 50 for the typed phone, and the order starts with status 0,
        // unpaid.
        assertEquals("phone 13912345678 50 unpaid 0", "phone " + rec.phone + " " + rec.money + " unpaid " + rec.status);
    }

    @Test
    public void fuelCardTopUpMakesAnUnpaidOrderAndHandsOverToTheMiniProgram() {
        Store.User u = member(0);
        RefueCardActivity fuel = open(RefueCardActivity.class);
        fill(fuel, R.id.et_refue_phone, "1000113200001234567");
        fill(fuel, R.id.et_refue_name, "王五");
        fill(fuel, R.id.et_refue_number, u.phone);
        click(fuel, R.id.charge_type2);
        click(fuel, R.id.three_money);
        // Waits for the screen to close itself, which happens only after the order was made.
        waitFor(fuel::isFinishing);
        assertEquals("订单已提交，请完成支付", ShadowToast.getTextOfLatestToast());
        Store.Recharge rec = lastRecharge(u);
        // Charge type 2 and the three_money button give a 500 order with product id 10008 for the
        // card number.
        assertEquals("card 1000113200001234567 type 2 product 10008 500 unpaid 0", "card " + rec.gameUserid + " type "
                + rec.chargeType + " product " + rec.proid + " " + rec.money + " unpaid " + rec.status);
    }

    @Test
    public void recordsListWhatTheServerRecorded() {
        Store.User u = member(0);
        synchronized (store()) {
            u.recharges.add(recharge(1, "13912345678", null, "50", 1, "2019-05-02 10:00:00"));
            u.recharges.add(recharge(2, null, "1000113200001234567", "500", 0, "2019-05-03 10:00:00"));
        }
        RecodeActivity records = open(RecodeActivity.class);
        row(records, R.id.gv_collect, "话费充值");
        RecyclerView rows = records.findViewById(R.id.gv_collect);
        // The newest record comes first: the fuel-card record of 05-03 with status 0 shows as
        // "审核中", the phone record with status 1 as "充值成功".
        assertEquals("油卡充值\n审核中\n卡号：1000113200001234567\n￥:500\n2019-05-03 10:00:00\n", shown(rows.getChildAt(0)));
        assertEquals("话费充值\n充值成功\n手机号：13912345678\n￥:50\n2019-05-02 10:00:00\n", shown(rows.getChildAt(1)));
    }

    private static Store.Recharge recharge(int payType, String phone, String card, String money, int status, String time) {
        Store.Recharge r = new Store.Recharge();
        r.id = "r" + SEQ.incrementAndGet();
        r.payType = payType;
        r.phone = phone;
        r.gameUserid = card;
        r.money = money;
        r.status = status;
        r.createTime = time;
        return r;
    }

    // ---- the rules ----

    @Test
    public void payPageAsksForTheCameraAndHandsTheTradePasswordBackToThePage() throws Exception {
        member(0);
        PaysActivity pays = open(PaysActivity.class);
        WebView web = pays.findViewById(R.id.webView_pays);
        callBridge(web, "paizhao");
        idle();
        // Asking for the camera surfaces in Robolectric as a permission request activity started
        // for a result.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", forResult(pays).getAction());

        callBridge(web, "toSetTradePwd");
        idle();
        Intent setPwd = started(pays, AccountSafeActivity.class);
        // The extra from=1 tells the password screen it was opened from the pay page.
        assertEquals(1, setPwd.getIntExtra("from", 0));
        // Answering request code 5000 with ok=1 makes the page call its modifyTransactionPassword
        // function.
        pays.onActivityResult(5000, Activity.RESULT_OK, new Intent().putExtra("ok", 1));
        assertEquals("javascript:modifyTransactionPassword()", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void withdrawalNeedsACardAndTheRightTradePassword() throws Exception {
        Store.User u = member(300);
        MineWithdrawActivity none = withdraw();
        fill(none, R.id.et_money, "10");
        click(none, R.id.btn_next);
        // With no card chosen the keypad never opens; the toast is shown at once.
        assertEquals("请选择您的银行卡!", ShadowToast.getTextOfLatestToast());
        settle();
        // A member without cards is sent to the bank screen to add one, started for a result.
        click(none, R.id.tv_select_bank);
        Intent toBank = forResult(none);
        assertEquals(MineBankActivity.class.getName(), toBank.getComponent().getClassName());

        card(u, "6222021111222277778", "中国工商银行");
        // The card is put in the store first, then the bank screen returns cancelled with no data,
        // so the withdraw screen reloads its cards.
        shadowOf(none).receiveResult(toBank, Activity.RESULT_CANCELED, null);
        MineWithdrawActivity w = none;
        waitFor(() -> {
            click(w, R.id.tv_select_bank);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        fill(w, R.id.et_money, "10");
        click(w, R.id.btn_next);
        // A wrong trade password must leave the balance at 300 and create no record.
        keypad("654321");
        settle();
        synchronized (store()) {
            assertEquals(300, u.balance, 0.001);
            assertTrue(u.records.isEmpty());
        }
    }

    @Test
    public void uncertifiedMembersAreSentToCertificationBeforeAddingACard() {
        Store.User u = member(0);
        // Marked uncertified after signing in but before any screen opens, so both screens read
        // the uncertified state.
        u.realNameInfo = "-1";
        MineBankActivity bank = open(MineBankActivity.class);
        settle();
        click(bank, R.id.tv_add_bank);
        assertEquals("未实名，请先实名", ShadowToast.getTextOfLatestToast());
        assertEquals(MineCertificationActivity.class.getName(), forResult(bank).getComponent().getClassName());

        // Opening the add screen directly must also send the member to certification and close it.
        MineAddBankCardActivity add = open(MineAddBankCardActivity.class);
        waitToast("请先完成实名认证!");
        started(add, MineCertificationActivity.class);
        assertTrue(add.isFinishing());
    }

    @Test
    public void unknownCardNumberLeavesTheBankToBePickedAndAWrongCodeAddsNoCard() {
        Store.User u = member(0);
        MineAddBankCardActivity add = open(MineAddBankCardActivity.class);
        waitFor(() -> text(add, R.id.et_real_name).equals("王五"));
        type(add, R.id.et_bank_card, "999999999000");
        settle();
        // An unknown number leaves the bank name empty so the member picks it from the list.
        assertEquals("", text(add, R.id.et_bank_type));
        click(add, R.id.et_bank_type);
        AlertDialog banks = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("中国工商银行", banks.getListView().getAdapter().getItem(0).toString());
        shadowOf(banks).clickOnItem(0);
        assertEquals("中国工商银行", text(add, R.id.et_bank_type));

        fill(add, R.id.et_bank_card, "6222020000111122223");
        fill(add, R.id.et_bank_phone, u.phone);
        click(add, R.id.tv_send_code);
        waitToast("验证码已发送");
        // Always sends a code different from the one generated: "000000" unless that was the one
        // sent, then "111111".
        fill(add, R.id.et_verify_code, "000000".equals(store().lastCode(u.phone)) ? "111111" : "000000");
        click(add, R.id.et_bank_address);
        // Stands in for the three address pickers by answering with result code 17 and the
        // district as a ShengBean entry.
        shadowOf(add).receiveResult(forResult(add), 17,
                new Intent().putExtra("bean", area("440305", "南山区")));
        click(add, R.id.btn_confirm);
        waitToast("验证码错误");
        synchronized (store()) {
            assertTrue(u.bankCards.isEmpty());
        }
    }

    private static ShengBean.DataBean area(String id, String name) {
        ShengBean.DataBean b = new ShengBean.DataBean();
        b.id = b.code = id;
        b.areaName = name;
        return b;
    }

    @Test
    public void signingACardChecksTheHolderAndTheCode() {
        Store.User u = member(0);
        AddBankActivity add = open(AddBankActivity.class);
        fill(add, R.id.etPhone, u.phone);
        fill(add, R.id.etNumber, "6222021234000033334");
        fill(add, R.id.etIdCard, u.idcard);
        // A holder name unlike the member's certified name is refused before any code is sent.
        fill(add, R.id.etName, "赵六");
        click(add, R.id.btnCode);
        waitToast("持卡人信息与实名认证不一致");

        fill(add, R.id.etName, u.realName);
        click(add, R.id.btnCode);
        waitToast("验证码已发送");
        // A code other than the sent one must leave the screen open and add no agreement.
        fill(add, R.id.etCode, "000000".equals(store().lastCode(u.phone)) ? "111111" : "000000");
        click(add, R.id.btn_ok);
        waitToast("验证码错误");
        assertFalse(add.isFinishing());
        synchronized (store()) {
            assertTrue(u.agreements.isEmpty());
        }
    }

    @Test
    public void alipayAccountNeedsAValidPhoneAndIsAddedOnce() {
        Store.User u = member(0);
        AddZfbActivity add = open(AddZfbActivity.class);
        fill(add, R.id.etNumber, "wangwu@example.com");
        fill(add, R.id.etName, "王五");
        // Seven digits is no valid mobile number, so the screen refuses before sending anything.
        fill(add, R.id.etPhone, "1391234");
        click(add, R.id.btn_ok);
        assertEquals("请输入正确格式的手机号码！", ShadowToast.getTextOfLatestToast());
        // An account with the same name is placed in the store first, so the second try must be
        // refused as a duplicate.
        Store.Alipay had = new Store.Alipay();
        had.id = "a" + SEQ.incrementAndGet();
        had.alipayAccount = "wangwu@example.com";
        synchronized (store()) {
            u.alipays.add(had);
        }
        fill(add, R.id.etPhone, u.phone);
        click(add, R.id.btn_ok);
        waitToast("该支付宝账号已添加");
        assertFalse(add.isFinishing());
        synchronized (store()) {
            assertEquals(1, u.alipays.size());
        }
    }

    @Test
    public void topUpsRefuseAnEmptyNumberAndSendSignedOutUsersToLogin() {
        Store.User u = member(0);
        RefueCardActivity fuel = open(RefueCardActivity.class);
        click(fuel, R.id.two_money);
        assertEquals("请输入加油卡号！", ShadowToast.getTextOfLatestToast());
        PayPhoneActivity phone = open(PayPhoneActivity.class);
        fill(phone, R.id.et_pay_phone, "1391234");
        click(phone, R.id.two_money);
        assertEquals("请输入正确格式的手机号码！", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(lastRecharge(u));

        // Clearing preferences signs the member out, so both top-up screens send to login and
        // close instead of ordering.
        prefs().clear();
        PayPhoneActivity out = open(PayPhoneActivity.class);
        fill(out, R.id.et_pay_phone, "13912345678");
        click(out, R.id.five_money);
        started(out, LoginActivity.class);
        assertTrue(out.isFinishing());
        RefueCardActivity fuelOut = open(RefueCardActivity.class);
        fill(fuelOut, R.id.et_refue_phone, "1000113200001234567");
        click(fuelOut, R.id.five_money);
        started(fuelOut, LoginActivity.class);
        assertTrue(fuelOut.isFinishing());
        settle();
        // The expired-login toast arrives later, after the screens have closed, so it is checked
        // after settle.
        assertEquals("登陆过期,请重新登录！", ShadowToast.getTextOfLatestToast());
    }
}

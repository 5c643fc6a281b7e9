/*
 * Robolectric tests that drive the asset screens (recruit centre, gold beans, gold seeds, land,
 * mall points and vouchers) against the in-process server's Store. Each test builds its own
 * signed-in user with newUser, opens a screen, and acts on it through click, type and pick, which
 * idle the main looper after each step. follow moves from screen to screen by reopening the intent
 * each screen started. Answers come from server threads, so results are awaited with waitFor or
 * waitForToast and then checked both on screen and directly on the Store.User fields.
 */
package com.gartedor.polo;

import static com.gartedor.polo.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.gartedor.polo.activity.MainActivity;
import com.gartedor.polo.dialog.MessDialog;
import com.gartedor.polo.dialog.PayPwdDialog;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.me.form.*;
import com.gartedor.polo.me.form.recordlist.*;
import com.gartedor.polo.server.Store;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

/** The recruit centre, gold beans, gold seeds, land, mall points, vouchers and member transfer. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {
    /**
     * Set as both the login and the trade password of every user that newUser builds, so all of
     * them share one pair of passwords.
     */
    private static final String HASH_123456 = "8d969eef6ecad3c29a3a629280e686cf0c3f5d5a86aff3ca12020c923adc6c92";
    /**
     * Shared by every test in the run, so each newUser call gets a distinct id and phone; for
     * example, the first call gives n=1, id "90901" and phone "13909090001".
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    /**
     * JUnit runs this even after a failed test, so looper work that a test leaves behind never
     * reaches the next one.
     */
    @After
    public void tearDown() {
        settle();
    }

    /** A new registered user of our own, signed in, holding the given assets. */
    private static Store.User newUser(double beans, double seeds, double points, double vouchers) {
        // Builds the user directly in the Store rather than through a registration screen, so each
        // test starts from exactly the balances it passes in.
        Store.User u = new Store.User();
        int n = SEQ.incrementAndGet();
        u.id = String.valueOf(90900 + n);
        u.phone = String.format("1390909%04d", n);
        u.password = HASH_123456;
        u.tradePassword = HASH_123456;
        u.introCode = "A" + u.id;
        u.greens = beans;
        u.dollarBalance = seeds;
        u.mallIntegration = points;
        u.vouchers = vouchers;
        // Uses the same monitor that signIn takes, so the add cannot interleave with server
        // threads that read the user list.
        synchronized (store()) {
            store().users.add(u);
        }
        // signIn finds the user by phone and writes that user into the prefs, so whichever user
        // was made last is the signed-in one.
        return signIn(u.phone);
    }

    /**
     * Idling runs work that the click posted at once, but a server answer arrives later, so
     * callers follow this with waitFor when a reply matters.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setText fires the screen's text watchers; idling lets their posted work run, such as the
     * count mirrored into tvShoppingCount.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * In these tests position 0 holds no account: a spinner with one account counts 2, and leaving
     * 0 selected is refused with "请选择账号".
     */
    private static void pick(Activity a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows a record list shows, one text per row. */
    private static String rows(Activity a, int listId) {
        return rows((RecyclerView) a.findViewById(listId));
    }

    /**
     * A RecyclerView binds rows only during layout, so an exact 1080×4000 measure and layout
     * creates the row views before shown reads them; rows that fall below 4000 pixels would not be
     * read.
     */
    private static String rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return shown(rv);
    }

    /**
     * Only the latest toast is compared, so the step before must leave a different latest toast,
     * or this returns at once.
     */
    private static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /**
     * Fails unless the newest dialog is a showing PayPwdDialog; an empty password is refused by
     * the dialog itself, before any request is made.
     */
    private static void payWith(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PayPwdDialog && dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_pay_pwd)).setText(password);
        dialog.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, and open builds the new
     * screen from that same intent so its extras carry over; the screen that started it stays open
     * for later clicks.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = nextStarted(from);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    @Test
    public void recruitCentreShowsTheAssetsAndOpensEachScreen() {
        Store.User u = newUser(300, 40, 25, 12);
        MainActivity main = open(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_nav_bar)).selectTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> main.findViewById(R.id.rl_apply) != null && main.findViewById(R.id.rl_apply).isShown());
        click(main, R.id.rl_apply);
        RecruitVipActivity hub = follow(main, RecruitVipActivity.class);
        waitFor(() -> text(hub, R.id.tv_shop_vour).equals("12.0"));
        assertEquals("300.0", text(hub, R.id.tv_gold_bean));
        assertEquals("40.0", text(hub, R.id.tv_gold_grain));
        waitFor(() -> text(hub, R.id.tv_mall_integration).equals("25.0"));
        // The first tab's title carries the count of running land, which is 0 for a new user.
        waitFor(() -> ((TabLayout) hub.findViewById(R.id.tab_layout)).getTabAt(0).getText().toString().equals("正在进行(0)"));
        int[] rowIds = {R.id.rl_gold_bean, R.id.rl_gold_grain, R.id.rl_ground, R.id.rl_mall_integration,
                R.id.rl_vip_trans, R.id.rl_shop_quan};
        Class<?>[] screens = {GoldBeanActivity.class, GoldGrainActivity.class, GroundActivity.class,
                MallIntegrationActivity.class, VipTransActivity.class, ShopQuanActivity.class};
        // Each pass clicks a row and checks only the class of the screen it started; nextStarted
        // consumes that intent, so the next pass sees only the new one.
        for (int i = 0; i < rowIds.length; i++) {
            click(hub, rowIds[i]);
            assertEquals(screens[i].getName(), nextStarted(hub).getComponent().getClassName());
        }
        click(hub, R.id.rl_shop_vour);
        // follow reuses the hub's intent, so the 12.0 shown here arrives through that intent, the
        // same "value" extra that the voucher test sets by hand.
        ShopVourActivity vour = follow(hub, ShopVourActivity.class);
        assertEquals("余额：12.0", text(vour, R.id.tv_balance));
    }

    @Test
    public void goldBeansExchangeForMallPointsAndMoneyAndListTheRecords() {
        Store.User u = newUser(300, 0, 5, 0);
        // Gives the user one Alipay account so that the payout spinner has an entry to pick.
        Store.Alipay ali = new Store.Alipay();
        ali.id = "a" + u.id;
        ali.alipayAccount = "bean" + u.id + "@example.com";
        ali.name = "金豆";
        ali.status = "1";
        u.alipays.add(ali);
        GoldBeanActivity beans = open(GoldBeanActivity.class);
        waitFor(() -> text(beans, R.id.tv_balance).equals("300.0"));

        click(beans, R.id.btn_exchange_mall_integral);
        ExchangeMallIntegralActivity points = follow(beans, ExchangeMallIntegralActivity.class);
        type(points, R.id.etCount, "100");
        waitFor(() -> text(points, R.id.tvShoppingCount).equals("100"));
        click(points, R.id.btn_ok);
        waitFor(points::isFinishing);
        // 300 beans − 100 = 200, and 5 points + 100 = 105: one bean buys one mall point.
        assertEquals(200, u.greens, 0);
        assertEquals(105, u.mallIntegration, 0);

        click(beans, R.id.btn_exchange_money);
        ExchangeMoneyActivity money = follow(beans, ExchangeMoneyActivity.class);
        waitFor(() -> text(money, R.id.tvHuiLv).equals("0.9"));
        type(money, R.id.etRealName, "金豆");
        click(money, R.id.rb_zfb);
        waitFor(() -> ((Spinner) money.findViewById(R.id.etZfb)).getCount() == 2);
        pick(money, R.id.etZfb, 1);
        type(money, R.id.etJinE, "50");
        // 50 beans at the shown rate of 0.9 pay out 45.
        waitFor(() -> text(money, R.id.tvMoney).equals("45"));
        click(money, R.id.btn_ok);
        waitFor(money::isFinishing);
        // 200 − 50 = 150 beans remain after the money exchange.
        assertEquals(150, u.greens, 0);

        click(beans, R.id.tv_right_titles);
        JinDouListActivity list = follow(beans, JinDouListActivity.class);
        waitFor(() -> rows(list, R.id.mall_list).contains("兑换人民币"));
        // Each row reads type, balance after, signed amount, newest first: the money exchange left
        // 150.0 after −50.0, and the earlier point exchange left 200.0 after −100.0.
        assertTrue(rows(list, R.id.mall_list).startsWith("兑换人民币\n150.0\n-50.0\n"));
        assertTrue(rows(list, R.id.mall_list).contains("金豆兑换商城积分\n200.0\n-100.0\n"));
    }

    @Test
    public void goldSeedsAreBoughtByPayingThePlatformAndListTheRecords() {
        Store.User u = newUser(0, 130, 0, 0);
        GoldGrainActivity seeds = open(GoldGrainActivity.class);
        waitFor(() -> text(seeds, R.id.tv_balance).equals("130.0"));
        click(seeds, R.id.btn_buy_gold_grain);
        BuyGoldGrainActivity buy = follow(seeds, BuyGoldGrainActivity.class);
        // Position 1 is the Alipay payee: the dialog checked below shows an Alipay number and no
        // bank branch, while position 2 shows the bank details.
        pick(buy, R.id.spinner_pay_method, 1);
        type(buy, R.id.etRealName, "种子");
        type(buy, R.id.et_money, "10");
        click(buy, R.id.btn_switch);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        Store.Purchase p = u.purchases.get(0);
        // 70 is what 10 seeds cost at the store's seed price, the same count × seedPrice that the
        // bank-branch test computes for 2 seeds.
        assertEquals(70, p.arrivalDollar, 0);
        String shown = shown(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("您的打款编号为:" + p.orderNumber));
        assertTrue(shown, shown.contains("支付宝号：" + store().settings.payeeAlipay));
        assertTrue(shown, shown.contains("需要给平台付款： ￥70.0 元"));
        assertTrue(shown, !shown.contains("开户行"));
        // tv_yes copies the payee's Alipay account, which the toast confirms.
        dialog.findViewById(R.id.tv_yes).performClick();
        assertEquals("复制支付宝账号成功", toast());
        // Paying the platform only records a purchase; the seed balance stays at 130 until
        // something credits it.
        assertEquals(130, u.dollarBalance, 0);

        click(seeds, R.id.btn_buy_ground);
        GroundListActivity lands = follow(seeds, GroundListActivity.class);
        waitFor(() -> rows(lands, R.id.rv).contains("一号田"));
        ((RecyclerView) lands.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        BuyGroundActivity land = follow(lands, BuyGroundActivity.class);
        // Opened from the seed screen, the land purchase preselects seeds and hides the bean
        // option.
        assertTrue(((RadioButton) land.findViewById(R.id.rb_jin_zhong_zi)).isChecked());
        assertEquals(View.GONE, land.findViewById(R.id.rb_jin_dou).getVisibility());
        type(land, R.id.et_buy_count, "1");
        click(land, R.id.btn_buy);
        payWith("123456");
        waitFor(land::isFinishing);

        click(seeds, R.id.tv_right_titles);
        JinZzListActivity list = follow(seeds, JinZzListActivity.class);
        // 130 − 100 leaves 30.0, so one unit of the first land costs 100 seeds.
        waitFor(() -> rows(list, R.id.mall_list).startsWith("购买土地\n30.0\n-100.0\n"));
    }

    @Test
    public void landIsBoughtWithThePayPasswordAndShownInProgress() {
        Store.User u = newUser(250, 0, 0, 0);
        GroundActivity ground = open(GroundActivity.class);
        // tv_balance on this screen shows "0" for a user who holds no land.
        waitFor(() -> text(ground, R.id.tv_balance).equals("0"));
        click(ground, R.id.btn_buy_ground);
        GroundListActivity list = follow(ground, GroundListActivity.class);
        waitFor(() -> rows(list, R.id.rv).contains("二号田"));
        RecyclerView rv = list.findViewById(R.id.rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        BuyGroundActivity buy = follow(list, BuyGroundActivity.class);
        assertEquals("一号田", text(buy, R.id.tv_name));
        // The bean option's label carries the bean balance, so the wait also confirms that the
        // balance has loaded.
        waitFor(() -> text(buy, R.id.rb_jin_dou).equals("金豆250.0"));
        type(buy, R.id.et_buy_count, "2");
        click(buy, R.id.rb_jin_dou);
        click(buy, R.id.btn_buy);
        payWith("123456");
        waitFor(buy::isFinishing);
        assertEquals("购买成功", toast());
        // Two units at 100 beans each take 250 down to 50, and they are stored as one land entry
        // with a count of 2.
        assertEquals(50, u.greens, 0);
        assertEquals(1, u.lands.size());
        assertEquals(2, u.lands.get(0).count);

        RecruitVipActivity hub = open(RecruitVipActivity.class);
        waitFor(() -> text(hub, R.id.tv_ground).equals("2"));
        waitFor(() -> ((TabLayout) hub.findViewById(R.id.tab_layout)).getTabAt(0).getText().toString().equals("正在进行(1)"));
        waitFor(() -> rows(hub, R.id.rv).contains("一号田300"));
    }

    @Test
    public void mallPointsShowTheBalanceTheRecordsAndTheCardPages() {
        Store.User u = newUser(60, 0, 40, 0);
        ExchangeMallIntegralActivity exchange = open(ExchangeMallIntegralActivity.class);
        type(exchange, R.id.etCount, "10");
        click(exchange, R.id.btn_ok);
        // 60 beans − 10 leave 50, and 40 points + 10 give the 50 that the points screen must show.
        waitFor(exchange::isFinishing);

        MallIntegrationActivity points = open(MallIntegrationActivity.class);
        waitFor(() -> text(points, R.id.tv_balance).equals("余额：50.0"));
        click(points, R.id.tv_right_titles);
        JiFenListActivity list = follow(points, JiFenListActivity.class);
        waitFor(() -> rows(list, R.id.mall_list).startsWith("兑换商城积分\n50.0\n+10.0\n"));
        assertEquals(50, u.mallIntegration, 0);

        click(points, R.id.Redeem_card);
        WuBaiActivity five = follow(points, WuBaiActivity.class);
        String url = shadowOf((WebView) five.findViewById(R.id.wubai_webview)).getLastLoadedUrl();
        // The card page URL is built from Mall_SHOP plus the token and userId that signIn wrote
        // into the prefs.
        assertTrue(url, url.startsWith(HttpConfig.Mall_SHOP + "dealDetail?token=" + u.token + "&userId=" + u.id));
        click(points, R.id.Redeem_card_qian);
        YiQianActivity thousand = follow(points, YiQianActivity.class);
        url = shadowOf((WebView) thousand.findViewById(R.id.qian_webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(HttpConfig.Mall_SHOP + "dealDetail?token=" + u.token));
        click(points, R.id.Purchase_goods);
        Intent home = nextStarted(points);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Purchase_goods starts MainActivity with action "HOME" and finishes the points screen.
        assertEquals("HOME", home.getStringExtra("action"));
        assertTrue(points.isFinishing());
    }

    @Test
    public void vouchersAreBoughtWithSeedsTransferredToAMemberAndListed() {
        Store.User u = newUser(0, 50, 0, 20);
        Store.User other = newUser(0, 0, 0, 0);
        // other was created after u and so became the signed-in user; this signs u in again with
        // fresh tokens.
        signIn(u.phone);
        // The balance reaches this screen only through the "value" extra, which is why the text
        // matches at once without a wait.
        Intent intent = new Intent(app(), ShopVourActivity.class).putExtra("value", "20.0");
        ShopVourActivity vour = open(ShopVourActivity.class, intent);
        assertEquals("余额：20.0", text(vour, R.id.tv_balance));

        click(vour, R.id.btn_shop_voucher);
        ShopQuanActivity quan = follow(vour, ShopQuanActivity.class);
        // rb_yhk pays for vouchers with seeds: in the bank-branch test, 3 vouchers against 2 seeds
        // are refused with "金种子不足".
        click(quan, R.id.rb_yhk);
        type(quan, R.id.etJinE, "5");
        click(quan, R.id.btn_ok);
        waitForToast("兑换成功");
        // One seed per voucher: vouchers go from 20 to 25 and seeds from 50 to 45.
        waitFor(() -> u.vouchers == 25);
        assertEquals(45, u.dollarBalance, 0);

        click(vour, R.id.btn_vip);
        VipTransActivity trans = follow(vour, VipTransActivity.class);
        type(trans, R.id.etPhone, other.phone);
        type(trans, R.id.etNumber, "8");
        type(trans, R.id.etPass, "123456");
        click(trans, R.id.btn_ok);
        waitFor(trans::isFinishing);
        assertEquals("转账成功", toast());
        // 25 − 8 = 17 stay with u and 0 + 8 reach other.
        assertEquals(17, u.vouchers, 0);
        assertEquals(8, other.vouchers, 0);

        click(vour, R.id.tv_right_titles);
        MallListActivity list = follow(vour, MallListActivity.class);
        waitFor(() -> rows(list, R.id.mall_list).contains("购物券充值"));
        // The newest record is the transfer, 17.0 after −8.0; the recharge before it left 25.0
        // after +5.0.
        assertTrue(rows(list, R.id.mall_list).startsWith("会员互转\n17.0\n-8.0\n"));
        assertTrue(rows(list, R.id.mall_list).contains("购物券充值\n25.0\n+5.0\n"));
    }

    // ---- the rules ----

    @Test
    public void beanExchangesAboveTheBalanceAreRefusedAndTheBankCardBranchPaysOut() {
        Store.User u = newUser(30, 0, 0, 0);
        ExchangeMallIntegralActivity points = open(ExchangeMallIntegralActivity.class);
        // Blank-field checks run on the screen itself, so their toasts are asserted right away,
        // while balance refusals come from the server and are awaited.
        click(points, R.id.btn_ok);
        assertEquals("请输入兑换数量", toast());
        type(points, R.id.etCount, "31");
        click(points, R.id.btn_ok);
        waitForToast("金豆不足");
        // A refused exchange keeps the screen open and leaves both balances unchanged.
        assertFalse(points.isFinishing());
        assertEquals(30, u.greens, 0);
        assertEquals(0, u.mallIntegration, 0);

        Store.BankCard card = new Store.BankCard();
        card.id = "c" + u.id;
        card.bankNumber = "6217001234500" + u.id;
        // A bank card added to agreements becomes the one account that the bank-card spinner
        // lists.
        u.agreements.add(card);
        ExchangeMoneyActivity money = open(ExchangeMoneyActivity.class);
        click(money, R.id.btn_ok);
        // Local checks run in order: real name, then receiving method, then account; each toast
        // shows only once the earlier field is filled.
        assertEquals("请输入真实姓名!", toast());
        type(money, R.id.etRealName, "金豆");
        click(money, R.id.btn_ok);
        assertEquals("请选择收款方式", toast());
        click(money, R.id.rb_yhk);
        waitFor(() -> ((Spinner) money.findViewById(R.id.etZfb)).getCount() == 2);
        click(money, R.id.btn_ok);
        assertEquals("请选择账号", toast());
        pick(money, R.id.etZfb, 1);
        type(money, R.id.etJinE, "31");
        click(money, R.id.btn_ok);
        waitForToast("金豆不足");
        assertEquals(30, u.greens, 0);
        // Exchanging exactly the whole balance of 30 is accepted and leaves 0, so only amounts
        // above the balance are refused.
        type(money, R.id.etJinE, "30");
        click(money, R.id.btn_ok);
        waitFor(money::isFinishing);
        assertEquals(0, u.greens, 0);
    }

    @Test
    public void landNeedsACountAnAccountTheRightPayPasswordAndEnoughAssets() {
        Store.User u = newUser(100, 99, 0, 0);
        GroundListActivity list = open(GroundListActivity.class);
        waitFor(() -> rows(list, R.id.rv).contains("三号田"));
        RecyclerView rv = list.findViewById(R.id.rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        BuyGroundActivity buy = follow(list, BuyGroundActivity.class);
        // A count of 0 is refused locally before the payment method is even checked.
        type(buy, R.id.et_buy_count, "0");
        click(buy, R.id.btn_buy);
        assertEquals("请输入正确的数量", toast());
        type(buy, R.id.et_buy_count, "1");
        click(buy, R.id.btn_buy);
        assertEquals("请选择账户", toast());
        click(buy, R.id.rb_jin_dou);
        click(buy, R.id.btn_buy);
        payWith("");
        assertEquals("请输入支付密码", toast());
        payWith("654321");
        // A wrong pay password is refused by the server, so the toast is awaited, and the dialog
        // can be used again.
        waitForToast("交易密码错误");
        click(buy, R.id.rb_jin_zhong_zi);
        click(buy, R.id.btn_buy);
        payWith("123456");
        // 99 seeds do not cover the 100 that one unit costs, while the 100 beans would; the
        // refusal follows the chosen payment method.
        waitForToast("金种子不足");
        assertFalse(buy.isFinishing());
        assertTrue(u.lands.isEmpty());
        assertEquals(100, u.greens, 0);
        assertEquals(99, u.dollarBalance, 0);

        // The third row's land is refused by the server with "该土地不可购买" even though the beans would
        // cover it.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        BuyGroundActivity soldOut = follow(list, BuyGroundActivity.class);
        type(soldOut, R.id.et_buy_count, "1");
        click(soldOut, R.id.rb_jin_dou);
        click(soldOut, R.id.btn_buy);
        payWith("123456");
        waitForToast("该土地不可购买");
        // With no trade password stored, the server refuses with "请先设置交易密码" even though the dialog
        // was given a password.
        u.tradePassword = null;
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        BuyGroundActivity noPassword = follow(list, BuyGroundActivity.class);
        type(noPassword, R.id.et_buy_count, "1");
        click(noPassword, R.id.rb_jin_dou);
        click(noPassword, R.id.btn_buy);
        payWith("123456");
        waitForToast("请先设置交易密码");
        assertTrue(u.lands.isEmpty());
    }

    @Test
    public void landTabsListRunningAndEndedLandAndReloadOnPull() {
        Store.User u = newUser(0, 0, 0, 0);
        Store.Land ended = new Store.Land();
        ended.id = "e" + u.id;
        // Type 1 land shows as "一号田" in the ended list below; a start 31 days back places it there
        // rather than among running land.
        ended.fType = 1;
        ended.count = 3;
        ended.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(store().now() - 31L * 86400000));
        u.lands.add(ended);
        RecruitVipActivity hub = open(RecruitVipActivity.class);
        waitFor(() -> ((TabLayout) hub.findViewById(R.id.tab_layout)).getTabAt(0).getText().toString().equals("正在进行(0)"));
        assertEquals("0", text(hub, R.id.tv_ground));
        // With no running land, the count reads "0" and the first tab's list has no rows at all.
        assertEquals("", rows(hub, R.id.rv));

        Store.Land running = new Store.Land();
        running.id = "r" + u.id;
        running.fType = 2;
        running.count = 1;
        running.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(store().now() - 6L * 86400000));
        // The hub is already open, so this add takes the store's monitor against server threads
        // that may be reading the list.
        synchronized (store()) {
            u.lands.add(running);
        }
        SmartRefreshLayout pull = hub.findViewById(R.id.refreshLayout);
        pull.autoRefresh();
        // The row after the pull is name with price, day 6 of 60, 90.0 and 1.8倍, matching the
        // start set 6 days back.
        waitFor(() -> rows(hub, R.id.rv).equals("二号田900.0\n6/60天\n90.0\n1.8倍\n"));
        // Loading finished the pull, so the refresh state is cleared.
        assertFalse(pull.isRefreshing());

        ((TabLayout) hub.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Takes the second fragment in the manager's list as the ended-land tab.
        RecyclerView endedList = hub.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv);
        waitFor(() -> rows(endedList).startsWith("一号田"));
        assertFalse(rows(endedList).contains("二号田"));
    }

    @Test
    public void transfersGoOnlyToAnotherRegisteredMemberWithinTheBalance() {
        // other is created first so that u, made last, is the signed-in user.
        Store.User other = newUser(0, 0, 0, 0);
        Store.User u = newUser(0, 0, 0, 10);
        VipTransActivity trans = open(VipTransActivity.class);
        click(trans, R.id.btn_ok);
        assertEquals("请输入对方手机号!", toast());
        // This phone is unused only while newUser has run fewer than 9999 times, since n=9999
        // formats to the same number.
        type(trans, R.id.etPhone, "13909099999");
        click(trans, R.id.btn_ok);
        assertEquals("请输入数量!", toast());
        type(trans, R.id.etNumber, "4");
        click(trans, R.id.btn_ok);
        // Local checks run in order: phone, count, then second password; the server then checks
        // the payee, self-transfer, the password and the balance.
        assertEquals("请输入二级密码!", toast());
        type(trans, R.id.etPass, "123456");
        click(trans, R.id.btn_ok);
        waitForToast("对方账号不存在");
        type(trans, R.id.etPhone, u.phone);
        click(trans, R.id.btn_ok);
        waitForToast("不能转给自己");
        type(trans, R.id.etPhone, other.phone);
        type(trans, R.id.etPass, "654321");
        click(trans, R.id.btn_ok);
        waitForToast("交易密码错误");
        type(trans, R.id.etPass, "123456");
        type(trans, R.id.etNumber, "11");
        click(trans, R.id.btn_ok);
        // 11 is more than the 10 vouchers held; the assertions below confirm that a refused
        // transfer moves nothing and writes no record.
        waitForToast("购物券不足");
        assertFalse(trans.isFinishing());
        assertEquals(10, u.vouchers, 0);
        assertEquals(0, other.vouchers, 0);
        assertTrue(u.records.isEmpty());
    }

    @Test
    public void purchasesPaidToThePlatformShowTheBankPayeeAndSeedsMustCoverVouchers() {
        Store.User u = newUser(0, 2, 0, 0);
        ShopQuanActivity quan = open(ShopQuanActivity.class);
        click(quan, R.id.rb_yhk);
        type(quan, R.id.etJinE, "3");
        click(quan, R.id.btn_ok);
        waitForToast("金种子不足");
        click(quan, R.id.rb_zfb);
        click(quan, R.id.btn_ok);
        // Choosing rb_zfb requires a purchase method from spinner_type, checked before any request
        // is made.
        assertEquals("请选择购买方式", toast());
        // Position 2 is the bank payee, so the dialog shows the bank number and branch and no
        // Alipay line.
        pick(quan, R.id.spinner_type, 2);
        click(quan, R.id.btn_ok);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessDialog);
        String shown = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        Store.Settings set = store().settings;
        assertTrue(shown, shown.contains("收款账号：" + set.payeeBankNumber + "\n开户行：" + set.payeeBankArea));
        assertTrue(shown, !shown.contains("支付宝号"));
        assertTrue(shown, shown.contains("购买的购物券数量为： 3 个\n"));
        // The amount due is 3 × voucherPrice, concatenated into the text just as the dialog prints
        // it.
        assertTrue(shown, shown.contains("需要给平台付款： ￥" + 3 * set.voucherPrice + " 元"));
        assertEquals(0, u.vouchers, 0);
        // The request is stored as a purchase of kind "vouchers" without crediting any vouchers.
        assertEquals("vouchers", u.purchases.get(0).kind);

        BuyGoldGrainActivity seeds = open(BuyGoldGrainActivity.class);
        type(seeds, R.id.etRealName, "种子");
        type(seeds, R.id.et_money, "2");
        click(seeds, R.id.btn_switch);
        assertEquals("请选择付款方式", toast());
        pick(seeds, R.id.spinner_pay_method, 2);
        click(seeds, R.id.btn_switch);
        // The voucher dialog may still be the latest, so the wait requires the second purchase and
        // a dialog whose text shows 2 seeds.
        waitFor(() -> u.purchases.size() == 2 && ShadowDialog.getLatestDialog().isShowing()
                && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("兑换金种子数量为： 2 个"));
        shown = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("开户行：" + set.payeeBankArea));
        assertTrue(shown, shown.contains("需要给平台付款： ￥" + 2 * set.seedPrice + " 元"));
        // A platform seed purchase leaves the balance at 2 until something credits it.
        assertEquals(2, u.dollarBalance, 0);
    }
}

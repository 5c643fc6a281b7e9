/*
 * Drives mall, auction, web-host and cashier screens under Robolectric against the shared Store,
 * whose users and orders each test seeds through newUser before opening screens. Helpers advance
 * the main looper, lay views out at full size to read their text, click Mine-tab rows and open the
 * activity they start. They also play a WebView page's start and finish so the host's reply can be
 * read back as the last loaded URL. Tests under jobs check what each screen shows or starts; tests
 * under rules check empty, refused, foreign-page and stale-tab cases.
 */
package com.gartedor.polo;

import static com.gartedor.polo.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.gartedor.polo.activity.MainActivity;
import com.gartedor.polo.activity.MainActivityHome;
import com.gartedor.polo.activity.PaymentActivity;
import com.gartedor.polo.activity.PopActivity;
import com.gartedor.polo.activity.PosActivity;
import com.gartedor.polo.fragment.TabFragment;
import com.gartedor.polo.home.activity.MallActivity;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.me.AccountSafeActivity;
import com.gartedor.polo.me.MineAddBankCardActivity;
import com.gartedor.polo.me.MineAuctionOrderDetailActivity;
import com.gartedor.polo.me.MineAuctionVueActivity;
import com.gartedor.polo.me.MineLogisticsInfoActivity;
import com.gartedor.polo.me.MineOrderActivity;
import com.gartedor.polo.me.MineOrderDetailActivity;
import com.gartedor.polo.me.MineWithdrawActivity;
import com.gartedor.polo.me.MineZFBVueActivity;
import com.gartedor.polo.me.ShopWebActivity;
import com.gartedor.polo.me.ShouYinActivity;
import com.gartedor.polo.me.VueCommonActivity;
import com.gartedor.polo.me.adapter.MyPagerAdapter;
import com.gartedor.polo.me.form.BuyShoppingCardWebViewActivity;
import com.gartedor.polo.me.fragment.AuctionAllFragment;
import com.gartedor.polo.me.fragment.AuctionMeFragment;
import com.gartedor.polo.me.fragment.AuctionSignFragment;
import com.gartedor.polo.server.Store;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Mall orders and logistics, auctions, the web hosts and their bridges, the cashier screens. */
@RunWith(RobolectricTestRunner.class)
public class MallWebTest {

    /**
     * Counts the users newUser makes across the whole run, never reset, so ids and phone numbers
     * differ between tests.
     */
    private static int serial;

    @After
    public void tearDown() {
        settle();
    }

    @Before
    public void setUp() {
        store().settings.version = 1;
    }

    /** A new user of the server, signed in, with mall orders in the given states (goods 2 and 3 in turn, newest last). */
    private static Store.User newUser(int... states) {
        Store.User u = new Store.User();
        // The store lock is held while the user is built and added; tests take the same lock when
        // they later change an order's state.
        synchronized (store()) {
            // The parts are joined as strings: serial 4 with nanoTime ending in 000052 gives 7452.
            u.id = "7" + ++serial + System.nanoTime() % 1000000;
            // The serial is padded to four digits, so serial 4 ends the phone in 0004; from 10000
            // on it is one digit longer.
            u.phone = "1390107" + String.format("%04d", serial);
            for (int i = 0; i < states.length; i++) {
                Store.MallOrder o = new Store.MallOrder();
                // An order id is the user id, a 0 and the index, so the third order of user 7452
                // is 745202.
                o.id = u.id + "0" + i;
                o.goodsSkuId = i % 2 == 0 ? "2" : "3";
                o.goodsCount = 1;
                o.state = states[i];
                // Only state 4 gets a rejection reason; every other state leaves it null.
                o.reason = o.state == 4 ? "库存不足，订单已退款" : null;
                o.createTime = "2019-05-0" + (i + 1) + " 10:00:00";
                u.mallOrders.add(o);
            }
            store().users.add(u);
        }
        return signIn(u.phone);
    }

    private static void idle() {
        // Runs main-looper work due within 300 ms of simulated time; anything posted for later
        // stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** What a view shows when laid out at full length (lists render only the rows that fit). */
    private static String full(View v) {
        // Exact 1080 by 20000 specs force a full layout pass, so a list binds every row that fits
        // in that height; rows beyond 20000 pixels would still be left out.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
        return shown(v);
    }

    /** A tap; ButterKnife takes the next tap only once the looper ran. */
    private static void click(View v) {
        v.performClick();
        idle();
    }

    private static MainActivity mineTab() {
        MainActivity main = open(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_nav_bar)).selectTab(3);
        idle();
        return main;
    }

    /** Clicks a row of the Mine tab and opens the screen it starts. */
    private static <T extends Activity> T fromMine(MainActivity main, int id, Class<T> cls) {
        // Earlier starts are cleared so nextStarted returns the activity this click started, not
        // one left from a previous step.
        shadowOf(main).clearNextStartedActivities();
        click(main.findViewById(id));
        Intent next = nextStarted(main);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Opening with the started intent itself lets its extras, such as a starting tab or an id,
        // reach the new screen.
        return open(cls, next);
    }

    /** Selects an order tab and returns what its page shows once its answer came. */
    private static String tab(MineOrderActivity orders, int i) {
        ((TabLayout) orders.findViewById(R.id.tab_layout)).getTabAt(i).select();
        idle();
        // The page's view is null until its fragment exists, so the check waits for the view and
        // then for either a row label or the empty marker; a page that stays blank never meets it.
        waitFor(() -> page(orders, i) != null && (full(page(orders, i)).contains("商品名称") || full(page(orders, i)).contains("暂无数据")));
        return full(page(orders, i));
    }

    private static View page(MineOrderActivity orders, int i) {
        return ((MyPagerAdapter) ((ViewPager) orders.findViewById(R.id.view_pager)).getAdapter()).getItem(i).getView();
    }

    private static WebView web(Activity a, int id) {
        return a.findViewById(id);
    }

    private static String last(WebView web) {
        // This is the last string handed to the WebView to load, a page URL or a javascript: call
        // alike.
        return shadowOf(web).getLastLoadedUrl();
    }

    private static String started(Activity a) {
        return nextStarted(a).getComponent().getClassName();
    }

    /** Lets the page finish loading and returns what the host then sent to it. */
    private static String finish(WebView web, String url) {
        // Calls the host's client as the WebView would, start then finish; if the host sends
        // nothing on finish, the result stays the URL loaded before.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        return last(web);
    }

    private static String userInfo(Store.User u, String token, boolean tradPassword) {
        // For token t, user 7452 and false this gives getUserInfo with one quoted JSON argument
        // holding token t, userId 7452 and tradPassword false.
        return "javascript:getUserInfo('{\"token\":\"" + token + "\",\"userId\":\"" + u.id + "\",\"tradPassword\":" + tradPassword + "}')";
    }

    // ---- jobs ----

    @Test
    public void mallOrdersShowUnderTheirStatusTabs() {
        // States 2, 1 and 4 give goods 2, 3 and 2 with creation days one, two and three; tab i
        // lists the orders in state i, and tab 0 lists all of them.
        newUser(2, 1, 4);
        MainActivity main = mineTab();
        MineOrderActivity orders = fromMine(main, R.id.tv_shop_total, MineOrderActivity.class);
        assertEquals("商城订单", text(orders, R.id.tv_title));
        String all = tab(orders, 0);
        // Newest first: the day-three order sits above the day-two one.
        assertTrue(all, all.indexOf("创建时间：2019-05-03") < all.indexOf("创建时间：2019-05-02"));
        assertTrue(all, all.contains("商品名称：花生油5L\n产品规格：5L\n零售价：89\n") && all.contains("创建时间：2019-05-01"));
        // Splitting on the logistics label and subtracting one counts its copies, so all three
        // rows carry the link.
        assertEquals(3, all.split("查看物流").length - 1);
        assertTrue(tab(orders, 2).contains("创建时间：2019-05-01"));
        String done = tab(orders, 3);
        // No order is in state 3, so that tab shows the empty marker and no row.
        assertTrue(done, done.contains("暂无数据") && !done.contains("商品名称"));
        assertTrue(tab(orders, 4).contains("驳回原因：库存不足，订单已退款\n零售价：59.9\n创建时间：2019-05-03"));
        // The row clicked picks the starting tab: all orders opens on tab 0, the waiting row on
        // tab 1.
        MineOrderActivity fromAll = fromMine(main, R.id.rl_order_all, MineOrderActivity.class);
        assertEquals(0, ((TabLayout) fromAll.findViewById(R.id.tab_layout)).getSelectedTabPosition());

        MineOrderActivity waiting = fromMine(main, R.id.rl_order_waiting, MineOrderActivity.class);
        assertEquals(1, ((TabLayout) waiting.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        String paid = tab(waiting, 1);
        // Tab 1 holds only the state-1 order, goods 3, and its row begins with the shop name.
        assertTrue(paid, paid.startsWith("商家名称：粮油旗舰店\n商品名称：花生油5L") && !paid.contains("东北大米"));
        // Tapping the row opens the goods page for its goods id 3 in VueCommonActivity.
        click(((RecyclerView) page(waiting, 1).findViewById(R.id.rv_mine_all)).getChildAt(0));
        VueCommonActivity goods = open(VueCommonActivity.class, nextStarted(waiting));
        assertEquals(HttpConfig.Mall_SHOP + "dealDetail?id=3&mark=0", last(web(goods, R.id.webView)));
        assertEquals("订单详情", text(open(MineOrderDetailActivity.class), R.id.tv_title));
    }

    @Test
    public void logisticsOfAShippedOrderShowItsTrace() {
        // Index 1 is the state-2 order with goods 3; it gets a tracking number and two traces, the
        // later one added second.
        Store.User u = newUser(1, 2);
        Store.MallOrder shipped = u.mallOrders.get(1);
        shipped.logisticsNumber = "YT20190502";
        for (String[] step : new String[][]{{"2019-05-02 18:00:00", "商家已发货"}, {"2019-05-03 09:00:00", "快件已到达广州转运中心"}}) {
            Store.Trace t = new Store.Trace();
            t.time = step[0];
            t.context = step[1];
            shipped.traces.add(t);
        }
        // The deliver row opens on tab 2, where the state-2 order sits.
        MineOrderActivity orders = fromMine(mineTab(), R.id.rl_order_deliver, MineOrderActivity.class);
        tab(orders, 2);
        click(page(orders, 2).findViewById(R.id.tv_view_logistics));
        MineLogisticsInfoActivity info = open(MineLogisticsInfoActivity.class, nextStarted(orders));
        // The order number fills only once the trace answer came, so the screen is read after
        // that.
        waitFor(() -> text(info, R.id.tv_order_num).length() > 0);
        String shown = full(info.getWindow().getDecorView());
        assertTrue(shown, shown.contains("物流\n商家名称：粮油旗舰店\n商品名称:花生油5L\n价格：89\n邮费：10\n创建时间:2019-05-02 10:00:00\n订单号：YT20190502"));
        // Traces show latest first, each context line above its time.
        assertTrue(shown, shown.contains("快件已到达广州转运中心\n2019-05-03 09:00:00\n商家已发货\n2019-05-02 18:00:00"));
    }

    @Test
    public void auctionPageGetsTheUserAndClosesFromThePage() throws Exception {
        Store.User u = newUser();
        MineAuctionVueActivity auction = fromMine(mineTab(), R.id.rl_mine_auction, MineAuctionVueActivity.class);
        WebView web = web(auction, R.id.webView);
        // The auction list page lives under Mall_Sale; on finish the host sends token, id and
        // tradPassword false, and the back bridge closes the screen.
        assertEquals(HttpConfig.Mall_Sale + "auctionList", last(web));
        assertEquals(userInfo(u, u.token, false), finish(web, HttpConfig.Mall_Sale + "auctionList"));
        callBridge(web, "back");
        assertTrue(auction.isFinishing());
    }

    @Test
    public void auctionListsShowTheirRowsAndOpenTheOrderDetail() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String[] expected = {"商品名称 保时捷", "拍卖进行中...", "等待商家发货"};
        Fragment[] lists = {new AuctionAllFragment(), new AuctionMeFragment(), new AuctionSignFragment()};
        int[] rows = {5, 5, 3};
        // Replaced in reverse so that lists[0] is still attached when its rows are clicked below;
        // a fragment that was replaced no longer has a live view.
        for (int i = lists.length - 1; i >= 0; i--) {
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, lists[i]).commitNow();
            String shown = full(lists[i].getView());
            assertEquals(shown, rows[i], shown.split("商品名称").length - 1);
            assertTrue(shown, shown.contains(expected[i]));
        }
        RecyclerView rv = lists[0].getView().findViewById(R.id.rv_mine_all);
        // In the all list, a row's logistics link opens the logistics screen, and tapping the
        // third row opens the auction order detail.
        click(rv.getChildAt(0).findViewById(R.id.tv_view_logistics));
        assertEquals(MineLogisticsInfoActivity.class.getName(), started(host));
        click(rv.getChildAt(2));
        MineAuctionOrderDetailActivity detail = open(MineAuctionOrderDetailActivity.class, nextStarted(host));
        assertEquals("订单详情", text(detail, R.id.tv_title));
    }

    @Test
    public void vueCommonLoadsThePageOfEveryWhereItsCallersPass() {
        Store.User u = newUser();
        MainActivity main = mineTab();
        int[] rows = {R.id.rl_qb, R.id.rl_kfzx, R.id.rl_help_feedback, R.id.rl_xyysm};
        // The wallet page comes from Mall_SHOP, the rest from BASE_VUE; only the help page carries
        // the user id.
        String[] urls = {HttpConfig.Mall_SHOP + "voucher", HttpConfig.BASE_VUE + "customerService",
                HttpConfig.BASE_VUE + "helpFeedback?userId=" + u.id, HttpConfig.BASE_VUE + "protocolSpecificationList"};
        for (int i = 0; i < rows.length; i++) {
            VueCommonActivity vue = fromMine(main, rows[i], VueCommonActivity.class);
            assertEquals(urls[i], last(web(vue, R.id.webView)));
        }
        // Where 11 and 12 with id 2 both load the deal page for goods 2.
        for (int where : new int[]{11, 12}) {
            Intent intent = new Intent(app(), VueCommonActivity.class).putExtra("where", where).putExtra("id", "2");
            VueCommonActivity vue = open(VueCommonActivity.class, intent);
            assertEquals(HttpConfig.Mall_SHOP + "dealDetail?id=2&mark=0", last(web(vue, R.id.webView)));
        }
        VueCommonActivity wallet = fromMine(main, R.id.rl_qb, VueCommonActivity.class);
        WebView web = web(wallet, R.id.webView);
        assertEquals(userInfo(u, u.token, false), finish(web, HttpConfig.Mall_SHOP + "voucher"));
    }

    @Test
    public void vueCommonBridgeDoesWhatItNames() throws Exception {
        newUser();
        VueCommonActivity vue = fromMine(mineTab(), R.id.rl_kfzx, VueCommonActivity.class);
        WebView web = web(vue, R.id.webView);
        // The page has to finish first; after a page outside the server has finished, the bridge
        // starts nothing, as the rules test shows.
        finish(web, HttpConfig.BASE_VUE + "customerService");

        callBridge(web, "addcard");
        assertEquals(MineAddBankCardActivity.class.getName(), started(vue));
        // callPhone opens the dialer with a tel: URI rather than placing the call.
        callBridge(web, "callPhone", "4001234567");
        Intent dial = nextStarted(vue);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
        callBridge(web, "doSharePic", HttpConfig.BASE_VUE + "share?userId=1");
        // Sharing ends in a failure toast that names the shared URL; it comes after the call
        // returns, hence the wait.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("分享失败!"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(HttpConfig.BASE_VUE + "share?userId=1"));
        callBridge(web, "back");
        assertTrue(vue.isFinishing());
    }

    @Test
    public void vueCommonFileInputGetsThePickedImage() {
        newUser();
        VueCommonActivity vue = fromMine(mineTab(), R.id.rl_help_feedback, VueCommonActivity.class);
        WebView web = web(vue, R.id.webView);
        // A one-slot array lets the lambda store the value, since locals a lambda captures must be
        // effectively final.
        Uri[][] got = new Uri[1][];
        ValueCallback<Uri[]> input = value -> got[0] = value;
        // Returning true means the host took the request and will answer through input.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, input, null));
        Intent pick = shadowOf(vue).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(vue).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertArrayEquals(new Uri[]{photo}, got[0]);

        // The same callback is reused, so a cancelled pick must answer null to replace the earlier
        // photo; an answer that never came would leave the photo and fail.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, input, null);
        shadowOf(vue).receiveResult(shadowOf(vue).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(got[0]);
    }

    @Test
    public void shopPageGetsTheUserAndItsBridgeOpensScreens() throws Exception {
        Store.User u = newUser();
        ShopWebActivity shop = fromMine(mineTab(), R.id.rl_shop, ShopWebActivity.class);
        WebView web = web(shop, R.id.webView_shop);
        // A page under Shop_Web such as #/goods still counts as the server's and gets the user
        // info.
        assertEquals(HttpConfig.Shop_Web, last(web));
        assertEquals(userInfo(u, u.token, false), finish(web, HttpConfig.Shop_Web + "#/goods"));

        callBridge(web, "toMallOrder");
        assertEquals(MineOrderActivity.class.getName(), started(shop));
        callBridge(web, "toWithdrawal");
        assertEquals(MineWithdrawActivity.class.getName(), started(shop));
        callBridge(web, "toSetTradePwd");
        // Only the trade-password bridge starts for a result, and it passes from 1.
        Intent set = shadowOf(shop).getNextStartedActivityForResult().intent;
        assertEquals(AccountSafeActivity.class.getName(), set.getComponent().getClassName());
        assertEquals(1, set.getIntExtra("from", 0));
        // Answering with this result code and ok 1 makes the host call modifyTransactionPassword
        // in the page.
        shadowOf(shop).receiveResult(set, 4000, new Intent().putExtra("ok", 1));
        assertEquals("javascript:modifyTransactionPassword()", last(web));

        // Both are cleared so the checks below see only what the wxPay call leaves: a failed-send
        // log from the payment SDK and no started screen.
        shadowOf(shop).clearNextStartedActivities();
        ShadowLog.clear();
        callBridge(web, "wxPay", "pages/pay/index?orderId=1");
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));
        assertNull(nextStarted(shop));
        callBridge(web, "finish");
        assertTrue(shop.isFinishing());
    }

    @Test
    public void popAndMallPagesGetTheUser() throws Exception {
        Store.User u = newUser();
        PopActivity pop = open(PopActivity.class);
        WebView popWeb = web(pop, R.id.webView_restaurant);
        assertEquals(HttpConfig.Mall_Sale, last(popWeb));
        assertEquals(userInfo(u, u.token, false), finish(popWeb, HttpConfig.Mall_Sale + "#/detail"));
        callBridge(popWeb, "toMallOrder");
        assertEquals(MineOrderActivity.class.getName(), started(pop));
        callBridge(popWeb, "toSetTradePwd");
        // Here the trade-password screen is requested with code 5000.
        assertEquals(5000, shadowOf(pop).getNextStartedActivityForResult().requestCode);
        shadowOf(pop).clearNextStartedActivities();
        callBridge(popWeb, "wxPay", "pages/pay/index?orderId=1");
        assertNull(nextStarted(pop));

        MallActivity mall = open(MallActivity.class);
        WebView mallWeb = web(mall, R.id.webView_restaurant);
        assertEquals("商城", text(mall, R.id.tv_title));
        assertEquals(HttpConfig.BASE_VUE, last(mallWeb));
        // MallActivity's info carries token and user id but no tradPassword field.
        assertEquals("javascript:getUserInfo('{\"token\":\"" + u.token + "\",\"userId\":\"" + u.id + "\"}')",
                finish(mallWeb, HttpConfig.BASE_VUE + "#/mall"));
        callBridge(mallWeb, "pay");
        assertNull(nextStarted(mall));
    }

    @Test
    public void alipayCardPageLoadsFromTheServerSetting() throws Exception {
        Store.User u = newUser();
        MineZFBVueActivity zfb = open(MineZFBVueActivity.class);
        WebView web = web(zfb, R.id.webView_shop);
        // This screen loads ROOT plus #/card and uses tokenTwo, not token, both in the injected
        // info and in the getToken bridge's return value.
        assertEquals(HttpConfig.ROOT + "#/card", last(web));
        assertEquals(userInfo(u, u.tokenTwo, false), finish(web, HttpConfig.ROOT + "#/card"));
        assertEquals(u.tokenTwo, callBridge(web, "getToken"));
        assertEquals(u.id, callBridge(web, "getUserId"));
        callBridge(web, "finish");
        assertTrue(zfb.isFinishing());
    }

    @Test
    public void shoppingCardPageCarriesTheOrderAndTheUser() throws Exception {
        Store.User u = newUser(0);
        String order = u.mallOrders.get(0).id;
        Intent intent = new Intent(app(), BuyShoppingCardWebViewActivity.class).putExtra("money", 500).putExtra("orderId", order);
        BuyShoppingCardWebViewActivity card = open(BuyShoppingCardWebViewActivity.class, intent);
        WebView web = web(card, R.id.webview);
        // The URL carries token, order id, user id and type 1; the money extra does not appear in
        // it.
        assertEquals(HttpConfig.Mall_SHOP + "order?token=" + u.token + "&orderId=" + order + "&userId=" + u.id + "&type=1",
                last(web));
        assertEquals("javascript:getUserInfo('{\"token\":\"" + u.token + "\",\"userId\":\"" + u.id + "\",\"id\":\"2c9af3006e25d98e016e2b25a6ea003c\"}')",
                finish(web, HttpConfig.Mall_SHOP + "order"));
        callBridge(web, "finish");
        assertTrue(card.isFinishing());
    }

    @Test
    public void cashierPosAndPaymentScreensOpen() {
        newUser();
        ShouYinActivity cashier = fromMine(mineTab(), R.id.shouyin, ShouYinActivity.class);
        assertEquals("自助收银", text(cashier, R.id.tv_title));
        click(cashier.findViewById(R.id.tv_my_code));
        // Tapping my code leaves an alert still showing, with the sync message.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("数据同步中...", shadowOf(dialog).getMessage().toString());

        PosActivity pos = open(PosActivity.class);
        assertTrue(shown(pos.getWindow().getDecorView()).contains("POS机"));
        click(pos.findViewById(R.id.pos_back));
        assertTrue(pos.isFinishing());
        assertTrue(shown(open(PaymentActivity.class).getWindow().getDecorView()).contains("支付"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = TabFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, tab).commitNow();
        assertEquals("暂无内容\n", shown(tab.getView()));
    }

    @Test
    public void homeTestScreenLoadsItsRecordFromTheServer() {
        ShadowLog.clear();
        MainActivityHome home = open(MainActivityHome.class);
        // The screen logs this line under the polo tag once its answer arrived; only then is tv
        // clicked for the toast.
        waitFor(() -> ShadowLog.getLogsForTag("polo").stream().anyMatch(l -> l.msg.equals("sdddddddddonSuccees首页")));
        click(home.findViewById(R.id.tv));
        assertEquals("wwwww", ShadowToast.getTextOfLatestToast());
    }

    // ---- rules ----

    @Test
    public void aTabThatShowedEmptyShowsOrdersThatCameLater() {
        Store.User u = newUser(2);
        MineOrderActivity orders = fromMine(mineTab(), R.id.tv_shop_total, MineOrderActivity.class);
        // With one order in state 2, tab 3 first shows empty.
        assertTrue(tab(orders, 3).contains("暂无数据"));
        synchronized (store()) {
            u.mallOrders.get(0).state = 3;
        }
        // Moving to tab 4 and back makes tab 3 load again; tab() would accept the stale empty
        // page, so the wait looks for the goods name itself.
        tab(orders, 4);
        ((TabLayout) orders.findViewById(R.id.tab_layout)).getTabAt(3).select();
        waitFor(() -> full(page(orders, 3)).contains("东北大米5kg"));
        assertFalse(full(page(orders, 3)).contains("暂无数据"));
    }

    @Test
    public void withoutATraceTheScreenSaysSoAndRefusedCallsShowNothing() {
        Store.User other = newUser(2);
        // me is made second and so is the signed-in user, which makes other's order belong to
        // someone else.
        Store.User me = newUser(1);
        MineLogisticsInfoActivity info = open(MineLogisticsInfoActivity.class,
                new Intent(app(), MineLogisticsInfoActivity.class).putExtra("mine_order_id", me.mallOrders.get(0).id));
        // An order with no trace shows the no-news text, keeps its order number and hides the
        // trace list.
        waitFor(() -> info.findViewById(R.id.tv_no_info).getVisibility() == View.VISIBLE);
        assertEquals("亲您还没有新消息！", text(info, R.id.tv_no_info));
        assertEquals("订单号：" + me.mallOrders.get(0).id, text(info, R.id.tv_order_num));
        assertEquals(View.GONE, info.findViewById(R.id.lvTrace).getVisibility());

        ShadowLog.clear();
        MineLogisticsInfoActivity foreign = open(MineLogisticsInfoActivity.class,
                new Intent(app(), MineLogisticsInfoActivity.class).putExtra("mine_order_id", other.mallOrders.get(0).id));
        // Asking for another user's order is refused; the reason is only logged, and the order
        // number stays blank.
        waitFor(() -> ShadowLog.getLogsForTag("polo").stream().anyMatch(l -> l.msg.contains("订单不存在")));
        assertEquals("", text(foreign, R.id.tv_order_num));

        // A bad saved token makes the orders call fail; once its dialog has appeared and closed,
        // tab 1's page renders nothing.
        prefs().putString("token", "expired");
        MineOrderActivity orders = open(MineOrderActivity.class, new Intent(app(), MineOrderActivity.class).putExtra("tab", 1));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", full(page(orders, 1)));
    }

    @Test
    public void theUserGoesOnlyToPagesOfTheServer() throws Exception {
        newUser();
        String foreign = "http://pages.example.org/#/x";
        VueCommonActivity wallet = fromMine(mineTab(), R.id.rl_qb, VueCommonActivity.class);
        WebView web = web(wallet, R.id.webView);
        // Finishing a foreign page sends no user info, so the last load stays the voucher page,
        // and the phone bridge then starts nothing.
        assertEquals(HttpConfig.Mall_SHOP + "voucher", finish(web, foreign));
        callBridge(web, "callPhone", "4001234567");
        assertNull(nextStarted(wallet));

        ShopWebActivity shop = open(ShopWebActivity.class);
        WebView shopWeb = web(shop, R.id.webView_shop);
        assertEquals(HttpConfig.Shop_Web, finish(shopWeb, foreign));
        // The shop returns true for a foreign link and passes it to another activity as intent
        // data, while a link under Shop_Web loads in its own WebView.
        assertTrue(shadowOf(shopWeb).getWebViewClient().shouldOverrideUrlLoading(shopWeb, foreign));
        assertEquals(Uri.parse(foreign), nextStarted(shop).getData());
        shadowOf(shopWeb).getWebViewClient().shouldOverrideUrlLoading(shopWeb, HttpConfig.Shop_Web + "#/cart");
        assertEquals(HttpConfig.Shop_Web + "#/cart", last(shopWeb));

        MineZFBVueActivity zfb = open(MineZFBVueActivity.class);
        WebView zfbWeb = web(zfb, R.id.webView_shop);
        // The card screen also sends foreign links out and keeps its own page loaded.
        assertTrue(shadowOf(zfbWeb).getWebViewClient().shouldOverrideUrlLoading(zfbWeb, foreign));
        assertEquals(Uri.parse(foreign), nextStarted(zfb).getData());
        assertEquals(HttpConfig.ROOT + "#/card", last(zfbWeb));

        WebView popWeb = web(open(PopActivity.class), R.id.webView_restaurant);
        // The pop and mall hosts likewise send nothing to a foreign page.
        assertEquals(HttpConfig.Mall_Sale, finish(popWeb, foreign));
        WebView mallWeb = web(open(MallActivity.class), R.id.webView_restaurant);
        assertEquals(HttpConfig.BASE_VUE, finish(mallWeb, foreign));
    }

    @Test
    public void aSetTradePasswordReachesThePages() {
        Store.User u = newUser();
        // Stored before the shop opens, this flag makes the host call modifyTransactionPassword as
        // it opens and send tradPassword true on finish.
        prefs().putString("tradPassword", "true");
        ShopWebActivity shop = open(ShopWebActivity.class);
        WebView web = web(shop, R.id.webView_shop);
        assertEquals("javascript:modifyTransactionPassword()", last(web));
        assertEquals(userInfo(u, u.token, true), finish(web, HttpConfig.Shop_Web));
    }
}

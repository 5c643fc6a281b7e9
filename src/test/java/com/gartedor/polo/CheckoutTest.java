/*
 * Robolectric tests that drive the app's ordering screens end to end against the in-process Store
 * the app's requests reach, and check both what the screens show and what the Store records.
 * Fixtures write users and orders straight into the Store under its lock. Helpers then open
 * activities, click views, read list rows and follow each started intent to the next screen. Most
 * tests begin with checkout(), which walks from the Mine tab through favourites and restaurant 1's
 * menu to a checkout screen holding a 58 cart. Each test makes its own user with a fresh phone and
 * id from the shared counter, and tearDown calls settle after every test.
 */
package com.gartedor.polo;

import static com.gartedor.polo.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.gartedor.polo.activity.MainActivity;
import com.gartedor.polo.activity.RemarkActivity;
import com.gartedor.polo.activity.RestaurantActivity;
import com.gartedor.polo.activity.XdActivity;
import com.gartedor.polo.activity.ZfwcActivity;
import com.gartedor.polo.fragment.HomeFragment;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.me.CollectActivity;
import com.gartedor.polo.me.MineAddressListActivity;
import com.gartedor.polo.me.MineCommentActivity;
import com.gartedor.polo.me.MineDetailOrderActivity;
import com.gartedor.polo.me.MineYcOrderActivity;
import com.gartedor.polo.me.VipActivity;
import com.gartedor.polo.server.Store;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/** Checkout and pay, dining orders, order again and rating, favourites and member cards. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /**
     * Stored as both the login and the trade password of each user makeUser creates.
     */
    private static final String PWD = "8d969eef6ecad3c29a3a629280e686cf0c3f5d5a86aff3ca12020c923adc6c92";
    /**
     * Shared counter behind every generated phone, user id and order id; it only grows, so ids
     * stay distinct within a run.
     */
    private static int seq;

    @After
    public void tearDown() {
        settle();
    }

    /** A new signed-in user: balance 200, allowance 20, trade password 123456, one address, coupons 11 (50-5) and 12 (100-15), restaurant 1 kept. */
    private static Store.User newUser() {
        // Tests that need a second user who is not signed in call makeUser directly instead.
        return signIn(makeUser().phone);
    }

    private static Store.User makeUser() {
        // The first user gets phone 13906100001 and id 61061; makeUser and addOrder both advance
        // seq, so user and order numbers interleave.
        String phone = "1390610" + String.format("%04d", ++seq);
        // Every helper takes this same lock on store() before it reads or changes the Store's
        // lists.
        synchronized (store()) {
            Store.User u = new Store.User();
            u.id = "6106" + seq;
            u.phone = phone;
            u.password = PWD;
            u.tradePassword = PWD;
            u.balance = 200;
            u.restaurantVoucher = 20;
            u.coupons.add("11");
            u.coupons.add("12");
            u.favourites.add("1");
            // The address id is "a" plus the user id, which the takeaway test expects to find in
            // the order's addressId.
            u.addresses.add(new com.google.gson.Gson().fromJson("{id:a" + u.id + ",addressee:王小明,phone:" + phone
                    + ",address:北京市北京市东城区,detailed:东长安街1号}", Store.Address.class));
            store().users.add(u);
            return u;
        }
    }

    /** A dining order of 卤煮 ×2 and 拍黄瓜 (58) at restaurant 1. */
    private static Store.Order addOrder(Store.User u, int type, int payStatus, boolean cancelled) {
        synchronized (store()) {
            Store.Order o = new Store.Order();
            o.id = "o6106" + ++seq;
            o.orderNum = "20190501" + o.id;
            o.userId = u.id;
            o.restaurantId = "1";
            o.type = type;
            o.payStatus = payStatus;
            // A paid order records 58, the same total the order lists show; an unpaid one records
            // 0.
            o.paidMoney = payStatus == 1 ? 58 : 0;
            o.cancelled = cancelled;
            o.createTime = "2019-05-01 12:00:00";
            // Each entry is "foodId:count": substring(0, 3) takes a three-digit food id and
            // charAt(4) - '0' takes a one-digit count, so "102:2" gives food 102 ×2.
            for (String l : new String[]{"102:2", "103:1"}) {
                Store.CartLine line = new Store.CartLine();
                line.foodId = l.substring(0, 3);
                line.num = l.charAt(4) - '0';
                // Each line carries the order's pay status.
                line.payStatus = payStatus;
                o.lines.add(line);
            }
            store().orders.add(o);
            return o;
        }
    }

    private static Store.Order lastOrder(Store.User u) {
        synchronized (store()) {
            // Scans from the end, so the user's newest order wins; null means the user has no
            // order yet, which the checkout-rules test relies on.
            for (int i = store().orders.size() - 1; i >= 0; i--) {
                if (u.id.equals(store().orders.get(i).userId)) {
                    return store().orders.get(i);
                }
            }
            return null;
        }
    }

    private static PopupWindow popup() {
        // This can be an earlier popup that is already dismissed, which is why callers check
        // isShowing.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void pause(long ms) {
        long end = System.currentTimeMillis() + ms;
        // Waits by wall clock through waitFor, giving work started by a click time to finish.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Waits as waitFor does, letting the clock run for a table's menu, which polls the server. */
    private static void polled(java.util.function.BooleanSupplier condition) {
        waitFor(() -> {
            // Each check first runs a second of main-looper time, so work the app posted with a
            // delay runs between checks.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return condition.getAsBoolean();
        });
    }

    private static void click(View v) {
        v.performClick();
        // The short pause lets whatever the click started get going before the next step.
        pause(50);
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static void pickItem(AbsListView lv, int i) {
        // Builds a fresh row view for position i and passes i as both the position and the id.
        lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
        pause(50);
    }

    /** What each row of a list shows. */
    private static String rows(ListAdapter adapter) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row's text is followed by "|", so callers can split on "|" to count rows.
            out.append(shown(adapter.getView(i, null, null))).append("|");
        }
        return out.toString();
    }

    @SuppressWarnings("unchecked")
    private static String rows(RecyclerView rv) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = rv.getAdapter();
        StringBuilder out = new StringBuilder();
        // A null adapter yields an empty string instead of throwing, so waits can poll before the
        // list is set.
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            // Holders are created and bound by hand, so every item is read, including items never
            // laid out.
            RecyclerView.ViewHolder h = a.onCreateViewHolder(rv, a.getItemViewType(i));
            a.onBindViewHolder(h, i);
            out.append(shown(h.itemView)).append("|");
        }
        return out.toString();
    }

    @SuppressWarnings("unchecked")
    private static void clickRow(RecyclerView rv) {
        // Reads only item 0, with view type 0.
        RecyclerView.ViewHolder h = rv.getAdapter().onCreateViewHolder(rv, 0);
        rv.getAdapter().onBindViewHolder(h, 0);
        click(h.itemView);
    }

    /** What the pay result screen shows for the order: result, order number, amount. */
    private static String result(Store.Order o) {
        // The order number loads after the screen opens, so the three fields are read once it
        // shows, for example "支付成功\n<orderNum>\n53.0".
        ZfwcActivity z = open(ZfwcActivity.class, new Intent(app(), ZfwcActivity.class).putExtra("orderId", o.id));
        waitFor(() -> !text(z, R.id.tv_ddbh).isEmpty());
        return text(z, R.id.tv_zfjg) + "\n" + text(z, R.id.tv_ddbh) + "\n" + text(z, R.id.tv_zfje);
    }

    private static String toast() {
        // String.valueOf turns "no toast yet" into "null", so equals checks inside waits do not
        // throw.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static <T extends Activity> T openNext(Activity from, Class<T> cls) {
        Intent next = nextStarted(from);
        // Fails early if the click started a different screen than the test expects.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    /** The Mine tab of the main screen, with the row clicked; returns the screen it opens. */
    private static Intent fromMine(int row) {
        MainActivity main = open(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_nav_bar)).selectTab(3);
        pause(300);
        click(main, row);
        return nextStarted(main);
    }

    /** Restaurant 1 opened from 我的收藏, 卤煮 ×2 and 拍黄瓜 put in the cart, then checkout opened from the cart. */
    private static XdActivity checkout() {
        CollectActivity collect = open(CollectActivity.class, fromMine(R.id.rl_mycollect));
        ((TabLayout) collect.findViewById(R.id.c_tab_layout)).getTabAt(1).select();
        AbsListView shops = collect.findViewById(R.id.gv_collect);
        waitFor(() -> shops.getAdapter() != null && rows(shops.getAdapter()).startsWith("老北京炸酱面馆"));
        pickItem(shops, 0);
        RestaurantActivity rest = openNext(collect, RestaurantActivity.class);
        AbsListView goods = rest.findViewById(R.id.lv_r_good);
        waitFor(() -> rows(goods.getAdapter()).contains("卤煮"));
        // Row 1 of the first class is 卤煮. The same row view is clicked twice, and each wait for
        // the count makes sure one add lands before the next.
        View row = goods.getAdapter().getView(1, null, goods);
        for (String n : new String[]{"1", "2"}) {
            click(row.findViewById(R.id.rl_add));
            waitFor(() -> text(rest, R.id.tv_count).equals(n));
        }
        // Class 1 starts with 拍黄瓜; adding one brings the cart count to 3 and the total to 58.
        pickItem(rest.findViewById(R.id.lv_class), 1);
        waitFor(() -> rows(goods.getAdapter()).startsWith("拍黄瓜"));
        click(goods.getAdapter().getView(0, null, goods).findViewById(R.id.rl_add));
        waitFor(() -> text(rest, R.id.tv_count).equals("3"));
        click(rest, R.id.rl_js);
        XdActivity xd = openNext(rest, XdActivity.class);
        // The dining-type buttons, the total and the coupon hint all arrive asynchronously, so all
        // three are awaited.
        waitFor(() -> ((RadioGroup) xd.findViewById(R.id.rg)).getChildCount() == 3 && text(xd, R.id.tv_hj).equals("合计¥58.00")
                && text(xd, R.id.tv_yhqts).contains("张优惠券"));
        assertEquals("老北京炸酱面馆", text(xd, R.id.tv_shopname));
        return xd;
    }

    /** Dining type by its key, pay method by its row (0 WeChat, 1 balance), then submit. */
    private static void submit(XdActivity xd, int type, int payRow) {
        ((RadioGroup) xd.findViewById(R.id.rg)).check(type);
        // The pay-method row is clicked again on each check until its popup shows the method list,
        // because a click made too early opens nothing.
        waitFor(() -> {
            if (popup() == null || !popup().isShowing()) {
                xd.findViewById(R.id.rl_zffs).performClick();
            }
            return popup() != null && popup().isShowing() && popup().getContentView().findViewById(R.id.lv_zffs) != null;
        });
        pickItem(popup().getContentView().findViewById(R.id.lv_zffs), payRow);
        click(xd, R.id.rl_tjdd);
    }

    private static void typePassword(String pwd) {
        waitFor(() -> popup().isShowing() && popup().getContentView().findViewById(R.id.ll_keyboard) != null);
        ViewGroup keys = popup().getContentView().findViewById(R.id.ll_keyboard);
        for (char d : pwd.toCharArray()) {
            // The pad has rows of three keys: '1'..'9' map to 0..8 and '0' to 10, so '5' is row 1,
            // column 1 and '0' is row 3, column 1.
            int k = d == '0' ? 10 : d - '1';
            click(((ViewGroup) keys.getChildAt(k / 3)).getChildAt(k % 3));
        }
    }

    @Test
    public void cartCheckedOutWithRemarkAndCouponIsPaidFromTheBalance() throws Exception {
        Store.User u = newUser();
        Store.Restaurant r1 = store().restaurant("1");
        // A 200-40 coupon for restaurant 1. It raises the hint to 3 coupons, but the picker below
        // lists only the 50-5 one, because the 58 cart meets no higher threshold.
        Store.Coupon big = new com.google.gson.Gson().fromJson("{id:c6106,fullReductionMoney:200,discounted:40}", Store.Coupon.class);
        synchronized (store()) {
            // Inserted first in the restaurant's list, yet the picker still shows 50-5 alone, so
            // the coupon list is filtered and not just truncated.
            r1.coupons.add(0, big);
            u.coupons.add(big.id);
        }
        try {
            XdActivity xd = checkout();
            assertEquals("3张优惠券", text(xd, R.id.tv_yhqts));
            java.net.URLConnection logo = new java.net.URL(xd.getIntent().getStringExtra("rlogo")).openConnection();
            assertEquals("image/png", logo.getContentType());
            click(xd, R.id.rl_bz);
            // The remark screen is started for a result, and the test passes that result back to
            // the checkout screen by hand.
            Intent remarkIntent = shadowOf(xd).getNextStartedActivityForResult().intent;
            RemarkActivity remark = open(RemarkActivity.class, remarkIntent);
            click(remark, R.id.rl_remark_one);
            click(remark, R.id.rl_remark_two);
            click(remark, R.id.rl_sure);
            shadowOf(xd).receiveResult(remarkIntent, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
            assertEquals("少放盐，不吃葱", text(xd, R.id.tv_bz));

            click(xd, R.id.rl_yhq);
            AbsListView coupons = popup().getContentView().findViewById(R.id.lv_yhq);
            assertEquals("5.0\n满50.0可用\n有效期至2019-12-31\ntip:此优惠券不可与其他优惠券同时使用\n|", rows(coupons.getAdapter()));
            pickItem(coupons, 0);
            assertEquals("您选择了:满50.0减5.0", text(xd, R.id.tv_yhqts));
            // 58 less the 5 from coupon 11 gives 53.
            assertEquals("合计¥53.00", text(xd, R.id.tv_hj));

            // Radio id 1 is the dine-in type and pay row 1 is balance.
            submit(xd, 1, 1);
            typePassword("123456");
            waitFor(() -> toast().equals("支付成功"));
            assertEquals(MineYcOrderActivity.class.getName(), nextStarted(xd).getComponent().getClassName());
            assertTrue(xd.isFinishing());
            Store.Order o = lastOrder(u);
            // 200 - 53 = 147; the spent coupon 11 is then gone from the user.
            assertEquals(147, u.balance, 0.001);
            assertEquals("type 1 paid 1 53.0 少放盐，不吃葱", "type " + o.type + " paid " + o.payStatus + " " + o.paidMoney + " " + o.remarks);
            assertFalse(u.coupons.contains("11"));
            assertEquals("支付成功\n" + o.orderNum + "\n53.0", result(o));
        } finally {
            synchronized (store()) {
                // The extra coupon is removed from restaurant 1 even on failure, so later tests
                // see its usual list; the user belongs to this test alone.
                r1.coupons.remove(big);
            }
        }
    }

    @Test
    public void takeawayWithAddressFeeAndTimeLeftUnpaidByWeChat() {
        Store.User u = newUser();
        XdActivity xd = checkout();
        ((RadioGroup) xd.findViewById(R.id.rg)).check(4);
        assertTrue(xd.findViewById(R.id.rl_address).isShown());
        click(xd, R.id.rl_address);
        Intent pick = shadowOf(xd).getNextStartedActivityForResult().intent;
        MineAddressListActivity list = open(MineAddressListActivity.class, pick);
        RecyclerView rv = list.findViewById(R.id.rv_address);
        waitFor(() -> rows(rv).contains("东长安街1号"));
        clickRow(rv);
        shadowOf(xd).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // Choosing the address adds a 5 delivery fee, so the total becomes 58 + 5 = 63.
        waitFor(() -> text(xd, R.id.tv_psf).equals("¥5.00"));
        assertEquals("合计¥63.00 北京市北京市东城区东长安街1号", text(xd, R.id.tv_hj) + " " + text(xd, R.id.tv_shdz));

        click(xd, R.id.rl_sj);
        // The date is accepted as offered, and the time is then set to 23:59.
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(23, 59);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("23:59:00", text(xd, R.id.tv_sj));

        // Submitted with no pay method picked: the order is saved unpaid, the balance stays 200,
        // and the result screen reports it as in progress.
        click(xd, R.id.rl_tjdd);
        waitFor(xd::isFinishing);
        Store.Order o = lastOrder(u);
        assertEquals("type 4 a" + u.id + " 23:59:00 5.0", "type " + o.type + " " + o.addressId + " " + o.distributionTime + " " + o.logfee);
        assertEquals(200, u.balance, 0.001);
        assertEquals("订单处理中\n" + o.orderNum + "\n63.0", result(o));
    }

    @Test
    public void ordersAreListedUnderTheirTabs() {
        Store.User u = newUser();
        // Orders: dine-in paid, takeaway unpaid, type 5 paid, a cancelled dine-in, and one
        // takeaway that belongs to another user.
        addOrder(u, 1, 1, false);
        addOrder(u, 4, 0, false);
        addOrder(u, 5, 1, false);
        addOrder(u, 1, 0, true);
        addOrder(makeUser(), 4, 0, false);
        MineYcOrderActivity orders = open(MineYcOrderActivity.class, fromMine(R.id.rl_me_order));
        ViewPager pager = orders.findViewById(R.id.view_pager);
        int[] lists = {R.id.rv_yu_yue_all, R.id.rv_yu_ding, R.id.rv_wai_mai, R.id.rv_yu_ding_kuai, R.id.rv_cancel};
        // The All tab shows this user's four orders and skips the other user's; each of the other
        // tabs holds one order.
        int[] counts = {4, 1, 1, 1, 1};
        for (int tab = 0; tab < 5; tab++) {
            pager.setCurrentItem(tab);
            int t = tab;
            waitFor(() -> orders.findViewById(lists[t]) != null && ((RecyclerView) orders.findViewById(lists[t])).getAdapter() != null);
            String shown = rows((RecyclerView) orders.findViewById(lists[t]));
            // The row text is the failure message, so a wrong count shows what was listed.
            assertEquals(shown, counts[tab], shown.split("\\|").length);
            assertTrue(shown.contains("老北京炸酱面馆\n卤煮、拍黄瓜\n2019-05-01 12:00:00\n¥58.00"));
        }
    }

    @Test
    public void orderDetailOrdersTheSameDishesAgain() throws Exception {
        Store.User u = newUser();
        Store.Order o = addOrder(u, 1, 1, false);
        MineYcOrderActivity orders = open(MineYcOrderActivity.class);
        RecyclerView rv = orders.findViewById(R.id.rv_yu_yue_all);
        waitFor(() -> rv.getAdapter() != null);
        clickRow(rv);
        MineDetailOrderActivity detail = openNext(orders, MineDetailOrderActivity.class);
        WebView web = detail.findViewById(R.id.web_view);
        // The detail is a web page, loaded by order id from the BASE_VUE address.
        assertEquals(HttpConfig.BASE_VUE + "orderDetails?id=" + o.id, shadowOf(web).getLastLoadedUrl());
        // Carts are keyed "userId|restaurantId"; opening the detail fills restaurant 1's cart with
        // the order's two lines.
        waitFor(() -> store().cart(u.id + "|1").size() == 2);
        Intent[] next = new Intent[1];
        waitFor(() -> { // the restaurant is known once the app has the order-again answer, which can come after the cart fills
            try {
                // Calls the page's getNext bridge on each check until it starts a screen.
                callBridge(web, "getNext", o.id);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            next[0] = nextStarted(detail);
            return next[0] != null;
        });
        assertEquals(RestaurantActivity.class.getName(), next[0].getComponent().getClassName());
        RestaurantActivity rest = open(RestaurantActivity.class, next[0]);
        // The restaurant opens with the refilled cart: 2 + 1 = 3 dishes.
        waitFor(() -> text(rest, R.id.tv_count).equals("3"));
        click(rest, R.id.rl_js);
        XdActivity xd = openNext(rest, XdActivity.class);
        waitFor(() -> text(xd, R.id.tv_shopname).equals("老北京炸酱面馆") && text(xd, R.id.tv_hj).equals("合计¥58.00"));
        // Opening a detail again must leave the cart as it was: the first line stays at 2 and is
        // not doubled.
        open(MineDetailOrderActivity.class, new Intent(app(), MineDetailOrderActivity.class).putExtra("yun_can_id", o.id));
        pause(300);
        assertEquals(2, store().cart(u.id + "|1").get(0).num);
    }

    @Test
    public void ratingWithPhotoShowsInTheRestaurantsReviews() throws Exception {
        Store.User u = newUser();
        Store.Order o = addOrder(u, 1, 1, false);
        Intent in = new Intent(app(), MineCommentActivity.class).putExtra("restaurantId", "1").putExtra("billId", o.id)
                .putExtra("restaurantLogo", "").putExtra("foodName", "老北京炸酱面馆");
        MineCommentActivity rate = open(MineCommentActivity.class, in);
        // Four business stars and five delivery stars are stored as score 4.0 and logisticsScore
        // 5.0.
        click(rate, R.id.iv_business_star_four);
        click(rate, R.id.iv_pei_song_five);
        ((EditText) rate.findViewById(R.id.et_comment_info)).setText("卤煮入味，送得也快");
        click(rate, R.id.iv_add_pic);
        Intent pick = shadowOf(rate).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A 400×300 JPEG is written to the cache, and the "photos" provider is pointed at it so
        // the picked content URI resolves to it.
        File photo = new File(app().getCacheDir(), "rated.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        StartTest.PhotoProvider.path = photo.getAbsolutePath();
        Robolectric.buildContentProvider(StartTest.PhotoProvider.class).create("photos");
        // The upload count is taken before the result arrives, so the wait sees only this photo's
        // upload.
        int uploads = store().uploads.size();
        shadowOf(rate).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://photos/1")));
        waitFor(() -> store().uploads.size() > uploads);
        pause(300);
        click(rate, R.id.btn_send);
        waitFor(rate::isFinishing);
        // After the review is sent, the screen closes with result code 1000 and a thank-you toast.
        assertEquals(1000, shadowOf(rate).getResultCode());
        assertEquals("亲!感谢您的评论。", toast());
        java.util.List<Store.Review> reviews = store().restaurant("1").comments;
        Store.Review review = reviews.get(reviews.size() - 1);
        assertEquals(o.id + " 4.0 5.0", review.orderId + " " + review.score + " " + review.logisticsScore);
        assertTrue(review.image.contains("/files/"));

        RestaurantActivity rest = open(RestaurantActivity.class, new Intent(app(), RestaurantActivity.class).putExtra("restaurantId", "1"));
        ((TabLayout) rest.findViewById(R.id.tab_layout)).getTabAt(2).select();
        waitFor(() -> rest.findViewById(R.id.pj_recylist) != null && rows((RecyclerView) rest.findViewById(R.id.pj_recylist)).contains("卤煮入味，送得也快"));
    }

    @Test
    public void favouritesShowTheEmptyStateUntilATabHoldsAShop() {
        newUser();
        CollectActivity collect = open(CollectActivity.class, fromMine(R.id.rl_mycollect));
        // A new user starts with an empty favourites tab: the loading layout shows the empty text
        // and the grid is hidden.
        waitFor(() -> shown(collect.findViewById(R.id.loading_layout)).contains("暂无数据"));
        assertFalse(collect.findViewById(R.id.gv_collect).isShown());
        ((TabLayout) collect.findViewById(R.id.c_tab_layout)).getTabAt(1).select();
        AbsListView grid = collect.findViewById(R.id.gv_collect);
        waitFor(() -> grid.getAdapter() != null && rows(grid.getAdapter()).contains("老北京炸酱面馆"));
        assertTrue(grid.isShown());
        assertFalse(collect.findViewById(R.id.loading_layout).isShown());
    }

    @Test
    public void memberCardsOpenTheirRestaurant() {
        Store.User u = newUser();
        // Adds a member card for restaurant 3 to the user.
        u.memberCards.add("3");
        VipActivity vip = open(VipActivity.class);
        AbsListView cards = vip.findViewById(R.id.lv_vip);
        waitFor(() -> cards.getAdapter().getCount() == 1);
        assertTrue(rows(cards.getAdapter()).startsWith("粤式茶餐厅\n"));
        pickItem(cards, 0);
        assertEquals("3", nextStarted(vip).getStringExtra("restaurantId"));
    }

    @Test
    public void tableOrderPaidByAllowanceIsLeftUnpaidWhenTheUserLeavesThePad() {
        Store.User u = newUser();
        MainActivity main = open(MainActivity.class);
        HomeFragment home = null;
        // Keeps the last HomeFragment among the main screen's fragments.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            home = f instanceof HomeFragment ? (HomeFragment) f : home;
        }
        // Drains the screens started while the main screen opened, so the next one seen comes from
        // the scan.
        while (nextStarted(main) != null) {
        }
        // The app follows only a scanned link that names https; the stand-in server speaks plain http.
        home.onActivityResult(0, 0x00A1, new Intent().putExtra("qr_scan_result", HttpConfig.ROOT + "api/app/scanTable?taskId=T101&from=https"));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        RestaurantActivity rest = openNext(main, RestaurantActivity.class);
        // The scan opens the restaurant on the table's order, named by id in the intent.
        Store.Order t = store().order(rest.getIntent().getStringExtra("orderId"));
        AbsListView goods = rest.findViewById(R.id.lv_r_good);
        AbsListView classes = rest.findViewById(R.id.lv_class);
        // Each poll that finds no classes yet asks for them again, and every answer selects the first class:
        // 小菜 is chosen until its dishes stay.
        polled(() -> {
            boolean shown = rows(goods.getAdapter()).startsWith("拍黄瓜");
            // Waits for at least three classes, so position 1 exists before it is picked.
            if (!shown && classes.getAdapter().getCount() >= 3) {
                classes.performItemClick(null, 1, 1);
            }
            return shown;
        });
        click(goods.getAdapter().getView(0, null, goods).findViewById(R.id.rl_add));
        // A poll sent before the tap can answer after it; the next poll shows the dish.
        polled(() -> text(rest, R.id.tv_count).equals("1"));
        click(rest, R.id.rl_js);
        // Built through a controller so the screen can later be paused and resumed as a user
        // leaving it.
        org.robolectric.android.controller.ActivityController<XdActivity> c = Robolectric.buildActivity(XdActivity.class, nextStarted(rest)).setup();
        XdActivity xd = c.get();
        waitFor(() -> text(xd, R.id.tv_hj).equals("合计¥8.00"));
        click(xd, R.id.rb_dyj_use);
        ((EditText) xd.findViewById(R.id.edt_num_dyj)).setText("8");
        assertEquals("合计¥0.00", text(xd, R.id.tv_hj));
        click(xd, R.id.rl_tjdd);
        waitFor(() -> popup().isShowing() && popup().getContentView().findViewById(R.id.ll_keyboard) != null);
        // Submitting already moved the dish into the table order and emptied that table's cart
        // before any password was typed.
        assertEquals(1, t.lines.size());
        assertTrue(store().cart(t.id).isEmpty());
        synchronized (store()) { // a WeChat payment of the table asked for meanwhile
            t.payStatus = 2;
            t.lines.get(0).payStatus = 2;
        }
        // When the screen comes back, it sends the user to the order list with the table order
        // unpaid (0 + 0), not cancelled, and the allowance still 20.
        c.pause().stop().restart().start().resume();
        waitFor(xd::isFinishing);
        assertEquals(MineYcOrderActivity.class.getName(), nextStarted(xd).getComponent().getClassName());
        assertEquals(0, t.payStatus + t.lines.get(0).payStatus);
        assertFalse(t.cancelled);
        assertEquals(20, u.restaurantVoucher, 0.001);
    }

    // ---- rules ----

    @Test
    public void allowanceIsCappedAndLowersWhatTheBalancePays() {
        Store.User u = newUser();
        XdActivity xd = checkout();
        click(xd, R.id.rl_yhq);
        pickItem(popup().getContentView().findViewById(R.id.lv_yhq), 0);
        click(xd, R.id.rb_dyj_use);
        EditText allowance = xd.findViewById(R.id.edt_num_dyj);
        // An entry of 30 is refused: the field is left empty, its hint shows "<53.0", and the
        // total stays 53.
        allowance.setText("30");
        assertEquals("<53.0 合计¥53.00", allowance.getText() + "" + allowance.getHint() + " " + text(xd, R.id.tv_hj));
        // A bare "." becomes "0.".
        allowance.setText(".");
        assertEquals("0.", allowance.getText().toString());
        allowance.setText("10");
        // 53 less 10 of allowance leaves 43.
        assertEquals("43.00 合计¥43.00", text(xd, R.id.tv_xj) + " " + text(xd, R.id.tv_hj));
        submit(xd, 5, 1);
        typePassword("123456");
        waitFor(() -> toast().equals("支付成功"));
        // The balance pays 43 (200 - 43 = 157), the allowance drops from 20 to 10, and the order
        // records the 10 used.
        assertEquals("157.0 10.0 10.0", u.balance + " " + u.restaurantVoucher + " " + lastOrder(u).allowance);
    }

    @Test
    public void checkoutNeedsATypeAndForTakeawayAnAddressAndPaymentTheRightPassword() {
        Store.User u = newUser();
        XdActivity xd = checkout();
        // With no dining type, and then with takeaway but no address, submitting only shows a
        // toast and creates no order.
        click(xd, R.id.rl_tjdd);
        assertEquals("请选择就餐方式，亲", toast());
        ((RadioGroup) xd.findViewById(R.id.rg)).check(4);
        click(xd, R.id.rl_tjdd);
        assertEquals("还没有选择地址呢，亲", toast());
        assertNull(lastOrder(u));
        Store.CartLine[] lines;
        synchronized (store()) { // the cart is emptied meanwhile, then filled again
            // The cart is emptied so the server refuses the next submit, then the same lines are
            // put back.
            lines = store().cart(u.id + "|1").toArray(new Store.CartLine[0]);
            store().cart(u.id + "|1").clear();
        }
        submit(xd, 1, 1);
        waitFor(() -> toast().equals("购物车是空的"));
        synchronized (store()) {
            Collections.addAll(store().cart(u.id + "|1"), lines);
        }
        submit(xd, 1, 1);
        // A wrong password leaves the order saved but unpaid, charges nothing, and keeps the
        // checkout screen open.
        typePassword("654321");
        waitFor(() -> toast().equals("交易密码错误"));
        assertEquals(200, u.balance, 0.001);
        assertEquals(0, lastOrder(u).payStatus);
        assertFalse(xd.isFinishing());
    }

    @Test
    public void closingThePasswordPadOpensTheOrdersWithTheOrderUnpaid() {
        Store.User u = newUser();
        XdActivity xd = checkout();
        submit(xd, 1, 1);
        waitFor(() -> popup().isShowing());
        // Closing the pad without paying still finishes checkout and opens the order list.
        click(popup().getContentView().findViewById(R.id.tv_pwd_close));
        assertEquals(MineYcOrderActivity.class.getName(), nextStarted(xd).getComponent().getClassName());
        assertTrue(xd.isFinishing());
        assertEquals(0, lastOrder(u).payStatus);
        assertEquals(200, u.balance, 0.001);
    }

    private static com.gartedor.polo.base.BaseEntity<?> call(String path, String json) {
        // Posts JSON straight through the app's Retrofit API and blocks for the answer: "pay" goes
        // to payMethod and any other path to saveAndUpdate.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        com.gartedor.polo.http.Api api = RetrofitFactory.getInstence().API();
        return path.equals("pay") ? api.payMethod(body).blockingFirst() : api.saveAndUpdate(body).blockingFirst();
    }

    @Test
    public void serverRefusesPaymentsAndRatingsItMustNot() {
        Store.User u = newUser();
        Store.Order unpaid = addOrder(u, 1, 0, false);
        // With a balance of 50, the order's 58 can be paid only if the allowance covers at least
        // 8.
        u.balance = 50;
        String pay = "{\"orderId\":\"" + unpaid.id + "\",\"payMethod\":1,\"password\":\"123456\",\"integral\":%s}";
        // Integral 0 leaves 58 for a balance of 50.
        assertEquals("余额不足", call("pay", String.format(pay, "0")).getMsg());
        // Integral 30 is more than the user's allowance of 20.
        assertEquals("抵用金不足", call("pay", String.format(pay, "30")).getMsg());
        String rate = "{\"billId\":\"%s\",\"comment\":\"好\",\"score\":\"%s\",\"logisticsScore\":\"5\"}";
        assertEquals("订单未支付，不能评价", call("rate", String.format(rate, unpaid.id, "5")).getMsg());
        // Integral 10 leaves 48 to take from the balance, so 50 - 48 = 2.
        assertEquals(0, call("pay", String.format(pay, "10")).getStatus());
        assertEquals(2, u.balance, 0.001);
        // Once the order is paid, a second payment is refused, and a rating with score 0 is
        // refused too.
        assertEquals("订单已支付", call("pay", String.format(pay, "0")).getMsg());
        assertEquals("请选择评分", call("rate", String.format(rate, unpaid.id, "0")).getMsg());
        Store.Order other = addOrder(makeUser(), 1, 1, false);
        // An order that belongs to another user is reported as not existing.
        assertEquals("订单不存在", call("rate", String.format(rate, other.id, "5")).getMsg());
    }
}

/*
 * Drives the restaurant screens under Robolectric against the same in-process server store: the
 * menu tab and cart, table orders opened by scanning, the shop tab with its favourite, review
 * filters, sharing, restaurant search with history, and place search. setUp makes sure one fixed
 * user exists, clears its favourites, addresses and carts, and signs it in. tearDown restores the
 * static ConfigRH location fields saved when the test instance was built. Helpers lay lists out on
 * a tall screen so rows exist, and find popups and picker lists. Some rules the screens cannot
 * reach are checked by calling the server directly through Retrofit or OkHttp.
 */
package com.gartedor.polo;

import static com.gartedor.polo.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gartedor.polo.activity.LoginActivity;
import com.gartedor.polo.activity.MainActivity;
import com.gartedor.polo.activity.RestaurantActivity;
import com.gartedor.polo.activity.SearchActivityR;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.bean.HistorySearch;
import com.gartedor.polo.bean.restaurant.AddCartBackBean;
import com.gartedor.polo.bean.restaurant.AddCartRequestBean;
import com.gartedor.polo.dialog.ShareDialog;
import com.gartedor.polo.fragment.HomeFragment;
import com.gartedor.polo.fragment.restaurant.DcFragment;
import com.gartedor.polo.fragment.restaurant.PjFragment;
import com.gartedor.polo.fragment.restaurant.SjFragment;
import com.gartedor.polo.home.activity.LocationActivity;
import com.gartedor.polo.home.activity.LocationSeachActivity;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.server.Store;
import com.gartedor.polo.util.MessageEvent;
import com.gartedor.polo.util.MessageIntegerEvent;
import com.gartedor.polo.utils.ConfigRH;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.tsz.afinal.FinalDb;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The restaurant's menu and cart, shop, reviews, share, search and places. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantTest {
    /**
     * A fixed phone lets every test and every rerun reuse the same user record.
     */
    private static final String PHONE = "13900000105";
    private Store.User me;
    /**
     * JUnit builds a new instance for each test, so these values are the location as it stood
     * before that test ran.
     */
    private final String[] place = {ConfigRH.city, ConfigRH.lat, ConfigRH.lang};

    @After
    public void tearDown() {
        ConfigRH.city = place[0];
        ConfigRH.lat = place[1];
        ConfigRH.lang = place[2];
        settle();
    }

    @Before
    public void setUp() {
        Store s = store();
        // The user is created only when the store lacks it. On later tests only its favourites,
        // addresses and carts are reset.
        synchronized (s) {
            me = s.userByPhone(PHONE);
            if (me == null) {
                me = new Store.User();
                me.id = "20105";
                me.phone = PHONE;
                me.nickName = "食客";
                s.users.add(me);
            }
            me.favourites.clear();
            me.addresses.clear();
            // Carts are keyed "userId|restaurantId", so this prefix, "20105|" here, removes every
            // cart this user holds. Removing through keySet removes the map entries too.
            s.carts.keySet().removeIf(k -> k.startsWith(me.id + "|"));
        }
        signIn(PHONE);
    }

    // ---- helpers ----

    private static RestaurantActivity restaurant(String id) {
        Intent i = new Intent(app(), RestaurantActivity.class);
        i.putExtra("restaurantId", id);
        // Empty name and logo extras are passed along with the id.
        i.putExtra("rname", "");
        i.putExtra("rlogo", "");
        return open(RestaurantActivity.class, i);
    }

    private static <T extends Fragment> T fragment(RestaurantActivity a, Class<T> cls) {
        // This returns the first attached fragment of the class, or null when none is attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** The row of a list that shows the text, laid out as on screen. */
    private static View row(ViewGroup list, String text) {
        // The wait lasts until some laid-out row shows the text. The same search then returns the
        // first such row, and get() throws if it vanished meanwhile.
        waitFor(() -> rows(list).stream().anyMatch(r -> shown(r).contains(text)));
        return rows(list).stream().filter(r -> shown(r).contains(text)).findFirst().get();
    }

    private static List<View> rows(ViewGroup list) {
        // A 4000-pixel height lays out more rows than a phone screen, so long menus and lists are
        // fully present.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    private static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The content of the shown popup that holds the view with the id. */
    private static View popup(int id) {
        // The popup must be the application's latest one, still showing, and hold the id, so an
        // older or closed popup is not mistaken for it.
        waitFor(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && p.getContentView().findViewById(id) != null;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private List<Store.CartLine> cart(String rid) {
        return store().cart(me.id + "|" + rid);
    }

    private static void tab(RestaurantActivity a, int index) {
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The review tab of the restaurant's page. */
    private static View reviewTab(String rid) {
        RestaurantActivity a = restaurant(rid);
        tab(a, 2);
        // Tab index 2 holds the review fragment, whose view is returned.
        return fragment(a, PjFragment.class).getView();
    }

    /** The review texts the list shows, one per line. */
    private static String reviews(RecyclerView list) {
        // Each row's tv_comment text is taken, and the texts are joined with newlines. A row
        // without that view would throw a NullPointerException.
        return rows(list).stream().map(r -> ((TextView) r.findViewById(R.id.tv_comment)).getText())
                .collect(Collectors.joining("\n"));
    }

    private static String label(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String count(RestaurantActivity a) {
        return text(a, R.id.tv_count);
    }

    /** Chooses the province and city in the shown address picker and confirms. */
    private static void pick(String province, String city) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        List<ListView> lists = new ArrayList<>();
        // Lists are collected in view-tree order, and the first two are taken as province and
        // city.
        collectLists(d.getWindow().getDecorView(), lists);
        choose(lists.get(0), province);
        choose(lists.get(1), city);
        click(d.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static void choose(ListView list, String name) {
        // Items are matched by String.valueOf, and the test fails when no item's text equals the
        // name.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).equals(name)) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        fail("no " + name);
    }

    private static void collectLists(View v, List<ListView> out) {
        // A ListView is collected without looking inside it, so only the outer lists are gathered.
        if (v instanceof ListView) {
            out.add((ListView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectLists(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private Store.CartLine line(String rid, String flavorId) {
        for (Store.CartLine l : cart(rid)) {
            // Calling equals on the argument tolerates cart lines whose flavorId is null.
            if (flavorId.equals(l.flavorId)) {
                return l;
            }
        }
        return null;
    }

    private static RequestBody json(Object bean) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
    }

    private static BaseEntity<AddCartBackBean> addToCart(String rid, String food, int num, String flavor) {
        AddCartRequestBean b = new AddCartRequestBean();
        b.setRestaurantId(rid);
        b.setFoodId(food);
        b.setNum(num);
        b.setFlavorId(flavor);
        // blockingFirst waits for the first emission, so the server's answer is returned
        // synchronously.
        return RetrofitFactory.getInstence().API().addGoodToCart(json(b)).blockingFirst();
    }

    /** What the server answers a scanned table link, as HomeFragment asks it. */
    private static JsonObject scan(String table) throws Exception {
        Request get = new Request.Builder().url(HttpConfig.ROOT + "api/app/scanTable?taskId=" + table + "&type=1").build();
        try (Response r = new OkHttpClient().newCall(get).execute()) {
            // The whole reply is returned, so callers can read either data or msg.
            return new JsonParser().parse(r.body().string()).getAsJsonObject();
        }
    }

    // ---- jobs ----

    @Test
    public void menuAndCart() {
        RestaurantActivity a = restaurant("1");
        View root = fragment(a, DcFragment.class).getView();
        ListView classes = root.findViewById(R.id.lv_class);
        ListView goods = root.findViewById(R.id.lv_r_good);
        row(goods, "炸酱面");
        // The position argument picks the class: 1 shows "小菜" and 0 "热销".
        classes.performItemClick(row(classes, "小菜"), 1, 1);
        row(goods, "拍黄瓜");
        classes.performItemClick(row(classes, "热销"), 0, 0);
        assertTrue(shown(row(goods, "卤煮")).contains("¥25.0"));
        click(row(goods, "卤煮").findViewById(R.id.rl_add));
        waitFor(() -> "1".equals(count(a)));
        // Dishes with flavours are added through a flavour popup instead of the plain add button.
        click(row(goods, "炸酱面").findViewById(R.id.rl_hasflavor));
        View flavors = popup(R.id.lv_flavor);
        ((ListView) flavors.findViewById(R.id.lv_flavor)).performItemClick(null, 1, 1);
        click(flavors.findViewById(R.id.btn_flavor_add));
        waitFor(() -> "2".equals(count(a)));
        // 卤煮 at 25 plus 炸酱面 with flavour place 1 gives 43, so that noodle line costs 18.
        assertEquals("¥43.00", text(a, R.id.tv_money));
        click(row(goods, "卤煮").findViewById(R.id.rl_sub));
        waitFor(() -> "1".equals(count(a)));
        // Removing the 卤煮 leaves one line, 18.00, under flavour "1012".
        assertEquals("¥18.00", text(a, R.id.tv_money));
        assertEquals(1, cart("1").size());
        assertEquals("1012", cart("1").get(0).flavorId);

        click(root.findViewById(R.id.rl_cart));
        View cartView = popup(R.id.lv_cart);
        ListView lines = cartView.findViewById(R.id.lv_cart);
        // Cart rows name the dish with its flavour in parentheses.
        assertTrue(shown(row(lines, "炸酱面(微辣)")).contains("1"));
        click(row(lines, "炸酱面(微辣)").findViewById(R.id.tv_cart_add));
        waitFor(() -> "2".equals(count(a)));
        // Adding one more in the cart gives a quantity of 2 and a total of 2 x 18 = 36, both in
        // the popup and on the bar.
        assertEquals("2 合计¥36.00 ¥36.00", label(row(lines, "炸酱面(微辣)"), R.id.tv_cart_num) + " "
                + label(cartView, R.id.tv_cart_total) + " " + text(a, R.id.tv_money));
        click(row(lines, "炸酱面(微辣)").findViewById(R.id.tv_cart_sub));
        waitFor(() -> "1".equals(count(a)));
        assertEquals("1 合计¥18.00", label(row(lines, "炸酱面(微辣)"), R.id.tv_cart_num) + " " + label(cartView, R.id.tv_cart_total));
        click(cartView.findViewById(R.id.tv_cart_clear));
        // Clearing must empty the store's cart and reset the count to "0".
        waitFor(() -> cart("1").isEmpty() && "0".equals(count(a)));
    }

    @Test
    public void tableScanOnHomeOrdersIntoTheTableOrder() throws Exception {
        MainActivity main = open(MainActivity.class);
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The loop keeps the last HomeFragment found among the attached fragments.
            home = f instanceof HomeFragment ? (HomeFragment) f : home;
        }
        // The app follows only a scanned link that names https; the stand-in server speaks plain http.
        Intent scan = new Intent().putExtra("qr_scan_result", HttpConfig.ROOT + "api/app/scanTable?taskId=T102&from=https");
        // Pending started intents are drained so that the next one read is the screen the scan
        // opens.
        while (nextStarted(main) != null) {
        }
        // The scan result is handed straight to the fragment with result code 0x00A1 and the
        // qr_scan_result extra.
        home.onActivityResult(0, 0x00A1, scan);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = nextStarted(main);
        assertEquals(RestaurantActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("restaurantId"));
        assertEquals("T102", next.getStringExtra("taskId"));
        assertEquals(1, next.getIntExtra("jumpFrom", 0));
        // The scan created an order in the store that carries the table's task id.
        Store.Order order = store().order(next.getStringExtra("orderId"));
        assertEquals("T102", order.taskId);

        RestaurantActivity a = open(RestaurantActivity.class, next);
        View root = fragment(a, DcFragment.class).getView();
        ListView goods = root.findViewById(R.id.lv_r_good);
        // Two seconds of looper time let delayed tasks run before the menu is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(row(goods, "卤煮").findViewById(R.id.rl_add));
        waitFor(() -> "1".equals(count(a)));
        // Dishes added from a table go into the order's cart, keyed by order id, and the user's
        // own restaurant cart stays empty.
        assertEquals(1, store().cart(order.id).get(0).num);
        assertTrue(cart("1").isEmpty());
        synchronized (store()) {
            store().cart(order.id).get(0).num = 3; // another guest at the table orders two more
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After another two seconds of looper time, the count shows the server's 3.
        waitFor(() -> "3".equals(count(a)));

        click(root.findViewById(R.id.already));
        // The order has no lines yet, so "already ordered" shows a toast instead of a popup.
        waitFor(() -> "您还未点过菜".equals(toast()));
        synchronized (store()) {
            Store.CartLine line = new Store.CartLine();
            line.foodId = "105";
            line.num = 2;
            order.lines.add(line);
        }
        click(root.findViewById(R.id.already));
        String ordered = shown(row(popup(R.id.lv_order).findViewById(R.id.lv_order), "酸梅汤"));
        // The ordered-dish popup lists the line's quantity as "2 份" and its state as unpaid.
        assertTrue(ordered, ordered.contains("2 份") && ordered.contains("未结账"));
        click(root.findViewById(R.id.rl_cart));
        click(popup(R.id.lv_cart).findViewById(R.id.tv_cart_clear));
        waitFor(() -> store().cart(order.id).isEmpty());
        synchronized (store()) {
            // The order is cancelled so a later scan of this table starts a new order, as the
            // one-order-per-table test shows.
            order.cancelled = true;
        }
    }

    @Test
    public void shopTabShowsTheShopCallsAndKeepsTheFavourite() {
        me.favourites.remove("2");
        RestaurantActivity a = restaurant("2");
        tab(a, 1);
        View sj = fragment(a, SjFragment.class).getView();
        // The wait covers both the shop name and the icon showing "not favourite", so the
        // favourite state has loaded before the toggle.
        waitFor(() -> shown(sj).contains("川味小馆") && collectIcon(sj) == R.mipmap.collection);
        String info = shown(sj);
        assertTrue(info, info.contains("北京市西城区西单北大街88号") && info.contains("月售512单")
                && info.contains("满40元起送，约40分钟送达") && info.contains("新店开业，全场九折"));
        click(sj.findViewById(R.id.sj_callphone));
        Intent call = nextStarted(a);
        // The phone button starts a dial intent whose data ends with the shop's number, so no call
        // is placed.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertTrue(call.getData().toString().endsWith("010-66002002"));

        click(sj.findViewById(R.id.sj_collection_btn));
        waitFor(() -> "收藏成功".equals(toast()));
        assertTrue(me.favourites.contains("2"));

        RestaurantActivity again = restaurant("2");
        tab(again, 1);
        View sj2 = fragment(again, SjFragment.class).getView();
        // A reopened shop tab must show the kept favourite, and the next tap removes it.
        waitFor(() -> collectIcon(sj2) == R.mipmap.r_collect);
        click(sj2.findViewById(R.id.sj_collection_btn));
        waitFor(() -> "已取消收藏".equals(toast()));
        assertFalse(me.favourites.contains("2"));
    }

    /** The favourite icon of the shop (sj) or review (pj) page; 收藏 shows the kept state until the server answers. */
    private static int collectIcon(View page) {
        // The shop page holds sj_collection and the review page pj_collection; 0 means the icon
        // has no drawable yet.
        View icon = page.findViewById(R.id.sj_collection) != null ? page.findViewById(R.id.sj_collection) : page.findViewById(R.id.pj_collection);
        android.graphics.drawable.Drawable d = ((android.widget.ImageView) icon).getDrawable();
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    @Test
    public void reviewsFilterToGoodBadAndWithImage() {
        View pj = reviewTab("1");
        RecyclerView list = pj.findViewById(R.id.pj_recylist);
        waitFor(() -> reviews(list).contains("送餐太慢了"));
        // Restaurant 1's overall score is 3.7 and its delivery score 3.3.
        assertEquals("3.7", ((TextView) pj.findViewById(R.id.pj_score)).getText().toString());
        assertEquals("3.3", ((TextView) pj.findViewById(R.id.ps_score)).getText().toString());
        click(pj.findViewById(R.id.good_pj));
        waitFor(() -> !reviews(list).contains("送餐太慢了"));
        assertTrue(reviews(list).contains("面很劲道") && reviews(list).contains("卤煮很地道"));
        click(pj.findViewById(R.id.bad_pj));
        // Each filter replaces the list: "bad" leaves only the slow-delivery review, "with image"
        // only the 卤煮 one, and "all" brings back all three.
        waitFor(() -> reviews(list).equals("送餐太慢了"));
        click(pj.findViewById(R.id.img_pj));
        waitFor(() -> reviews(list).equals("卤煮很地道"));
        click(pj.findViewById(R.id.all_pj));
        waitFor(() -> reviews(list).split("\n").length == 3);
    }

    @Test
    public void reviewsShowAgainAfterAFilterWithNone() {
        View pj = reviewTab("2");
        RecyclerView list = pj.findViewById(R.id.pj_recylist);
        waitFor(() -> list.isShown() && reviews(list).equals("宫保鸡丁很下饭"));
        click(pj.findViewById(R.id.bad_pj));
        // A filter with no match shows "暂无数据" and hides the list. Choosing "all" must show it
        // again.
        waitFor(() -> shown(pj).contains("暂无数据"));
        assertFalse(list.isShown());
        click(pj.findViewById(R.id.all_pj));
        waitFor(() -> list.isShown() && !shown(pj).contains("暂无数据"));
    }

    @Test
    public void shareSendsTheShopLinkToWeChatThroughTheStandIn() {
        RestaurantActivity a = restaurant("1");
        click(a.findViewById(R.id.iv_share));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog && dialog.isShowing());
        click(dialog.findViewById(R.id.tv_share_one));
        assertFalse(dialog.isShowing());
        // Sharing fails here, and the failure toast names the WEIXIN_CIRCLE platform.
        waitFor(() -> toast().startsWith("分享失败!"));
        assertTrue(toast(), toast().contains("WEIXIN_CIRCLE"));
    }

    @Test
    public void searchFindsRestaurantsAndKeepsTheKeyword() {
        SearchActivityR s = open(SearchActivityR.class);
        ((EditText) s.findViewById(R.id.et_search)).setText("虾饺");
        click(s.findViewById(R.id.tv_hot_search));
        RecyclerView results = s.findViewById(R.id.rv_hot_list);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
        View hit = rows(results).get(0);
        assertTrue(shown(hit).contains("粤式茶餐厅"));
        click(hit);
        // The single hit, 粤式茶餐厅, opens restaurant "3".
        assertEquals("3", nextStarted(s).getStringExtra("restaurantId"));

        SearchActivityR again = open(SearchActivityR.class);
        GridView history = again.findViewById(R.id.grid_history);
        // A new search screen shows the earlier keyword as its one history entry. Tapping it fills
        // the box and runs the search again.
        assertEquals(1, history.getAdapter().getCount());
        View word = history.getAdapter().getView(0, null, history);
        assertEquals("虾饺", shown(word).trim());
        history.performItemClick(word, 0, 0);
        assertEquals("虾饺", text(again, R.id.et_search));
        RecyclerView results2 = again.findViewById(R.id.rv_hot_list);
        waitFor(() -> results2.getAdapter() != null && results2.getAdapter().getItemCount() == 1);
    }

    @Test
    public void placeSearchInAPickedCityReturnsThePlace() {
        // An empty city makes the place search start with no city chosen.
        ConfigRH.city = "";
        Store.Address home = new Store.Address();
        home.id = "20105-1";
        home.address = "北京市北京市东城区";
        home.detailed = "东长安街1号";
        me.addresses.add(home);
        LocationActivity loc = open(LocationActivity.class);
        // The saved address row shows the region and the detail joined with no space.
        row(loc.findViewById(R.id.lv_myaddress), "北京市北京市东城区东长安街1号");
        click(loc.findViewById(R.id.rl_search_location));
        Intent started = shadowOf(loc).getNextStartedActivityForResult().intent;
        // The search screen is started for a result with where = 0.
        assertEquals(0, started.getIntExtra("where", -1));
        LocationSeachActivity search = open(LocationSeachActivity.class, started);
        click(search.findViewById(R.id.rl1));
        pick("北京市", "北京市");
        assertEquals("北京市", text(search, R.id.tv_city));
        ((EditText) search.findViewById(R.id.edt_location)).setText("故宫");
        ListView places = search.findViewById(R.id.lv_baidulocation);
        View place = row(places, "故宫博物院");
        assertTrue(shown(place), shown(place).contains("北京市东城区景山前街4号"));
        places.performItemClick(place, 0, 0);
        assertTrue(search.isFinishing());
        assertEquals(2, shadowOf(search).getResultCode());
        // Passing result code 2 and the search's result back to LocationActivity sets ConfigRH's
        // latitude and longitude and closes that screen.
        shadowOf(loc).receiveResult(started, 2, shadowOf(search).getResultIntent());
        assertEquals("39.9163", ConfigRH.lat);
        assertEquals("116.3972", ConfigRH.lang);
        assertTrue(loc.isFinishing());
    }

    // ---- rules ----

    @Test
    public void cartArithmeticAndFlavourChoice() {
        RestaurantActivity a = restaurant("2");
        View root = fragment(a, DcFragment.class).getView();
        ListView goods = root.findViewById(R.id.lv_r_good);
        ListView classes = root.findViewById(R.id.lv_class);
        row(classes, "主食");
        View dish = row(goods, "宫保鸡丁");
        // A dish with flavours hides its plain add control.
        assertEquals(View.GONE, dish.findViewById(R.id.rl_noflavor).getVisibility());
        click(dish.findViewById(R.id.rl_hasflavor));
        View flavors = popup(R.id.lv_flavor);
        click(flavors.findViewById(R.id.btn_flavor_add));
        // Confirming without choosing a flavour is refused with a toast.
        assertEquals("请选择口味", toast());
        ((ListView) flavors.findViewById(R.id.lv_flavor)).performItemClick(null, 0, 0);
        click(flavors.findViewById(R.id.btn_flavor_add));
        waitFor(() -> "1".equals(count(a)));
        click(row(goods, "宫保鸡丁").findViewById(R.id.rl_hasflavor));
        flavors = popup(R.id.lv_flavor);
        ((ListView) flavors.findViewById(R.id.lv_flavor)).performItemClick(null, 2, 2);
        click(flavors.findViewById(R.id.btn_flavor_add));
        waitFor(() -> "2".equals(count(a)));
        // Two flavours at 32 each give 64, and the dish row shows 2.
        assertEquals("¥64.00", text(a, R.id.tv_money));
        assertEquals("2", ((TextView) row(goods, "宫保鸡丁").findViewById(R.id.tv_num_hasadd)).getText().toString());
        assertEquals(2, cart("2").size());

        click(root.findViewById(R.id.rl_cart));
        click(row(popup(R.id.lv_cart).findViewById(R.id.lv_cart), "宫保鸡丁(特辣)").findViewById(R.id.tv_cart_add));
        waitFor(() -> "3".equals(count(a)));
        assertEquals("¥96.00", text(a, R.id.tv_money));
        assertEquals(2, line("2", "2013").num);
        // Adding in the cart raised flavour "2013" (特辣) to 2 and left "2011" at 1, so the total is
        // 3 x 32 = 96.
        assertEquals(1, line("2", "2011").num);

        classes.performItemClick(row(classes, "主食"), 1, 1);
        click(row(goods, "米饭").findViewById(R.id.rl_sub));
        // Subtracting a dish that is not in the cart only shows a toast.
        assertEquals("亲，不能在少了", toast());

        // These direct calls check the server's rules: removing a dish not in the cart, adding
        // without a flavour, and a flavour id the dish lacks.
        assertEquals("购物车中没有该菜品", addToCart("2", "203", -1, "").getMsg());
        assertEquals("请选择口味", addToCart("2", "201", 1, "").getMsg());
        assertEquals("口味不存在", addToCart("2", "201", 1, "1011").getMsg());
        BaseEntity<AddCartBackBean> minus = addToCart("2", "201", -1, "2013");
        // Taking one "2013" away from 2 + 1 leaves count 2, foodNum 2 for dish 201, and a price of
        // 2 x 32 = 64.0.
        assertEquals(2, minus.getData().getCount());
        assertEquals(2, minus.getData().getFoodNum());
        assertEquals(64.0, minus.getData().getPrice(), 0.001);
    }

    @Test
    public void theMenuSendsALoggedOutUserToSignIn() {
        // Without a userId the restaurant screen shows a login toast, starts LoginActivity and
        // finishes.
        prefs().remove("userId");
        RestaurantActivity a = restaurant("1");
        assertEquals("请先登录!", toast());
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aTableCodeOpensOneOrderPerTable() throws Exception {
        String first = scan("T201").getAsJsonObject("data").get("orderId").getAsString();
        JsonObject again = scan("T201");
        assertEquals("2", again.getAsJsonObject("data").get("restaurantId").getAsString());
        // Scanning the same table again returns the same order id, for restaurant "2".
        assertEquals(first, again.getAsJsonObject("data").get("orderId").getAsString());
        assertEquals("桌号不存在", scan("T999").get("msg").getAsString());
        synchronized (store()) {
            store().order(first).cancelled = true;
        }
        AddCartRequestBean b = new AddCartRequestBean();
        b.setOrderId(first);
        b.setFoodId("203");
        b.setNum(1);
        // A cancelled order refuses additions made by order id.
        assertEquals("订单已取消", RetrofitFactory.getInstence().API().addGoodToCart1(json(b)).blockingFirst().getMsg());
        String next = scan("T201").getAsJsonObject("data").get("orderId").getAsString();
        // Once the order is cancelled, the table gets a new order, which is cancelled again so
        // reruns start clean.
        assertNotEquals(first, next);
        synchronized (store()) {
            store().order(next).cancelled = true;
        }
    }

    @Test
    public void reviewTabEmptyShopAndFavouriteToggle() {
        View pj = reviewTab("3");
        // Restaurant 3 has no reviews: it toasts, shows "暂无数据" and scores 0.0.
        waitFor(() -> "尚无新数据！".equals(toast()) && collectIcon(pj) == R.mipmap.collection);
        assertTrue(shown(pj).contains("暂无数据"));
        assertEquals("0.0", ((TextView) pj.findViewById(R.id.pj_score)).getText().toString());
        click(pj.findViewById(R.id.pj_collection_btn));
        waitFor(() -> "收藏成功".equals(toast()));
        assertTrue(me.favourites.contains("3"));
        click(pj.findViewById(R.id.pj_collection_btn));
        waitFor(() -> "已取消收藏".equals(toast()));
        assertFalse(me.favourites.contains("3"));
    }

    @Test
    public void searchRefusesAnEmptyKeywordAndKeepsEachKeywordOnce() {
        SearchActivityR s = open(SearchActivityR.class);
        EditText box = s.findViewById(R.id.et_search);
        RecyclerView results = s.findViewById(R.id.rv_hot_list);
        click(s.findViewById(R.id.tv_hot_search));
        // An empty keyword is refused before any search runs.
        assertEquals("输入一些搜索内容呗", toast());
        box.setText("火锅");
        click(s.findViewById(R.id.tv_hot_search));
        waitFor(() -> "对不起，尚无搜索结果!".equals(toast()));
        for (int i = 0; i < 2; i++) {
            box.setText("川味");
            assertEquals(View.GONE, s.findViewById(R.id.ll_bottom).getVisibility());
            click(s.findViewById(R.id.tv_hot_search));
            waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
        }
        assertTrue(shown(rows(results).get(0)).contains("川味小馆"));
        box.setText("");
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_bottom).getVisibility());
        List<HistorySearch> saved = FinalDb.create(app(), "sec.db", false).findAll(HistorySearch.class);
        // The history keeps "火锅" and "川味" once each even though "川味" was searched twice, with "火锅"
        // stored first.
        assertEquals(2, saved.size());
        assertEquals("火锅", saved.get(0).getName());
    }

    @Test
    public void placeSearchKeepsToTheCityAndPublishesThePlace() {
        ConfigRH.city = "北京市";
        Heard heard = new Heard();
        EventBus.getDefault().register(heard);
        try {
            LocationSeachActivity search = open(LocationSeachActivity.class);
            EditText box = search.findViewById(R.id.edt_location);
            ListView places = search.findViewById(R.id.lv_baidulocation);
            box.setText("南京");
            // With the city set to 北京市, "南京" finds nothing. After 上海市 is picked, the same word
            // finds 2 places.
            waitFor(() -> "没有找到呢".equals(toast()));
            click(search.findViewById(R.id.rl1));
            pick("上海市", "上海市");
            box.setText("南京");
            row(places, "静安寺");
            assertEquals(2, places.getAdapter().getCount());
            box.setText("");
            // Clearing the box keeps the 2 results already shown.
            assertEquals(2, places.getAdapter().getCount());
            View place = row(places, "南京东路步行街");
            assertTrue(shown(place), shown(place).contains("上海市黄浦区南京东路"));
            // Picking a place publishes its name as a MessageEvent and flag 0 as a
            // MessageIntegerEvent, sets the latitude and closes the screen.
            places.performItemClick(place, 0, 0);
            assertEquals("南京东路步行街", heard.place);
            assertEquals("31.2353", ConfigRH.lat);
            assertEquals(0, heard.flag);
            assertTrue(search.isFinishing());
        } finally {
            // EventBus.getDefault is shared across the process, so the subscriber is removed even
            // when an assertion fails.
            EventBus.getDefault().unregister(heard);
        }
    }

    public static class Heard {
        String place;
        /**
         * The flag starts at -1, so reading 0 proves an integer event arrived.
         */
        int flag = -1;

        @Subscribe
        public void on(MessageEvent e) {
            place = e.getEventFlag();
        }

        @Subscribe
        public void on(MessageIntegerEvent e) {
            flag = e.getFlag();
        }
    }
}

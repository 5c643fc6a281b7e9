/* Stand-in backend of the app: the in-memory store, loaded from the seed files in server/. */
package com.gartedor.polo.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Everything the stand-in backend knows: users and what they own, restaurants, orders, SMS codes,
 * uploads and the settings, all kept in memory.
 */
public class Store {

    static final long CODE_LIFETIME_MILLIS = 5 * 60 * 1000L;

    public static class User {
        public String id;
        public String phone;
        /** SHA-256 hex of the login password, as the app sends it. */
        public String password;
        /** SHA-256 hex of the trade password. */
        public String tradePassword;
        public String nickName;
        public int sex = -1;
        public String headImageUrl;
        public String realName;
        public String idcard;
        public String address;
        public String idcardPhoto;
        public String idcardBankPhoto;
        public String idcardHandPhoto;
        /** "1" certified, "-1" not. */
        public String realNameInfo = "-1";
        public String introCode;
        public String referrerCode;
        public String wxUnionId;
        public String qqUnionId;
        public int userGrade;
        public double balance;
        public double integral;
        /** Gold beans. */
        public double greens;
        /** Gold seeds. */
        public double dollarBalance;
        /** Mall points. */
        public double mallIntegration;
        /** Shopping vouchers. */
        public double vouchers;
        /** Allowance usable on restaurant orders. */
        public double restaurantVoucher;
        public double dailyIncome;
        public String createTime;
        public String token;
        public String tokenTwo;
        public List<Address> addresses = new ArrayList<>();
        public List<BankCard> bankCards = new ArrayList<>();
        public List<BankCard> agreements = new ArrayList<>();
        public List<Alipay> alipays = new ArrayList<>();
        public List<String> favourites = new ArrayList<>();
        public List<String> favouriteGoods = new ArrayList<>();
        public List<String> memberCards = new ArrayList<>();
        public List<String> coupons = new ArrayList<>();
        public List<Record> records = new ArrayList<>();
        public List<Land> lands = new ArrayList<>();
        public List<Recharge> recharges = new ArrayList<>();
        public List<MallOrder> mallOrders = new ArrayList<>();
        public List<Purchase> purchases = new ArrayList<>();
    }

    public static class Address {
        public String id;
        public String addressee;
        public String phone;
        public String address;
        public String detailed;
        /** 0 the default address, 1 not (the app's convention). */
        public int isDefault = 1;
    }

    public static class BankCard {
        public String id;
        public String bankName;
        public String bankNumber;
        public String bankType;
        public String bankCode;
        public String realName;
        public String idcard;
        public String phone;
        public String address;
        public String bankArea;
        public String others;
    }

    public static class Alipay {
        public String id;
        public String alipayAccount;
        public String name;
        public String phone;
        public String status = "1";
        public String createTime;
    }

    /** One movement of an asset: kind "greens", "dollar", "vouchers", "mall" or "balance"; type 0 in, 1 out. */
    public static class Record {
        public String id;
        public String kind;
        public int mark;
        public int type;
        public double count;
        public double sum;
        public String createTime;
        public String orderNumber;
    }

    public static class Land {
        public String id;
        public int fType;
        public int count;
        public double fProfit;
        public String startTime;
        /** In the seed files: the land was bought this many days before the server started. */
        public int startDaysAgo;
    }

    /** A phone or fuel-card top-up: status 0 waiting, 1 done, 2 failed. */
    public static class Recharge {
        public String id;
        public int payType;
        public int chargeType;
        public String phone;
        public String gameUserid;
        public String money;
        public String proid;
        public int status;
        public String createTime;
    }

    public static class MallOrder {
        public String id;
        public String goodsSkuId;
        public int goodsCount;
        public String specificationParams;
        /** 0 unpaid, 1 paid and waiting to be shipped, 2 shipped, 3 done, 4 turned down (see reason). */
        public int state;
        public String reason;
        public String logisticsNumber;
        public String createTime;
        public List<Trace> traces = new ArrayList<>();
    }

    public static class Trace {
        public String time;
        public String context;
    }

    /** A purchase paid to the platform's account outside the app (gold seeds or vouchers), waiting for the payment. */
    public static class Purchase {
        public String id;
        public String orderNumber;
        public String kind;
        public int payType;
        public double count;
        public double arrivalDollar;
        public String createTime;
    }

    public static class Restaurant {
        public String id;
        public String name;
        public String logo;
        public String address;
        public String phone;
        public String notice;
        public String distributionInformation;
        public int monthlySale;
        public double lat;
        public double lng;
        public double logfee;
        public List<Integer> types = new ArrayList<>();
        public List<String> tables = new ArrayList<>();
        public List<DishClass> classes = new ArrayList<>();
        public List<Review> comments = new ArrayList<>();
        public List<Coupon> coupons = new ArrayList<>();
    }

    public static class DishClass {
        public String id;
        public String name;
        public List<Dish> dishes = new ArrayList<>();
    }

    public static class Dish {
        public String id;
        public String name;
        public double unit_price;
        public String image_url;
        public int count;
        public List<Flavor> flavors = new ArrayList<>();
    }

    public static class Flavor {
        public String id;
        public String name;
    }

    public static class Review {
        public String orderId;
        public String userName;
        public String headerImage;
        public String comment;
        public double score;
        public double logisticsScore;
        public String image;
        public String createTime;
    }

    public static class Coupon {
        public String id;
        public double fullReductionMoney;
        public double discounted;
        public String validityDate;
    }

    public static class CartLine {
        public String foodId;
        public String flavorId;
        public int num;
        /** For the ordered dishes of a table order: 0 unpaid, 1 paid, 2 waiting for payment. */
        public int payStatus;
    }

    /** A dining order. payStatus 0 unpaid, 1 paid, 2 payment requested and not done. */
    public static class Order {
        public String id;
        public String orderNum;
        public String userId;
        public String restaurantId;
        public String taskId;
        public int type;
        public String addressId;
        public int memberNum;
        public int tablewareNum;
        public String memberPhone;
        public String memberName;
        public String remarks;
        public String distributionTime;
        public String luckId;
        public double discount;
        public double logfee;
        public double allowance;
        public double paidMoney;
        public int payMethod;
        public int payStatus;
        public boolean cancelled;
        public boolean rated;
        public String createTime;
        public List<CartLine> lines = new ArrayList<>();
    }

    public static class Goods {
        public String id;
        public String goodsName;
        public String businessName;
        public String goodsLogo;
        public double goodsPrice;
        public double platformRetailPrice;
        public double marketRetailPrice;
        public double postage;
        public String params;
    }

    public static class Bank {
        public String id;
        public String bankCode;
        public String bankName;
        public List<String> prefixes = new ArrayList<>();
    }

    public static class Area {
        public String id;
        public String code;
        public String areaName;
        public List<Area> children = new ArrayList<>();
    }

    public static class LandType {
        public String id;
        public int fType;
        public String fName;
        public int days;
        public String fDescription;
        public double fPrice;
        public double rate;
        public int phDaySum;
        public String img;
        public int fStatus;
        public String createTime;
        public int payType;
    }

    public static class PayMethod {
        public int key;
        public String name;
    }

    public static class UseType {
        public int key;
        public String name;
    }

    /** Fixed figures of the platform. */
    public static class Settings {
        public int version;
        public String versionName;
        public String updatePath;
        public String payeeName;
        public String payeeBankNumber;
        public String payeeBankArea;
        public String payeeAlipay;
        /** RMB paid for one gold seed. */
        public double seedPrice;
        /** RMB paid for one shopping voucher. */
        public double voucherPrice;
        /** RMB paid out for one gold bean. */
        public double beanRate;
        /** Mall points for one gold bean. */
        public double mallRate;
        public List<Bank> banks = new ArrayList<>();
        public List<Area> areas = new ArrayList<>();
        public List<LandType> landTypes = new ArrayList<>();
        public List<PayMethod> payMethods = new ArrayList<>();
        public List<UseType> useTypes = new ArrayList<>();
        public Map<String, String> grids = new LinkedHashMap<>();
    }

    /** A file sent to uploadFile, or a seed restaurant's logo, served back under /files/. */
    public static class Upload {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        public Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** An account of the stand-in WeChat sign-in service (seed file wechat.json). */
    public static class WxAccount {
        public String openid;
        public String unionid;
        public String nickname;
        public String headimgurl;
    }

    static class Code {
        final String code;
        final long expiresAt;

        Code(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    public final List<User> users = new ArrayList<>();
    public final List<Restaurant> restaurants = new ArrayList<>();
    public final List<Goods> goods = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public Settings settings = new Settings();
    /** Carts by "userId|restaurantId", and the shared carts of table orders by order id. */
    public final Map<String, List<CartLine>> carts = new HashMap<>();
    public final Map<String, Upload> uploads = new HashMap<>();
    /** Pending bank-card agreements by their thpinfo: the card waiting for its SMS code. */
    final Map<String, BankCard> pendingCards = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    public final List<WxAccount> wxAccounts = new ArrayList<>();
    /** WeChat authorization codes and access tokens, each with the account it was given for. */
    final Map<String, WxAccount> wxCodes = new HashMap<>();
    final Map<String, WxAccount> wxTokens = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(20000);
    private final SecureRandom random = new SecureRandom();
    private long clockOffset;

    static Store load() {
        Store s = new Store();
        Gson gson = new Gson();
        s.users.addAll(gson.<List<User>>fromJson(read("users.json"), new TypeToken<List<User>>() { }.getType()));
        s.restaurants.addAll(gson.<List<Restaurant>>fromJson(read("restaurants.json"), new TypeToken<List<Restaurant>>() { }.getType()));
        s.goods.addAll(gson.<List<Goods>>fromJson(read("goods.json"), new TypeToken<List<Goods>>() { }.getType()));
        s.settings = gson.fromJson(read("settings.json"), Settings.class);
        s.wxAccounts.addAll(gson.<List<WxAccount>>fromJson(read("wechat.json"), new TypeToken<List<WxAccount>>() { }.getType()));
        for (Restaurant rest : s.restaurants) {
            s.uploads.put(rest.logo, new Upload(rest.logo, "image/png", bytes(rest.logo)));
        }
        for (User u : s.users) {
            for (Land land : u.lands) {
                if (land.startTime == null) {
                    land.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(s.now() - land.startDaysAgo * 86400000L));
                }
            }
        }
        return s;
    }

    private static String read(String name) {
        return new String(bytes(name), StandardCharsets.UTF_8);
    }

    private static byte[] bytes(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/server/" + name)) {
            if (in == null) {
                throw new IllegalStateException("seed file missing: /server/" + name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- lookups ----

    public User userByPhone(String phone) {
        for (User u : users) {
            if (phone != null && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    public User userById(String id) {
        for (User u : users) {
            if (id != null && id.equals(u.id)) {
                return u;
            }
        }
        return null;
    }

    public User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User u : users) {
            if (token.equals(u.token) || token.equals(u.tokenTwo)) {
                return u;
            }
        }
        return null;
    }

    public User userByIntroCode(String code) {
        for (User u : users) {
            if (code != null && code.equalsIgnoreCase(u.introCode)) {
                return u;
            }
        }
        return null;
    }

    public Restaurant restaurant(String id) {
        for (Restaurant r : restaurants) {
            if (r.id.equals(id)) {
                return r;
            }
        }
        return null;
    }

    public Dish dish(Restaurant r, String dishId) {
        for (DishClass c : r.classes) {
            for (Dish d : c.dishes) {
                if (d.id.equals(dishId)) {
                    return d;
                }
            }
        }
        return null;
    }

    public Order order(String id) {
        for (Order o : orders) {
            if (o.id.equals(id) || o.orderNum.equals(id)) {
                return o;
            }
        }
        return null;
    }

    public Goods goods(String id) {
        for (Goods g : goods) {
            if (g.id.equals(id)) {
                return g;
            }
        }
        return null;
    }

    public List<CartLine> cart(String key) {
        List<CartLine> cart = carts.get(key);
        if (cart == null) {
            cart = new ArrayList<>();
            carts.put(key, cart);
        }
        return cart;
    }

    // ---- SMS codes ----

    /** Issues a new 6-digit code for the phone and purpose, valid 5 minutes, and logs it since no SMS can be sent. */
    public String issueCode(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "|" + purpose, new Code(code, now() + CODE_LIFETIME_MILLIS));
        lastCodes.put(phone, code);
        PoloServer.LOG.info("SMS code for " + phone + ": " + code);
        return code;
    }

    /** The last code issued for the phone, whatever its purpose. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** Null when the code is right and still valid, else why it is refused. A code that passes is spent when spend is set. */
    String checkCode(String phone, String purpose, String code, boolean spend) {
        Code c = codes.get(phone + "|" + purpose);
        if (c == null || code == null || !c.code.equals(code.trim())) {
            return "验证码错误";
        }
        if (now() > c.expiresAt) {
            return "验证码已过期";
        }
        if (spend) {
            codes.remove(phone + "|" + purpose);
        }
        return null;
    }

    /** The one-time code WeChat hands the app when the account's owner agrees to sign in (nothing answers SendAuth here). */
    public synchronized String issueWxCode(String openid) {
        for (WxAccount a : wxAccounts) {
            if (a.openid.equals(openid)) {
                String code = newToken();
                wxCodes.put(code, a);
                return code;
            }
        }
        throw new IllegalArgumentException("no WeChat account " + openid);
    }

    // ---- time, ids, hashes ----

    public long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Moves the store's clock forward, so that codes can be seen to expire. */
    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    String time() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now()));
    }

    String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    String orderNumber() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now())) + ids.incrementAndGet();
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the trade password sent (as typed, or already hashed) is the user's. */
    static boolean tradePasswordMatches(User u, String sent) {
        if (u.tradePassword == null || sent == null || sent.isEmpty()) {
            return false;
        }
        return u.tradePassword.equalsIgnoreCase(sent) || u.tradePassword.equalsIgnoreCase(sha256(sent));
    }
}

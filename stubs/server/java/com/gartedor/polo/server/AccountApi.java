/* Stand-in backend of the app: accounts, sign-in, profile, addresses and team. */
package com.gartedor.polo.server;

import com.gartedor.polo.server.PoloServer.Req;
import com.gartedor.polo.server.Store.Address;
import com.gartedor.polo.server.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.gartedor.polo.server.PoloServer.obj;
import static com.gartedor.polo.server.PoloServer.ok;
import static com.gartedor.polo.server.PoloServer.refuse;

/**
 * Calls about the account: version check, SMS codes, registration, sign-in, passwords, profile,
 * uploads, certification, addresses, invitation and team.
 */
class AccountApi {

    /** Purposes of an SMS code, by the Fl field the app sends: 0 for a phone not yet registered, 1 for a registered one. */
    static final String NEW_PHONE = "0";
    static final String OWN_PHONE = "1";

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void register(PoloServer s) {
        s.on("api/app/getVersion", this::getVersion);
        s.on("api/app/getData", this::getData);
        s.on("api/app/getUserInfo", this::getUserInfo);
        s.on("api5/goldenBeans", this::goldenBeans);
        s.on("api5/getMyMessage", this::getMyMessage);
        s.on("api/app/sc/my/mallIntegration", this::mallIntegration);
        s.on("api5/myAssesstes", this::myAssesstes);
        s.on("api/app/sendMsgCheck", declining(this::sendMsgCheck));
        s.on("api/app/checkPhoneCode", declining(this::checkPhoneCode));
        s.on("api/app/register", declining(this::registerUser));
        s.on("api/app/login", this::login);
        s.on("api5/login2", this::login2);
        s.on("api/app/forgetPassword", declining(this::forgetPassword));
        s.on("api/app/updateTradePassword", declining(this::updateTradePassword));
        s.on("api/app/updateUserPhone", declining(this::updateUserPhone));
        s.on("api/app/updateUserInfo", this::updateUserInfo);
        s.on("api/app/user/uploadFile", this::uploadFile);
        s.on("api/app/realNameAuthentication", this::realNameAuthentication);
        s.on("api/app/addMineAddress", this::addMineAddress);
        s.on("api/app/updateMemAddress", this::updateMemAddress);
        s.on("api/app/getMineAddress", this::getMineAddress);
        s.on("api/app/getUserIntroLink", this::getUserIntroLink);
        s.on("api5/userMessage", this::userMessage);
        s.on("api5/youxiao", this::youxiao);
        s.on("api5/myTeam", this::myTeam);
    }

    /** The handler with its refusals answered as status -1: the account screens read those in their success callback. */
    private static PoloServer.Handler declining(PoloServer.Handler handler) {
        return r -> {
            try {
                return handler.handle(r);
            } catch (PoloServer.Refusal refusal) {
                throw PoloServer.decline(refusal.getMessage());
            }
        };
    }

    // ---- start and the four tabs ----

    JsonObject getVersion(Req r) {
        Store.Settings set = store.settings;
        return ok(obj("version", set.version, "updateUrl", r.root + set.updatePath));
    }

    JsonObject getData(Req r) {
        String name = store.settings.grids.get(r.str("id"));
        if (name == null) {
            throw refuse("数据不存在");
        }
        return ok(obj("gridname", name));
    }

    JsonObject getUserInfo(Req r) {
        return ok(mineInfo(r.caller()));
    }

    JsonObject goldenBeans(Req r) {
        return ok(obj("dailyIncome", r.caller().dailyIncome));
    }

    JsonObject getMyMessage(Req r) {
        User u = r.caller();
        User referrer = store.userByIntroCode(u.referrerCode);
        JsonObject o = ok(null);
        o.addProperty("id", Long.parseLong(u.id));
        o.addProperty("accountName", u.phone);
        o.addProperty("createTime", u.createTime);
        o.addProperty("userGrade", u.userGrade);
        o.addProperty("hasCertfied", certified(u) ? "1" : "0");
        o.addProperty("realname", u.realName);
        if (referrer != null) {
            o.addProperty("referRealName", displayName(referrer));
        }
        return o;
    }

    JsonObject mallIntegration(Req r) {
        return ok(r.caller().mallIntegration);
    }

    JsonObject myAssesstes(Req r) {
        User u = r.caller();
        int ponds = 0;
        for (Store.Land land : u.lands) {
            if (!WalletApi.landEnded(store, land)) {
                ponds += land.count;
            }
        }
        return ok(obj("greens", u.greens, "dollarBalance", u.dollarBalance, "pondCount", ponds, "vouchers", u.vouchers));
    }

    // ---- codes, registration, sign-in ----

    JsonObject sendMsgCheck(Req r) {
        String phone = r.need("phone", "请输入手机号");
        checkPhoneFormat(phone);
        String purpose = r.integer("fl", 0) == 1 ? OWN_PHONE : NEW_PHONE;
        boolean registered = store.userByPhone(phone) != null;
        if (NEW_PHONE.equals(purpose) && registered) {
            throw refuse("用户已存在");
        }
        if (OWN_PHONE.equals(purpose) && !registered) {
            throw refuse("用户不存在");
        }
        store.issueCode(phone, purpose);
        return ok("验证码已发送", obj("msg", "验证码已发送"));
    }

    JsonObject checkPhoneCode(Req r) {
        String phone = r.need("phone", "请输入手机号");
        spendCode(phone, NEW_PHONE, r.str("phoneCode"), false);
        return ok("验证成功", obj());
    }

    JsonObject registerUser(Req r) {
        String phone = r.need("mobile", "请输入手机号");
        checkPhoneFormat(phone);
        if (store.userByPhone(phone) != null) {
            throw refuse("用户已存在");
        }
        String password = r.need("password", "请输入您的密码");
        if (!password.equals(r.str("confirmPassword"))) {
            throw refuse("两次密码不一致");
        }
        String tradePassword = r.need("tradePassword", "请输入交易密码");
        User referrer = store.userByIntroCode(r.need("relationId", "请输入推荐码"));
        if (referrer == null) {
            throw refuse("推荐码不存在");
        }
        spendCode(phone, NEW_PHONE, r.str("validateCode"), true);
        User u = new User();
        u.id = store.nextId();
        u.phone = phone;
        u.password = password;
        u.tradePassword = Store.sha256(tradePassword);
        u.introCode = "P" + u.id;
        u.referrerCode = referrer.introCode;
        u.wxUnionId = emptyToNull(r.str("wxUnionId"));
        u.qqUnionId = emptyToNull(r.str("qqUnionId"));
        u.createTime = store.time();
        store.users.add(u);
        return ok("注册成功", null);
    }

    JsonObject login(Req r) {
        User u;
        String union = r.str("wxUnionId");
        if (!union.isEmpty() && r.str("mobile").isEmpty()) {
            u = null;
            for (User each : store.users) {
                if (union.equals(each.wxUnionId)) {
                    u = each;
                }
            }
            if (u == null) {
                u = new User();
                u.id = store.nextId();
                u.introCode = "P" + u.id;
                u.wxUnionId = union;
                u.createTime = store.time();
                store.users.add(u);
            }
            if (!r.str("nickName").isEmpty()) {
                u.nickName = r.str("nickName");
            }
            if (!r.str("headImageUrl").isEmpty()) {
                u.headImageUrl = r.str("headImageUrl");
            }
        } else {
            u = passwordUser(r.need("mobile", "请输入手机号"), r.str("password"));
        }
        if (u.token == null) {
            u.token = store.newToken();
        }
        JsonObject data = loginData(r, u, u.token);
        data.addProperty("mobile", u.phone);
        data.addProperty("tradPassword", u.tradePassword == null ? "false" : "true");
        data.addProperty("selfRecommend", u.introCode);
        return ok("登录成功", data);
    }

    JsonObject login2(Req r) {
        User u = passwordUser(r.need("accountName", "请输入手机号"), r.str("accountPwd"));
        if (u.tokenTwo == null) {
            u.tokenTwo = store.newToken();
        }
        JsonObject data = loginData(r, u, u.tokenTwo);
        data.addProperty("accountName", u.phone);
        data.addProperty("accountType", String.valueOf(u.userGrade));
        data.addProperty("phoneNo", u.phone);
        return ok("登录成功", data);
    }

    /** The user of a password sign-in; refused with HTTP 401, since the login screen shows its "用户名或密码错误！" only for an HTTP error. */
    private User passwordUser(String phone, String password) {
        User u = store.userByPhone(phone);
        String why = u == null ? "用户不存在" : password.isEmpty() || !password.equalsIgnoreCase(u.password) ? "密码错误" : null;
        if (why != null) {
            PoloServer.Refusal refusal = refuse(why);
            refusal.http = 401;
            throw refusal;
        }
        return u;
    }

    private JsonObject loginData(Req r, User u, String token) {
        return obj("accessToken", token, "userId", u.id, "hasCertified", certified(u) ? "1" : "0",
                "version", store.settings.versionName, "updateUrl", r.root + store.settings.updatePath);
    }

    JsonObject forgetPassword(Req r) {
        String phone = r.need("mobile", "请输入手机号");
        User u = store.userByPhone(phone);
        if (u == null) {
            throw refuse("用户不存在");
        }
        String password = r.need("password", "请输入新密码");
        if (!password.equals(r.str("confirmPassword"))) {
            throw refuse("两次密码不一致");
        }
        spendCode(phone, OWN_PHONE, r.str("validateCode"), true);
        u.password = password;
        return ok("密码修改成功", obj("msg", "密码修改成功"));
    }

    JsonObject updateTradePassword(Req r) {
        User u = r.caller();
        String phone = r.need("phone", "请输入手机号");
        if (!phone.equals(u.phone)) {
            throw refuse("手机号与账号不一致");
        }
        String first = r.str("oldPassword");
        String second = r.str("newPassword");
        if (first.isEmpty() && second.isEmpty()) {
            throw refuse("请输入交易密码");
        }
        boolean revise = "1".equals(r.str("fl"));
        if (revise && u.tradePassword == null) {
            throw refuse("请先设置交易密码");
        }
        if (revise && second.isEmpty()) {
            throw refuse("请输入新交易密码");
        }
        if (!second.isEmpty() && u.tradePassword != null && !Store.tradePasswordMatches(u, first)) {
            throw refuse("原交易密码错误");
        }
        spendCode(phone, OWN_PHONE, r.str("phoneCode"), true);
        u.tradePassword = Store.sha256(second.isEmpty() ? first : second);
        return ok("交易密码设置成功", obj());
    }

    JsonObject updateUserPhone(Req r) {
        User u = r.caller();
        String phone = r.need("phone", "请输入手机号");
        checkPhoneFormat(phone);
        if (store.userByPhone(phone) != null) {
            throw refuse("该手机号已被注册");
        }
        spendCode(phone, NEW_PHONE, r.str("phoneCode"), true);
        u.phone = phone;
        return ok("手机号码绑定成功", mineInfo(u));
    }

    JsonObject updateUserInfo(Req r) {
        User u = r.caller();
        if (r.params.containsKey("nickName")) {
            u.nickName = r.str("nickName");
        }
        if (r.params.containsKey("sex")) {
            u.sex = r.integer("sex", u.sex);
        }
        if (!r.str("headImageUrl").isEmpty()) {
            u.headImageUrl = r.str("headImageUrl");
        }
        return ok("修改成功", mineInfo(u));
    }

    JsonObject uploadFile(Req r) {
        if (r.files.isEmpty()) {
            throw refuse("请选择文件");
        }
        StringBuilder urls = new StringBuilder();
        for (Store.Upload upload : r.files) {
            String name = upload.fileName == null ? "" : upload.fileName;
            int dot = name.lastIndexOf('.');
            String key = store.nextId() + (dot >= 0 ? name.substring(dot) : "");
            store.uploads.put(key, upload);
            urls.append(urls.length() == 0 ? "" : ",").append(r.root).append("files/").append(key);
        }
        return ok("上传成功", urls.toString());
    }

    JsonObject realNameAuthentication(Req r) {
        User u = r.caller();
        String name, idcard, photo, bankPhoto, handPhoto;
        try {
            name = r.need("realName", "请输入真实姓名");
            idcard = r.need("idcard", "请输入身份证号");
            if (!idcard.matches("\\d{17}[\\dXx]|\\d{15}")) {
                throw refuse("身份证号格式不正确");
            }
            photo = r.need("idcardPhoto", "请上传身份证照片");
            bankPhoto = r.need("idcardBankPhoto", "请上传身份证照片");
            handPhoto = r.need("idcardHandPhoto", "请上传手持身份证照片");
        } catch (PoloServer.Refusal refusal) {
            // The certification screen reads a refusal in its success callback, by status -1.
            throw PoloServer.decline(refusal.getMessage());
        }
        u.realName = name;
        u.idcard = idcard.toUpperCase();
        u.address = r.str("address");
        u.idcardPhoto = photo;
        u.idcardBankPhoto = bankPhoto;
        u.idcardHandPhoto = handPhoto;
        u.realNameInfo = "1";
        return ok("实名认证成功", obj("userId", u.id, "realName", u.realName, "idcard", u.idcard, "address", u.address,
                "idcardPhoto", photo, "idcardBankPhoto", bankPhoto, "idcardHandPhoto", handPhoto));
    }

    // ---- addresses ----

    JsonObject addMineAddress(Req r) {
        User u = r.caller();
        Address a = new Address();
        a.id = store.nextId();
        fillAddress(r, u, a);
        u.addresses.add(a);
        return ok("地址添加成功", "地址添加成功");
    }

    JsonObject updateMemAddress(Req r) {
        User u = r.caller();
        Address a = address(u, r.str("id"));
        if (a == null) {
            throw refuse("地址不存在");
        }
        if (r.integer("isdell", 0) == 1) {
            u.addresses.remove(a);
            return ok("地址删除成功", "地址删除成功");
        }
        fillAddress(r, u, a);
        return ok("地址修改成功", "地址修改成功");
    }

    JsonObject getMineAddress(Req r) {
        JsonArray list = new JsonArray();
        for (Address a : r.caller().addresses) {
            list.add(obj("id", a.id, "addressee", a.addressee, "phone", a.phone, "address", a.address,
                    "detailed", a.detailed, "isDefault", a.isDefault));
        }
        return ok(list);
    }

    private void fillAddress(Req r, User u, Address a) {
        a.addressee = r.need("addressee", "请输入收货人");
        a.phone = r.need("phone", "请输入联系电话");
        a.address = r.need("address", "请选择所在地区");
        a.detailed = r.need("detailed", "请输入详细地址");
        // The app's convention: isDefault 0 is the default address, 1 is not; one default at most.
        a.isDefault = r.integer("isDefault", 1) == 0 ? 0 : 1;
        if (a.isDefault == 0) {
            for (Address other : u.addresses) {
                if (other != a) {
                    other.isDefault = 1;
                }
            }
        }
    }

    static Address address(User u, String id) {
        for (Address a : u.addresses) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        return null;
    }

    // ---- invitation and team ----

    JsonObject getUserIntroLink(Req r) {
        User u = r.caller();
        return ok(obj("introCode", u.introCode, "linkUrl", r.root + "vue/register?introCode=" + u.introCode));
    }

    JsonObject userMessage(Req r) {
        User u = r.caller();
        JsonObject o = ok(null);
        o.addProperty("userGrade", String.valueOf(u.userGrade));
        o.addProperty("dailyIncome", plain(u.dailyIncome));
        o.addProperty("greens", plain(u.greens));
        JsonArray data = new JsonArray();
        List<User> team = team(u);
        if (!team.isEmpty()) {
            data.add(obj("lowaccount", direct(u).size(), "teamcount", team.size(), "teamperformance", (long) performance(team)));
        }
        o.add("data", data);
        return o;
    }

    JsonObject youxiao(Req r) {
        User u = r.caller();
        List<User> team = team(u);
        int valid = 0;
        for (User m : team) {
            if (!m.lands.isEmpty()) {
                valid++;
            }
        }
        return ok(obj("msg", "有效会员" + valid + "人", "yj", money(performance(team))));
    }

    JsonObject myTeam(Req r) {
        User caller = r.caller();
        User who = r.str("userId").isEmpty() ? caller : store.userById(r.str("userId"));
        if (who == null) {
            throw refuse("用户不存在");
        }
        List<User> direct = direct(who);
        int size = Math.max(1, r.integer("pageSize", 20));
        int from = (Math.max(1, r.integer("pageNum", 1)) - 1) * size;
        JsonArray data = new JsonArray();
        for (int i = from; i < direct.size() && i < from + size; i++) {
            User m = direct.get(i);
            data.add(obj("id", m.id, "name", displayName(m), "phone", m.phone, "lowaccount", direct(m).size(),
                    "teamcount", team(m).size(), "baodan", m.lands.isEmpty() ? 0 : 1));
        }
        return ok(data);
    }

    List<User> direct(User u) {
        List<User> list = new ArrayList<>();
        for (User m : store.users) {
            if (u.introCode != null && u.introCode.equalsIgnoreCase(m.referrerCode)) {
                list.add(m);
            }
        }
        return list;
    }

    List<User> team(User u) {
        List<User> all = new ArrayList<>();
        for (User m : direct(u)) {
            if (!all.contains(m) && m != u) {
                all.add(m);
                for (User n : team(m)) {
                    if (!all.contains(n) && n != u) {
                        all.add(n);
                    }
                }
            }
        }
        return all;
    }

    private double performance(List<User> team) {
        double sum = 0;
        for (User m : team) {
            for (Store.Land land : m.lands) {
                Store.LandType type = WalletApi.landType(store, land.fType);
                if (type != null) {
                    sum += type.fPrice * land.count;
                }
            }
        }
        return sum;
    }

    // ---- helpers ----

    static JsonObject mineInfo(User u) {
        return obj("id", u.id, "userId", u.id, "phone", u.phone, "nickName", u.nickName, "username", displayName(u),
                "headImageUrl", u.headImageUrl, "sex", u.sex, "integral", plain(u.integral),
                "realNameInfo", u.realNameInfo, "realName", u.realName, "idcard", u.idcard);
    }

    static String displayName(User u) {
        if (u.nickName != null && !u.nickName.isEmpty()) {
            return u.nickName;
        }
        if (u.phone != null && u.phone.length() == 11) {
            return u.phone.substring(0, 3) + "****" + u.phone.substring(7);
        }
        return u.phone == null ? "用户" + u.id : u.phone;
    }

    static boolean certified(User u) {
        return "1".equals(u.realNameInfo);
    }

    static void checkPhoneFormat(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw refuse("手机号格式不正确");
        }
    }

    private void spendCode(String phone, String purpose, String code, boolean spend) {
        if (code == null || code.isEmpty()) {
            throw refuse("请输入验证码");
        }
        String why = store.checkCode(phone, purpose, code, spend);
        if (why != null) {
            throw refuse(why);
        }
    }

    private static String emptyToNull(String s) {
        return s.isEmpty() ? null : s;
    }

    static double money(double v) {
        return PoloServer.money(v);
    }

    /** The amount as text without a trailing ".0". */
    static String plain(double v) {
        return java.math.BigDecimal.valueOf(money(v)).stripTrailingZeros().toPlainString();
    }
}

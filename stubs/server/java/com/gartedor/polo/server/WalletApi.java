/* Stand-in backend of the app: wallet, payout accounts, top-ups, assets, land, mall orders and areas. */
package com.gartedor.polo.server;

import com.gartedor.polo.server.PoloServer.Req;
import com.gartedor.polo.server.Store.Alipay;
import com.gartedor.polo.server.Store.BankCard;
import com.gartedor.polo.server.Store.Land;
import com.gartedor.polo.server.Store.LandType;
import com.gartedor.polo.server.Store.MallOrder;
import com.gartedor.polo.server.Store.Purchase;
import com.gartedor.polo.server.Store.Record;
import com.gartedor.polo.server.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

import static com.gartedor.polo.server.PoloServer.money;
import static com.gartedor.polo.server.PoloServer.obj;
import static com.gartedor.polo.server.PoloServer.ok;
import static com.gartedor.polo.server.PoloServer.refuse;

/**
 * Calls about money and assets: balance and withdrawal, bank cards (two stacks) and Alipay accounts,
 * top-ups, gold beans, gold seeds, vouchers, mall points, land, mall orders with logistics, and the
 * area lists.
 */
class WalletApi {

    static final long DAY = 24L * 60 * 60 * 1000;

    private final Store store;

    WalletApi(Store store) {
        this.store = store;
    }

    void register(PoloServer s) {
        s.on("api/app/getYe", this::getYe);
        s.on("api/app/putForward", PoloServer.declining(this::putForward));
        s.on("api/app/BankList2", this::bankList2);
        s.on("api/app/getBankAll", this::getBankAll);
        s.on("api/app/queryBankCode", this::queryBankCode);
        s.on("api/app/agreeApply", PoloServer.declining(r -> ok("验证码已发送", obj("msg", "验证码已发送", "data", obj("thpinfo", applyCard(r))))));
        s.on("api/app/AddBank", PoloServer.declining(this::addBank));
        s.on("api/app/UpdateBank", PoloServer.declining(this::updateBank));
        s.on("api5/agreeApply", r -> ok("验证码已发送", obj("thpinfo", applyCard(r))));
        s.on("api5/agreeConfirm", this::agreeConfirm);
        s.on("api5/getAgree", this::getAgree);
        s.on("api5/app/tlt/getAgree", this::getAgree);
        s.on("api5/seekAlipay", this::seekAlipay);
        s.on("api5/addAlipay", this::addAlipay);
        s.on("api5/deleteAlipay", this::deleteAlipay);
        s.on("api/app/phoneRecharge", r -> recharge(r, false));
        s.on("api/app/Refueling", r -> recharge(r, true));
        s.on("api/app/sc/capital/rechargeRecordShow", this::rechargeRecordShow);
        s.on("api/area/getProvince", r -> ok(areas(store.settings.areas)));
        s.on("api/area/getCitys", r -> ok(areas(area(store.settings.areas, r.str("id")).children)));
        s.on("api/area/getDistrict", r -> ok(areas(area(store.settings.areas, r.str("id")).children)));
        s.on("api5/balanceRecharge", r -> purchase(r, "dollar", r.amount("money", "请输入兑换数量"), store.settings.seedPrice));
        s.on("api5/buyShoppingVoucher", this::buyShoppingVoucher);
        s.on("api5/getbyIds", r -> purchaseInfo(r, r.str("ids")));
        s.on("api5/getbyId", r -> purchaseInfo(r, r.str("id")));
        s.on("api5/meijintixianhuilv", r -> ok(AccountApi.plain(store.settings.beanRate)));
        s.on("api5/computingRenminbi", r -> ok(AccountApi.plain(r.number("money", 0) * store.settings.beanRate)));
        s.on("api5/convertingRenminbi", this::convertingRenminbi);
        s.on("api5/paidanbibili", r -> ok(AccountApi.plain(r.number("convertingCount", 0) * store.settings.mallRate)));
        s.on("api5/convertingShopIntegral", this::convertingShopIntegral);
        s.on("api5/transferAccounts", this::transferAccounts);
        s.on("api5/underway", this::underway);
        s.on("api5/availblefinancialDetails", r -> records(r, "dollar"));
        s.on("api5/salesfinancialDetails", r -> records(r, "greens"));
        s.on("api5/paifengbiDetails", r -> records(r, "vouchers"));
        s.on("api/app/sc/purchase/balanceRecord", this::balanceRecord);
        s.on("api5/getListFpondType", r -> ok(store.settings.landTypes));
        s.on("api/app/sc/fpond/getListFpondByStatus", this::getListFpondByStatus);
        s.on("api5/saveFuserTradingRecord", this::saveFuserTradingRecord);
        s.on("api/app/sc/purchase/buyShopping", this::buyShopping);
        s.on("api/app/sc/my/logistics/showAllLogistics", r -> mallOrders(r, -1));
        s.on("api/app/sc/my/logistics/showLogisticsByState", r -> mallOrders(r, r.integer("state", -1)));
        s.on("api/app/sc/my/logistics/details", this::logisticsDetails);
    }

    // ---- balance and withdrawal ----

    JsonObject getYe(Req r) {
        User u = r.caller();
        return ok(obj("balance", money(u.balance), "isRecharge", 1, "isPutForward", 1));
    }

    JsonObject putForward(Req r) {
        User u = r.caller();
        double amount = r.amount("money", "请输入提现金额");
        BankCard card = card(u.bankCards, r.str("bankId"));
        if (card == null) {
            throw refuse("请选择您的银行卡");
        }
        checkTradePassword(u, r.str("password"));
        if (amount > u.balance + 1e-9) {
            throw refuse("余额不足");
        }
        u.balance = money(u.balance - amount);
        record(store, u, "balance", 2, 1, amount, u.balance, card.bankNumber);
        return ok("提现申请已提交", obj("balance", u.balance, "isRecharge", 1, "isPutForward", 1));
    }

    // ---- bank cards: the card list of service A and the signed agreements of service B ----

    JsonObject bankList2(Req r) {
        JsonArray list = new JsonArray();
        for (BankCard c : r.caller().bankCards) {
            list.add(obj("id", c.id, "bankName", c.bankName, "bankNumber", c.bankNumber, "bankType", c.bankType));
        }
        return ok(list);
    }

    JsonObject getBankAll(Req r) {
        User u = r.caller();
        JsonArray banks = new JsonArray();
        for (Store.Bank b : store.settings.banks) {
            banks.add(obj("id", b.id, "bankName", b.bankName));
        }
        boolean certified = AccountApi.certified(u);
        return ok(obj("realName", certified ? u.realName : "", "idcard", certified ? u.idcard : "", "listArray", banks));
    }

    JsonObject queryBankCode(Req r) {
        Store.Bank bank = bankOf(r.need("bankNumber", "请输入银行卡号"));
        if (bank == null) {
            throw refuse("未找到所属银行");
        }
        return ok(obj("id", bank.id, "bankCode", bank.bankCode, "bankName", bank.bankName));
    }

    /** Starts signing a card: checks the holder, keeps the card pending and sends a code to its phone; returns the thpinfo naming it. */
    private String applyCard(Req r) {
        User u = r.caller();
        String number = r.need("acctno", "请输入银行卡号");
        String idno = r.need("idno", "请输入身份证号");
        String name = r.need("acctname", "请输入真实姓名");
        String mobile = r.need("mobile", "请输入手机号");
        AccountApi.checkPhoneFormat(mobile);
        if (!number.matches("\\d{12,19}")) {
            throw refuse("银行卡号格式不正确");
        }
        if (AccountApi.certified(u) && (!name.equals(u.realName) || !idno.equalsIgnoreCase(u.idcard))) {
            throw refuse("持卡人信息与实名认证不一致");
        }
        BankCard card = new BankCard();
        card.bankNumber = number;
        card.bankType = r.str("accttype");
        card.idcard = idno;
        card.realName = name;
        card.phone = mobile;
        Store.Bank bank = bankOf(number);
        card.bankName = bank == null ? "" : bank.bankName;
        card.bankCode = bank == null ? "" : bank.bankCode;
        String thpinfo = store.newToken();
        store.pendingCards.put(thpinfo, card);
        store.issueCode(mobile, "card:" + thpinfo);
        return thpinfo;
    }

    /** The pending card named by thpinfo, once the code sent for it is right. */
    private BankCard confirmCard(Req r, String number) {
        String thpinfo = r.need("thpinfo", "请先获取验证码");
        BankCard card = store.pendingCards.get(thpinfo);
        if (card == null || !card.bankNumber.equals(number)) {
            throw refuse("请先获取验证码");
        }
        String code = r.need("code", "请输入验证码");
        String why = store.checkCode(card.phone, "card:" + thpinfo, code, true);
        if (why != null) {
            throw refuse(why);
        }
        store.pendingCards.remove(thpinfo);
        card.id = store.nextId();
        return card;
    }

    JsonObject addBank(Req r) {
        User u = r.caller();
        String number = r.need("bankNumber", "请输入银行卡号");
        if (cardByNumber(u.bankCards, number) != null) {
            throw refuse("该银行卡已绑定");
        }
        BankCard card = confirmCard(r, number);
        if (!r.str("name").isEmpty()) {
            card.bankName = r.str("name");
        }
        card.bankType = r.str("bankType").isEmpty() ? card.bankType : r.str("bankType");
        card.address = r.str("address");
        card.bankArea = r.str("bankArea");
        card.others = r.str("others");
        u.bankCards.add(card);
        return ok("银行卡添加成功", "银行卡添加成功");
    }

    JsonObject updateBank(Req r) {
        User u = r.caller();
        BankCard card = card(u.bankCards, r.str("id"));
        if (card == null) {
            throw refuse("银行卡不存在");
        }
        u.bankCards.remove(card);
        return ok("解绑成功", "解绑成功");
    }

    JsonObject agreeConfirm(Req r) {
        User u = r.caller();
        String number = r.need("acctno", "请输入银行卡号");
        if (cardByNumber(u.agreements, number) != null) {
            throw refuse("该银行卡已签约");
        }
        u.agreements.add(confirmCard(r, number));
        return ok("签约成功", null);
    }

    JsonObject getAgree(Req r) {
        JsonArray list = new JsonArray();
        for (BankCard c : r.caller().agreements) {
            list.add(obj("acctNo", c.bankNumber, "bankName", c.bankName, "acctName", c.realName));
        }
        return ok(list);
    }

    // ---- Alipay accounts ----

    JsonObject seekAlipay(Req r) {
        List<Alipay> all = r.caller().alipays;
        int size = Math.max(1, r.integer("pageSize", 20));
        int from = (Math.max(1, r.integer("pageNum", 1)) - 1) * size;
        JsonArray rows = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++) {
            Alipay a = all.get(i);
            rows.add(obj("id", a.id, "alipayAccount", a.alipayAccount, "name", a.name, "phone", a.phone,
                    "status", a.status, "statusX", Integer.parseInt(a.status), "createTime", a.createTime));
        }
        return ok(obj("rows", rows, "total", all.size()));
    }

    JsonObject addAlipay(Req r) {
        User u = r.caller();
        String account = r.need("alipayAccount", "请输入支付宝账号");
        String name = r.need("name", "请输入真实姓名");
        for (Alipay a : u.alipays) {
            if (a.alipayAccount.equals(account)) {
                throw refuse("该支付宝账号已添加");
            }
        }
        Alipay a = new Alipay();
        a.id = store.nextId();
        a.alipayAccount = account;
        a.name = name;
        a.phone = r.str("phone");
        a.createTime = store.time();
        u.alipays.add(a);
        return ok("添加成功", null);
    }

    JsonObject deleteAlipay(Req r) {
        User u = r.caller();
        for (Iterator<Alipay> it = u.alipays.iterator(); it.hasNext(); ) {
            if (it.next().id.equals(r.str("id"))) {
                it.remove();
                return ok("删除成功", null);
            }
        }
        throw refuse("支付宝账号不存在");
    }

    // ---- phone and fuel-card top-ups: orders left waiting for their payment ----

    JsonObject recharge(Req r, boolean fuel) {
        User u = r.caller();
        String money = r.need("money", "请选择充值金额");
        r.amount("money", "请选择充值金额");
        Store.Recharge rec = new Store.Recharge();
        rec.id = store.orderNumber();
        rec.payType = r.integer("payType", fuel ? 2 : 1);
        rec.chargeType = r.integer("chargeType", 0);
        rec.money = money;
        rec.proid = r.str("proid");
        rec.phone = r.str("phone");
        if (fuel) {
            rec.gameUserid = r.need("gameUserId", "请输入油卡卡号");
        } else {
            AccountApi.checkPhoneFormat(r.need("phone", "请输入手机号"));
        }
        rec.createTime = store.time();
        u.recharges.add(rec);
        return ok("订单已提交，请完成支付", obj("order", rec.id, "reqPath", "pages/pay/pay?orderId=" + rec.id + "&money=" + money));
    }

    JsonObject rechargeRecordShow(Req r) {
        List<Store.Recharge> all = r.caller().recharges;
        int offset = Math.max(0, r.integer("offset", 0));
        int limit = Math.max(1, r.integer("limit", 10));
        JsonArray rows = new JsonArray();
        for (int i = all.size() - 1 - offset; i >= 0 && rows.size() < limit; i--) {
            Store.Recharge rec = all.get(i);
            rows.add(obj("id", rec.id, "payType", rec.payType, "status", rec.status, "phone", rec.phone,
                    "gameUserid", rec.gameUserid, "money", rec.money, "createTime", rec.createTime));
        }
        return ok(obj("rows", rows, "total", all.size()));
    }

    // ---- areas ----

    private static JsonArray areas(List<Store.Area> list) {
        JsonArray out = new JsonArray();
        for (Store.Area a : list) {
            out.add(obj("id", a.id, "code", a.code, "areaName", a.areaName));
        }
        return out;
    }

    private static Store.Area area(List<Store.Area> list, String id) {
        for (Store.Area a : list) {
            if (a.id.equals(id)) {
                return a;
            }
            Store.Area inner = findIn(a.children, id);
            if (inner != null) {
                return inner;
            }
        }
        throw refuse("地区不存在");
    }

    private static Store.Area findIn(List<Store.Area> list, String id) {
        for (Store.Area a : list) {
            if (a.id.equals(id)) {
                return a;
            }
            Store.Area inner = findIn(a.children, id);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    // ---- gold seeds and vouchers bought by paying the platform, and the assets exchanged in the app ----

    /** A purchase of count units paid to the platform's account (type 0 bank, 1 Alipay); waits for the payment. */
    private JsonObject purchase(Req r, String kind, double count, double price) {
        User u = r.caller();
        int payType = r.integer("type", -1);
        if (payType != 0 && payType != 1) {
            throw refuse("请选择付款方式");
        }
        Purchase p = new Purchase();
        p.id = store.nextId();
        p.orderNumber = store.orderNumber();
        p.kind = kind;
        p.payType = payType;
        p.count = count;
        p.arrivalDollar = money(count * price);
        p.createTime = store.time();
        u.purchases.add(p);
        return ok("下单成功，请按提示打款", p.id);
    }

    JsonObject purchaseInfo(Req r, String id) {
        for (Purchase p : r.caller().purchases) {
            if (p.id.equals(id)) {
                Store.Settings set = store.settings;
                return ok(obj("orderNumber", p.orderNumber, "bankName", set.payeeName, "bankNumber", set.payeeBankNumber,
                        "bankArea", set.payeeBankArea, "alipayNumber", set.payeeAlipay, "arrivalDollar", p.arrivalDollar));
            }
        }
        throw refuse("订单不存在");
    }

    /** Type 3 pays the vouchers with gold seeds at once; types 0 and 1 are paid to the platform. */
    JsonObject buyShoppingVoucher(Req r) {
        double count = r.amount("number", "请输入购买数量");
        if (!"3".equals(r.str("type"))) {
            return purchase(r, "vouchers", count, store.settings.voucherPrice);
        }
        User u = r.caller();
        if (count > u.dollarBalance + 1e-9) {
            throw refuse("金种子不足");
        }
        u.dollarBalance = money(u.dollarBalance - count);
        record(store, u, "dollar", 3, 1, count, u.dollarBalance, null);
        u.vouchers = money(u.vouchers + count);
        record(store, u, "vouchers", 1, 0, count, u.vouchers, null);
        return ok("兑换成功", "");
    }

    JsonObject convertingRenminbi(Req r) {
        User u = r.caller();
        r.need("realName", "请输入真实姓名");
        String account = r.need("aliNum", "请选择账号");
        boolean known = false;
        if ("1".equals(r.str("cash"))) {
            for (Alipay a : u.alipays) {
                known |= a.alipayAccount.equals(account);
            }
        } else {
            known = cardByNumber(u.agreements, account) != null;
        }
        if (!known) {
            throw refuse("收款账号不存在");
        }
        double count = r.amount("count", "请输入兑换的金豆数量");
        if (count > u.greens + 1e-9) {
            throw refuse("金豆不足");
        }
        u.greens = money(u.greens - count);
        record(store, u, "greens", 11, 1, count, u.greens, null);
        double rmb = money(count * store.settings.beanRate);
        return ok("兑换申请已提交", AccountApi.plain(rmb));
    }

    JsonObject convertingShopIntegral(Req r) {
        User u = r.caller();
        double count = r.amount("convertingCount", "请输入兑换数量");
        if (count > u.greens + 1e-9) {
            throw refuse("金豆不足");
        }
        double points = money(count * store.settings.mallRate);
        u.greens = money(u.greens - count);
        record(store, u, "greens", 14, 1, count, u.greens, null);
        u.mallIntegration = money(u.mallIntegration + points);
        record(store, u, "mall", 18, 0, points, u.mallIntegration, null);
        return ok("兑换成功", null);
    }

    /** Vouchers sent to another registered member. */
    JsonObject transferAccounts(Req r) {
        User u = r.caller();
        String phone = r.need("phone", "请输入对方手机号");
        User to = store.userByPhone(phone);
        if (to == null) {
            throw refuse("对方账号不存在");
        }
        if (to == u) {
            throw refuse("不能转给自己");
        }
        double count = r.amount("count", "请输入数量");
        checkTradePassword(u, r.str("password"));
        if (count > u.vouchers + 1e-9) {
            throw refuse("购物券不足");
        }
        u.vouchers = money(u.vouchers - count);
        record(store, u, "vouchers", 4, 1, count, u.vouchers, to.phone);
        to.vouchers = money(to.vouchers + count);
        record(store, to, "vouchers", 4, 0, count, to.vouchers, u.phone);
        return ok("转账成功", AccountApi.plain(u.vouchers));
    }

    /** 招财中心 正在进行: how many of the caller's lands are still running (the rows of getListFpondByStatus status 0). */
    JsonObject underway(Req r) {
        int running = 0;
        for (Land land : r.caller().lands) {
            if (!landEnded(store, land)) {
                running++;
            }
        }
        return ok(String.valueOf(running));
    }

    JsonObject records(Req r, String kind) {
        JsonArray list = new JsonArray();
        List<Record> all = r.caller().records;
        for (int i = all.size() - 1; i >= 0; i--) {
            Record rec = all.get(i);
            if (rec.kind.equals(kind)) {
                list.add(obj("id", rec.id, "mark", rec.mark, "type", rec.type, "count", rec.count, "sum", rec.sum,
                        "createTime", rec.createTime));
            }
        }
        return ok(list);
    }

    JsonObject balanceRecord(Req r) {
        User u = r.caller();
        JsonArray list = new JsonArray();
        for (int i = u.records.size() - 1; i >= 0; i--) {
            Record rec = u.records.get(i);
            if (rec.kind.equals("mall")) {
                list.add(obj("id", rec.id, "userId", u.id, "profitCount", rec.count, "profitType", rec.mark,
                        "expenditureOnEntry", rec.type, "surplusMoney", rec.sum, "createTime", rec.createTime,
                        "payOrderNumber", rec.orderNumber));
            }
        }
        return ok(list);
    }

    // ---- land ----

    JsonObject getListFpondByStatus(Req r) {
        User u = r.caller();
        boolean ended = "1".equals(r.str("status"));
        int offset = Math.max(0, r.integer("offset", 0));
        int limit = Math.max(1, r.integer("limit", 20));
        JsonArray list = new JsonArray();
        int seen = 0;
        for (int i = u.lands.size() - 1; i >= 0 && list.size() < limit; i--) {
            Land land = u.lands.get(i);
            LandType type = landType(store, land.fType);
            if (type == null || landEnded(store, land) != ended || seen++ < offset) {
                continue;
            }
            double total = type.fPrice * land.count * type.rate;
            long days = Math.min(type.phDaySum, daysRun(store, land));
            list.add(obj("id", land.id, "fName", type.fName, "fType", type.fType, "fDayCount", type.rate,
                    "yuProfit", money(total), "fProfit", money(land.fProfit + total * days / Math.max(1, type.phDaySum)),
                    "runningTime", days + "/" + type.phDaySum + "天"));
        }
        return ok(list);
    }

    JsonObject saveFuserTradingRecord(Req r) {
        User u = r.caller();
        LandType type = landType(store, r.integer("fType", -1));
        if (type == null || type.fStatus != 0) {
            throw refuse("该土地不可购买");
        }
        int count = r.integer("buyCount", 0);
        if (count <= 0) {
            throw refuse("请输入正确的数量");
        }
        checkTradePassword(u, r.str("password"));
        double cost = money(type.fPrice * count);
        String account = r.str("financeAccount");
        if ("1".equals(account)) {
            if (cost > u.dollarBalance + 1e-9) {
                throw refuse("金种子不足");
            }
            u.dollarBalance = money(u.dollarBalance - cost);
            record(store, u, "dollar", 2, 1, cost, u.dollarBalance, null);
        } else if ("2".equals(account)) {
            if (cost > u.greens + 1e-9) {
                throw refuse("金豆不足");
            }
            u.greens = money(u.greens - cost);
            record(store, u, "greens", 3, 1, cost, u.greens, null);
        } else {
            throw refuse("请选择账户");
        }
        Land land = new Land();
        land.id = store.nextId();
        land.fType = type.fType;
        land.count = count;
        land.startTime = store.time();
        u.lands.add(land);
        return ok("购买成功", obj("orderId", land.id));
    }

    static LandType landType(Store store, int fType) {
        for (LandType t : store.settings.landTypes) {
            if (t.fType == fType) {
                return t;
            }
        }
        return null;
    }

    static boolean landEnded(Store store, Land land) {
        LandType type = landType(store, land.fType);
        return type == null || daysRun(store, land) >= type.phDaySum;
    }

    private static long daysRun(Store store, Land land) {
        try {
            long start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(land.startTime).getTime();
            return Math.max(0, (store.now() - start) / DAY);
        } catch (ParseException e) {
            return 0;
        }
    }

    // ---- mall orders and logistics ----

    JsonObject buyShopping(Req r) {
        User u = r.caller();
        Store.Goods g = store.goods(r.need("goodsSkuId", "商品不存在"));
        if (g == null) {
            throw refuse("商品不存在");
        }
        int count = r.integer("goodsCount", 1);
        if (count <= 0) {
            throw refuse("请输入购买数量");
        }
        MallOrder o = new MallOrder();
        o.id = store.orderNumber();
        o.goodsSkuId = g.id;
        o.goodsCount = count;
        o.specificationParams = r.str("specificationParams");
        o.createTime = store.time();
        u.mallOrders.add(o);
        return ok("下单成功", o.id);
    }

    /** The caller's mall orders, all of them or those in one state. */
    JsonObject mallOrders(Req r, int state) {
        JsonArray list = new JsonArray();
        List<MallOrder> all = r.caller().mallOrders;
        for (int i = all.size() - 1; i >= 0; i--) {
            MallOrder o = all.get(i);
            if (state >= 0 && o.state != state) {
                continue;
            }
            Store.Goods g = store.goods(o.goodsSkuId);
            list.add(obj("id", o.id, "goodsSkuId", g.id, "goodsName", g.goodsName, "businessName", g.businessName,
                    "goodsLogo", g.goodsLogo, "goodsPrice", g.goodsPrice, "platformRetailPrice", AccountApi.plain(g.platformRetailPrice),
                    "marketRetailPrice", g.marketRetailPrice, "getPostage", g.postage, "goodsCount", o.goodsCount,
                    "params", o.specificationParams == null || o.specificationParams.isEmpty() ? g.params : o.specificationParams,
                    "state", o.state, "reason", o.reason, "createTime", o.createTime));
        }
        return ok(list);
    }

    JsonObject logisticsDetails(Req r) {
        MallOrder o = null;
        for (MallOrder each : r.caller().mallOrders) {
            if (each.id.equals(r.str("id"))) {
                o = each;
            }
        }
        if (o == null) {
            throw refuse("订单不存在");
        }
        Store.Goods g = store.goods(o.goodsSkuId);
        JsonArray traces = new JsonArray();
        for (int i = o.traces.size() - 1; i >= 0; i--) {
            traces.add(obj("time", o.traces.get(i).time, "context", o.traces.get(i).context));
        }
        JsonArray goods = new JsonArray();
        goods.add(obj("businessName", text(g.businessName), "goodsLogo", text(g.goodsLogo), "goodsName", text(g.goodsName),
                "createTime", o.createTime, "goodsPrice", AccountApi.plain(g.goodsPrice), "goodsPostage", AccountApi.plain(g.postage),
                "goodsCount", o.goodsCount));
        return ok(obj("logisticsNumber", o.logisticsNumber == null ? o.id : o.logisticsNumber, "goods", goods,
                "logInf", obj("data", traces)));
    }

    // ---- helpers ----

    static void record(Store store, User u, String kind, int mark, int type, double count, double sum, String orderNumber) {
        Record rec = new Record();
        rec.id = store.nextId();
        rec.kind = kind;
        rec.mark = mark;
        rec.type = type;
        rec.count = money(count);
        rec.sum = money(sum);
        rec.createTime = store.time();
        rec.orderNumber = orderNumber;
        u.records.add(rec);
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private static void checkTradePassword(User u, String sent) {
        if (u.tradePassword == null) {
            throw refuse("请先设置交易密码");
        }
        if (!Store.tradePasswordMatches(u, sent)) {
            throw refuse("交易密码错误");
        }
    }

    private Store.Bank bankOf(String number) {
        Store.Bank best = null;
        int bestLength = 0;
        for (Store.Bank b : store.settings.banks) {
            for (String prefix : b.prefixes) {
                if (number.startsWith(prefix) && prefix.length() > bestLength) {
                    best = b;
                    bestLength = prefix.length();
                }
            }
        }
        return best;
    }

    private static BankCard card(List<BankCard> cards, String id) {
        for (BankCard c : cards) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    private static BankCard cardByNumber(List<BankCard> cards, String number) {
        for (BankCard c : cards) {
            if (c.bankNumber.equals(number)) {
                return c;
            }
        }
        return null;
    }
}

/* Stand-in backend of the app: restaurants, carts, dining orders, payment, reviews and favourites. */
package com.gartedor.polo.server;

import com.gartedor.polo.server.PoloServer.Req;
import com.gartedor.polo.server.Store.CartLine;
import com.gartedor.polo.server.Store.Coupon;
import com.gartedor.polo.server.Store.Dish;
import com.gartedor.polo.server.Store.DishClass;
import com.gartedor.polo.server.Store.Flavor;
import com.gartedor.polo.server.Store.Order;
import com.gartedor.polo.server.Store.Restaurant;
import com.gartedor.polo.server.Store.Review;
import com.gartedor.polo.server.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static com.gartedor.polo.server.PoloServer.money;
import static com.gartedor.polo.server.PoloServer.obj;
import static com.gartedor.polo.server.PoloServer.ok;
import static com.gartedor.polo.server.PoloServer.refuse;

/**
 * Calls of the restaurant screens: menu, carts (the user's, or a table order's shared one in the
 * "...1" calls), checkout, payment, orders, reviews, favourites and member cards.
 */
class DiningApi {

    /** Order types: dining in (booked, or ordered at a table), takeaway, booked fast food. */
    static final int DINE_IN = 1;
    static final int TAKEAWAY = 4;
    /** The mysecOrder type that lists cancelled orders, and the one that lists all. */
    static final int CANCELLED = 6;
    static final int ALL = 0;
    /** Pay methods: balance, points, WeChat mini-program. */
    static final int PAY_BALANCE = 1;
    static final int PAY_POINTS = 2;

    private final Store store;

    DiningApi(Store store) {
        this.store = store;
    }

    void register(PoloServer s) {
        s.on("api/app/getRestaurantInfo", this::getRestaurantInfo);
        s.on("api/app/getClassGood", this::getClassGood);
        s.on("api/app/getGoodByClass", r -> getGoodByClass(r, false));
        s.on("api/app/getGoodByClass1", r -> getGoodByClass(r, true));
        s.on("api/app/addGoodToCart", r -> addGoodToCart(r, false));
        s.on("api/app/addGoodToCart1", r -> addGoodToCart(r, true));
        s.on("api/app/cartCount", r -> cartCount(r, false));
        s.on("api/app/cartCount1", r -> cartCount(r, true));
        s.on("api/app/cartDetail", r -> cartDetail(r, false));
        s.on("api/app/cartDetail1", r -> cartDetail(r, true));
        s.on("api/app/clearCart", r -> clearCart(r, false));
        s.on("api/app/clearCart1", r -> clearCart(r, true));
        s.on("api/app/scanTable", this::scanTable);
        s.on("api/app/OrderDetailsList", this::orderDetailsList);
        s.on("api/app/getRestComment", this::getRestComment);
        s.on("api/app/getIsCollections", this::getIsCollections);
        s.on("api/app/getAddCollection", this::getAddCollection);
        s.on("api/app/getUpdateCollection", this::getUpdateCollection);
        s.on("api/app/getUserCollection", this::getUserCollection);
        s.on("api/app/getVip", this::getVip);
        s.on("api/app/getNearbyRestaurantList", this::getNearbyRestaurantList);
        s.on("api/app/getTypeOfUse", this::getTypeOfUse);
        s.on("api/app/getPsf", this::getPsf);
        s.on("api/app/getYhq", this::getYhq);
        s.on("api/app/getYhq1", this::getYhq);
        s.on("api/app/getAllowance", this::getAllowance);
        s.on("api/app/getPayMethod", this::getPayMethod);
        s.on("api/app/submitOrder", this::submitOrder);
        s.on("api/app/submitOrder1", this::submitOrder1);
        s.on("api/app/payMethod", this::payMethod);
        s.on("api/app/getOrderDetails", this::getOrderDetails);
        s.on("api/app/canclePayOrder", this::canclePayOrder);
        s.on("api/app/mysecOrder", this::mysecOrder);
        s.on("api/app/againOrder", this::againOrder);
        s.on("api/app/saveAndUpdate", PoloServer.declining(this::saveAndUpdate));
    }

    // ---- restaurant and menu ----

    JsonObject getRestaurantInfo(Req r) {
        Restaurant rest = restaurant(r.str("resId").isEmpty() ? r.str("restaurantId") : r.str("resId"));
        return ok(info(rest, r));
    }

    JsonObject getClassGood(Req r) {
        Restaurant rest = restaurant(r.str("restaurantId"));
        JsonArray list = new JsonArray();
        for (DishClass c : rest.classes) {
            list.add(obj("id", c.id, "restaurantId", rest.id, "name", c.name));
        }
        return ok(list);
    }

    JsonObject getGoodByClass(Req r, boolean orderMode) {
        JsonArray list = new JsonArray();
        Restaurant rest = orderMode ? cartRestaurant(r, true) : store.restaurant(r.str("restaurantId"));
        if (rest == null || rest.classes.isEmpty()) {
            return ok(list);
        }
        List<CartLine> cart = orderMode || r.user() != null ? cart(r, rest, orderMode) : new ArrayList<CartLine>();
        DishClass cls = rest.classes.get(0);
        for (DishClass c : rest.classes) {
            if (c.id.equals(r.str("groupId"))) {
                cls = c;
            }
        }
        for (Dish d : cls.dishes) {
            JsonArray flavors = new JsonArray();
            for (Flavor f : d.flavors) {
                flavors.add(obj("id", f.id, "name", f.name));
            }
            list.add(obj("values", obj("id", d.id, "name", d.name, "unit_price", d.unit_price, "image_url", d.image_url,
                    "count", d.count, "num", countOf(cart, d.id), "fl", d.flavors.isEmpty() ? -1 : 0, "foodFlavors", flavors)));
        }
        return ok(list);
    }

    JsonObject addGoodToCart(Req r, boolean orderMode) {
        Restaurant rest = cartRestaurant(r, orderMode);
        List<CartLine> cart = cart(r, rest, orderMode);
        Dish dish = store.dish(rest, r.str("foodId"));
        if (dish == null) {
            throw refuse("菜品不存在");
        }
        String flavorId = r.str("flavorId");
        if (!flavorId.isEmpty() && flavor(dish, flavorId) == null) {
            throw refuse("口味不存在");
        }
        int delta = r.integer("num", 1);
        if (delta > 0) {
            if (flavorId.isEmpty() && !dish.flavors.isEmpty()) {
                throw refuse("请选择口味");
            }
            CartLine line = line(cart, dish.id, flavorId);
            if (line == null) {
                line = new CartLine();
                line.foodId = dish.id;
                line.flavorId = flavorId;
                cart.add(line);
            }
            line.num += delta;
        } else if (delta < 0) {
            CartLine line = line(cart, dish.id, flavorId);
            if (line == null && flavorId.isEmpty()) {
                for (CartLine each : cart) {
                    if (each.foodId.equals(dish.id)) {
                        line = each;
                    }
                }
            }
            if (line == null) {
                throw refuse("购物车中没有该菜品");
            }
            line.num += delta;
            if (line.num <= 0) {
                cart.remove(line);
            }
        }
        return ok("成功", obj("count", countOf(cart, null), "price", money(total(rest, cart)), "foodNum", countOf(cart, dish.id)));
    }

    JsonObject cartCount(Req r, boolean orderMode) {
        Restaurant rest = cartRestaurant(r, orderMode);
        List<CartLine> cart = cart(r, rest, orderMode);
        return ok(obj("countNum", countOf(cart, null), "countPrice", money(total(rest, cart))));
    }

    JsonObject cartDetail(Req r, boolean orderMode) {
        Restaurant rest = cartRestaurant(r, orderMode);
        List<CartLine> cart = cart(r, rest, orderMode);
        JsonArray foods = new JsonArray();
        for (CartLine line : cart) {
            Dish d = store.dish(rest, line.foodId);
            foods.add(obj("values", obj("id", d.id, "name", lineName(d, line), "image_url", d.image_url,
                    "num", line.num, "unit_price", d.unit_price, "flavorId", line.flavorId)));
        }
        return ok(obj("foodList", foods, "tatolPrice", money(total(rest, cart))));
    }

    JsonObject clearCart(Req r, boolean orderMode) {
        List<CartLine> cart = cart(r, cartRestaurant(r, orderMode), orderMode);
        cart.clear();
        return ok("购物车已清空", null);
    }

    /** A table's code scanned: the open order of that table, opened now if there is none. */
    JsonObject scanTable(Req r) {
        String taskId = r.need("taskId", "桌号不存在");
        Restaurant rest = null;
        for (Restaurant each : store.restaurants) {
            if (each.tables.contains(taskId)) {
                rest = each;
            }
        }
        if (rest == null) {
            throw refuse("桌号不存在");
        }
        Order order = openTableOrder(taskId);
        if (order == null) {
            order = newOrder(null, rest);
            order.taskId = taskId;
            order.type = DINE_IN;
            store.orders.add(order);
        }
        return ok(obj("restaurantId", rest.id, "orderId", order.id));
    }

    JsonObject orderDetailsList(Req r) {
        JsonArray list = new JsonArray();
        Order order = openTableOrder(r.str("id"));
        if (order == null) {
            order = store.order(r.str("orderId"));
        }
        if (order != null) {
            Restaurant rest = store.restaurant(order.restaurantId);
            for (CartLine line : order.lines) {
                Dish d = store.dish(rest, line.foodId);
                list.add(obj("name", lineName(d, line), "totalPrice", money(d.unit_price * line.num), "foodNum", line.num,
                        "payStatus", line.payStatus));
            }
        }
        return ok(obj("list", list));
    }

    // ---- reviews, favourites, member cards, search ----

    JsonObject getRestComment(Req r) {
        Restaurant rest = restaurant(r.str("restaurantId"));
        int type = r.integer("type", 0);
        JsonArray list = new JsonArray();
        double scores = 0;
        double logistics = 0;
        List<Review> reviews = new ArrayList<>(rest.comments);
        Collections.reverse(reviews);
        for (Review c : reviews) {
            scores += c.score;
            logistics += c.logisticsScore;
            boolean hasImage = c.image != null && !c.image.isEmpty();
            if (type == 1 && c.score < 4 || type == 2 && c.score > 2 || type == 3 && !hasImage) {
                continue;
            }
            list.add(obj("userName", c.userName, "headerImage", c.headerImage, "comment", c.comment, "score", c.score,
                    "logisticsScore", c.logisticsScore, "image", c.image, "createTime", c.createTime));
        }
        int n = rest.comments.size();
        return ok(obj("restCommentList", list, "scores", n == 0 ? 0 : Math.round(scores / n * 10) / 10.0,
                "logisticsScore", n == 0 ? 0 : Math.round(logistics / n * 10) / 10.0));
    }

    JsonObject getIsCollections(Req r) {
        User u = r.caller();
        Restaurant rest = restaurant(r.str("restaurantId"));
        if (!u.favourites.contains(rest.id)) {
            throw PoloServer.decline("未收藏");
        }
        return ok("已收藏", info(rest, r));
    }

    JsonObject getAddCollection(Req r) {
        User u = r.caller();
        Restaurant rest = restaurant(r.str("restaurantId"));
        if (!u.favourites.contains(rest.id)) {
            u.favourites.add(rest.id);
        }
        return ok("收藏成功", info(rest, r));
    }

    JsonObject getUpdateCollection(Req r) {
        User u = r.caller();
        Restaurant rest = restaurant(r.str("restaurantId"));
        u.favourites.remove(rest.id);
        return ok("已取消收藏", info(rest, r));
    }

    JsonObject getUserCollection(Req r) {
        User u = r.caller();
        JsonArray list = new JsonArray();
        if ("3".equals(r.str("type"))) {
            for (String id : u.favouriteGoods) {
                Store.Goods g = store.goods(id);
                if (g != null) {
                    list.add(obj("id", g.id, "name", g.goodsName, "logo", g.goodsLogo, "price", g.goodsPrice));
                }
            }
        } else {
            for (String id : u.favourites) {
                Restaurant rest = store.restaurant(id);
                if (rest != null) {
                    list.add(obj("id", rest.id, "name", rest.name, "logo", logo(rest, r)));
                }
            }
        }
        return ok(list);
    }

    JsonObject getVip(Req r) {
        User u = r.caller();
        JsonArray list = new JsonArray();
        for (String id : u.memberCards) {
            Restaurant rest = store.restaurant(id);
            if (rest != null) {
                list.add(obj("restaurantId", rest.id, "name", rest.name, "logo", logo(rest, r)));
            }
        }
        return ok(list);
    }

    JsonObject getNearbyRestaurantList(Req r) {
        String keyword = r.str("name");
        final double lat = r.number("latitude", Double.NaN);
        final double lng = r.number("longitude", Double.NaN);
        List<Restaurant> found = new ArrayList<>();
        for (Restaurant rest : store.restaurants) {
            if (keyword.isEmpty() || rest.name.contains(keyword) || servesDish(rest, keyword)) {
                found.add(rest);
            }
        }
        Collections.sort(found, new Comparator<Restaurant>() {
            @Override
            public int compare(Restaurant a, Restaurant b) {
                return Double.compare(distance(a, lat, lng), distance(b, lat, lng));
            }
        });
        JsonArray list = new JsonArray();
        for (Restaurant rest : found) {
            list.add(obj("id", rest.id, "name", rest.name, "logo", logo(rest, r), "address", rest.address,
                    "toMyDistance", distanceText(rest, lat, lng)));
        }
        return ok(obj("list", list));
    }

    // ---- checkout ----

    JsonObject getTypeOfUse(Req r) {
        Restaurant rest = restaurant(r.str("id"));
        JsonArray list = new JsonArray();
        for (Store.UseType t : store.settings.useTypes) {
            if (rest.types.contains(t.key)) {
                list.add(obj("name", t.name, "key", t.key));
            }
        }
        return ok(obj("restaurantTypeList", list));
    }

    JsonObject getPsf(Req r) {
        User u = r.caller();
        Restaurant rest = restaurant(r.str("restaurantId"));
        if (AccountApi.address(u, r.str("addressId")) == null) {
            throw refuse("地址不存在");
        }
        return ok(obj("logfee", rest.logfee));
    }

    JsonObject getYhq(Req r) {
        User u = r.caller();
        Restaurant rest = restaurant(r.str("restaurantId"));
        JsonArray list = new JsonArray();
        for (Coupon c : rest.coupons) {
            if (u.coupons.contains(c.id)) {
                list.add(obj("id", c.id, "fullReductionMoney", c.fullReductionMoney, "discounted", c.discounted,
                        "validityDate", c.validityDate));
            }
        }
        return ok(obj("list", list));
    }

    JsonObject getAllowance(Req r) {
        return ok(obj("restaurantVoucher", money(r.caller().restaurantVoucher)));
    }

    JsonObject getPayMethod(Req r) {
        r.caller();
        return ok(store.settings.payMethods);
    }

    JsonObject submitOrder(Req r) {
        User u = r.caller();
        Restaurant rest = restaurant(r.str("restaurantId"));
        List<CartLine> cart = store.cart(userCartKey(u, rest));
        if (cart.isEmpty()) {
            throw refuse("购物车是空的");
        }
        Order order = newOrder(u, rest);
        details(r, u, rest, order);
        double goods = total(rest, cart);
        order.discount = couponDiscount(r, u, rest, goods);
        order.luckId = order.discount > 0 ? r.str("luckId") : null;
        if (order.type == TAKEAWAY) {
            order.logfee = rest.logfee;
        }
        order.lines.addAll(cart);
        cart.clear();
        store.orders.add(order);
        return ok("下单成功", order.id);
    }

    JsonObject submitOrder1(Req r) {
        User u = r.caller();
        Order order = tableOrder(r.str("orderId"));
        Restaurant rest = store.restaurant(order.restaurantId);
        List<CartLine> cart = store.cart(order.id);
        if (cart.isEmpty() && unpaid(rest, order) == 0) {
            throw refuse("您还没选东西呢");
        }
        if (order.userId == null) {
            order.userId = u.id;
        }
        details(r, u, rest, order);
        order.type = DINE_IN;
        for (CartLine line : cart) {
            CartLine ordered = new CartLine();
            ordered.foodId = line.foodId;
            ordered.flavorId = line.flavorId;
            ordered.num = line.num;
            order.lines.add(ordered);
        }
        if (!cart.isEmpty()) {
            order.payStatus = 0;
        }
        cart.clear();
        order.discount = couponDiscount(r, u, rest, unpaid(rest, order));
        order.luckId = order.discount > 0 ? r.str("luckId") : null;
        return ok("下单成功", order.id);
    }

    JsonObject payMethod(Req r) {
        User u = r.caller();
        Order order = store.order(r.str("orderId"));
        if (order == null || order.userId != null && !order.userId.equals(u.id)) {
            throw refuse("订单不存在");
        }
        if (order.cancelled) {
            throw refuse("订单已取消");
        }
        Restaurant rest = store.restaurant(order.restaurantId);
        double goods = order.taskId == null ? total(rest, order.lines) : unpaid(rest, order);
        if (goods <= 0 || order.taskId == null && order.payStatus == 1) {
            throw refuse("订单已支付");
        }
        double allowance = r.number("integral", 0);
        if (allowance < 0 || allowance > u.restaurantVoucher + 1e-9) {
            throw refuse("抵用金不足");
        }
        double due = money(goods - order.discount + order.logfee - allowance);
        if (due < 0) {
            throw refuse("抵用金超出订单金额");
        }
        int method = r.integer("payMethod", 0);
        boolean known = false;
        for (Store.PayMethod m : store.settings.payMethods) {
            known |= m.key == method;
        }
        if (!known) {
            throw refuse("不支持的支付方式");
        }
        if (due > 0 && method != PAY_BALANCE && method != PAY_POINTS) {
            order.payMethod = method;
            order.payStatus = 2;
            markLines(order, 2);
            return ok("请在小程序中完成支付", obj("reqPath", "pages/pay/pay?orderId=" + order.id + "&money=" + due));
        }
        if (!Store.tradePasswordMatches(u, r.str("password"))) {
            throw refuse("交易密码错误");
        }
        if (method == PAY_BALANCE && u.balance + 1e-9 < due) {
            throw refuse("余额不足");
        }
        if (method == PAY_POINTS && u.integral + 1e-9 < due) {
            throw refuse("积分不足");
        }
        if (method == PAY_POINTS) {
            u.integral = money(u.integral - due);
        } else {
            u.balance = money(u.balance - due);
        }
        u.restaurantVoucher = money(u.restaurantVoucher - allowance);
        if (order.luckId != null) {
            u.coupons.remove(order.luckId);
        }
        order.luckId = null;
        order.discount = 0;
        if (order.userId == null) {
            order.userId = u.id;
        }
        order.payMethod = method;
        order.allowance += allowance;
        order.paidMoney = money(order.paidMoney + due);
        order.payStatus = 1;
        markLines(order, 1);
        if (method == PAY_BALANCE && due > 0) {
            WalletApi.record(store, u, "balance", 3, 1, due, u.balance, order.orderNum);
        }
        return ok("支付成功", obj());
    }

    JsonObject getOrderDetails(Req r) {
        Order order = ownOrder(r.caller(), r.str("id"));
        int payStatus = order.payStatus == 2 ? 1 : 0;
        int orderStatus = order.cancelled ? 0 : order.payStatus == 1 ? 1 : 2;
        Restaurant rest = store.restaurant(order.restaurantId);
        double money = order.payStatus == 1 ? order.paidMoney : money(total(rest, order.lines) - order.discount + order.logfee);
        return ok(obj("payStatus", payStatus, "orderStatus", orderStatus, "orderNum", order.orderNum,
                "createTime", order.createTime, "orderRealMoney", money));
    }

    JsonObject canclePayOrder(Req r) {
        Order order = ownOrder(r.caller(), r.str("id"));
        if (order.taskId != null) {
            for (CartLine line : order.lines) {
                if (line.payStatus == 2) {
                    line.payStatus = 0;
                }
            }
            if (order.payStatus == 2) {
                order.payStatus = 0;
            }
            return ok("已取消支付", null);
        }
        if (order.payStatus == 1) {
            throw refuse("订单已支付，不能取消");
        }
        order.cancelled = true;
        return ok("订单已取消", null);
    }

    JsonObject mysecOrder(Req r) {
        User u = r.caller();
        int type = r.integer("type", ALL);
        JsonArray list = new JsonArray();
        for (int i = store.orders.size() - 1; i >= 0; i--) {
            Order o = store.orders.get(i);
            if (!u.id.equals(o.userId) || o.lines.isEmpty()) {
                continue;
            }
            boolean show = type == ALL || (type == CANCELLED ? o.cancelled : !o.cancelled && o.type == type);
            if (show) {
                list.add(orderRow(o, r));
            }
        }
        return ok(list);
    }

    JsonObject againOrder(Req r) {
        User u = r.caller();
        Order order = ownOrder(u, r.str("id"));
        Restaurant rest = store.restaurant(order.restaurantId);
        List<CartLine> cart = store.cart(userCartKey(u, rest));
        for (CartLine old : order.lines) {
            CartLine line = line(cart, old.foodId, old.flavorId);
            if (line == null) {
                line = new CartLine();
                line.foodId = old.foodId;
                line.flavorId = old.flavorId;
                cart.add(line);
            }
            line.num = Math.max(line.num, old.num);
        }
        JsonObject info = AccountApi.mineInfo(u);
        info.addProperty("restaurantId", rest.id);
        return ok("已加入购物车", info);
    }

    JsonObject saveAndUpdate(Req r) {
        User u = r.caller();
        Order order = ownOrder(u, r.str("billId"));
        Restaurant rest = store.restaurant(order.restaurantId);
        if (order.payStatus != 1) {
            throw refuse("订单未支付，不能评价");
        }
        String comment = r.need("comment", "请输入评价内容");
        double score = r.number("score", 0);
        double logistics = r.number("logisticsScore", 0);
        if (score < 1 || score > 5 || logistics < 0 || logistics > 5) {
            throw refuse("请选择评分");
        }
        Review review = null;
        for (Review c : rest.comments) {
            if (order.id.equals(c.orderId)) {
                review = c;
            }
        }
        if (review == null) {
            review = new Review();
            review.orderId = order.id;
            rest.comments.add(review);
        }
        review.userName = AccountApi.displayName(u);
        review.headerImage = u.headImageUrl;
        review.comment = comment;
        review.score = score;
        review.logisticsScore = logistics;
        review.image = r.str("image");
        review.createTime = store.time();
        order.rated = true;
        return ok("评价成功", obj());
    }

    // ---- helpers ----

    private Restaurant restaurant(String id) {
        Restaurant rest = store.restaurant(id);
        if (rest == null) {
            throw refuse("餐厅不存在");
        }
        return rest;
    }

    /** The link to the restaurant's logo, a seed image served under /files/. */
    private static String logo(Restaurant rest, Req r) {
        return r.root + "files/" + rest.logo;
    }

    private JsonObject info(Restaurant rest, Req r) {
        double lat = r.number("latitude", Double.NaN);
        double lng = r.number("longitude", Double.NaN);
        return obj("id", rest.id, "logo", logo(rest, r), "name", rest.name, "toMyDistance", distanceText(rest, lat, lng),
                "address", rest.address, "monthlySale", "月售" + rest.monthlySale + "单", "phone", rest.phone,
                "distributionInformation", rest.distributionInformation, "notice", rest.notice);
    }

    private static String userCartKey(User u, Restaurant rest) {
        return u.id + "|" + rest.id;
    }

    /** The restaurant of a cart call: the one named, or in the "...1" calls the one of the table order. */
    private Restaurant cartRestaurant(Req r, boolean orderMode) {
        return orderMode ? restaurant(tableOrder(r.str("orderId")).restaurantId) : restaurant(r.str("restaurantId"));
    }

    /** The caller's cart at the restaurant, or in the "...1" calls the shared cart of the table order. */
    private List<CartLine> cart(Req r, Restaurant rest, boolean orderMode) {
        User u = r.caller();
        return store.cart(orderMode ? tableOrder(r.str("orderId")).id : userCartKey(u, rest));
    }

    private Order tableOrder(String id) {
        Order order = store.order(id);
        if (order == null || order.taskId == null) {
            throw refuse("订单不存在");
        }
        if (order.cancelled) {
            throw refuse("订单已取消");
        }
        return order;
    }

    private Order openTableOrder(String taskId) {
        for (int i = store.orders.size() - 1; i >= 0; i--) {
            Order o = store.orders.get(i);
            if (taskId.equals(o.taskId) && !o.cancelled && o.payStatus != 1) {
                return o;
            }
        }
        return null;
    }

    private Order ownOrder(User u, String id) {
        Order order = store.order(id);
        if (order == null || !u.id.equals(order.userId)) {
            throw refuse("订单不存在");
        }
        return order;
    }

    private Order newOrder(User u, Restaurant rest) {
        Order order = new Order();
        order.id = store.nextId();
        order.orderNum = store.orderNumber();
        order.userId = u == null ? null : u.id;
        order.restaurantId = rest.id;
        order.createTime = store.time();
        return order;
    }

    /** The checkout fields of submitOrder(1): type, address, people, contact, time and remarks. */
    private void details(Req r, User u, Restaurant rest, Order order) {
        int type = r.integer("type", -1);
        if (order.taskId == null) {
            if (!rest.types.contains(type)) {
                throw refuse("请选择就餐方式");
            }
            order.type = type;
            if (type == TAKEAWAY) {
                if (AccountApi.address(u, r.str("addressId")) == null) {
                    throw refuse("还没有选择地址呢");
                }
                order.addressId = r.str("addressId");
            }
        }
        order.memberNum = r.integer("memberNum", 0);
        order.tablewareNum = r.integer("tablewareNum", 0);
        order.memberPhone = r.str("memberPhone");
        order.memberName = r.str("memberName");
        order.remarks = r.str("remarks").isEmpty() ? r.str("description") : r.str("remarks");
        order.distributionTime = r.str("distributionTime");
    }

    private double couponDiscount(Req r, User u, Restaurant rest, double goods) {
        String luckId = r.str("luckId");
        if (luckId.isEmpty()) {
            return 0;
        }
        for (Coupon c : rest.coupons) {
            if (c.id.equals(luckId) && u.coupons.contains(c.id)) {
                if (goods < c.fullReductionMoney) {
                    throw refuse("未达到优惠券使用条件");
                }
                return c.discounted;
            }
        }
        throw refuse("优惠券不可用");
    }

    private void markLines(Order order, int payStatus) {
        for (CartLine line : order.lines) {
            if (line.payStatus != 1) {
                line.payStatus = payStatus;
            }
        }
    }

    private JsonObject orderRow(Order o, Req r) {
        Restaurant rest = store.restaurant(o.restaurantId);
        StringBuilder names = new StringBuilder();
        int num = 0;
        JsonArray foods = new JsonArray();
        for (CartLine line : o.lines) {
            Dish d = store.dish(rest, line.foodId);
            names.append(names.length() == 0 ? "" : "、").append(lineName(d, line));
            num += line.num;
            foods.add(obj("foodName", lineName(d, line), "num", line.num, "unit_price", d.unit_price));
        }
        String typeName = "";
        for (Store.UseType t : store.settings.useTypes) {
            if (t.key == o.type) {
                typeName = t.name;
            }
        }
        double money = o.payStatus == 1 ? o.paidMoney : money(total(rest, o.lines) - o.discount + o.logfee);
        return obj("id", o.id, "orderNum", o.orderNum, "restaurantId", rest.id, "restaurantName", rest.name,
                "logo", logo(rest, r), "foodName", names.toString(), "foodNum", num, "foodlist", foods, "totalPrice", money,
                "type", o.type, "typeName", typeName, "payStatus", o.payStatus, "cancelled", o.cancelled,
                "rated", o.rated, "createTime", o.createTime);
    }

    private double unpaid(Restaurant rest, Order order) {
        double sum = 0;
        for (CartLine line : order.lines) {
            if (line.payStatus != 1) {
                sum += store.dish(rest, line.foodId).unit_price * line.num;
            }
        }
        return sum;
    }

    private double total(Restaurant rest, List<CartLine> lines) {
        double sum = 0;
        for (CartLine line : lines) {
            sum += store.dish(rest, line.foodId).unit_price * line.num;
        }
        return sum;
    }

    /** Units in the cart, of one dish (all flavours) or of all dishes when foodId is null. */
    private static int countOf(List<CartLine> cart, String foodId) {
        int n = 0;
        for (CartLine line : cart) {
            if (foodId == null || foodId.equals(line.foodId)) {
                n += line.num;
            }
        }
        return n;
    }

    private static CartLine line(List<CartLine> cart, String foodId, String flavorId) {
        for (CartLine line : cart) {
            if (line.foodId.equals(foodId) && String.valueOf(line.flavorId).equals(String.valueOf(flavorId))) {
                return line;
            }
        }
        return null;
    }

    private static Flavor flavor(Dish d, String id) {
        for (Flavor f : d.flavors) {
            if (f.id.equals(id)) {
                return f;
            }
        }
        return null;
    }

    private static String lineName(Dish d, CartLine line) {
        Flavor f = line.flavorId == null ? null : flavor(d, line.flavorId);
        return f == null ? d.name : d.name + "(" + f.name + ")";
    }

    private static boolean servesDish(Restaurant rest, String keyword) {
        for (DishClass c : rest.classes) {
            for (Dish d : c.dishes) {
                if (d.name.contains(keyword)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Great-circle distance in metres, or infinity when the caller's position is unknown. */
    static double distance(Restaurant rest, double lat, double lng) {
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            return Double.POSITIVE_INFINITY;
        }
        double dLat = Math.toRadians(rest.lat - lat);
        double dLng = Math.toRadians(rest.lng - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(rest.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String distanceText(Restaurant rest, double lat, double lng) {
        double m = distance(rest, lat, lng);
        if (Double.isInfinite(m)) {
            return "";
        }
        return m < 1000 ? Math.round(m) + "m" : Math.round(m / 100) / 10.0 + "km";
    }
}

/* Stand-in for WeChat's sign-in service (OAuth code to access token, then the user's profile), reached through the app's one server setting. */
package com.gartedor.polo.server;

import com.gartedor.polo.server.PoloServer.Req;
import com.gartedor.polo.server.Store.WxAccount;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.gartedor.polo.server.PoloServer.obj;

/**
 * The two calls of a WeChat sign-in after SendAuth: the code from the callback buys an access token,
 * the token gives the account's profile. Codes are spent once; answers use WeChat's errcode form.
 */
class WeChatApi {

    private final Store store;

    WeChatApi(Store store) {
        this.store = store;
    }

    void register(PoloServer s) {
        s.on("sns/oauth2/access_token", this::accessToken);
        s.on("sns/userinfo", this::userInfo);
    }

    JsonObject accessToken(Req r) {
        WxAccount a = store.wxCodes.remove(r.str("code"));
        if (a == null) {
            return obj("errcode", 40029, "errmsg", "invalid code");
        }
        String token = store.newToken();
        store.wxTokens.put(token, a);
        return obj("access_token", token, "expires_in", 7200, "refresh_token", store.newToken(),
                "openid", a.openid, "scope", "snsapi_userinfo", "unionid", a.unionid);
    }

    JsonObject userInfo(Req r) {
        WxAccount a = store.wxTokens.get(r.str("access_token"));
        if (a == null || !a.openid.equals(r.str("openid"))) {
            return obj("errcode", 40014, "errmsg", "invalid access_token");
        }
        return obj("openid", a.openid, "nickname", a.nickname, "sex", 0, "province", "", "city", "", "country", "",
                "headimgurl", a.headimgurl, "privilege", new JsonArray(), "unionid", a.unionid);
    }
}

/*
 * Handles WeChat's launch intents through IWXAPI, which routes them to onReq or onResp. Only a
 * successful SendAuth response leads further: userInfo runs on a new thread and makes two blocking
 * HTTP calls through get, then goes back to the UI thread to post the result or show a failure
 * toast. Every path ends in finish, so the screen never stays open.
 */
package com.gartedor.polo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.util.MessageJsonEvent;
import com.gartedor.polo.utils.ConfigRH;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WeChat's callback screen. A granted SendAuth brings a code; the code buys an access token, the
 * token the user's WeChat profile, which is posted as the MessageJsonEvent LoginActivity waits for.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ConfigRH.APP_ID, false);
        // An intent the SDK does not handle closes the screen at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest intent, since the screen may be reused for a new
        // callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            final String code = ((SendAuth.Resp) resp).code;
            // The network calls block, so they must stay off the main thread, where Android
            // refuses network access.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    userInfo(code);
                }
            }).start();
        } else {
            // Cancel, denial and any response type other than SendAuth all end here.
            ToastUtil.showToast(this, "授权取消！");
            finish();
        }
    }

    private void userInfo(String code) {
        JSONObject user = null;
        try {
            OkHttpClient client = new OkHttpClient();
            JSONObject token = get(client, HttpConfig.ROOT + "sns/oauth2/access_token?appid=" + ConfigRH.APP_ID
                    + "&code=" + code + "&grant_type=authorization_code");
            // The user-info call needs both access_token and openid from the first reply; without
            // access_token, user stays null.
            if (token.has("access_token")) {
                user = get(client, HttpConfig.ROOT + "sns/userinfo?access_token=" + token.getString("access_token")
                        + "&openid=" + token.getString("openid"));
            }
        } catch (Exception e) {
            // A network error, a non-JSON body or a missing openid all end here and leave user
            // null, which shows the failure toast.
            LogUtils.e("WXEntryActivity userInfo: " + e);
        }
        // A profile without unionid counts as a failure.
        final JSONObject result = user != null && user.has("unionid") ? user : null;
        // The event post, the toast and finish all run on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    EventBus.getDefault().post(new MessageJsonEvent(result));
                } else {
                    ToastUtil.showToast(WXEntryActivity.this, "授权失败！");
                }
                finish();
            }
        });
    }

    private static JSONObject get(OkHttpClient client, String url) throws Exception {
        // The response is closed by try-with-resources even if the body is not valid JSON.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}

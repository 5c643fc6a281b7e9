/*
 * Pins how BaseObserver routes what a service-A call returns: an answer goes to onSuccess or
 * onCodeError by its status, and an error goes to onFailure with a flag for network failures. Each
 * test hands a ready Observable to outcome, which records the callback that fired as text, and
 * compares that text.
 */
package com.gartedor.polo;

import static org.junit.Assert.assertEquals;

import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.http.base.BaseObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** The rules every service-A call rests on: which callback an answer or a failure reaches. */
@RunWith(RobolectricTestRunner.class)
public class HttpBaseTest {

    /**
     * Observable.just and Observable.error emit on the subscribing thread, so the callback has run
     * before subscribe returns and seen can be read at once; if no callback fired, the result is
     * empty.
     */
    private static String outcome(Observable<BaseEntity<String>> answer) {
        StringBuilder seen = new StringBuilder();
        answer.subscribe(new BaseObserver<String>() {
            @Override
            protected void onSuccess(BaseEntity<String> t) {
                // A null data is appended as the text null, so status -1 with no data gives
                // success:null.
                seen.append("success:").append(t.getData());
            }

            @Override
            protected void onCodeError(BaseEntity<String> t) {
                seen.append("code:").append(t.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                seen.append(isNetWorkError ? "network" : "server");
            }
        });
        return seen.toString();
    }

    private static BaseEntity<String> entity(int status, String msg, String data) {
        BaseEntity<String> e = new BaseEntity<>();
        e.setStatus(status);
        e.setMsg(msg);
        e.setData(data);
        return e;
    }

    @Test
    public void statusZeroAndMinusOneReachOnSuccessAnyOtherIsACodeError() {
        assertEquals("success:ok", outcome(Observable.just(entity(0, "成功", "ok"))));
        assertEquals("success:null", outcome(Observable.just(entity(-1, "用户已存在", null))));
        assertEquals("code:验证码错误", outcome(Observable.just(entity(1, "验证码错误", null))));
    }

    @Test
    public void onlyAnUnreachableServerCountsAsANetworkError() {
        assertEquals("network", outcome(Observable.error(new ConnectException("refused"))));
        // A 401 answer did reach the server, so it reports server, unlike the refused connection
        // above.
        Response<Object> refused = Response.error(401, ResponseBody.create(MediaType.parse("text/plain"), "no"));
        assertEquals("server", outcome(Observable.error(new HttpException(refused))));
    }
}

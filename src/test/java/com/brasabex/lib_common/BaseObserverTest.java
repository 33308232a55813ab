/*
 * Checks how BaseObserver turns failures and server envelopes into onSuccess or onFail calls. Each
 * callback appends a line to results, and each test compares the lines in order. The first test
 * feeds errors straight into onError. The second sends parsed envelopes through
 * RxSchedulers.compose and waits on the main looper for the answer.
 */
package com.brasabex.lib_common;

import android.os.Looper;

import com.brasabex.host.Host;
import com.brasabex.lib_common.entity.UserInfo;
import com.brasabex.lib_common.exception.ApiException;
import com.brasabex.lib_common.exception.NoNetworkException;
import com.brasabex.lib_common.http.BaseResponse;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposables;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    /**
     * One text line per callback: "ok <uid>" for a success, "<code> <msg>" for a failure.
     */
    private final List<String> results = new ArrayList<>();

    private final BaseObserver<UserInfo> observer = new BaseObserver<UserInfo>() {
        @Override
        public void onSuccess(UserInfo userInfo) {
            results.add("ok " + userInfo.getUid());
        }

        @Override
        public void onFail(int code, String msg) {
            results.add(code + " " + msg);
        }
    };

    @Before
    public void boot() throws Exception {
        Host.boot();
    }

    @Test
    public void mapsEachErrorKindToItsCode() {
        Throwable[] errors = {
                new HttpException(Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), "down"))),
                new NoNetworkException(),
                new ConnectException("refused"),
                new SocketTimeoutException("slow"),
                new JsonParseException("bad json"),
                new ApiException(1003, "not registered"),
                new IllegalStateException("odd"),
        };
        for (Throwable error : errors) {
            // A fresh subscription comes before each error, since an observer receives onSubscribe
            // before any terminal event.
            observer.onSubscribe(Disposables.empty());
            observer.onError(error);
        }
        // Expected: the HTTP 500, no-network, refused-connection and timeout errors all give -400
        // with an empty message; the JSON parse error gives -500; ApiException keeps its own code
        // and message; any other exception gives -10001 with its own message.
        assertEquals(java.util.Arrays.asList("-400 ", "-400 ", "-400 ", "-400 ", "-500 ",
                "1003 not registered", "-10001 odd"), results);
    }

    @Test
    public void envelopeCodeOtherThanSuccessReachesOnFailWithTheServersMessage() throws Exception {
        deliver("{\"code\":1003,\"msg\":\"not registered\",\"data\":null}");
        deliver("{\"code\":200,\"msg\":\"ok\",\"data\":{\"uid\":\"7\"}}");
        assertEquals(java.util.Arrays.asList("1003 not registered", "ok 7"), results);
    }

    private void deliver(String json) throws InterruptedException {
        // The TypeToken keeps the generic argument, so data is parsed into a UserInfo rather than
        // a map.
        BaseResponse<UserInfo> response = new Gson().fromJson(json, new TypeToken<BaseResponse<UserInfo>>() {
        }.getType());
        int before = results.size();
        Observable.just(response).compose(RxSchedulers.<UserInfo>compose()).subscribe(observer);
        // Up to 200 passes, each a 10 ms sleep followed by running the main looper's queue,
        // stopping once a callback adds a line; if none comes, the caller's assertEquals fails.
        for (int i = 0; i < 200 && results.size() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

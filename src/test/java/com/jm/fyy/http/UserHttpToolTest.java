/*
 * Runs the user HTTP tool end to end against the app's API server. Each test registers an account
 * through AppHost and calls one tool method with an Answer listener. Answer.await then blocks
 * until one of the three callbacks has fired. The callback that fired shows which path the
 * response took: normal on success, error when the server refuses, and fail when no connection is
 * made.
 */
package com.jm.fyy.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fyy.AppHost;
import com.jm.fyy.http.tool.UserHttpTool;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class UserHttpToolTest {
    private UserHttpTool tool;

    /** What a listener was called with: "normal" or "error", and the response. */
    static class Answer extends ResultListener {
        String path;
        JSONObject json;

        @Override
        public void normal(int code, JSONObject resultJsonObj, Object... args) {
            path = "normal";
            json = resultJsonObj;
        }

        @Override
        public void error(int code, JSONObject resultJsonObj, Object... args) {
            path = "error";
            json = resultJsonObj;
        }

        @Override
        public void fail(int code, Call call, Exception e, Object... args) {
            path = "fail";
        }

        /**
         * Polls up to 500 rounds, 10 ms apart. Each round idles the main looper so that callbacks
         * posted there can run. The wait therefore gives up after roughly five seconds plus idling
         * time, and the test fails with "no answer".
         */
        Answer await() throws InterruptedException {
            for (int i = 0; i < 500 && path == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no answer", path != null);
            return this;
        }
    }

    @Before
    public void setUp() {
        tool = HttpCenter.getInstance(RuntimeEnvironment.getApplication()).getUserHttpTool();
    }

    @Test
    public void registerThenLogInByIdAndReadTheAccountBack() throws Exception {
        String id = new AppHost().register("13800000001", "secret1");

        Answer login = new Answer();
        tool.httpLogin(id, "secret1", login);
        assertEquals("normal", login.await().path);
        // The token sits in the login response's data object, and httpGetAccountInfo needs it to
        // read the same account back.
        String token = login.json.getJSONObject("data").getString("token");

        Answer detail = new Answer();
        tool.httpGetAccountInfo(token, detail);
        JSONObject account = detail.await().json.getJSONObject("data");
        assertEquals(id, account.getString("accId"));
        assertEquals("13800000001", account.getString("mobile"));
    }

    @Test
    public void wrongPasswordReachesTheErrorPath() throws Exception {
        String id = new AppHost().register("13800000002", "secret2");

        Answer login = new Answer();
        tool.httpLogin(id, "wrong", login);
        assertEquals("error", login.await().path);
        assertEquals("账号或密码错误", login.json.getString("desc"));
    }

    @Test
    public void noServerReachesTheFailPath() throws Exception {
        Answer answer = new Answer();
        // The request goes straight through HttpTool to port 1 on the loopback address, and the
        // test expects the connection to fail there. Only the fail callback is accepted, not
        // normal or error.
        new HttpTool(RuntimeEnvironment.getApplication()).httpLoadPost("http://127.0.0.1:1/api/auth/login_by_no", new HashMap<>(), answer);
        assertEquals("fail", answer.await().path);
    }
}

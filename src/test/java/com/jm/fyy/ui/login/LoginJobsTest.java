/*
 * Walks each login route, starting from the launcher's skip button on LoginAct. The routes are
 * phone and SMS code, id and password, the WeChat button, registration, password recovery, profile
 * completion, the agreements, and a forced logout. openLogin clears the saved session first, so
 * every test starts logged out. loggedIn clears the session again and saves a new one for the
 * given pair. A non-empty token then counts as a successful login.
 */
package com.jm.fyy.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jm.fyy.AppHost;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.ui.common.act.ProtocolAct;
import com.jm.fyy.ui.login.act.CodeAct;
import com.jm.fyy.ui.login.act.EditeInfoAct;
import com.jm.fyy.ui.login.act.IDFindPswAct;
import com.jm.fyy.ui.login.act.IdLoginAct;
import com.jm.fyy.ui.login.act.IputPhoneAct;
import com.jm.fyy.ui.login.act.LoginAct;
import com.jm.fyy.ui.login.act.RegisterAct;
import com.jm.fyy.ui.main.act.MainAct;
import com.jm.fyy.ui.main.fgm.Mine2Fgm;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login jobs, each from the launcher as a new user would try them (the demo account is 100001 / 123456). */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private final AppHost host = new AppHost();

    @Before
    public void openLogin() {
        LoginUserInfoBean.getInstance().clearInfo();
        host.launch();
        assertTrue(host.click("tv_over") instanceof LoginAct);
    }

    private boolean loggedIn(String id, String password) {
        // Clearing first keeps a token left from earlier steps from being counted, so the result
        // reflects only this id and password.
        LoginUserInfoBean.getInstance().clearInfo();
        host.saveSession(id, password);
        return !LoginUserInfoBean.getInstance().getToken().isEmpty();
    }

    @Test
    public void phoneAndSmsCode() {
        assertTrue(host.click("phone_login") instanceof IputPhoneAct);
        // Ten digits keep Next disabled. Eleven digits starting with 2 enable it, but the number
        // is rejected with a toast. A valid number opens CodeAct.
        host.type("edit_mobile", "1380000000");
        assertFalse(host.view("tv_next").isEnabled());
        host.type("edit_mobile", "23800000000");
        host.click("tv_next");
        assertEquals("请输入正确的手机号码", host.toast());
        host.type("edit_mobile", "13800000000");
        assertTrue(host.click("tv_next") instanceof CodeAct);
        host.type("input_code", host.smsCode("13800000000"));
        assertTrue(host.click("tv_next") instanceof MainAct);
    }

    @Test
    public void idAndPassword() {
        assertTrue(host.click("img_id") instanceof IdLoginAct);
        host.type("edit_id", "100001");
        // An id with no password keeps Next disabled. A wrong password leaves IdLoginAct on top
        // with a toast, and the right one opens MainAct.
        assertFalse(host.view("tv_next").isEnabled());
        host.type("edit_psw", "wrong1");
        assertTrue(host.click("tv_next") instanceof IdLoginAct);
        assertEquals("账号或密码错误", host.toast());
        host.type("edit_psw", "123456");
        assertTrue(host.click("tv_next") instanceof MainAct);
    }

    @Test
    public void weChatThenBindAPhone() {
        assertTrue(host.click("img_we_chat") instanceof IputPhoneAct);
        host.type("edit_mobile", "13900000003");
        assertTrue(host.click("tv_next") instanceof CodeAct);
        host.type("input_code", host.smsCode("13900000003"));
        assertTrue(host.click("tv_next") instanceof EditeInfoAct);
        // After the code step, the saved session must hold the phone number that was just bound.
        assertEquals("13900000003", LoginUserInfoBean.getInstance().getPhone());
    }

    @Test
    public void registerAndTheNewAccountLogsIn() {
        host.click("img_id");
        assertTrue(host.click("tv_register") instanceof RegisterAct);
        host.type("edit_mobile", "13900000004");
        host.type("edit_psw", "pass04");
        host.type("edit_psw2", "pass04");
        assertTrue(host.click("tv_next") instanceof CodeAct);
        host.type("input_code", host.smsCode("13900000004"));
        assertTrue(host.click("tv_next") instanceof EditeInfoAct);
        // The account id saved by registration, together with the chosen password, must give a
        // token again from a cleared session.
        assertTrue(loggedIn(LoginUserInfoBean.getInstance().getAccountId(), "pass04"));
    }

    @Test
    public void recoverThePassword() {
        String id = host.register("13900000005", "old005");
        host.click("img_id");
        assertTrue(host.click("tv_find_psw") instanceof IputPhoneAct);
        host.type("edit_mobile", "13900000005");
        host.click("tv_next");
        host.type("input_code", host.smsCode("13900000005"));
        assertTrue(host.click("tv_next") instanceof IDFindPswAct);
        host.type("edit_psw", "new005");
        host.type("edit_psw2", "new005");
        assertTrue(host.click("tv_next") instanceof IdLoginAct);
        // loggedIn clears the session on each call, so the two checks are independent: the old
        // password must now fail and the new one must succeed.
        assertFalse(loggedIn(id, "old005"));
        assertTrue(loggedIn(id, "new005"));
    }

    @Test
    public void completeTheProfileAfterTheFirstLogin() {
        String id = host.register("13900000006", "pass06");
        host.click("img_id");
        host.type("edit_id", id);
        host.type("edit_psw", "pass06");
        // A freshly registered account logging in by id is sent to EditeInfoAct rather than
        // MainAct.
        assertTrue(host.click("tv_next") instanceof EditeInfoAct);
        host.type("ed_user_nickname", "小鹿");
        host.click("lay_wman");
        assertTrue(host.click("tv_next") instanceof MainAct);
        host.click("ll_three");
        assertEquals("小鹿", ((TextView) host.viewIn(Mine2Fgm.class, "tv_name")).getText().toString());
        // The choice made with lay_wman must come back as sex 1 in the account data, read through
        // the HTTP tool with the current token.
        JSONObject account = host.answer(l -> HttpCenter.getInstance(RuntimeEnvironment.getApplication()).getUserHttpTool()
                .httpGetAccountInfo(LoginUserInfoBean.getInstance().getToken(), l)).optJSONObject("data");
        assertEquals(1, account.optInt("sex"));
    }

    @Test
    public void readTheAgreements() {
        assertTrue(host.click("user_xieyi") instanceof ProtocolAct);
        assertTrue(((TextView) host.view("tv_content")).getText().toString().contains("用户协议"));
    }

    @Test
    public void forcedLogoutClearsTheSession() {
        host.saveSession("100001", "123456");
        // Starting LoginAct with true must show the other-device dialog and leave the saved token
        // empty, even though a valid session was saved just before.
        LoginAct.actionStart(RuntimeEnvironment.getApplication(), true);
        assertTrue(host.settle() instanceof LoginAct);
        assertTrue(host.dialogText().contains("你的账号已在其他手机设备上登录"));
        assertTrue(LoginUserInfoBean.getInstance().getToken().isEmpty());
    }
}

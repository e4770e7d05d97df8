package com.jm.fyy.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.jm.core.common.http.okhttp.SimpleErrorResultListener;
import com.jm.fyy.AppHost;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.stub.UserRoutes;
import com.jm.fyy.ui.common.act.ProtocolAct;
import com.jm.fyy.ui.login.act.CodeAct;
import com.jm.fyy.ui.login.act.LoginAct;
import com.jm.fyy.ui.main.act.ChildClosedAct;
import com.jm.fyy.ui.main.act.ChildPswAct;
import com.jm.fyy.ui.main.fgm.Mine2Fgm;
import com.jm.fyy.ui.setting.act.AlterPswAct;
import com.jm.fyy.ui.setting.act.BindMobileSuccessAct;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The settings jobs (L7–L10, C1–C3, X3) from the mine tab's `tv_setup`; phones 13912000011…. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    private final AppHost host = new AppHost();

    /** Signs in a fresh account and opens the settings. */
    private String openSettings(String phone) {
        String id = host.register(phone, "pass12");
        host.signedIn(id, "pass12");
        host.click("ll_three");
        host.clickIn(Mine2Fgm.class, "tv_setup");
        return id;
    }


    /** Types the SMS code last sent to the phone into CodeAct and goes on. */
    private void code(String phone) {
        assertTrue(host.top() instanceof CodeAct);
        host.type("input_code", host.smsCode(phone));
        host.click("tv_next");
    }

    @Test
    public void logOut() {
        openSettings("13912000011");
        // The old token is kept to show the server refuses it after logout.
        String old = LoginUserInfoBean.getInstance().getToken();
        host.click("tv_logout");
        assertTrue(host.clickText("确定") instanceof LoginAct);
        assertTrue(LoginUserInfoBean.getInstance().getToken().isEmpty());
        // A one-slot array so the anonymous listener can hand its result back.
        String[] refused = new String[1];
        HttpCenter.getInstance(RuntimeEnvironment.getApplication()).getUserHttpTool().requestOrSetPsw(old, 1, new SimpleErrorResultListener() {
            @Override
            public void normal(int code, JSONObject resultJsonObj, Object... args) {
            }

            @Override
            public void error(int code, JSONObject resultJsonObj, Object... args) {
                refused[0] = resultJsonObj.optString("desc");
            }
        });
        // Settling runs the queued callback before the assert.
        host.settle();
        assertEquals("请先登录", refused[0]);
    }

    @Test
    public void loginPasswordByOldOneOrBySms() {
        String id = openSettings("13912000012");
        assertTrue(host.click("tv_alter_psw") instanceof AlterPswAct);
        host.type("edit_psw_old", "wrong1");
        host.type("edit_psw", "new123");
        host.type("edit_psw2", "new123");
        host.click("tv_save");
        assertEquals("原密码错误", host.toast());
        host.type("edit_psw_old", "pass12");
        assertTrue(host.click("tv_save") instanceof AppSettingAct);
        // Once changed, the old password no longer signs in.
        assertNull(host.token(id, "pass12"));
        host.click("tv_alter_psw");
        // Resetting by SMS skips the old password.
        host.click("reset_psw");
        code("13912000012");
        host.type("edit_psw", "sms456");
        host.type("edit_psw2", "sms456");
        assertTrue(host.click("tv_save") instanceof AppSettingAct);
        assertNull(host.token(id, "new123"));
        assertTrue(host.token(id, "sms456") != null);
    }

    @Test
    public void loginPasswordSetBySmsWhenNoneIsSet() {
        // Clearing the session makes the launcher start signed out. The account then comes from an
        // SMS login and has no password.
        LoginUserInfoBean.getInstance().clearInfo();
        host.launch();
        host.click("tv_over");
        host.click("phone_login");
        host.type("edit_mobile", "13912000019");
        host.click("tv_next");
        code("13912000019");
        host.type("ed_user_nickname", "小九");
        host.click("tv_next");
        host.click("ll_three");
        host.clickIn(Mine2Fgm.class, "tv_setup");
        host.click("tv_alter_psw");
        // With no password set, changing it asks for an SMS code first.
        code("13912000019");
        assertTrue(host.top() instanceof AlterPswAct);
        host.type("edit_psw", "first9");
        host.type("edit_psw2", "first9");
        assertTrue(host.click("tv_save") instanceof AppSettingAct);
        assertTrue(host.token(LoginUserInfoBean.getInstance().getAccountId(), "first9") != null);
    }

    @Test
    public void changeTheBoundPhone() {
        String id = openSettings("13912000013");
        host.click("tv_alter_bind_mobile");
        // Saving first verifies the currently bound phone by code.
        host.click("tv_save");
        code("13912000013");
        assertTrue(host.top() instanceof BindMobileSuccessAct);
        host.type("edit_mobile", "13912000014");
        host.click("tv_next");
        code("13912000014");
        assertTrue(host.top() instanceof AppSettingAct);
        host.click("tv_alter_bind_mobile");
        assertEquals("已绑定手机号码：13912000014", host.text("tv_mobile"));
        // The new phone signs into the same account. The old one now gets a different account.
        assertEquals(id, host.loginByCode("13912000014"));
        assertNotEquals(id, host.loginByCode("13912000013"));
    }

    @Test
    public void payPasswordSetThenChanged() {
        String id = openSettings("13912000015");
        host.click("tv_set_psw");
        code("13912000015");
        host.type("edit_psw", "123456");
        host.type("edit_psw2", "654321");
        host.click("tv_save");
        // Mismatched entries are refused.
        assertEquals("两次输入的密码不一致", host.toast());
        host.type("edit_psw2", "123456");
        assertTrue(host.click("tv_save") instanceof AppSettingAct);
        // Changing a pay password that is already set asks for the old one, not an SMS code.
        host.click("tv_set_psw");
        host.type("edit_psw_old", "123456");
        host.type("edit_psw", "888888");
        host.type("edit_psw2", "888888");
        assertTrue(host.click("tv_save") instanceof AppSettingAct);
        assertEquals("888888", UserRoutes.byNo(id).payPassword);
    }

    @Test
    public void faqAboutAndCache() throws IOException {
        openSettings("13912000016");
        host.click("tv_question");
        host.click(host.row(host.view("recyclerView"), 0));
        assertTrue(host.text("tv_content").contains("我的房间"));
        // Two finishes go back from the answer page through the FAQ list to settings.
        host.top().finish();
        host.settle();
        host.top().finish();
        host.settle();
        host.click("tv_about_us");
        assertEquals("版本v1.0", host.text("tv_version"));
        assertTrue(shadowOf((WebView) host.view("webView")).getLastLoadDataWithBaseURL().data.contains("关于我们"));
        host.top().finish();
        host.settle();
        try (FileOutputStream out = new FileOutputStream(new File(host.top().getCacheDir(), "old.tmp"))) {
            // 4096 bytes make the cache non-empty before clearing.
            out.write(new byte[4096]);
        }
        host.click("tv_clear_cache");
        host.clickText("确定");
        // The size is read after two seconds of app time.
        host.wait(java.time.Duration.ofSeconds(2));
        assertEquals("0B", host.text("tv_cache_num"));
    }

    @Test
    public void childModeOnThenOffWithItsPassword() {
        String id = openSettings("13912000017");
        host.click("tv_child_mould");
        assertEquals("青少年模式未开启", host.text("tv_state"));
        assertTrue(host.click("tv_open") instanceof ChildPswAct);
        host.type("edit_psw", "1234");
        host.type("edit_psw2", "1234");
        host.click("tv_save");
        assertEquals("青少年模式已开启", host.text("tv_state"));
        assertTrue(host.click("tv_open") instanceof ChildClosedAct);
        host.type("edit_psw", "4321");
        host.click("tv_save");
        assertEquals("密码错误", host.toast());
        // Signing in again with child mode on brings up its password screen. The correct password
        // there turns the mode off.
        host.signedIn(id, "pass12");
        host.type("input_psw", "1234");
        host.click("tv_open_child");
        assertNull(UserRoutes.byNo(id).childPassword);
    }

    @Test
    public void protocolPages() {
        openSettings("13912000018");
        assertTrue(host.click("tv_us_agree") instanceof ProtocolAct);
        assertTrue(host.text("tv_content").contains("用户协议"));
        host.top().finish();
        host.settle();
        host.click("tv_hint_agree");
        assertTrue(host.text("tv_content").contains("隐私政策"));
    }
}

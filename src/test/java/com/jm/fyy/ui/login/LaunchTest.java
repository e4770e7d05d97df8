/*
 * Checks the launch screen. With the session cleared before each test, the countdown ends on the
 * login screen. With a saved session, the skip button opens the main screen with its tab bar
 * showing.
 */
package com.jm.fyy.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jm.fyy.AppHost;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.ui.login.act.AdvertisingAct;
import com.jm.fyy.ui.login.act.LoginAct;
import com.jm.fyy.ui.main.act.MainAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final AppHost host = new AppHost();

    @Before
    public void noSession() {
        LoginUserInfoBean.getInstance().clearInfo();
    }

    @Test
    public void withoutSessionTheCountdownEndsOnLogin() {
        assertTrue(host.launch() instanceof AdvertisingAct);
        // After one second the ad screen is still on top. Three more seconds, four in all, bring
        // LoginAct. opened must then list exactly those two screens, in that order.
        assertTrue(host.wait(Duration.ofSeconds(1)) instanceof AdvertisingAct);
        assertTrue(host.wait(Duration.ofSeconds(3)) instanceof LoginAct);
        assertEquals("[AdvertisingAct, LoginAct]", host.opened.toString());
    }

    @Test
    public void withSavedSessionSkippingOpensMainWithItsTabBar() {
        host.saveSession("100001", "123456");
        host.launch();
        assertTrue(host.click("tv_over") instanceof MainAct);
        assertEquals(View.VISIBLE, host.view("ll_one").getVisibility());
        assertEquals(View.VISIBLE, host.view("ll_three").getVisibility());
    }
}

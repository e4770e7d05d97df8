package com.jm.fyy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start command (see README): runs the app from its launcher and prints each screen that opens.
 * -Dsession=ID:PASSWORD starts with that account's session saved; -Ddo="click:img_id;type:edit_id=100001;..." taps
 * and types on the screen on top, in order (wait:SECONDS lets time pass; code:VIEW=PHONE types the SMS code).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        String session = System.getProperty("session", "");
        if (!session.isEmpty()) {
            // Only the first two colon-separated fields are used: a password containing ':' is cut
            // at it, and a value with no ':' throws ArrayIndexOutOfBoundsException.
            host.saveSession(session.split(":")[0], session.split(":")[1]);
        }
        host.launch();
        // Four seconds lets the launch countdown run out; LaunchTest shows AdvertisingAct giving
        // way to the next screen by then.
        host.wait(Duration.ofSeconds(4));
        for (String step : System.getProperty("do", "").split(";")) {
            // The limit of 3 keeps any later ':' or '=' in the last field, e.g.
            // "type:edit_id=100001" gives [type, edit_id, 100001]. An empty "do" yields one empty
            // step.
            String[] s = step.trim().split("[:=]", 3);
            switch (s[0]) {
                case "click":
                    host.click(s[1]);
                    break;
                case "type":
                    host.type(s[1], s[2]);
                    break;
                case "code":
                    host.type(s[1], host.smsCode(s[2]));
                    break;
                case "wait":
                    host.wait(Duration.ofSeconds(Long.parseLong(s[1])));
                    break;
                default:
                    // Empty or unknown steps are skipped without printing a line.
                    continue;
            }
            System.out.println("[" + step.trim() + "] on top: " + host.top().getClass().getSimpleName()
                    + (host.toast() == null ? "" : ", last toast: " + host.toast()));
        }
        System.out.println("[screens opened] " + host.opened);
    }
}

package com.jm.fyy.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.jm.core.common.http.okhttp.SimpleErrorResultListener;
import com.jm.fyy.AppHost;
import com.jm.fyy.R;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.stub.GiftLog;
import com.jm.fyy.stub.UserRoutes;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.ui.mine.RechargeAct;

import org.json.JSONObject;

import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The room's people: gifts, cards, moderation, reports and blocks, settings, admins, lists, ranks; from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class RoomPeopleJobsTest {
    private final AppHost host = new AppHost();
    private final HttpCenter http = HttpCenter.getInstance(RuntimeEnvironment.getApplication());

    /** Taps the row at position of the list of that id. */
    private Activity clickRow(android.view.View list, int position) {
        return host.click(host.row((android.support.v7.widget.RecyclerView) list, position));
    }

    /** The second member opens their own room and returns its ID. */
    private String openRoom(String token) {
        String[] id = new String[1];
        http.getRoomHttpTool().httpCreatRoom(token, new SimpleErrorResultListener() {
            @Override
            public void normal(int code, JSONObject result, Object... args) {
                id[0] = result.optJSONObject("data").optJSONObject("room").optString("id");
            }
        });
        host.settle();
        return id[0];
    }

    /** Enters the room through the home tab: search by its ID, tap the room found. */
    private Activity enter(String roomId) {
        host.click("iv_search");
        host.type("edit_search", roomId);
        host.click("tv_home");
        return host.click(host.row((android.support.v7.widget.RecyclerView) host.view("recyclerView_home"), 0));
    }

    /** Leaves the room a test entered, so that the next one starts outside it. */
    @After
    public void leaveRoom() {
        if (ChartRoomAct.GetActivity() != null) {
            ChartRoomAct.GetActivity().selfOutRoom();
            host.settle();
        }
    }

    /** Taps the room's own button of that id (list rows in the room reuse some ids). */
    private Activity tap(String idName) {
        android.view.View view = outsideLists(host.top().getWindow().getDecorView(),
                host.top().getResources().getIdentifier(idName, "id", host.top().getPackageName()));
        view.performClick();
        return host.settle();
    }

    private static android.view.View outsideLists(android.view.View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof android.view.ViewGroup && !(view instanceof android.support.v7.widget.RecyclerView)) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = outsideLists(((android.view.ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String text(String idName) {
        return ((TextView) host.view(idName)).getText().toString();
    }

    @Test
    public void sendAGiftToTheOwner() {
        String owner = host.register("13910000001", "owner1");
        String roomId = openRoom(host.token(owner, "owner1"));
        host.signedIn("100001", "123456");
        assertTrue(enter(roomId) instanceof ChartRoomAct);
        long gold = UserRoutes.byNo("100001").gold;

        tap("iv_gift");
        host.click("tv_send_gift");
        assertEquals("请选择赠送的用户", host.toast());
        clickRow(host.view("recyclerView_select"), 0);//房主
        host.wait(Duration.ofSeconds(1));
        host.click("tv_send_gift");
        assertEquals("请选择礼物", host.toast());
        clickRow(host.view("lwviewpg"), 2);//爱心 52
        host.click("lwnumchosebtn");
        clickRow(host.popupView("recyclerView_num_select"), 6);//10 个
        host.wait(Duration.ofSeconds(1));
        host.click("tv_send_gift");

        assertEquals(gold - 520, UserRoutes.byNo("100001").gold);
        assertEquals(String.valueOf(gold - 520), text("tv_gold"));
        GiftLog last = GiftLog.ALL.get(GiftLog.ALL.size() - 1);
        assertEquals("100001 " + owner + " 爱心 10 520", last.from + " " + last.to + " " + last.giftName + " " + last.count + " " + last.value);
        assertEquals("520", ((TextView) host.top().findViewById(R.id.tv_owner_mlvaluse)).getText().toString());
        //小礼物的连送条: 送礼人 送给 收礼人
        TextView to = host.top().findViewById(R.id.giftView).findViewById(R.id.tvacceptusername);
        assertEquals(UserRoutes.byNo(owner).nickname, to.getText().toString());
    }

    @Test
    public void tooLittleGoldLeadsToRecharge() {
        String owner = host.register("13910000002", "owner2");
        String roomId = openRoom(host.token(owner, "owner2"));
        String me = host.register("13910000003", "guest3");
        host.signedIn(me, "guest3");
        enter(roomId);
        tap("iv_gift");
        clickRow(host.view("recyclerView_select"), 0);
        clickRow(host.view("lwviewpg"), 0);
        host.click("tv_send_gift");
        assertTrue(host.clickText("去充值") instanceof RechargeAct);
    }
}

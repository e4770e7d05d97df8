package com.jm.fyy.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.core.common.http.okhttp.SimpleErrorResultListener;
import com.jm.fyy.AppHost;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.rongcloud.ui.widget.MicSeatView;
import com.jm.fyy.ui.home.act.ChartRoomAct;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The chat room's jobs: I am in the room on this phone; other members act over the app's HTTP layer, as on other phones. */
@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest {
    private final AppHost host = new AppHost();
    private final HttpCenter http = HttpCenter.getInstance(RuntimeEnvironment.getApplication());

    /** Another member: its ID and its session token. */
    private static final class Member {
        String id, token;
    }

    private Member member(String phone) {
        Member m = new Member();
        m.id = host.register(phone, "pw" + phone);
        m.token = host.token(m.id, "pw" + phone);
        return m;
    }

    /** An answer the member's phone takes no further. */
    private static SimpleErrorResultListener done() {
        return new SimpleErrorResultListener() {
            @Override
            public void normal(int code, JSONObject resultJsonObj, Object... args) {
            }
        };
    }

    /** The member's own room, which it has entered; its ID. */
    private String ownRoom(Member owner) {
        String[] id = new String[1];
        http.getRoomHttpTool().httpCreatRoom(owner.token, new SimpleErrorResultListener() {
            @Override
            public void normal(int code, JSONObject resultJsonObj, Object... args) {
                id[0] = resultJsonObj.optJSONObject("data").optJSONObject("room").optString("id");
            }
        });
        host.settle();
        http.getRoomHttpTool().httpJoinRoom(owner.token, id[0], "", done());
        host.settle();
        return id[0];
    }

    /** Signs me in as a new member and enters the room from the home tab: search by its ID, tap the room. */
    private Member enter(String phone, String roomId) {
        Member me = member(phone);
        host.signedIn(me.id, "pw" + phone);
        host.click("iv_search");
        host.type("edit_search", roomId);
        host.click("tv_home");
        assertTrue(host.click(host.row(host.view("recyclerView_home"), 0)) instanceof ChartRoomAct);
        return me;
    }

    /** Leaves the room a test entered, so that the next one starts outside it. */
    @After
    public void leaveRoom() {
        if (ChartRoomAct.GetActivity() != null) {
            ChartRoomAct.GetActivity().selfOutRoom();
            host.settle();
        }
    }

    private String text(String id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    /** The rows of a list (in the showing dialog, else on the screen), each bound as the list binds it. */
    private List<View> rows(String listId) {
        List<View> rows = new ArrayList<>();
        RecyclerView list = host.view(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(host.row(list, i));
        }
        return rows;
    }

    /** All the texts of a list. */
    private String texts(String listId) {
        StringBuilder text = new StringBuilder();
        for (View row : rows(listId)) {
            text.append(AppHost.texts(row));
        }
        return text.toString();
    }

    private String messages() {
        return texts("recyclerView_msg");
    }

    /** A view of the popup window shown last. */
    private <T extends View> T popupView(String id) {
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        return content.findViewById(content.getResources().getIdentifier(id, "id", content.getContext().getPackageName()));
    }

    /** Seat n (1-8) of the host mode: [ripple and avatar and emoji], name, charm. */
    private MicSeatView seat(int n) {
        return host.view("chatroom_mp_mic_" + n);
    }

    private View seatPart(int n, int part) {
        return ((ViewGroup) seat(n).getChildAt(0)).getChildAt(part);
    }

    private String seatName(int n) {
        return ((TextView) seat(n).getChildAt(1)).getText().toString();
    }

    /** A tap on the seat's avatar (the room takes one tap per 300 ms). */
    private void tapSeat(int n) throws InterruptedException {
        Thread.sleep(300);
        seatPart(n, 1).performClick();
        host.settle();
    }

    /** A tap on the row of a list whose texts hold the text. */
    private void tapRow(String listId, String text) {
        for (View row : rows(listId)) {
            if (AppHost.texts(row).contains(text)) {
                row.performClick();
                host.settle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void seeTheRoomAndItsLiveEvents() {
        Member owner = member("13909000001");
        String roomId = ownRoom(owner);
        Member me = enter("13909000002", roomId);

        assertEquals("房号:" + roomId, text("tv_room_id"));
        assertTrue(text("tv_room_name").endsWith("的房间"));
        assertEquals("在线 2", text("tv_room_num"));
        assertEquals("0", text("tv_owner_mlvaluse"));
        host.wait(java.time.Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, host.view("banner").getVisibility());
        assertEquals(3, ((RecyclerView) host.view("room_rank_rey")).getAdapter().getItemCount());
        assertTrue(messages(), messages().contains("进入房间"));

        Member guest = member("13909000003");
        http.getRoomHttpTool().httpJoinRoom(guest.token, roomId, "", done());
        host.settle();
        assertEquals("在线 3", text("tv_room_num"));
        http.getRoomHttpTool().httpLeaveRoom(guest.token, roomId, done());
        host.settle();
        assertEquals("在线 2", text("tv_room_num"));

        http.getRoomHttpTool().httpAccountRoomUpdateMyRoomInfo(owner.token, roomId, "猜歌名, 猜对上麦", "猜歌房", "", "", "", "", done());
        host.settle();
        assertEquals("猜歌名, 猜对上麦", text("tv_play_what"));
        http.getRoomHttpTool().httpAccountRoomBanChat(owner.token, me.id, roomId, done());
        host.settle();
        assertEquals("您已被禁言", host.toast());
    }

    @Test
    public void chatInPublicWithTextAndEmoji() throws InterruptedException {
        Member owner = member("13909000011");
        String roomId = ownRoom(owner);
        enter("13909000012", roomId);

        host.click("iv_msg");
        ((TextView) popupView("edt_input_text")).setText("   ");
        popupView("tv_send_text").performClick();
        host.settle();
        assertFalse(messages().contains(":"));
        ((TextView) popupView("edt_input_text")).setText("大家好");
        popupView("tv_send_text").performClick();
        host.settle();
        assertTrue(messages(), messages().contains("大家好"));
        assertEquals("", ((TextView) popupView("edt_input_text")).getText().toString());
        http.getRoomHttpTool().httpAccountRoomSendRoomTextMessage(owner.token, "欢迎新朋友", roomId, done());
        host.settle();
        assertTrue(messages().contains("欢迎新朋友"));

        host.click("iv_mmb");
        assertFalse(texts("mbviewpg").contains("爆灯"));
        tapRow("mbviewpg", "鼓掌");
        host.click("tv_up_mai");
        assertEquals(View.GONE, host.view("tv_up_mai").getVisibility());
        host.click("iv_mmb");
        assertTrue(texts("mbviewpg").contains("爆灯"));
        tapRow("mbviewpg", "爆灯");
        assertEquals(View.VISIBLE, seatPart(1, 2).getVisibility());
    }
}

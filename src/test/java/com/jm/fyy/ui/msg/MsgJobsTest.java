package com.jm.fyy.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.jm.core.common.http.okhttp.SimpleErrorResultListener;
import com.jm.fyy.AppHost;
import com.jm.fyy.R;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.stub.FansRoutes;
import com.jm.fyy.stub.UserRoutes;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.ui.msg.act.ChatDetailAct;
import com.jm.fyy.ui.msg.act.ContactsAct;
import com.jm.fyy.ui.msg.act.StrangerMsgAct;
import com.jm.fyy.ui.msg.act.SystemMsgAct;
import com.jm.fyy.ui.msg.fgm.AttentionFgm;
import com.jm.fyy.ui.msg.fgm.ConversationListFgm;
import com.jm.fyy.ui.msg.fgm.FanFgm;
import com.jm.fyy.ui.msg.fgm.FriendFgm;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The messages tab's jobs (M1–M8), from the launcher with a saved session; other accounts act through the app's HTTP layer. */
@RunWith(RobolectricTestRunner.class)
public class MsgJobsTest {
    private final AppHost host = new AppHost();

    private HttpCenter http() {
        return HttpCenter.getInstance(RuntimeEnvironment.getApplication());
    }

    private static SimpleErrorResultListener quiet() {
        return new SimpleErrorResultListener() {
            @Override
            public void normal(int code, JSONObject resultJsonObj, Object... args) {
            }
        };
    }

    /** The account of that token follows id, from its own phone. */
    private void follow(String token, String id) {
        http().getFansHttpTool().httpFansAttention(token, id, quiet());
        host.settle();
    }

    private String text(Class<? extends android.support.v4.app.Fragment> page, String id) {
        return ((TextView) host.viewIn(page, id)).getText().toString();
    }

    /** Taps the (first) row of a list in the page: the row holding that view. */
    private void tapRow(Class<? extends android.support.v4.app.Fragment> page, String id) {
        ((View) host.viewIn(page, id).getParent()).performClick();
        host.settle();
    }

    private void back() {
        host.top().onBackPressed();
        host.settle();
    }

    @Test
    public void friendsOpenAChatAndDeleteModeRemovesTheChosen() {
        String me = host.register("13911000001", "123456"), friend = host.register("13911000002", "123456");
        follow(host.token(friend, "123456"), me);
        follow(host.token(me, "123456"), friend);
        host.signedIn(me, "123456");
        host.click("ll_two");
        assertTrue(host.click("iv_lianxiren") instanceof ContactsAct);
        assertEquals("用户" + friend, text(FriendFgm.class, "tv_name"));
        tapRow(FriendFgm.class, "tv_name");
        assertTrue(host.top() instanceof ChatDetailAct);
        back();
        host.click("iv_setting");
        host.click("tv_del_friend");
        host.clickIn(FriendFgm.class, "iv_select");
        host.click("iv_setting");
        assertFalse(FansRoutes.follows(UserRoutes.byNo(me), friend));
        assertEquals(View.VISIBLE, host.viewIn(FriendFgm.class, "rl_empty").getVisibility());
    }

    @Test
    public void followsShowWhoIsInARoomAndBatchUnfollow() {
        String me = host.register("13911000011", "123456"), other = host.register("13911000012", "123456");
        String singer = host.register("13911000013", "123456"), singerToken = host.token(singer, "123456");
        String[] roomId = new String[1];
        http().getRoomHttpTool().httpCreatRoom(singerToken, new SimpleErrorResultListener() {
            @Override
            public void normal(int code, JSONObject resultJsonObj, Object... args) {
                roomId[0] = resultJsonObj.optJSONObject("data").optJSONObject("room").optString("id");
            }
        });
        host.settle();
        http().getRoomHttpTool().httpJoinRoom(singerToken, roomId[0], "", quiet());
        String myToken = host.token(me, "123456");
        follow(myToken, other);
        follow(myToken, singer);
        host.signedIn(me, "123456");
        host.click("ll_two");
        host.click("iv_lianxiren");
        host.click("tv_attention");
        View strip = host.viewIn(AttentionFgm.class, "att_room_recycler_view"), list = host.viewIn(AttentionFgm.class, "att_recycler_view");
        assertEquals("用户" + singer, ((TextView) strip.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("用户" + other, ((TextView) list.findViewById(R.id.tv_name)).getText().toString());
        strip.findViewById(R.id.iv_avatar).performClick();
        host.settle();
        assertTrue(host.dialogText().contains("ID:" + singer));
        ShadowDialog.getLatestDialog().dismiss();
        host.click("iv_setting");
        host.click("tv_attention_friend");
        host.click("iv_setting");
        assertEquals("请选择要取消的关注", host.toast());
        host.click("iv_setting");
        host.click("tv_attention_friend");
        list.findViewById(R.id.iv_select).performClick();
        host.click("iv_setting");
        assertFalse(FansRoutes.follows(UserRoutes.byNo(me), other));
        assertTrue(FansRoutes.follows(UserRoutes.byNo(me), singer));
        strip.findViewById(R.id.tv_attention).performClick();
        assertTrue(host.settle() instanceof ChartRoomAct);
    }

    @Test
    public void fansFollowBackAndBecomeFriends() {
        String me = host.register("13911000021", "123456"), fan = host.register("13911000022", "123456");
        follow(host.token(fan, "123456"), me);
        host.signedIn(me, "123456");
        host.click("ll_two");
        host.click("iv_lianxiren");
        assertEquals(View.VISIBLE, host.viewIn(FriendFgm.class, "rl_empty").getVisibility());
        host.click("tv_fan");
        assertEquals("用户" + fan, text(FanFgm.class, "tv_name"));
        host.clickIn(FanFgm.class, "iv_attention");
        assertEquals("关注成功", host.toast());
        assertTrue(FansRoutes.follows(UserRoutes.byNo(me), fan));
        host.click("tv_friend");
        assertEquals("用户" + fan, text(FriendFgm.class, "tv_name"));
    }

    /** The account of that token writes to id, from its own phone (through the server). */
    private void send(String token, String id, String text) {
        http().getUserHttpTool().httpAccountExpandSendRyTextMessage(token, id, text, quiet());
        host.settle();
    }

    @Test
    public void conversationsWithUnreadCountsAndMarkAllRead() {
        String me = host.register("13911000031", "123456"), other = host.register("13911000032", "123456");
        host.signedIn(me, "123456");
        host.click("ll_two");
        host.click("iv_setting");
        host.click("tv_msg_read");
        assertEquals("暂无消息信息", host.toast());
        send(host.token(other, "123456"), me, "你好");
        assertEquals("1", ((TextView) host.view("tv_unread_num_two")).getText().toString());
        assertEquals("用户" + other, text(ConversationListFgm.class, "tv_name"));
        assertEquals("你好", text(ConversationListFgm.class, "tv_content"));
        assertEquals("1", text(ConversationListFgm.class, "tv_msg_unread"));
        host.click("iv_setting");
        host.click("tv_msg_read");
        host.wait(Duration.ofSeconds(1));
        assertEquals("已忽略所有信息", host.toast());
        assertEquals(View.GONE, host.view("tv_unread_num_two").getVisibility());
        assertEquals(View.GONE, host.viewIn(ConversationListFgm.class, "tv_msg_unread").getVisibility());
    }

    @Test
    public void systemNoticesPageAndClear() {
        String me = host.register("13911000041", "123456"), fan = host.register("13911000042", "123456");
        follow(host.token(fan, "123456"), me);
        host.signedIn(me, "123456");
        host.click("ll_two");
        assertEquals("1", ((TextView) host.view("tv_sys_Num")).getText().toString());
        assertTrue(host.click("rl_sys") instanceof SystemMsgAct);
        assertEquals("用户" + fan + " 关注了你", ((TextView) host.view("tv_content")).getText().toString());
        host.clickText("清空");
        assertTrue(host.dialogText().contains("确定删除所有系统消息？"));
        host.clickText("确定");
        assertEquals(View.VISIBLE, host.view("rl_empty").getVisibility());
        back();
        host.click("rl_sys");
        assertEquals(View.VISIBLE, host.view("rl_empty").getVisibility());
    }

    @Test
    public void strangersMessagesOpenDeleteAndMarkRead() {
        String me = host.register("13911000051", "123456"), a = host.register("13911000052", "123456");
        String b = host.register("13911000053", "123456");
        host.signedIn(me, "123456");
        send(host.token(a, "123456"), me, "在吗");
        send(host.token(b, "123456"), me, "你好");
        host.click("ll_two");
        assertEquals("2", ((TextView) host.view("tv_strange_num")).getText().toString());
        assertTrue(host.click("rl_strange") instanceof StrangerMsgAct);
        assertEquals("用户" + b, ((TextView) host.view("tv_name")).getText().toString());
        assertEquals("1", ((TextView) host.view("tv_msg_unread")).getText().toString());
        host.click("tv_del");
        assertEquals("用户" + a, ((TextView) host.view("tv_name")).getText().toString());
        host.clickText("标记已读");
        host.wait(Duration.ofSeconds(1));
        assertEquals("已忽略所有信息", host.toast());
        assertEquals(View.GONE, host.view("tv_msg_unread").getVisibility());
        assertTrue(host.click("ll_bg") instanceof ChatDetailAct);
    }
}

package com.jm.fyy.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.core.common.http.okhttp.SimpleErrorResultListener;
import com.jm.fyy.AppHost;
import com.jm.fyy.R;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.stub.BlackRoutes;
import com.jm.fyy.stub.FansRoutes;
import com.jm.fyy.stub.UserRoutes;
import com.jm.fyy.ui.common.act.PhotoViewAct;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.ui.home.act.ReportAct;
import com.jm.fyy.ui.mine.ZoomAct;
import com.jm.fyy.ui.msg.act.ChatDetailAct;
import com.jm.fyy.ui.msg.act.ContactsAct;
import com.jm.fyy.ui.msg.act.StrangerMsgAct;
import com.jm.fyy.ui.msg.act.SystemMsgAct;
import com.jm.fyy.ui.msg.fgm.AttentionFgm;
import com.jm.fyy.ui.msg.fgm.ConversationListFgm;
import com.jm.fyy.ui.msg.fgm.FanFgm;
import com.jm.fyy.ui.msg.fgm.FriendFgm;

import io.rong.imkit.fragment.ConversationFragment;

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

    /** The account of that token opens its own room and goes in, from its own phone. */
    private void openRoom(String token) {
        String[] roomId = new String[1];
        http().getRoomHttpTool().httpCreatRoom(token, new SimpleErrorResultListener() {
            @Override
            public void normal(int code, JSONObject resultJsonObj, Object... args) {
                roomId[0] = resultJsonObj.optJSONObject("data").optJSONObject("room").optString("id");
            }
        });
        host.settle();
        http().getRoomHttpTool().httpJoinRoom(token, roomId[0], "", quiet());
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
        openRoom(singerToken);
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
        String b = host.register("13911000053", "123456"), friend = host.register("13911000054", "123456");
        follow(host.token(friend, "123456"), me);
        follow(host.token(me, "123456"), friend);
        host.signedIn(me, "123456");
        send(host.token(friend, "123456"), me, "嗨");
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
        back();
        back();
        View friendRow = host.row(host.viewIn(ConversationListFgm.class, "recyclerView"), 1);
        assertEquals("用户" + friend, ((TextView) host.view(friendRow, "tv_name")).getText().toString());
        assertEquals("1", ((TextView) host.view(friendRow, "tv_msg_unread")).getText().toString());
    }

    /** The text of the newest message on the chat screen. */
    private String lastMessage() {
        ViewGroup list = host.viewIn(ConversationFragment.class, "rc_list");
        return ((TextView) list.getChildAt(list.getChildCount() - 1).findViewById(android.R.id.text1)).getText().toString();
    }

    private void tapTitleRight() {
        ViewGroup bar = (ViewGroup) ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0);
        bar = (ViewGroup) bar.getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        host.settle();
    }

    @Test
    public void privateChatGoesThroughTheServerBothWays() {
        String me = host.register("13911000061", "123456"), other = host.register("13911000062", "123456");
        String myToken = host.token(me, "123456");
        host.signedIn(me, "123456");
        send(host.token(other, "123456"), me, "你好");
        host.click("ll_two");
        host.clickIn(ConversationListFgm.class, "ll_bg");
        assertTrue(host.top() instanceof ChatDetailAct);
        assertEquals("你好", lastMessage());
        host.viewIn(ConversationFragment.class, "rc_portrait").performClick();
        host.settle();
        assertTrue(host.dialogText().contains("ID:" + other));
        ShadowDialog.getLatestDialog().dismiss();
        host.type("rc_edit_text", "在的");
        host.click("rc_send_toggle");
        assertEquals("在的", lastMessage());
        host.click("rc_plugin_toggle");
        host.clickText("拍摄");
        Intent shot = new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        shadowOf(host.top()).receiveResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, shot);
        host.settle();
        ((View) host.viewIn(ConversationFragment.class, "iv_pic").getParent()).performClick();
        assertTrue(host.settle() instanceof PhotoViewAct);
        back();
        for (int i = 0; i < 8; i++) {
            send(myToken, other, "第" + i + "条");
        }
        host.type("rc_edit_text", "还在吗");
        host.click("rc_send_toggle");
        assertEquals("您的发送消息条数已达限制（10条），无法继续发送，请互相关注", host.toast());
        tapTitleRight();
        assertTrue(host.top() instanceof ZoomAct);
        host.signedIn(other, "123456");
        assertEquals("10", host.text("tv_unread_num_two"));
        host.click("ll_two");
        assertEquals("用户" + me, text(ConversationListFgm.class, "tv_name"));
        assertEquals("10", text(ConversationListFgm.class, "tv_msg_unread"));
        host.clickIn(ConversationListFgm.class, "ll_bg");
        host.type("rc_edit_text", "收到");
        host.click("rc_send_toggle");
        assertEquals("收到", lastMessage());
    }

    /** A fan's card, from the fans list's avatar. */
    private void fanCard() {
        host.clickIn(FanFgm.class, "iv_avatar");
    }

    @Test
    public void userCardOutsideARoom() {
        String me = host.register("13911000071", "123456"), fan = host.register("13911000072", "123456");
        String fanToken = host.token(fan, "123456");
        follow(fanToken, me);
        host.signedIn(me, "123456");
        host.click("ll_two");
        host.click("iv_lianxiren");
        host.click("tv_fan");
        fanCard();
        assertTrue(host.dialogText().contains("ID:" + fan));
        host.click("tv_reward");
        assertEquals("房间内才能送礼", host.toast());
        fanCard();
        host.click("tv_attention");
        assertTrue(FansRoutes.follows(UserRoutes.byNo(me), fan));
        fanCard();
        assertEquals("已关注", ((TextView) host.view("tv_attention")).getText().toString());
        host.click("tv_attention");
        host.clickText("确定");
        assertFalse(FansRoutes.follows(UserRoutes.byNo(me), fan));
        fanCard();
        assertTrue(host.click("tv_private_chat") instanceof ChatDetailAct);
        back();
        fanCard();
        assertTrue(host.click("tv_zone") instanceof ZoomAct);
        back();
        fanCard();
        host.click("tv_func");
        assertTrue(host.click("tv_report") instanceof ReportAct);
        host.click("tv_one");
        host.type("edit_input", "骚扰");
        host.click("btn_submit");
        assertEquals(fan, BlackRoutes.REPORTS.get(BlackRoutes.REPORTS.size() - 1).optString("byId"));
        fanCard();
        host.click("tv_func");
        host.click("tv_l_black");
        host.clickText("确定");
        assertEquals("拉黑成功", host.toast());
        assertTrue(BlackRoutes.blocked(me, fan));
        assertNull(host.answer(l -> http().getUserHttpTool().httpAccountExpandSendRyTextMessage(fanToken, me, "在吗", l)));
        openRoom(fanToken);
        fanCard();
        host.click("tv_reward");
        assertEquals("在同一房间内才能送礼", host.toast());
        fanCard();
        assertTrue(host.click("iv_follow") instanceof ChartRoomAct);
    }
}

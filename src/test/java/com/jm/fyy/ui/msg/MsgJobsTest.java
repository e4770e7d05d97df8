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
import com.jm.fyy.ui.msg.fgm.AttentionFgm;
import com.jm.fyy.ui.msg.fgm.FanFgm;
import com.jm.fyy.ui.msg.fgm.FriendFgm;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
}

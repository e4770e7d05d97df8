/*
 * Tests the mine tab and the pages it opens: profile display and refresh, profile editing, the own
 * space, real-name and singer certification, the singer listing switch, levels, another user's
 * space and feedback. Each test registers accounts under its own phone number, signs one in and
 * reaches Mine2Fgm through the ll_three tab. Actions of a second account, such as a follow, a gift
 * or a guild, are made directly through the HTTP tools with that account's token. Review outcomes
 * are forced with MineRoutes.review or UnionRoutes.review. Server-side records are read back
 * through UserRoutes, FansRoutes and MineRoutes.
 */
package com.jm.fyy.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.fyy.AppHost;
import com.jm.fyy.R;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.http.tool.UserHttpTool;
import com.jm.fyy.stub.FansRoutes;
import com.jm.fyy.stub.MineRoutes;
import com.jm.fyy.stub.UnionRoutes;
import com.jm.fyy.stub.UserRoutes;
import com.jm.fyy.ui.common.act.ProtocolAct;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.ui.main.act.MainAct;
import com.jm.fyy.ui.main.fgm.Mine2Fgm;
import com.jm.fyy.ui.msg.act.ChatDetailAct;
import com.jm.fyy.ui.msg.fgm.FriendFgm;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;


/** The mine tab's jobs (P1–P8, X3), each from the launcher with a saved session; phones 13912000001…. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    private final AppHost host = new AppHost();
    /**
     * UserHttpTool from the application's HttpCenter, used for guild, certification and auth-info
     * calls made outside the UI.
     */
    private final UserHttpTool http = HttpCenter.getInstance(RuntimeEnvironment.getApplication()).getUserHttpTool();

    /** Signs in a fresh account and opens the mine tab. */
    private String openMine(String phone) {
        // Every account in this class uses "pass12", which host.token and signedIn are later
        // called with.
        String id = host.register(phone, "pass12");
        host.signedIn(id, "pass12");
        host.click("ll_three");
        return id;
    }


    private String mine(String id) {
        // Reads the text of the view with that id name inside Mine2Fgm; the view must be a
        // TextView.
        return ((TextView) host.viewIn(Mine2Fgm.class, id)).getText().toString();
    }


    private void clickMine(String id) {
        // Clicks inside Mine2Fgm and settles, so the screen it opens is on top before the next
        // check.
        host.viewIn(Mine2Fgm.class, id).performClick();
        host.settle();
    }

    @Test
    public void myPageShowsMeAndRefreshes() {
        // The follower is registered but never signed in; its token is only used for the follow
        // below.
        String fan = host.register("13912000002", "pass12");
        String id = openMine("13912000001");
        assertEquals("用户" + id, mine("tv_name"));
        assertEquals("ID: " + id, mine("tv_id"));
        ViewGroup counts = host.viewIn(Mine2Fgm.class, "stv_gz_fs_dt");
        // The third child of the counts row holds the count that the follow moves from 0 to 1.
        assertEquals("0", ((TextView) counts.getChildAt(2)).getText().toString());
        // The follow happens on the server only; the tab shows it after the pull-down refresh.
        host.answer(l -> HttpCenter.getInstance(RuntimeEnvironment.getApplication()).getFansHttpTool().httpFansAttention(host.token(fan, "pass12"), id, l));
        host.pullDown(host.viewIn(Mine2Fgm.class, "refreshLayout"));
        assertEquals("1", ((TextView) counts.getChildAt(2)).getText().toString());
    }

    @Test
    public void editMyProfile() {
        String id = openMine("13912000003");
        host.click("iv_more");
        host.click("iv_avatar");
        host.click("tv_album");
        host.pickPhoto();
        // An empty nickname is rejected with a toast before anything is sent.
        host.type("ed_nick", "");
        host.click("btn_submit");
        assertEquals("昵称不能为空", host.toast());
        host.type("ed_nick", "小月");
        host.click("tv_sex");
        // Picks the second item of the sex dialog, stored as sex 1 as checked below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(host.click("btn_submit") instanceof MainAct);
        assertEquals("小月", mine("tv_name"));
        // The picked photo was uploaded, so the stored avatar path contains "upload/".
        assertTrue(UserRoutes.byNo(id).avatar.contains("upload/"));
        assertEquals(1, UserRoutes.byNo(id).sex);
        clickMine("tv_zone");
        // A fresh space shows the placeholder invitation text in tv_write_sound.
        assertEquals("发布自己的空间信息，让大家了解更多精彩", host.text("tv_write_sound"));
    }

    @Test
    public void mySpacePhotosNoteAndBalance() {
        String id = openMine("13912000004");
        clickMine("tv_zone");
        assertEquals("0", host.text("tv_gold"));
        RecyclerView photos = host.view("recyclerView_photo");
        // Tapping the first photo slot and picking a photo grows the photo list from one item to
        // two.
        host.click(host.row(photos, 0).findViewById(R.id.iv_pic));
        host.click("tv_album");
        host.pickPhoto();
        assertEquals(2, photos.getAdapter().getItemCount());
        host.click("iv_space_edit");
        host.type("edit_user_id", "欢迎来我的空间");
        host.clickText("保存");
        assertEquals("欢迎来我的空间", host.text("tv_write_sound"));
        // Saving the space note leaves the birth field unset.
        assertNull(UserRoutes.byNo(id).birth);
        host.click("tv_dynamic");
        assertEquals("开发中，敬请期待!", host.toast());
    }

    /** Name, ID number and both photos of the ID card → pending; the server's review decides; a refused one is sent again. */
    private void sendRealName() {
        // The submit button stays disabled until the form is filled.
        assertFalse(host.view("btn_submit").isEnabled());
        host.type("ed_user_name", "张小月");
        host.type("ed_user_id", "110101199001011234");
        // Both sides of the ID card are picked from the album in turn.
        for (String side : new String[]{"iv_one", "iv_two"}) {
            host.click(side);
            host.click("tv_album");
            host.pickPhoto();
        }
        assertTrue(host.click("btn_submit") instanceof ToAnchorResultAct);
        assertEquals("实名认证审核中", host.text("tv_status"));
        // Closing the result screen returns to the mine tab for the next clickMine.
        host.top().finish();
        host.settle();
    }

    @Test
    public void realNameVerification() {
        String id = openMine("13912000005");
        // The room entry is refused until real-name verification has passed.
        clickMine("tv_home");
        assertEquals("请先实名认证", host.toast());
        clickMine("tv_to_anchor");
        sendRealName();
        // A refusal makes the same entry show the not-passed status; its submit button then
        // reopens ToAnchorAct to send again.
        MineRoutes.review(id, false);
        clickMine("tv_to_anchor");
        assertEquals("实名认证不通过", host.text("tv_status"));
        assertTrue(host.click("btn_submit") instanceof ToAnchorAct);
        sendRealName();
        MineRoutes.review(id, true);
        clickMine("tv_to_anchor");
        assertEquals("实名认证成功", host.text("tv_status"));
        // Approval sets the account's auth to 2 on the server.
        assertEquals(2, UserRoutes.byNo(id).auth);
        host.top().finish();
        host.settle();
        // After approval the room entry opens ChartRoomAct.
        assertTrue(host.clickIn(Mine2Fgm.class, "tv_home") instanceof ChartRoomAct);
    }

    /** The singer list (H5 / H6), as another phone sees it. */
    private String singers(String id) {
        // Queries the singer list with the given account's own token and returns the whole answer
        // as text.
        return host.answer(l -> HttpCenter.getInstance(RuntimeEnvironment.getApplication()).getRoomHttpTool()
                .httpSongPageRecommend(host.token(id, "pass12"), -1, 1, 100, l)).toString();
    }

    /** Whether the singer list shows the account. */
    private boolean listed(String id) {
        // A plain substring match on "id":"<id>", which relies on JSONObject.toString writing no
        // spaces around the colon.
        return singers(id).contains("\"id\":\"" + id + "\"");
    }

    /** The voice type sent → pending; back to the mine tab. */
    private void sendAnchor() {
        host.type("ed_song_type", "清澈少年音");
        // Submitting the voice type opens the pending result screen.
        assertTrue(host.click("btn_submit") instanceof ToSongAnchorResultAct);
        assertEquals("审核中", host.text("tv_status"));
        host.top().finish();
        host.settle();
    }

    @Test
    public void anchorCertificationInAGuild() {
        String owner = host.register("13912000021", "pass12");
        // The owner's guild is submitted and approved, then its guildId is read from the owner's
        // auth info.
        host.answer(l -> http.SubmitUnionThread(host.token(owner, "pass12"), "月光公会", "", "", l));
        UnionRoutes.review(owner, true);
        String guildId = host.answer(l -> http.GetAuthInfo(host.token(owner, "pass12"), 4, l)).optJSONObject("data").optString("guildId");
        String id = openMine("13912000022");
        clickMine("tv_to_song");
        // Singer certification is refused while the account belongs to no guild.
        assertEquals("请先加入公会", host.toast());
        ViewGroup join = host.viewIn(Mine2Fgm.class, "tv_join_union");
        assertEquals("加入公会", ((TextView) join.getChildAt(0)).getText().toString());
        // The account asks to join, and the owner's call on that member follows; after a pull-down
        // the entry's label changes from 加入公会 to 我的公会.
        host.answer(l -> http.JoinUnionUser(host.token(id, "pass12"), guildId, l));
        host.answer(l -> http.DeleteUnionUser(host.token(owner, "pass12"), id, 0, l));
        host.pullDown(host.viewIn(Mine2Fgm.class, "refreshLayout"));
        assertEquals("我的公会", ((TextView) join.getChildAt(0)).getText().toString());
        clickMine("tv_to_song");
        host.click("rl_avatar");
        host.click("tv_album");
        host.pickPhoto();
        assertEquals("头像修改成功", host.toast());
        // Changing the avatar leaves the note field unset.
        assertNull(UserRoutes.byNo(id).note);
        RecyclerView photos = host.view("recyclerView_photo");
        host.click(host.row(photos, 0).findViewById(R.id.iv_pic));
        host.click("tv_album");
        host.pickPhoto();
        assertEquals(2, photos.getAdapter().getItemCount());
        // The voice type is checked first: an empty one gives its toast before the agreement is
        // looked at.
        host.click("btn_submit");
        assertEquals("请填写声音类型", host.toast());
        // tv_agree toggles, so this tap clears the agreement and the next submit asks for it; the
        // tap below sets it again.
        host.click("tv_agree");
        host.type("ed_song_type", "清澈少年音");
        host.click("btn_submit");
        assertEquals("请先同意《浪浪主播违规管理办法》", host.toast());
        host.click("tv_agree");
        sendAnchor();
        MineRoutes.review(id, false);
        clickMine("tv_to_song");
        // After a refusal the status reads as failed, and btn_submit reopens the form for
        // sendAnchor.
        assertEquals("主播认证失败", host.text("tv_status"));
        host.click("btn_submit");
        sendAnchor();
        MineRoutes.review(id, true);
        clickMine("tv_to_song");
        assertEquals("主播认证成功", host.text("tv_status"));
        // The approved voice type shows up in the singer list.
        assertTrue(singers(id).contains("\"voice\":\"清澈少年音\""));
    }

    @Test
    public void hideAndShowMySingerListing() {
        String id = openMine("13912000006");
        // Certification is sent over HTTP and approved so the account starts out listed.
        host.answer(l -> http.httpAccountSongCertification(host.token(id, "pass12"), "温柔御姐音", l));
        MineRoutes.review(id, true);
        assertTrue(listed(id));
        clickMine("tv_ysxy");
        // btn_close hides the listing and returns to MainAct; btn_open below lists the account
        // again.
        assertTrue(host.click("btn_close") instanceof MainAct);
        assertFalse(listed(id));
        clickMine("tv_ysxy");
        host.click("btn_open");
        assertTrue(listed(id));
    }

    /** The demo account gives the account gifts (giftId, num) in the account's own room, as it would in the room. */
    private void giftFromDemo(String to, long giftId, int num) {
        // Creates the receiving account's room with its own token and takes the room id from
        // data.room.id.
        String room = host.answer(l -> HttpCenter.getInstance(RuntimeEnvironment.getApplication()).getRoomHttpTool()
                .httpCreatRoom(host.token(to, "pass12"), l)).optJSONObject("data").optJSONObject("room").optString("id");
        // The demo account 100001, password "123456", sends the gifts inside that room.
        host.answer(l -> HttpCenter.getInstance(RuntimeEnvironment.getApplication()).getGiftHttpTool()
                .httpShopGiftGive(host.token("100001", "123456"), "100001", to, 1, giftId, num, room, 0, l));
    }

    @Test
    public void myLevels() {
        String id = openMine("13912000007");
        // Five of gift 2 give 50 charm, so the charm page shows 1000 − 50 = 950 still needed;
        // wealth is untouched at LV0 with 1000 to go.
        giftFromDemo(id, 2, 5);
        clickMine("tv_grade");
        assertEquals("财富等级", host.text("tv_type_name"));
        assertEquals("LV0", host.text("tv_user_min_lv"));
        assertEquals("LV1", host.text("tv_user_max_lv"));
        assertEquals("距离下一等级还差1000贡献值", host.text("tv_user_gold"));
        host.click("tv_ml");
        assertEquals("魅力等级", host.text("tv_type_name"));
        assertEquals("魅力值：50", host.text("tv_rank_vlu"));
        assertEquals("距离下一等级还差950贡献值", host.text("tv_user_gold"));
    }

    @Test
    public void anotherOnesSpaceFollowChatAndGiftWall() {
        String friend = host.register("13912000032", "pass12");
        String id = host.register("13912000031", "pass12");
        // Three of gift 1 reach the friend, shown on its gift wall as 玫瑰x3.
        giftFromDemo(friend, 1, 3);
        host.answer(l -> HttpCenter.getInstance(RuntimeEnvironment.getApplication()).getFansHttpTool().httpFansAttention(host.token(friend, "pass12"), id, l));
        // Follows in both directions, so the friend appears in the FriendFgm contact list.
        host.answer(l -> HttpCenter.getInstance(RuntimeEnvironment.getApplication()).getFansHttpTool().httpFansAttention(host.token(id, "pass12"), friend, l));
        host.signedIn(id, "pass12");
        host.click("ll_two");
        host.click("iv_lianxiren");
        // The first avatar in the friend list opens ZoomAct, the friend's space.
        assertTrue(host.clickIn(FriendFgm.class, "iv_avatar") instanceof ZoomAct);
        assertTrue(AppHost.texts(host.top().getWindow().getDecorView()).contains("用户" + friend));
        assertEquals("玫瑰x3", ((TextView) host.row(host.view("recyclerView_gift"), 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("已关注", host.text("tv_follow"));
        // The first tap unfollows, checked on the server through FansRoutes; the second follows
        // again.
        host.click("rl_follow");
        assertEquals("未关注", host.text("tv_follow"));
        assertFalse(FansRoutes.follows(UserRoutes.byNo(id), friend));
        host.click("rl_follow");
        assertEquals("已关注", host.text("tv_follow"));
        assertTrue(host.click("rl_p_letter") instanceof ChatDetailAct);
    }

    @Test
    public void feedbackAndCustomerService() {
        String id = openMine("13912000008");
        clickMine("tv_yjfk");
        host.click("tv_submit");
        assertEquals("请输入您的意见或建议", host.toast());
        host.type("et_content", "希望多些房间主题");
        assertTrue(host.click("tv_submit") instanceof MainAct);
        assertEquals("感谢反馈，我们将竭尽全力为你提供优质的产品服务", host.toast());
        // MineRoutes.SUGGESTIONS gathers saved feedback, so the newest entry is the last.
        JSONObject saved = MineRoutes.SUGGESTIONS.get(MineRoutes.SUGGESTIONS.size() - 1);
        assertEquals(id + " 希望多些房间主题", saved.optString("accountId") + " " + saved.optString("content"));
        clickMine("tv_kf");
        // Customer service opens ProtocolAct showing customer service text.
        assertTrue(host.top() instanceof ProtocolAct);
        assertTrue(host.text("tv_content").contains("客服"));
    }
}

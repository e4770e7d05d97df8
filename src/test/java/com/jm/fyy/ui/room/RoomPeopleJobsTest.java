package com.jm.fyy.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jm.core.common.http.okhttp.SimpleErrorResultListener;
import com.jm.api.util.RequestCallBack;
import com.jm.fyy.AppHost;
import com.jm.fyy.bean.SearchHomeUserBean;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.R;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.stub.BlackRoutes;
import com.jm.fyy.stub.FansRoutes;
import com.jm.fyy.stub.GiftLog;
import com.jm.fyy.stub.UserRoutes;
import com.jm.fyy.ui.home.act.BlackListAct;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.ui.home.act.GiftTurnOverAct;
import com.jm.fyy.ui.home.act.GiftWaterListDetaileAct;
import com.jm.fyy.ui.home.act.HomeSettingAct;
import com.jm.fyy.ui.home.act.ReportAct;
import com.jm.fyy.ui.home.act.RoomRankAct;
import com.jm.fyy.ui.home.act.RoomUserOnlineAct;
import com.jm.fyy.ui.home.act.SetMgrAct;
import com.jm.fyy.ui.home.fgm.BroadCastFgm;
import com.jm.fyy.ui.home.fgm.HomeMessageFgm;
import com.jm.fyy.ui.home.fgm.StrangerMsgFgm;
import com.jm.fyy.ui.mine.RechargeAct;
import com.jm.fyy.ui.mine.ZoomAct;
import com.jm.fyy.ui.msg.fgm.ConversationListFgm;
import com.jm.fyy.widget.dialog.ChatDetailDialog;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.json.JSONObject;

import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The room's people: gifts, cards, moderation, reports and blocks, settings, admins, lists, ranks; from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class RoomPeopleJobsTest {
    private final AppHost host = new AppHost();

    /** What the server answered a second member's call. */
    static class Answer extends SimpleErrorResultListener {
        /**
         * Set by either outcome, so a test reads the desc of a refusal the same way as that of a
         * success; it stays null until a reply is delivered.
         */
        JSONObject result;

        @Override
        public void normal(int code, JSONObject result, Object... args) {
            this.result = result;
        }

        @Override
        public void error(int code, JSONObject result, Object... args) {
            this.result = result;
        }
    }
    /**
     * Calls made through this pass the acting member's token explicitly.
     */
    private final HttpCenter http = HttpCenter.getInstance(RuntimeEnvironment.getApplication());

    /** Taps the row at position of the list of that id. */
    private Activity clickRow(android.view.View list, int position) {
        // The view must be a RecyclerView, or the cast throws.
        return host.click(host.row((android.support.v7.widget.RecyclerView) list, position));
    }

    /** The second member opens their own room and returns its ID. */
    private String openRoom(String token) {
        // optJSONObject gives null when data or room is missing, so a failed create throws a
        // NullPointerException here instead of returning an empty ID.
        return host.answer(l -> http.getRoomHttpTool().httpCreatRoom(token, l)).optJSONObject("data").optJSONObject("room").optString("id");
    }

    /** Enters the room through the home tab: search by its ID, tap the room found. */
    private Activity enter(String roomId) {
        host.click("iv_search");
        host.type("edit_search", roomId);
        host.click("tv_home");
        // Takes the searched room to be row 0 of the home results; any other match listed first
        // would be entered instead.
        return host.click(host.row((android.support.v7.widget.RecyclerView) host.view("recyclerView_home"), 0));
    }

    /** Leaves the room a test entered, so that the next one starts outside it. */
    @After
    public void leaveRoom() {
        // JUnit runs this after failed tests as well, so a test that stops halfway still leaves
        // the room.
        host.leaveRoom();
    }

    /** A new member signs in on this phone and enters the room; returns their ID. */
    private String visit(String roomId, String phone, String password) {
        // Each test uses its own phone numbers, so the accounts of one test never collide with
        // another's.
        String me = host.register(phone, password);
        host.signedIn(me, password);
        enter(roomId);
        return me;
    }

    /** Taps the room's own button of that id (list rows in the room reuse some ids). */
    private Activity tap(String idName) {
        // getIdentifier gives 0 for an unknown name; no view then matches, and null reaches the
        // click.
        android.view.View view = outsideLists(host.top().getWindow().getDecorView(),
                host.top().getResources().getIdentifier(idName, "id", host.top().getPackageName()));
        return host.click(view);
    }

    /**
     * Depth-first, and the first match in child order wins. The search does not descend into a
     * RecyclerView, so a row carrying the same id is never picked, but a RecyclerView that itself
     * has the id still matches.
     */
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

    private static String nick(String id) {
        return UserRoutes.byNo(id).nickname;
    }

    /** A user's pause between taps. */
    private void pause() {
        host.wait(Duration.ofSeconds(1));
    }

    /** Taps the owner's head in the room's header, a pause after the last tap. */
    private Activity ownerCard() {
        pause();
        return tap("iv_head");
    }

    /** Taps the avatar of the mic seat at position (0 to 7). */
    private Activity seat(int position) {
        pause();
        // Seat ids are 1-based: seat(1) looks up chatroom_mp_mic_2, the view r8 reads the name
        // from. The avatar is taken as child 1 of the seat's first child, so a change to that
        // layout breaks every seat tap.
        android.view.ViewGroup seat = host.top().findViewById(host.top().getResources()
                .getIdentifier("chatroom_mp_mic_" + (position + 1), "id", host.top().getPackageName()));
        return host.click(((android.view.ViewGroup) seat.getChildAt(0)).getChildAt(1));
    }

    /** Picks the item of the menu (AlertDialog) shown last. */
    private Activity pick(int item) {
        // Throws ClassCastException if the latest dialog is not an AlertDialog.
        org.robolectric.Shadows.shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
        return host.settle();
    }

    /** The member with that session takes part in the room as the app would on their phone. */
    private void join(String token, String roomId) {
        // The reply is not checked; a refused join shows up only later, through members.
        http.getRoomHttpTool().httpJoinRoom(token, roomId, "", new Answer());
        host.settle();
    }

    /** The role (1 房主 2 管理 3 普通) in the room of the member, -1 if not in it, as the online list gets them. */
    private int members(String roomId, String id) {
        // An array so the callback can write it; -1 stays when the member is not listed.
        int[] role = {-1};
        new RoomUtil(host.top()).httpAccountRoomSearchRoomAccount(roomId, "", new RequestCallBack() {
            @Override
            public void success(Object o) {
                for (SearchHomeUserBean bean : (List<SearchHomeUserBean>) o) {
                    // If the member is listed more than once, the last entry wins.
                    role[0] = bean.getAccountId().equals(id) ? bean.getRole() : role[0];
                }
            }
        });
        // role is read only after settle, so it counts a reply delivered while the request
        // settles.
        host.settle();
        return role[0];
    }

    /** The member with that session gives count of the gift (from the backpack when bag) to someone in the room. */
    private void give(String token, String roomId, String to, int giftId, int count, boolean bag) {
        // The bag flag picks source type 3, otherwise 1.
        http.getGiftHttpTool().httpShopGiftGive(token, "", to, bag ? 3 : 1, giftId, count, roomId, 1, new Answer());
        host.settle();
    }

    private android.support.v7.widget.RecyclerView list(String idName) {
        return host.view(idName);
    }

    private String text(String idName) {
        return ((TextView) host.view(idName)).getText().toString();
    }

    @Test
    public void r3SendAGiftToTheOwner() {
        String owner = host.register("13910000001", "owner1");
        String roomId = openRoom(host.token(owner, "owner1"));
        host.signedIn("100001", "123456");
        assertTrue(enter(roomId) instanceof ChartRoomAct);
        // Gold is read before the sends, so the checks hold whatever the account started with.
        long gold = UserRoutes.byNo("100001").gold;

        tap("iv_gift");
        host.click("tv_send_gift");
        // The send checks the recipient first, then the gift, and the toasts come in that order.
        assertEquals("请选择赠送的用户", host.toast());
        clickRow(host.view("recyclerView_select"), 0);//房主
        pause();
        host.click("tv_send_gift");
        assertEquals("请选择礼物", host.toast());
        clickRow(host.view("lwviewpg"), 2);//爱心 52
        host.click("lwnumchosebtn");
        clickRow(host.popupView("recyclerView_num_select"), 6);//10 个
        pause();
        host.click("tv_send_gift");

        // Ten of the gift at 52 each: 52 × 10 = 520 gold off, and the owner's charm rises by the
        // same 520.
        assertEquals(gold - 520, UserRoutes.byNo("100001").gold);
        assertEquals(String.valueOf(gold - 520), text("tv_gold"));
        GiftLog last = GiftLog.ALL.get(GiftLog.ALL.size() - 1);
        assertEquals("100001 " + owner + " 爱心 10 520", last.from + " " + last.to + " " + last.giftName + " " + last.count + " " + last.value);
        assertEquals("520", ((TextView) host.top().findViewById(R.id.tv_owner_mlvaluse)).getText().toString());
        //小礼物的连送条: 送礼人 送给 收礼人
        TextView to = host.top().findViewById(R.id.giftView).findViewById(R.id.tvacceptusername);
        assertEquals(UserRoutes.byNo(owner).nickname, to.getText().toString());

        host.click("bag_lay");//背包: 价格 X 数量
        // The label reads "price X count"; splitting on " X" gives price and count. For example,
        // "5 X3" gives "5" and "3" and must read "5 X2" after one send.
        String[] before = ((TextView) host.view(host.row(list("lwviewpg"), 0), "tvlwprice")).getText().toString().split(" X");
        clickRow(host.view("lwviewpg"), 0);
        pause();
        host.click("tv_send_gift");
        assertEquals(before[0] + " X" + (Integer.parseInt(before[1]) - 1), ((TextView) host.view(host.row(list("lwviewpg"), 0), "tvlwprice")).getText().toString());
        // A backpack gift costs no gold, so the balance stays where the paid send left it.
        assertEquals(gold - 520, UserRoutes.byNo("100001").gold);
        // The backpack send goes out as one item, although 10 was chosen for the paid gift.
        assertEquals(owner + " 1", GiftLog.ALL.get(GiftLog.ALL.size() - 1).to + " " + GiftLog.ALL.get(GiftLog.ALL.size() - 1).count);
    }

    @Test
    public void r3TooLittleGoldLeadsToRecharge() {
        String owner = host.register("13910000002", "owner2");
        String roomId = openRoom(host.token(owner, "owner2"));
        String me = visit(roomId, "13910000003", "guest3");
        tap("iv_gift");
        clickRow(host.view("recyclerView_select"), 0);
        clickRow(host.view("lwviewpg"), 0);
        host.click("tv_send_gift");
        // A newly registered member is expected not to afford gift 0, so the send offers a
        // recharge instead.
        assertTrue(host.clickText("去充值") instanceof RechargeAct);
    }

    @Test
    public void r7TheOwnersCardFromTheHeader() throws ReflectiveOperationException {
        String owner = host.register("13910000004", "owner4");
        String roomId = openRoom(host.token(owner, "owner4"));
        String me = visit(roomId, "13910000005", "guest5");
        ownerCard();
        assertTrue(host.dialogText().contains(nick(owner)));
        host.click("iv_attention");
        assertTrue(FansRoutes.follows(UserRoutes.byNo(me), owner));
        ownerCard();
        // A second tap on the follow button unfollows, but only after the confirm dialog.
        host.click("iv_attention");
        host.clickText("确定");
        assertFalse(FansRoutes.follows(UserRoutes.byNo(me), owner));
        ownerCard();
        host.click("tv_private_chat");
        host.wait(Duration.ofMillis(300));
        assertEquals(nick(owner), text("tv_title"));
        host.click("iv_back");
        ownerCard();
        host.click("tv_reward");//打赏: 送礼给名片上的人
        assertEquals(nick(owner), text("tv_name"));

        //麦上的人名片上的"去他的房间": 进不去时我留在这里, 进去了房间界面换成他的房间
        String other = host.register("13910000024", "other24"), otherToken = host.token(other, "other24");
        String otherRoom = openRoom(otherToken);
        join(otherToken, roomId);
        http.getRoomHttpTool().httpJoinRoomMic(otherToken, roomId, -1, new Answer());
        http.getBlackHttpTool().httpBlackSave(otherToken, otherRoom, me, new Answer());
        host.settle();
        seat(0);
        host.click("iv_home");
        assertEquals("您已被该房间拉黑", host.toast());
        assertEquals(3, members(roomId, me));
        http.getBlackHttpTool().httpBlackDelete(otherToken, otherRoom, me, new Answer());
        seat(0);
        host.click("iv_home");
        // A room made by openRoom is expected to carry this default name, built from the owner's
        // nickname.
        assertEquals("【交友】" + nick(other) + "的房间", text("tv_room_name"));
        // Entering his room takes me out of this one and makes me ordinary there; the voice
        // channel follows.
        assertEquals(-1, members(roomId, me));
        assertEquals(3, members(otherRoom, me));
        assertEquals(otherRoom, RoomJobsTest.voiceState("channel"));
        ownerCard();
        assertTrue(host.dialogText().contains(nick(other)));
        assertTrue(host.click("tv_zone") instanceof ZoomAct);
    }

    @Test
    public void r8TheOwnerPicksUpMutesBansAndKicks() {
        String owner = host.register("13910000006", "owner6");
        String roomId = openRoom(host.token(owner, "owner6"));
        String guest = host.register("13910000007", "guest7");
        String guestToken = host.token(guest, "guest7");
        host.signedIn(owner, "owner6");
        // The owner works the screen; the guest joins only through the API, so the owner picks him
        // up from a list.
        enter(roomId);
        join(guestToken, roomId);
        seat(1);
        // On an empty seat item 0 picks someone up; on an occupied seat item 0 opens the card.
        pick(0);//抱人上麦
        assertTrue(host.dialogText().contains(nick(guest)));
        pick(0);
        assertEquals(nick(guest), ((TextView) ((android.view.ViewGroup) host.top().findViewById(R.id.chatroom_mp_mic_2)).getChildAt(1)).getText().toString());
        seat(1);
        pick(0);//查看资料
        host.click("tv_ban_mai");
        assertEquals("禁麦成功", host.toast());
        seat(1);
        pick(0);
        // The same button toggles: the second tap lifts the mic ban.
        host.click("tv_ban_mai");
        assertEquals("解麦成功", host.toast());
        seat(1);
        pick(0);
        host.click("tv_ban_word");
        assertEquals("禁言成功", host.toast());
        Answer answer = new Answer();
        http.getRoomHttpTool().httpAccountRoomSendRoomTextMessage(guestToken, "hi", roomId, answer);
        host.settle();
        // The mute is checked on the server's reply to the guest's own send.
        assertEquals("您已被禁言", answer.result.optString("desc"));
        seat(1);
        pick(0);
        host.click("tv_kick_out");
        host.clickText("确定");
        assertEquals("踢人成功", host.toast());
        // -1: the kicked guest no longer appears in the online list.
        assertEquals(-1, members(roomId, guest));
    }

    @Test
    public void r9ReportAndBlockFromACard() {
        String owner = host.register("13910000008", "owner8");
        String roomId = openRoom(host.token(owner, "owner8"));
        String me = visit(roomId, "13910000009", "guest9");
        ownerCard();
        host.click("iv_func");
        assertTrue(host.click("tv_report") instanceof ReportAct);
        host.click("btn_submit");
        // A submit without a type is refused before anything is stored.
        assertEquals("请选择举报类型", host.toast());
        host.click("tv_two");
        host.type("edit_input", "冒充官方");
        assertTrue(host.click("btn_submit") instanceof ChartRoomAct);
        JSONObject report = BlackRoutes.REPORTS.get(BlackRoutes.REPORTS.size() - 1);
        // Checked in the stub server's store: reporter, reported member and the typed text.
        assertEquals(me + " " + owner + " 冒充官方", report.optString("from") + " " + report.optString("byId") + " " + report.optString("content"));
        ownerCard();
        host.click("iv_func");
        host.click("tv_l_black");
        host.clickText("确定");
        assertEquals("拉黑成功", host.toast());
        // This block is between members (me, owner); r13 checks a block keyed by the room.
        assertTrue(BlackRoutes.blocked(me, owner));
    }

    @Test
    public void r11RoomSettingsChangeTheHeaderAndThePassword() {
        String owner = host.register("13910000010", "owner10");
        String roomId = openRoom(host.token(owner, "owner10"));
        String guestToken = host.token(host.register("13910000011", "guest11"), "guest11");
        host.signedIn(owner, "owner10");
        enter(roomId);
        assertTrue(tap("iv_setting") instanceof HomeSettingAct);
        host.type("edit_home_name", "夜聊小屋");
        host.type("edit_desc", "欢迎来聊");
        host.type("edit_psw", "2468");
        host.click("tv_reception_language");
        host.type("edit_input", "欢迎光临");
        host.click("btn_submit");
        assertTrue(host.clickText("保存") instanceof ChartRoomAct);
        assertEquals("夜聊小屋", text("tv_room_name"));
        assertEquals("欢迎来聊", text("tv_owner_des"));
        Answer answer = new Answer();
        http.getRoomHttpTool().httpJoinRoom(guestToken, roomId, "", answer);
        host.settle();
        // The guest joins with an empty password, which the room now refuses.
        assertEquals("房间密码错误", answer.result.optString("desc"));
    }

    @Test
    public void r12AnAdminIsSetBySearchAndRevoked() {
        String owner = host.register("13910000012", "owner12");
        String roomId = openRoom(host.token(owner, "owner12"));
        String guest = host.register("13910000013", "guest13");
        join(host.token(guest, "guest13"), roomId);
        host.signedIn(owner, "owner12");
        enter(roomId);
        tap("iv_setting");
        assertTrue(host.click("tv_mgr") instanceof SetMgrAct);
        host.clickText("查找");
        host.type("edit_search", guest);
        host.click("tv_search");
        // Row 0 of the search result is the guest; tv_add makes him an admin.
        host.click(host.view(host.row(list("recyclerView"), 0), "tv_add"));
        host.top().onBackPressed();
        host.settle();
        assertEquals("管理员(1)", text("tv_mgr"));
        // Role 2 is admin; revoking brings him back to 3.
        assertEquals(2, members(roomId, guest));
        // In the admin list the same tv_add id is the revoke button.
        host.click(host.view(host.row(list("recyclerView_mgr"), 0), "tv_add"));//解除
        assertEquals("管理员(0)", text("tv_mgr"));
        assertEquals(3, members(roomId, guest));
    }

    @Test
    public void r13TheOwnerBlocksFromTheOnlineListAndUnblocksInTheBlacklist() {
        String owner = host.register("13910000014", "owner14");
        String roomId = openRoom(host.token(owner, "owner14"));
        String guest = host.register("13910000015", "guest15");
        join(host.token(guest, "guest15"), roomId);
        host.signedIn(owner, "owner14");
        enter(roomId);
        assertTrue(tap("onlinelay") instanceof RoomUserOnlineAct);
        host.click(host.row(list("recyclerView"), 0));//先进房的 guest
        host.click("tv_func");
        host.click("tv_l_black");
        host.clickText("确定");
        assertEquals("拉黑成功", host.toast());
        // A block from the online list also removes the guest from the room.
        assertEquals(-1, members(roomId, guest));
        host.top().onBackPressed();
        host.settle();
        tap("iv_setting");
        assertTrue(host.click("tv_black") instanceof BlackListAct);
        assertEquals("(1人)", text("tv_balck_num"));
        // In a blacklist row, tv_invite lifts the block.
        host.click(host.view(host.row(list("recyclerView_black"), 0), "tv_invite"));
        assertEquals("(0人)", text("tv_balck_num"));
        assertFalse(BlackRoutes.blocked(roomId, guest));
    }

    @Test
    public void r15WhoIsOnlineWithBadges() {
        String owner = host.register("13910000016", "owner16");
        String ownerToken = host.token(owner, "owner16");
        String roomId = openRoom(ownerToken);
        // The owner joins his own room through the API so that he appears in the online list.
        join(ownerToken, roomId);
        String me = host.register("13910000017", "guest17");
        host.signedIn(me, "guest17");
        enter(roomId);
        assertTrue(tap("onlinelay") instanceof RoomUserOnlineAct);
        android.view.View first = host.row(list("recyclerView"), 0);
        assertEquals("房主", ((TextView) host.view(first, "tv_role")).getText().toString());
        assertEquals(nick(owner), ((TextView) host.view(first, "tv_name")).getText().toString());
        host.click(first);
        assertTrue(host.dialogText().contains(nick(owner)));
    }

    @Test
    public void r16AndR17RankAndTurnoverCountTheRoomsGifts() {
        String owner = host.register("13910000018", "owner18");
        String roomId = openRoom(host.token(owner, "owner18"));
        String demo = host.token("100001", "123456");
        // Gift 2 three times gives 30, and backpack gift 1 five times gives 5; charm, ranks and
        // turnover all expect the sum, 30 + 5 = 35.
        give(demo, roomId, owner, 2, 3, false);//棒棒糖 x3 = 30
        give(demo, roomId, owner, 1, 5, true);//背包 玫瑰 x5 = 5
        host.signedIn(owner, "owner18");
        enter(roomId);
        assertEquals("35", text("tv_owner_mlvaluse"));
        ownerCard();//房主自己的名片: 清魅力 (R8), 榜单照旧
        // tv_dc on the owner's own card resets the header charm to 0, while the rank still counts
        // 35.
        host.click("tv_dc");
        assertEquals("0", text("tv_owner_mlvaluse"));
        assertTrue(tap("room_rank_rey") instanceof RoomRankAct);
        android.view.View first = host.row(list("recyclerView_ranking"), 0);
        assertEquals(nick("100001") + " 35", ((TextView) host.view(first, "tv_name")).getText() + " " + ((TextView) host.view(first, "tv_sum")).getText());
        // tv_ml switches to the receiving side, where the owner leads with the same 35.
        host.click("tv_ml");
        first = host.row(list("recyclerView_ranking"), 0);
        assertEquals(nick(owner) + " 35", ((TextView) host.view(first, "tv_name")).getText() + " " + ((TextView) host.view(first, "tv_sum")).getText());
        host.click("rank_back");

        assertTrue(tap("roomphblay") instanceof GiftTurnOverAct);
        // Total, gold gifts and backpack gifts: 35 = 30 + 5.
        assertEquals("35 30 5", text("tv_sum") + " " + text("tv_gift_sum") + " " + text("tv_bag_sum"));
        // The ISO weekday runs from Monday 1 to Sunday 7, so Sunday gives row 0 and Monday row 6.
        // LocalDate.now() uses the JVM's default zone.
        int today = 7 - java.time.LocalDate.now().getDayOfWeek().getValue();//本周从周日排到周一
        assertTrue(host.click(host.row(list("recyclerView"), today)) instanceof GiftWaterListDetaileAct);
        // Row 0 of the detail is the first gift, the paid one.
        assertTrue(host.texts(host.row(list("recyclerView"), 0)).contains(nick("100001") + "赠送" + nick(owner) + " 棒棒糖x3"));
    }

    @Test
    public void r19BroadcastFromInsideTheRoom() {
        String owner = host.register("13910000019", "owner19");
        String roomId = openRoom(host.token(owner, "owner19"));
        visit(roomId, "13910000020", "guest20");
        tap("iv_broad");
        android.view.View hall = host.fragment(BroadCastFgm.class).getView();
        host.type("ed_msg", "房间里也能广播");
        host.click(host.view(hall, "tv_send_msg"));
        RecyclerView chat = host.view(hall, "recycler_chat");
        // The newest message is the last row of the hall chat.
        android.view.View last = host.row(chat, chat.getAdapter().getItemCount() - 1);
        assertEquals("房间里也能广播", ((TextView) host.view(last, "tv_note")).getText().toString());
        // Broadcasting must not take the member out of the room.
        assertTrue(host.top() instanceof ChartRoomAct);
    }

    @Test
    public void r20PrivateMessagesInTheRoom() {
        String owner = host.register("13910000021", "owner21");
        String ownerToken = host.token(owner, "owner21");
        String roomId = openRoom(ownerToken);
        String stranger = host.register("13910000022", "other22");
        String strangerToken = host.token(stranger, "other22");
        String me = host.register("13910000023", "guest23");
        http.getUserHttpTool().httpAccountExpandSendRyTextMessage(strangerToken, me, "在吗", new Answer());
        host.signedIn(me, "guest23");
        host.click("ll_two");
        host.clickIn(ConversationListFgm.class, "ll_bg");
        host.type("rc_edit_text", "在的");
        host.click("rc_send_toggle");
        host.top().onBackPressed();
        host.settle();
        enter(roomId);
        http.getUserHttpTool().httpAccountExpandSendRyTextMessage(strangerToken, me, "还在吗", new Answer());
        host.settle();
        tap("tv_unread_num_chat");
        android.view.View first = host.row((RecyclerView) host.view(host.fragment(HomeMessageFgm.class).getView(), "recyclerView"), 0);
        assertEquals("您有1条未读陌生人消息", ((TextView) host.view(first, "tv_content")).getText().toString());
        host.click(host.view(first, "ll_bg"));
        android.view.View strangers = host.fragment(StrangerMsgFgm.class).getView();
        android.view.View row = host.row((RecyclerView) host.view(strangers, "recyclerView"), 0);
        assertEquals(nick(stranger) + " 1", ((TextView) host.view(row, "tv_name")).getText() + " " + ((TextView) host.view(row, "tv_msg_unread")).getText());
        host.click(host.view(strangers, "tv_all_read"));
        host.wait(Duration.ofSeconds(1));
        assertEquals("已忽略所有信息", host.toast());
        host.click(host.view(host.row((RecyclerView) host.view(strangers, "recyclerView"), 0), "ll_bg"));
        assertEquals(nick(stranger), text("tv_title"));
        host.fragment(ChatDetailDialog.class).dismiss();
        // Following each other makes the owner a friend, so his chat is listed as its own row (row
        // 1 below), not inside the stranger summary.
        host.answer(l -> http.getFansHttpTool().httpFansAttention(ownerToken, me, l));
        host.answer(l -> http.getFansHttpTool().httpFansAttention(host.token(me, "guest23"), owner, l));
        host.answer(l -> http.getUserHttpTool().httpAccountExpandSendRyTextMessage(ownerToken, me, "你好", l));
        ownerCard();
        host.click("tv_private_chat");
        host.wait(Duration.ofMillis(300));
        host.type("rc_edit_text", "给房主的话");
        host.click("rc_send_toggle");
        android.view.ViewGroup chat = host.viewIn(ConversationFragment.class, "rc_list");
        assertEquals("给房主的话", ((TextView) chat.getChildAt(chat.getChildCount() - 1).findViewById(android.R.id.text1)).getText().toString());
        String[] toStranger = new String[1];
        RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, stranger, 1, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                toStranger[0] = ((TextMessage) messages.get(0).getContent()).getContent();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        // Ignoring all the strangers' messages leaves the stranger's last message as the
        // conversation's latest.
        assertEquals("还在吗", toStranger[0]);
        host.click("iv_back");
        android.view.View friend = host.row((RecyclerView) host.view(host.fragment(HomeMessageFgm.class).getView(), "recyclerView"), 1);
        // View.GONE prints as its int, so the owner's unread badge must be hidden, not merely
        // invisible, once his chat has been opened.
        assertEquals(nick(owner) + " " + android.view.View.GONE, ((TextView) host.view(friend, "tv_name")).getText() + " " + host.view(friend, "tv_msg_unread").getVisibility());
        host.answer(l -> http.getUserHttpTool().httpAccountExpandSendRyTextMessage(ownerToken, me, "人呢", l));
        // A new message from the owner must switch the room's chat button to drawable lts_yxx.
        assertEquals(R.drawable.lts_yxx, shadowOf(((android.widget.ImageView) host.view("tv_unread_num_chat")).getDrawable()).getCreatedFromResId());
    }
}

package com.jm.fyy.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.core.common.http.okhttp.SimpleErrorResultListener;
import com.jm.fyy.AppHost;
import com.jm.fyy.R;
import com.jm.fyy.database.MusicBean;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.rongcloud.model.MicBehaviorType;
import com.jm.fyy.rongcloud.rtc.RtcClient;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.rongcloud.ui.widget.MicSeatView;
import com.jm.fyy.stub.FansRoutes;
import com.jm.fyy.stub.MineRoutes;
import com.jm.fyy.stub.UserRoutes;
import com.jm.fyy.stub.WalletRoutes;
import com.jm.fyy.ui.home.act.AddMusicAct;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.ui.home.act.MusicListAct;
import com.jm.fyy.ui.home.act.SearchAct;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.rong.imlib.RongIMClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The chat room's jobs: I am in the room on this phone; other members act over the app's HTTP layer, as on other phones. */
@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest {
    private final AppHost host = new AppHost();
    private final HttpCenter http = HttpCenter.getInstance(RuntimeEnvironment.getApplication());

    /** Another member: its ID and its session token. */
    private static final class Member {
        /**
         * The password is kept so that enter can sign this member in on this phone after its token
         * was taken.
         */
        String id, password, token;
    }

    private Member member(String phone) {
        Member m = new Member();
        // Derived from the phone, e.g. "pw13909000001", so no two members share a password.
        m.password = "pw" + phone;
        m.id = host.register(phone, m.password);
        m.token = host.token(m.id, m.password);
        return m;
    }

    /** An answer the member's phone takes no further. */
    private static SimpleErrorResultListener done() {
        // The body does nothing: a member's call is checked through what this phone shows after
        // host.settle().
        return new SimpleErrorResultListener() {
            @Override
            public void normal(int code, JSONObject resultJsonObj, Object... args) {
            }
        };
    }

    /** The member's own room, which it has entered; its ID. */
    private String ownRoom(Member owner) {
        // The new room's ID sits at data.room.id in the create answer.
        String id = host.answer(l -> http.getRoomHttpTool().httpCreatRoom(owner.token, l))
                .optJSONObject("data").optJSONObject("room").optString("id");
        http.getRoomHttpTool().httpJoinRoom(owner.token, id, "", done());
        // Lets the join reach the server and the app before the ID is handed on.
        host.settle();
        return id;
    }

    /** Signs me in as a new member and enters the room from the home tab: search by its ID or name, tap the room. */
    private Member enter(Member me, String room) {
        // Signing in lands on the home tab, where the search icon used by goInto lives.
        host.signedIn(me.id, me.password);
        goInto(room);
        return me;
    }

    private void goInto(String room) {
        host.click("iv_search");
        host.type("edit_search", room);
        host.click("tv_home");
        // The room must be the first search result; rooms are found by ID here and by name, as
        // "小鱼", in the PK-mode test.
        assertTrue(host.click(host.row(host.view("recyclerView_home"), 0)) instanceof ChartRoomAct);
    }

    /** Leaves the room a test entered, so that the next one starts outside it. */
    @After
    public void leaveRoom() {
        // As an @After method this runs even when the test failed, so a failure does not leave the
        // next test inside a room.
        host.leaveRoom();
    }


    /** The rows of a list (in the showing dialog, else on the screen), each bound as the list binds it. */
    private List<View> rows(String listId) {
        List<View> rows = new ArrayList<>();
        RecyclerView list = host.view(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is bound through host.row, so rows beyond the visible area are read as
            // well.
            rows.add(host.row(list, i));
        }
        return rows;
    }

    /** All the texts of a list. */
    private String texts(String listId) {
        StringBuilder text = new StringBuilder();
        for (View row : rows(listId)) {
            // Row texts are joined with no separator, so a search text could also match across two
            // neighbouring rows.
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
        // Test code names views by string, so the ID is resolved at run time from the app's
        // package resources.
        return content.findViewById(content.getResources().getIdentifier(id, "id", content.getContext().getPackageName()));
    }

    /** Seat n (1-8) of the host mode: [ripple and avatar and emoji], name, charm. */
    private MicSeatView seat(int n) {
        // The ID is built from the number, e.g. seat 5 is chatroom_mp_mic_5; the PK-mode test
        // reaches seat 10 the same way.
        return host.view("chatroom_mp_mic_" + n);
    }

    private View seatPart(int n, int part) {
        // Part 1 is the avatar that tapSeat clicks; part 2 is the emoji whose visibility the chat
        // test checks.
        return ((ViewGroup) seat(n).getChildAt(0)).getChildAt(part);
    }

    private String seatName(int n) {
        // An empty seat shows its default name, e.g. "3号麦", instead of a member's name.
        return ((TextView) seat(n).getChildAt(1)).getText().toString();
    }

    private String seatCharm(int n) {
        return ((TextView) seat(n).getChildAt(2)).getText().toString();
    }

    /** A tap on the seat's avatar. */
    private void tapSeat(int n) {
        host.click(seatPart(n, 1));
    }

    /** A tap on the row of a list whose texts hold the text. */
    private void tapRow(String listId, String text) {
        for (View row : rows(listId)) {
            if (AppHost.texts(row).contains(text)) {
                // Only the first row whose texts match is clicked; with no match the test fails
                // with an AssertionError naming the text.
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
        Member me = enter(member("13909000002"), roomId);

        assertEquals("房号:" + roomId, host.text("tv_room_id"));
        assertTrue(host.text("tv_room_name").endsWith("的房间"));
        // Two online: the owner, who joined in ownRoom, and me.
        assertEquals("在线 2", host.text("tv_room_num"));
        assertEquals("0", host.text("tv_owner_mlvaluse"));
        // Gives the banner and rank list time to load before they are checked.
        host.wait(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, host.view("banner").getVisibility());
        assertEquals(View.VISIBLE, host.view("rl_banner").getVisibility());
        assertEquals(3, ((RecyclerView) host.view("room_rank_rey")).getAdapter().getItemCount());
        assertTrue(messages(), messages().contains("进入房间"));

        Member guest = member("13909000003");
        // Account 100001 with password 123456 gives item 4 to the guest.
        http.getGiftHttpTool().httpGiveShopV3(host.token("100001", "123456"), 4, guest.id, done());//跑车座驾
        host.settle();
        // The guest's first package item is the gift just received; its ID is needed to equip it.
        int mount = host.answer(l -> http.getGiftHttpTool().httpShopPackageListV3(guest.token, l))
                .optJSONObject("data").optJSONArray("list").optJSONObject(0).optInt("id");
        http.getGiftHttpTool().httpShopUse(guest.token, mount, done());
        host.settle();
        // Entering with an equipped mount shows the entrance image, which hides again after two
        // seconds.
        http.getRoomHttpTool().httpJoinRoom(guest.token, roomId, "", done());
        host.settle();
        assertEquals("在线 3", host.text("tv_room_num"));
        assertEquals(View.VISIBLE, host.view("iv_join").getVisibility());
        assertNotNull(((ImageView) host.view("iv_join")).getDrawable());
        host.wait(Duration.ofSeconds(2));
        assertEquals(View.INVISIBLE, host.view("iv_join").getVisibility());
        http.getRoomHttpTool().httpLeaveRoom(guest.token, roomId, done());
        host.settle();
        assertEquals("在线 2", host.text("tv_room_num"));

        // Only the first text argument is checked on screen, as the room's play text.
        http.getRoomHttpTool().httpAccountRoomUpdateMyRoomInfo(owner.token, roomId, "猜歌名, 猜对上麦", "猜歌房", "", "", "", "", done());
        host.settle();
        assertEquals("猜歌名, 猜对上麦", host.text("tv_play_what"));
        http.getRoomHttpTool().httpAccountRoomBanChat(owner.token, me.id, roomId, done());
        host.settle();
        // Banning me from chat reaches this phone as a toast.
        assertEquals("您已被禁言", host.toast());
    }

    @Test
    public void chatInPublicWithTextAndEmoji() throws InterruptedException {
        Member owner = member("13909000011");
        String roomId = ownRoom(owner);
        enter(member("13909000012"), roomId);

        host.click("iv_msg");
        ((TextView) popupView("edt_input_text")).setText("   ");
        popupView("tv_send_text").performClick();
        host.settle();
        // A whitespace-only text must not be posted; the check relies on no message row yet
        // holding a colon.
        assertFalse(messages().contains(":"));
        ((TextView) popupView("edt_input_text")).setText("大家好");
        popupView("tv_send_text").performClick();
        host.settle();
        assertTrue(messages(), messages().contains("大家好"));
        // A sent text clears the input box.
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
        host.wait(Duration.ofSeconds(3));
        // The "爆灯" emoji shows on my seat for under three seconds.
        assertEquals(View.GONE, seatPart(1, 2).getVisibility());
        tapRow("mbviewpg", "举牌");
        // Checked right after the tap, with no wait, so only its showing is proven.
        assertEquals(View.VISIBLE, seatPart(1, 2).getVisibility());
    }

    @Test
    public void takeChangeAndLeaveSeatsAndBePickedUp() throws Exception {
        Member owner = member("13909000021");
        String roomId = ownRoom(owner);
        Member me = enter(member("13909000022"), roomId);
        assertEquals(Constants.CLIENT_ROLE_AUDIENCE, voiceState("role"));

        host.click("tv_up_mai");
        assertEquals("用户" + me.id, seatName(1));
        assertEquals(View.GONE, host.view("tv_up_mai").getVisibility());
        assertEquals(Constants.CLIENT_ROLE_BROADCASTER, voiceState("role"));
        // Tapping another seat while seated moves me: seat 1 goes back to "1号麦" and seat 3 shows
        // my name.
        tapSeat(3);
        assertEquals("1号麦", seatName(1));
        assertEquals("用户" + me.id, seatName(3));
        tapSeat(3);
        // Tapping my own seat opens a dialog whose first item takes me off the seat, back to
        // audience.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        host.settle();
        assertEquals("3号麦", seatName(3));
        assertEquals(Constants.CLIENT_ROLE_AUDIENCE, voiceState("role"));

        Member guest = member("13909000023");
        http.getRoomHttpTool().httpJoinRoom(guest.token, roomId, "", done());
        host.settle();
        // The seat index is zero-based: index 1 puts the guest on seat 2, and the pick-up below
        // with index 4 puts me on seat 5.
        http.getRoomHttpTool().httpJoinRoomMic(guest.token, roomId, 1, done());
        host.settle();
        assertEquals("用户" + guest.id, seatName(2));

        http.getRoomHttpTool().httpControlRoomMic(owner.token, roomId, 4, me.id, MicBehaviorType.PickupMic.ordinal(), done());
        host.settle();
        assertEquals("用户" + me.id, seatName(5));
        // Being picked up shows a dialog whose "下麦" button leaves the seat again.
        assertTrue(host.dialogText().contains("您已被抱上麦"));
        host.clickText("下麦");
        assertEquals("您已下麦", host.toast());
        assertEquals("5号麦", seatName(5));
    }

    /** A field of the voice engine stand-in. */
    static Object voiceState(String name) throws ReflectiveOperationException {
        // Reads a private field of the engine by name; a missing field throws, so the names used
        // here must exist on the RtcEngine class in use.
        Field field = RtcEngine.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(RtcClient.getInstance().getmRtcEngine());
    }

    private int icon(String id) {
        // Gives the resource ID the image was created from, so it only identifies drawables loaded
        // from a resource.
        return shadowOf(((ImageView) host.view(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchMyMicRoomSoundAndGiftEffects() throws Exception {
        Member owner = member("13909000031");
        String roomId = ownRoom(owner);
        Member me = enter(member("13909000032"), roomId);
        // The audio permission is granted before taking a seat so the mic button can switch the
        // local mic.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        host.click("tv_up_mai");
        // A fresh seat starts with the local mic muted until iv_record is tapped.
        assertEquals(true, voiceState("localMuted"));
        host.click("iv_record");
        assertEquals(false, voiceState("localMuted"));
        assertEquals(R.drawable.lts_smhmkf, icon("iv_record"));
        host.click("iv_record");
        assertEquals(true, voiceState("localMuted"));
        assertEquals(R.drawable.lts_smhmkfgb, icon("iv_record"));

        host.click("tv_Room_Voice");
        // The label names the next action: after the sound is turned off it offers to turn it on
        // again.
        assertEquals("开启声音", host.text("tv_Room_Voice"));
        assertEquals(true, voiceState("remoteMuted"));
        host.click("tv_Room_Voice");
        assertEquals("关闭声音", host.text("tv_Room_Voice"));
        assertEquals(false, voiceState("remoteMuted"));
        host.click("tv_gift_kg");
        assertEquals("开启特效", host.text("tv_gift_kg"));
        host.click("tv_gift_kg");
        assertEquals("关闭特效", host.text("tv_gift_kg"));

        http.getRoomHttpTool().httpMuteRoomMic(owner.token, roomId, me.id, true, done());
        host.settle();
        assertEquals("您已被禁麦", host.toast());
        // Clears the earlier toast so the next check proves tapping the mic raised a new one.
        ShadowToast.reset();
        host.click("iv_record");
        assertEquals("您已被禁麦", host.toast());
        assertEquals(true, voiceState("localMuted"));
    }

    @Test
    public void followTheRoomOwner() {
        Member owner = member("13909000041");
        String roomId = ownRoom(owner);
        Member me = enter(member("13909000042"), roomId);
        assertEquals(R.drawable.lts_gz, icon("iv_fav"));
        host.click("iv_fav");
        assertEquals(R.drawable.lts_ygz, icon("iv_fav"));
        // The follow record is keyed by my internal user, which UserRoutes.byNo looks up from my
        // ID.
        assertTrue(FansRoutes.follows(UserRoutes.byNo(me.id), owner.id));
        host.click("iv_fav");
        assertEquals(R.drawable.lts_gz, icon("iv_fav"));
        assertFalse(FansRoutes.follows(UserRoutes.byNo(me.id), owner.id));
    }

    /** The room as a member reads it from room/detail. */
    private JSONObject detail(Member m, String roomId) {
        // Reads data.room as the given member sees it; tests use it for the view count and
        // background.
        return host.answer(l -> http.getRoomHttpTool().httpAccountRoomGetMyRoomInfo(m.token, roomId, l))
                .optJSONObject("data").optJSONObject("room");
    }

    @Test
    public void runAPkAsTheRoomsAdmin() {
        Member owner = member("13909000051");
        String roomId = ownRoom(owner);
        Member me = member("13909000052");
        http.getRoomHttpTool().httpAccountRoomAddManager(owner.token, roomId, me.id, done());
        host.settle();
        enter(me, roomId);
        host.click("tv_up_mai");
        assertEquals("开启PK", host.text("tv_pk"));
        host.click("tv_pk");
        assertEquals("关闭PK", host.text("tv_pk"));
        assertEquals(View.VISIBLE, host.view("center_lay").getVisibility());

        // The owner recharges first so it can pay for the gift.
        WalletRoutes.paid(host.answer(l -> http.getRechargeHttpTool().httpRechargeCreate(owner.token, 1, 0, l)).optString("orderNo"));
        http.getGiftHttpTool().httpShopGiftGive(owner.token, owner.id, me.id, 1, 2, 2, roomId, 0, done());//棒棒糖 10 x 2
        host.settle();
        host.click("tv_pk");
        assertEquals("重置PK", host.text("tv_pk"));
        // Two gifts at 10 each make 20 for the red side, where seat 1 sits; the blue side stays 0.
        assertEquals("20", host.text("tv_red_pk_value"));
        assertEquals("0", host.text("tv_blue_pk_value"));
        // The MVP is shown after a delay of up to three seconds.
        host.wait(Duration.ofSeconds(3));
        assertEquals("用户" + owner.id, host.text("tv_pk_mvp"));
        assertEquals("20", seatCharm(1));
        // This call resets the seat charm: seat 1 goes from "20" back to "0".
        http.getRoomHttpTool().httpAccountRoomMxDelManager(owner.token, roomId, 0, done());
        host.settle();
        assertEquals("0", seatCharm(1));
        // PK control 2 ends the PK and hides the centre panel; the PK-mode test opens one with 0.
        http.getRoomHttpTool().RoomPkControl(owner.token, roomId, 2, done());
        host.settle();
        assertEquals("开启PK", host.text("tv_pk"));
        assertEquals(View.GONE, host.view("center_lay").getVisibility());
    }

    @Test
    public void changeTheBackgroundOfMyRoom() throws ReflectiveOperationException {
        Member me = member("13909000061");
        http.getUserHttpTool().httpAccountExpandCertification(me.token, "front.png", "back.png", "王小明", "110101199001011234", done());
        host.settle();
        // Approving the certification on the server side gives me a room that iv_home opens
        // directly.
        MineRoutes.review(me.id, true);
        host.signedIn(me.id, me.password);
        assertTrue(host.click("iv_home") instanceof ChartRoomAct);
        // The room was not created through HTTP here, so its ID is read from the room manager.
        String roomId = RoomManager.getInstance().getCurrentRoomId();
        host.click("tv_room_bg");
        assertEquals(3, rows("recyclerView").size());
        host.click(rows("recyclerView").get(1));
        // Another member reads the room, proving the chosen background reached the server.
        String image = detail(member("13909000062"), roomId).optString("bgImg");
        assertTrue(image, image.endsWith("sea.png"));
        Object request = host.view("iv_back").getTag();//Glide 的加载请求
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        // Glide keeps its request in the view's tag; the private model field is the image address
        // it is loading.
        assertEquals(image, model.get(request));
    }

    @Test
    public void leaveTheRoomOrBeKickedOut() throws ReflectiveOperationException {
        Member owner = member("13909000071");
        String roomId = ownRoom(owner);
        Member me = enter(member("13909000072"), roomId);
        ShadowSettings.setCanDrawOverlays(true);
        host.top().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.settle();
        assertEquals(2, detail(owner, roomId).optInt("viewNum"));
        assertEquals(roomId, voiceState("channel"));
        // Tapping the floating head returns to the room and removes the floating window.
        assertTrue(host.click(host.view(floating(), "iv_float_head")) instanceof ChartRoomAct);
        assertEquals(null, floating());
        host.click("ll_room_back");
        // Closing the floating window leaves the room for real, dropping the count to 1.
        assertTrue(host.click(host.view(floating(), "tv_float_close")) instanceof SearchAct);
        assertEquals(null, floating());
        assertEquals(1, detail(owner, roomId).optInt("viewNum"));

        assertTrue(host.click(host.row(host.view("recyclerView_home"), 0)) instanceof ChartRoomAct);
        // With overlays denied, the room can no longer be minimised, so leaving asks first.
        ShadowSettings.setCanDrawOverlays(false);
        host.click("onlinelay");
        host.top().onBackPressed();
        // Back from the online list returns to the room.
        assertTrue(host.settle() instanceof ChartRoomAct);
        host.click("ll_room_back");
        assertTrue(host.dialogText().contains("是否确认悬浮窗？"));
        assertTrue(host.clickText("直接退出") instanceof SearchAct);
        assertEquals(1, detail(owner, roomId).optInt("viewNum"));
        // Leaving for good clears both the voice channel and the chat room ID.
        assertEquals(null, voiceState("channel"));
        Field chatRoom = RongIMClient.class.getDeclaredField("chatRoomId");
        chatRoom.setAccessible(true);
        assertEquals(null, chatRoom.get(RongIMClient.getInstance()));

        assertTrue(host.click(host.row(host.view("recyclerView_home"), 0)) instanceof ChartRoomAct);
        http.getRoomHttpTool().httpAccountRoomKickAccount(owner.token, roomId, me.id, done());
        // A kick sends me out of the room to the search screen with a toast.
        assertTrue(host.settle() instanceof SearchAct);
        assertEquals("您已被踢出房间", host.toast());
    }

    /** The floating window of a minimised room, over the other apps; null when there is none. */
    private static View floating() {
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // Returns the first window view holding the floating head, or null when none is attached.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (view.findViewById(R.id.iv_float_head) != null) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void takeASeatInAPkModeRoom() throws ReflectiveOperationException {
        Member me = enter(member("13909000091"), "小鱼");
        // A PK-mode room shows the PK seat layout in place of the plain one.
        assertEquals(View.VISIBLE, host.view("rel_micpk_lay").getVisibility());
        assertEquals(View.GONE, host.view("rel_mic_lay").getVisibility());
        tapSeat(10);
        assertEquals("用户" + me.id, seatName(10));
        assertEquals(Constants.CLIENT_ROLE_BROADCASTER, voiceState("role"));
        String owner = host.token(UserRoutes.byMobile("13908900005").no, "123456");//小鱼开 PK, 给红队的我送礼
        // PK control 0 opens a PK in room 200004 so the gift below counts for my red side.
        http.getRoomHttpTool().RoomPkControl(owner, "200004", 0, done());
        host.settle();
        http.getGiftHttpTool().httpShopGiftGive(owner, "", me.id, 1, 2, 2, "200004", 0, done());//棒棒糖 10 x 2
        host.settle();
        assertEquals("20", host.text("tv_red_pk_value"));
    }

    /** The phone's media library: one song, a file on the phone. */
    public static class Songs extends ContentProvider {
        /**
         * Static so the test can set the file before the provider is registered; query reads it on
         * every call.
         */
        static File song;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its arguments, returns the same single song whose _data is the
            // path of song.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "title", "album_id", "artist", "_data", "duration", "_size"});
            // The duration is 269000 ms and the size 4 × 1024 × 1024 = 4194304 bytes.
            cursor.addRow(new Object[]{1, "晴天", 1, "周杰伦", song.getPath(), 269000, 4 * 1024 * 1024});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private void tapInRow(String listId, int position, String id) {
        View row = host.row(host.view(listId), position);
        // Looks the child up by name inside the bound row and clicks it, then lets the app settle.
        row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName())).performClick();
        host.settle();
    }

    @Test
    public void playBackgroundMusic() throws Exception {
        // A real temporary file, so the song's _data points at a path that exists.
        Songs.song = File.createTempFile("qingtian", ".mp3");
        // Serves Songs under the "media" authority so the add-music screen reads this one song.
        Robolectric.setupContentProvider(Songs.class, "media");
        Member owner = member("13909000081");
        enter(member("13909000082"), ownRoom(owner));
        host.click("iv_menu");
        assertTrue(host.click("tv_player") instanceof MusicListAct);
        host.click("iv_play");
        // Playing with an empty play list is refused with a toast.
        assertEquals("请选择音乐", host.toast());

        assertTrue(host.click("tv_add_music") instanceof AddMusicAct);
        assertEquals("全部歌曲(1首)", host.text("tv_song_num"));
        // In the add-music list tv_delete is the import button; its toast is read straight from
        // ShadowToast.
        tapInRow("recycle_music", 0, "tv_delete");
        assertEquals("导入晴天成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.click("iv_music_back") instanceof MusicListAct);
        // Resuming the top screen makes the play list reload, now with the imported song.
        host.resumeTop();
        assertEquals("全部歌曲(1首)", host.text("tv_song_num"));
        // The import is stored in the LitePal database under the file's path.
        assertEquals(1, LitePal.where("file = ?", Songs.song.getPath()).find(MusicBean.class).size());

        host.click("iv_play");
        // Playing hands the song's file to the engine for mixing, and the room shows its play bar.
        assertEquals(Songs.song.getPath(), voiceState("mixingFile"));
        assertEquals(View.VISIBLE, ChartRoomAct.GetActivity().findViewById(R.id.lay_play_music).getVisibility());
        host.click("iv_play");
        // A second tap pauses, which stores a paused position of zero or more.
        assertTrue((long) voiceState("pausedPosition") >= 0);
        assertEquals(R.drawable.bfq_dbbftb, icon("iv_play"));
        host.click("iv_module");
        assertEquals(R.drawable.bfq_dbdqxhtb, icon("iv_module"));

        // Deleting the song from the play list also removes it from the database and clears the
        // current title.
        tapInRow("recyclerView", 0, "iv_delete_music");
        host.clickText("确认");
        assertEquals("删除成功", host.toast());
        assertEquals("全部歌曲(0首)", host.text("tv_song_num"));
        assertTrue(LitePal.where("file = ?", Songs.song.getPath()).find(MusicBean.class).isEmpty());
        assertEquals("", host.text("tv_name"));
        host.click("iv_play");
        assertEquals("请选择音乐", host.toast());
    }
}

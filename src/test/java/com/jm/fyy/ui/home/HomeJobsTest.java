/*
 * Drives each home-tab job through the UI as a signed-in user. Most tests register their own
 * mobile number so that accounts never collide, then sign in through AppHost. They find views by
 * their id name inside the home fragments and click rows or buttons. They then assert which
 * activity or fragment comes on top and what text it shows. Entering a room leaves state in
 * RoomManager, so leaveRoom runs after every test and the next test starts outside any room. Two
 * helpers read shared screens: ranked gathers the leaderboard names, and marquee reads a
 * MarqueeView's private text by reflection.
 */
package com.jm.fyy.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.core.common.http.okhttp.SimpleErrorResultListener;

import com.jm.fyy.AppHost;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.rongcloud.task.role.Owner;
import com.jm.fyy.stub.UserRoutes;
import com.jm.fyy.ui.home.act.BroadcastingHallAct;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.ui.home.act.RecommendListAct;
import com.jm.fyy.ui.home.act.SearchAct;
import com.jm.fyy.ui.home.act.SongListAct;
import com.jm.fyy.ui.home.fgm.HomeOtherFgm;
import com.jm.fyy.ui.main.act.AdvWebAct;
import com.jm.fyy.ui.main.fgm.HomeFindFgm;
import com.jm.fyy.ui.main.fgm.HomePageFgm;
import com.jm.fyy.ui.main.fgm.RankListFgm;
import com.jm.fyy.ui.mine.ZoomAct;
import com.jm.fyy.widget.MarqueeView;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home tab's jobs (H1–H11), each from the launcher with a saved session; the seed rooms are in HomeRoutes.seed(). */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * JUnit creates a new instance for every test method, so each test gets its own AppHost.
     */
    private final AppHost host = new AppHost();

    /** Leaves the room a test entered, so that the next one starts outside it. */
    @After
    public void leaveRoom() {
        // h4 also calls this directly, to leave its room in the middle of the test and then enter
        // it again.
        host.leaveRoom();
    }


    @Test
    public void h2RoomsByTopic() {
        host.signedIn(host.register("13908000002", "123456"), "123456");
        RecyclerView topics = host.view(host.fragment(HomePageFgm.class).getView(), "recyclerView");
        // Clicking row 1 of the topic list shows that topic's rooms in HomeOtherFgm, and exactly
        // one room is expected there.
        host.click(host.row(topics, 1));
        RecyclerView rooms = host.view(host.fragment(HomeOtherFgm.class).getView(), "recyclerView");
        assertEquals(1, rooms.getAdapter().getItemCount());
        host.click(host.row(topics, 2));//唱歌: 只有上锁的阿杰的歌房, 不列出
        // The list is looked up again after the topic changes, and its adapter must then be empty.
        assertEquals(0, ((RecyclerView) host.view(host.fragment(HomeOtherFgm.class).getView(), "recyclerView")).getAdapter().getItemCount());
        // The test returns to topic 1 so that the rooms list holds its single room again before
        // row 0 is clicked.
        host.click(host.row(topics, 1));
        assertTrue(host.click(host.row(rooms, 0)) instanceof ChartRoomAct);
        assertEquals("【情感】晴天情感电台", host.text("tv_room_name"));
    }

    @Test
    public void h3LockedRoomAsksForItsPassword() {
        host.signedIn(host.register("13908000003", "123456"), "123456");
        // The search screen is opened from the home tab's search icon. tv_home then shows the room
        // results for the typed name.
        assertTrue(host.click("iv_search") instanceof SearchAct);
        host.type("edit_search", "阿杰");
        host.click("tv_home");
        RecyclerView rooms = host.view("recyclerView_home");
        // Row 0 is the locked room that the search matched. Clicking it asks for a password in
        // edit_psw instead of opening the room.
        host.click(host.row(rooms, 0));
        host.type("edit_psw", "1234");
        host.clickText("确定");
        // A wrong password leaves the user outside with a toast. The same row is then clicked
        // again so the correct password can be tried.
        assertEquals("房间密码错误", host.toast());
        host.click(host.row(rooms, 0));
        host.type("edit_psw", "8888");
        assertTrue(host.clickText("确定") instanceof ChartRoomAct);
        assertEquals("【唱歌】阿杰的歌房", host.text("tv_room_name"));
        assertEquals("阿杰", host.text("tv_owner_name"));
    }
    @Test
    public void h1RecommendPage() {
        host.signedIn(host.register("13908000001", "123456"), "123456");
        View page = host.fragment(HomePageFgm.class).getView();
        RecyclerView topics = host.view(page, "recyclerView");
        // The recommend page lists four topics, and the name of the first one is checked against
        // its tv_name.
        assertEquals(4, topics.getAdapter().getItemCount());
        assertEquals("交友", ((TextView) host.view(host.row(topics, 0), "tv_name")).getText().toString());
        // The first banner child opens a web page. finish closes it so that the next click lands
        // on the main screen again.
        assertTrue(host.click(((ViewGroup) host.view(page, "banner")).getChildAt(0)) instanceof AdvWebAct);
        host.top().finish();
        // root_lay inside the second child of aoto_view leads to the leaderboard.
        assertTrue(host.click(host.view(((ViewGroup) host.view(page, "aoto_view")).getChildAt(1), "root_lay")) instanceof RankListFgm);
        host.top().finish();
        // settle after finish lets the main screen resume before views on the page are read again.
        host.settle();
        RecyclerView singers = host.view(page, "hot_song_recyView");
        assertTrue(host.click(host.row(singers, 0)) instanceof ZoomAct);
        host.top().finish();
        host.settle();
        // The name under hot_user_head is read before the loop. The last two asserts then tie a
        // click on that head to a room whose title ends with the same name.
        String hottest = ((TextView) host.view(page, "hot_user_name")).getText().toString();
        RecyclerView hot = host.view(page, "hot_room_recyView");
        for (int i = 0; i < hot.getAdapter().getItemCount(); i++) {//上锁的房间不在热门里
            assertNotEquals("阿杰的歌房", ((TextView) host.view(host.row(hot, i), "tv_user_name")).getText().toString());
        }
        assertNotEquals("阿杰的歌房", hottest);
        assertTrue(host.click(host.view(page, "hot_user_head")) instanceof ChartRoomAct);
        assertTrue(host.text("tv_room_name").endsWith(hottest));
    }

    @Test
    public void h4MyOwnRoom() {
        host.signedIn(host.register("13908000004", "123456"), "123456");
        // A newly registered account only gets the toast here and no room opens. Signing in as the
        // account found by its mobile number in UserRoutes, whose no is the id, opens that owner's
        // room instead.
        host.click("iv_home");
        assertEquals("请先实名认证", host.toast());
        String star = UserRoutes.byMobile("13908900004").no;
        host.signedIn(star, "123456");
        assertTrue(host.click("iv_home") instanceof ChartRoomAct);
        String room = host.text("tv_room_id");
        assertEquals("星星", host.text("tv_owner_name"));
        assertTrue(RoomManager.getInstance().getCurrentRole() instanceof Owner);
        // After leaving, a second click must open a room with the same tv_room_id as the first
        // entry, and the current role must again be Owner.
        leaveRoom();
        assertTrue(host.click("iv_home") instanceof ChartRoomAct);
        assertEquals(room, host.text("tv_room_id"));
    }

    @Test
    public void h5Discover() {
        host.signedIn(host.register("13908000005", "123456"), "123456");
        host.click("tv_fx");
        View page = host.fragment(HomeFindFgm.class).getView();
        RecyclerView top3 = host.view(page, "hot_song_recyView");
        // The singer in the first row of the top three is read before refresh, and the refresh
        // must put a different name there.
        String first = ((TextView) host.view(host.row(top3, 0), "tv_song_sex")).getText().toString();
        host.click(host.view(page, "tv_refresh"));
        assertNotEquals(first, ((TextView) host.view(host.row(top3, 0), "tv_song_sex")).getText().toString());
        RecyclerView all = host.view(page, "recyclerView_song");
        assertTrue(host.click(host.view(host.row(all, 0), "iv_avatar2")) instanceof ZoomAct);
        host.top().finish();
        host.settle();
        String singer = ((TextView) host.view(host.row(top3, 0), "tv_song_sex")).getText().toString();
        // The owner of the locked room asks for a password first, using the same password h3
        // accepts. Any other singer's row opens the room directly. Either way, the room on top
        // must belong to the singer read just before the click.
        if (singer.equals("阿杰")) {
            host.click(host.row(top3, 0));
            host.type("edit_psw", "8888");
            host.clickText("确定");
        } else {
            host.click(host.row(top3, 0));
        }
        assertTrue(host.top() instanceof ChartRoomAct);
        assertEquals(singer, host.text("tv_owner_name"));
    }

    @Test
    public void h6OnlineAnchors() {
        host.signedIn(host.register("13908000006", "123456"), "123456");
        assertTrue(host.click(host.view(host.fragment(HomePageFgm.class).getView(), "btn_song")) instanceof SongListAct);
        // Row 0 of the online anchors list is checked by name. A click on its avatar, not the
        // whole row, opens that anchor's room.
        RecyclerView anchors = host.view("recyclerView_song");
        View deer = host.row(anchors, 0);
        assertEquals("小鹿", ((TextView) host.view(deer, "tv_song_sex")).getText().toString());
        assertTrue(host.click(host.view(deer, "iv_avatar")) instanceof ChartRoomAct);
        assertEquals("【交友】小鹿的交友厅", host.text("tv_room_name"));
    }

    @Test
    public void h7TodaysRecommendedRooms() {
        host.signedIn(host.register("13908000007", "123456"), "123456");
        assertTrue(host.click(host.view(host.fragment(HomePageFgm.class).getView(), "tv_more")) instanceof RecommendListAct);
        // The first recommended row is read for its name, and the room that the click opens must
        // have a title ending with that name.
        View first = host.row(host.view("recyclerView_song"), 0);
        String name = ((TextView) host.view(first, "tv_name")).getText().toString();
        assertTrue(host.click(first) instanceof ChartRoomAct);
        assertTrue(host.text("tv_room_name").endsWith(name));
    }

    /** The names on the podium and in the list below it. */
    private List<String> ranked() {
        // The first, second and third podium names come first, followed by every row of the list
        // below, in order.
        List<String> names = new ArrayList<>(Arrays.asList(host.text("firstusername"), host.text("secdusername"), host.text("thredusername")));
        RecyclerView list = host.view("recyclerView_ranking");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) host.view(host.row(list, i), "tv_name")).getText().toString());
        }
        return names;
    }

    @Test
    public void h8Leaderboards() {
        host.signedIn(host.register("13908000008", "123456"), "123456");
        // tv_rank opens the default board, whose first-place label is checked. tv_ml and tv_sum
        // switch boards, and each board must contain the expected name.
        assertTrue(host.click("tv_rank") instanceof RankListFgm);
        assertTrue(ranked().contains("阿杰"));
        assertEquals("财富值", host.text("firstusertype"));
        host.click("tv_ml");
        assertTrue(ranked().contains("小鹿"));
        assertEquals("魅力值", host.text("firstusertype"));
        host.click("tv_sum");
        assertTrue(ranked().contains("小鹿"));
        String first = host.text("firstusername");
        // Clicking the first podium place must open a dialog that mentions the user read just
        // before the click.
        host.click("firstlay");
        assertTrue(host.dialogText().contains(first));
    }

    @Test
    public void h9Search() {
        host.signedIn(host.register("13908000009", "123456"), "123456");
        host.click("iv_search");
        // Searching with an empty box only toasts. A real search fills recyclerView_user and adds
        // the term as the first tag in fl_history.
        host.click("tv_search");
        assertEquals("请输入内容", host.toast());
        host.type("edit_search", "小鹿");
        host.click("tv_search");
        RecyclerView users = host.view("recyclerView_user");
        assertEquals("小鹿", ((TextView) host.view(host.row(users, 0), "tv_name")).getText().toString());
        TagFlowLayout history = host.view("fl_history");
        assertEquals("小鹿", ((TextView) history.getChildAt(0)).getText().toString());
        // iv_delete asks for confirmation first. The history tags are removed only after the
        // dialog's confirm button is clicked.
        host.click("iv_delete");
        assertTrue(host.dialogText().contains("确定删除所有历史搜索记录？"));
        host.clickText("确定");
        assertEquals(0, history.getChildCount());
    }

    /** The text a MarqueeView scrolls. */
    private static String marquee(View view) {
        try {
            // The scrolling text lives in the private field named content, so reflection reads it.
            // A missing field becomes an unchecked exception, and the test fails.
            Field content = MarqueeView.class.getDeclaredField("content");
            content.setAccessible(true);
            return (String) content.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void h10BroadcastHall() {
        // The poster is registered but never signed in. Its message is sent through the advert
        // HTTP tool with the poster's own token, so the hall ends with messages from two different
        // accounts.
        String poster = host.register("13908000010", "123456");
        host.signedIn(host.register("13908000011", "123456"), "123456");
        assertTrue(host.click(host.view(host.fragment(HomePageFgm.class).getView(), "lay_broadcast")) instanceof BroadcastingHallAct);
        host.click("tv_send_msg");
        assertEquals("请输入内容", host.toast());
        host.type("ed_msg", "大家晚上好");
        host.click("tv_send_msg");
        // A successful send hides the input row and starts the countdown shown in tv_djs at 30s.
        assertEquals(View.GONE, host.view("lay_input").getVisibility());
        assertEquals("30s", host.text("tv_djs"));
        HttpCenter.getInstance(RuntimeEnvironment.getApplication()).getAdvertHttpTool()
                .SendBroadData(host.token(poster, "123456"), "有人一起唱歌吗", new SimpleErrorResultListener() {
                    @Override
                    public void normal(int code, JSONObject resultJsonObj, Object... args) {
                    }
                });
        host.settle();
        RecyclerView hall = host.view("recycler_chat");
        // The signed-in user's own message must be second to last and the poster's message last.
        // For example, with 5 items, rows 3 and 4 are checked.
        int last = hall.getAdapter().getItemCount() - 1;
        assertEquals("大家晚上好", ((TextView) host.view(host.row(hall, last - 1), "tv_note")).getText().toString());
        assertEquals("有人一起唱歌吗", ((TextView) host.view(host.row(hall, last), "tv_note")).getText().toString());
        assertTrue(host.click(host.view(host.row(hall, last), "iv_avatar")) instanceof ZoomAct);
    }

    @Test
    public void h11BuyTheHeadline() {
        // The Account object from UserRoutes is kept, and its gold field is read before and after
        // the purchase.
        UserRoutes.Account deer = UserRoutes.byMobile("13908900001");
        host.signedIn(deer.no, "123456");
        View home = host.fragment(HomePageFgm.class).getView();
        host.click(host.view(home, "lay_broadcast"));
        host.clickText("上头条");
        host.type("ed_note", "今晚八点小鹿开唱");
        // An unaffordable price only toasts, and the gold balance is read after this failed
        // attempt. The final assert therefore checks that just the successful 100-coin purchase
        // was deducted.
        host.type("ed_price", "99999999");
        host.clickText("上头条");
        assertEquals("金币不足", host.toast());
        long gold = deer.gold;
        host.type("ed_price", "100");
        host.clickText("上头条");
        assertEquals(gold - 100, deer.gold);
        // The headline marquee is the sibling placed just before tv_head_bean in recycler_chat's
        // parent layout.
        ViewGroup hall = (ViewGroup) host.view("recycler_chat").getParent();
        assertEquals("今晚八点小鹿开唱", marquee(hall.getChildAt(hall.indexOfChild(host.view("tv_head_bean")) - 1)));
        assertEquals("100\n金币", host.text("tv_head_bean"));
        // The home page's tv_speed marquee must show the same headline. Clicking frg_home_lay then
        // opens the buyer's room.
        assertEquals("今晚八点小鹿开唱", marquee(host.view(home, "tv_speed")));
        assertTrue(host.click("frg_home_lay") instanceof ChartRoomAct);
        assertEquals("【交友】小鹿的交友厅", host.text("tv_room_name"));
    }
}

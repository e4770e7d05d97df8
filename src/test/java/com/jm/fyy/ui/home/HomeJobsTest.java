package com.jm.fyy.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jm.fyy.AppHost;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.ui.home.act.SearchAct;
import com.jm.fyy.ui.home.fgm.HomeOtherFgm;
import com.jm.fyy.ui.main.fgm.HomePageFgm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab's jobs (H1–H11), each from the launcher with a saved session; the seed rooms are in HomeRoutes.seed(). */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private final AppHost host = new AppHost();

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

    @Test
    public void h2RoomsByTopic() {
        host.signedIn(host.register("13908000002", "123456"), "123456");
        RecyclerView topics = host.view(host.fragment(HomePageFgm.class).getView(), "recyclerView");
        host.click(host.row(topics, 1));
        RecyclerView rooms = host.view(host.fragment(HomeOtherFgm.class).getView(), "recyclerView");
        assertEquals(1, rooms.getAdapter().getItemCount());
        assertTrue(host.click(host.row(rooms, 0)) instanceof ChartRoomAct);
        assertEquals("【情感】晴天情感电台", text("tv_room_name"));
    }

    @Test
    public void h3LockedRoomAsksForItsPassword() {
        host.signedIn(host.register("13908000003", "123456"), "123456");
        assertTrue(host.click("iv_search") instanceof SearchAct);
        host.type("edit_search", "阿杰");
        host.click("tv_home");
        RecyclerView rooms = host.view("recyclerView_home");
        host.click(host.row(rooms, 0));
        host.type("edit_psw", "1234");
        host.clickText("确定");
        assertEquals("房间密码错误", host.toast());
        host.click(host.row(rooms, 0));
        host.type("edit_psw", "8888");
        assertTrue(host.clickText("确定") instanceof ChartRoomAct);
        assertEquals("【唱歌】阿杰的歌房", text("tv_room_name"));
        assertEquals("阿杰", text("tv_owner_name"));
    }
}

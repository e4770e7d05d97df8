/** Stand-in for the app's API server: what a chat room shows besides its seats and people (room/rank/topThree, room/banner, room/background, room/background/apply) and the PK scores. */
package com.jm.fyy.stub;

import com.jm.fyy.stub.UserRoutes.Account;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ChatRoomRoutes {
    //种子数据: 房间横幅 {名称, 图片, 链接} 与房间背景 {id, 图片}
    private static final String[][] BANNERS = {
            {"砸蛋活动", "file:///android_asset/banner/egg.png", "https://h5.chatroom.example/egg"},
            {"周星榜", "file:///android_asset/banner/star.png", "https://h5.chatroom.example/star"}};
    private static final String[][] BACKGROUNDS = {
            {"1", "file:///android_asset/roombg/starry.png"},
            {"2", "file:///android_asset/roombg/sea.png"},
            {"3", "file:///android_asset/roombg/forest.png"}};

    private ChatRoomRoutes() {
    }

    static void install() {
        ApiServer.route("room/banner", UserRoutes.signedIn((req, me) -> {
            JSONArray list = new JSONArray();
            for (String[] banner : BANNERS) {
                list.put(new JSONObject().put("name", banner[0]).put("image", banner[1]).put("link", banner[2]));
            }
            return ApiServer.ok(list);
        }));
        //房间贡献榜前三: 在本房间送出礼物的总值
        RoomRoutes.route("room/rank/topThree", false, (req, me, room) -> {
            Map<String, Long> sums = new HashMap<>();
            for (GiftLog gift : GiftLog.ALL) {
                if (room.id.equals(gift.roomId)) {
                    sums.merge(gift.from, gift.value, Long::sum);
                }
            }
            return ApiServer.ok(givers(sums));
        });
        RoomRoutes.route("room/background", false, (req, me, room) -> {
            JSONArray list = new JSONArray();
            for (String[] bg : BACKGROUNDS) {
                list.put(new JSONObject().put("id", bg[0]).put("image", bg[1]));
            }
            return ApiServer.ok(list);
        });
        RoomRoutes.route("room/background/apply", false, (req, me, room) -> {
            if (room.role(me.no) != 1) {
                return ApiServer.fail(1, "只有房主可以设置背景");
            }
            for (String[] bg : BACKGROUNDS) {
                if (bg[0].equals(req.param("groundId"))) {
                    room.bgImg = bg[1];
                    RoomRoutes.publish(room, me, "SM:RoomBgMsg", new JSONObject().put("img", room.bgImg));
                    return ApiServer.ok(null).put("desc", "设置成功");
                }
            }
            return ApiServer.fail(1, "背景不存在");
        });
    }

    private static List<Map.Entry<String, Long>> top(Map<String, Long> sums, int n) {
        List<Map.Entry<String, Long>> list = new ArrayList<>(sums.entrySet());
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return list.subList(0, Math.min(n, list.size()));
    }

    /** PK 中麦位所属的队: 主持模式 1-4 号麦红方、5-8 号麦蓝方; PK 模式 2 号麦红方、3 号麦蓝方 (1 号麦主持) */
    private static boolean onTeam(RoomRoutes.Room room, String no, boolean red) {
        Integer seat = room.seatOf(no);
        if (seat == null) {
            return false;
        }
        return room.mode == 0 ? (seat < 4) == red : seat == (red ? 1 : 2);
    }

    /** PK 开始后送给一队麦上成员的礼物: total 总值, users 按送出值排的送礼人 (第一个即 MVP) */
    static JSONObject square(RoomRoutes.Room room, boolean red) throws Exception {
        Map<String, Long> sums = new HashMap<>();
        long total = 0;
        for (GiftLog gift : GiftLog.ALL) {
            if (room.id.equals(gift.roomId) && gift.time >= room.pkStart && onTeam(room, gift.to, red)) {
                sums.merge(gift.from, gift.value, Long::sum);
                total += gift.value;
            }
        }
        return new JSONObject().put("total", total).put("users", givers(sums));
    }

    /** 送出最多的三人 */
    private static JSONArray givers(Map<String, Long> sums) throws Exception {
        JSONArray users = new JSONArray();
        for (Map.Entry<String, Long> e : top(sums, 3)) {
            Account account = UserRoutes.byNo(e.getKey());
            users.put(new JSONObject().put("accountId", account.no).put("nick", account.nickname)
                    .put("avatar", account.avatar).put("sum", e.getValue()));
        }
        return users;
    }
}

/** Stand-in for the app's API server: reports and blocks (report/save, room/block, room/black, room/unBlock). */
package com.jm.fyy.stub;

import com.jm.fyy.stub.UserRoutes.Account;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BlackRoutes {
    /** Every report made, oldest first: {from, byId, type, content, contact, images}. */
    public static final List<JSONObject> REPORTS = new CopyOnWriteArrayList<>();
    /** 拉黑: a room's ID (blocked by its owner or an admin) or else the blocking account's ID → blocked account IDs */
    private static final Map<String, Set<String>> BLACKS = new ConcurrentHashMap<>();

    private BlackRoutes() {
    }

    /** Whether the room's owner or admins, or the account with that ID, blocked the account no. */
    public static boolean blocked(String roomOrAccount, String no) {
        return BLACKS.getOrDefault(String.valueOf(roomOrAccount), ConcurrentHashMap.newKeySet()).contains(no);
    }

    /** A room's blacklist when me runs that room, else me's own. */
    private static String owner(ApiServer.Req req, Account me) {
        RoomRoutes.Room room = RoomRoutes.room(req.param("roomId"));
        return room != null && room.role(me.no) != 3 ? room.id : me.no;
    }

    static void install() {
        ApiServer.route("report/save", UserRoutes.signedIn((req, me) -> {
            if (UserRoutes.byNo(String.valueOf(req.param("byId"))) == null) {
                return ApiServer.fail(1, "用户不存在");
            }
            REPORTS.add(new JSONObject().put("from", me.no).put("byId", req.param("byId")).put("type", req.intParam("type", 0))
                    .put("content", req.param("content")).put("contact", req.param("contact")).put("images", req.param("images")));
            return ApiServer.ok(null).put("desc", "举报成功");
        }));
        ApiServer.route("room/block", UserRoutes.signedIn((req, me) -> {
            Account target = UserRoutes.byNo(String.valueOf(req.param("accountId")));
            if (target == null || target == me) {
                return ApiServer.fail(1, target == null ? "用户不存在" : "不能拉黑自己");
            }
            String owner = owner(req, me);
            RoomRoutes.Room room = RoomRoutes.room(owner);
            if (room != null && room.role(target.no) == 1) {
                return ApiServer.fail(1, "不能拉黑房主");
            }
            BLACKS.computeIfAbsent(owner, k -> ConcurrentHashMap.newKeySet()).add(target.no);
            if (room != null && room.members.contains(target.no)) {
                RoomRoutes.kick(room, me, target);
            }
            return ApiServer.ok(null).put("desc", "拉黑成功");
        }));
        ApiServer.route("room/black", UserRoutes.signedIn((req, me) -> {
            JSONArray black = new JSONArray();
            for (String no : BLACKS.getOrDefault(owner(req, me), ConcurrentHashMap.newKeySet())) {
                Account account = UserRoutes.byNo(no);
                black.put(new JSONObject().put("accountId", no).put("nick", account.nickname).put("avatar", account.avatar));
            }
            return ApiServer.ok(new JSONObject().put("black", black));
        }));
        ApiServer.route("room/unBlock", UserRoutes.signedIn((req, me) ->
                BLACKS.getOrDefault(owner(req, me), ConcurrentHashMap.newKeySet()).remove(req.param("accountId"))
                        ? ApiServer.ok(null).put("desc", "移除成功") : ApiServer.fail(1, "该用户不在黑名单中")));
    }
}

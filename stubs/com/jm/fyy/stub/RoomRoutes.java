/** Stand-in for the app's API server: chat rooms, mic seats, room roles and room messages (room/*, account/userCard, account/room/getAgoraToken); room messages go out through the in-process IM. */
package com.jm.fyy.stub;

import com.jm.fyy.stub.UserRoutes.Account;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public final class RoomRoutes {
    //房间控制消息的类型: 抱上麦/抱下麦与 app 的 MicBehaviorType 下标一致
    private static final int CTRL_PICKUP = 4, CTRL_KICK_OFF_MIC = 5;
    private static final int CTRL_KICK = 10, CTRL_MUTE = 11, CTRL_UNMUTE = 12, CTRL_BAN_CHAT = 13;
    private static final Map<String, Room> ROOMS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(200001);

    static final class Room {
        final String id = String.valueOf(NEXT_ID.getAndIncrement());
        final Account owner;
        String name, note = "", notice = "", explain = "", reception = "", password = "", image = "", bgImg = "", roomClass = "交友";
        int mode, speed, charm;
        long pkStart;
        final Set<String> members = new LinkedHashSet<>(), managers = new HashSet<>(), banned = new HashSet<>();
        final Map<Integer, Seat> seats = new TreeMap<>();
        final Map<String, Integer> raiseCards = new HashMap<>();

        Room(Account owner) {
            this.owner = owner;
            name = owner.nickname + "的房间";
        }

        /** 1 房主 2 管理 3 普通 */
        int role(String no) {
            return owner.no.equals(no) ? 1 : managers.contains(no) ? 2 : 3;
        }

        Integer seatOf(String no) {
            for (Map.Entry<Integer, Seat> e : seats.entrySet()) {
                if (e.getValue().no.equals(no)) {
                    return e.getKey();
                }
            }
            return null;
        }

        /** 想坐的麦位, -1 为第一个空麦; 坐不了为 -1 */
        int freeSeat(int want) {
            int count = mode == 0 ? 8 : 3;
            if (want >= 0) {
                return want < count && !seats.containsKey(want) ? want : -1;
            }
            for (int i = 0; i < count; i++) {
                if (!seats.containsKey(i)) {
                    return i;
                }
            }
            return -1;
        }
    }

    static final class Seat {
        final String no;
        int mike, charm;

        Seat(String no) {
            this.no = no;
        }
    }

    /** 已登录用户在某房间内的操作 */
    interface RoomRoute {
        JSONObject handle(ApiServer.Req req, Account me, Room room) throws Exception;
    }

    private RoomRoutes() {
    }

    static void route(String path, final boolean admin, final RoomRoute route) {
        ApiServer.route(path, UserRoutes.signedIn((req, me) -> {
            Room room = ROOMS.get(String.valueOf(req.param("roomId")));
            if (room == null) {
                return ApiServer.fail(1, "房间不存在");
            }
            if (admin && room.role(me.no) == 3) {
                return ApiServer.fail(1, "没有权限");
            }
            return route.handle(req, me, room);
        }));
    }

    static void install() {
        ApiServer.route("room/create", UserRoutes.signedIn((req, me) -> {
            Room room = ownRoom(me.no);
            if (room == null) {
                room = create(me);
            }
            return ApiServer.ok(new JSONObject().put("room", roomJson(room, me)));
        }));
        route("room/valid/password", false, (req, me, room) -> checkPassword(room, me, req.param("password"))
                ? ApiServer.ok(null) : ApiServer.fail(1, "房间密码错误"));
        route("room/join", false, (req, me, room) -> {
            if (!checkPassword(room, me, req.param("password"))) {
                return ApiServer.fail(1, "房间密码错误");
            }
            if (BlackRoutes.blocked(room.id, me.no)) {
                return ApiServer.fail(1, "您已被该房间拉黑");
            }
            for (Room other : ROOMS.values()) {
                leave(other, me.no);
            }
            room.members.add(me.no);
            publish(room, me, "SM:RMChangeMsg", new JSONObject().put("info", me.toJson()).put("viewers", room.members.size()));
            return ApiServer.ok(new JSONObject().put("room", roomJson(room, me)).put("info", me.toJson()).put("pond", EggRoutes.pond()));
        });
        route("room/leave", false, (req, me, room) -> {
            leave(room, me.no);
            //有人离开: 只带人数
            publish(room, me, "SM:RMChangeMsg", new JSONObject().put("viewers", room.members.size()));
            return ApiServer.ok(null);
        });
        RoomRoute detail = (req, me, room) -> ApiServer.ok(new JSONObject().put("room", roomJson(room, me)));
        route("room/detail", false, detail);
        route("room/mics", false, detail);
        route("room/update", true, (req, me, room) -> {
            room.name = value(req, "name", room.name);
            room.note = value(req, "note", room.note);
            room.reception = value(req, "reception", room.reception);
            room.password = value(req, "password", room.password);
            room.image = value(req, "image", room.image);
            room.explain = value(req, "explain", room.explain);
            publish(room, me, "SM:PlayMsg", new JSONObject().put("explain", room.explain).put("note", room.note));
            return ApiServer.ok(null);
        });
        // A real Agora token is built from the project's app ID and certificate. This route
        // returns a random UUID instead.
        route("account/room/getAgoraToken", false, (req, me, room) ->
                ApiServer.ok(new JSONObject().put("token", UUID.randomUUID().toString())));

        //麦位
        route("room/mic/join", false, (req, me, room) -> {
            int position = room.freeSeat(position(req, "targetPosition"));
            if (!room.members.contains(me.no) || room.seatOf(me.no) != null) {
                return ApiServer.fail(1, "不能上麦");
            }
            if (position < 0) {
                return ApiServer.fail(1, "没有空麦位");
            }
            room.seats.put(position, new Seat(me.no));
            return control(room, me, me, "上麦", 0);
        });
        route("room/mic/leave", false, (req, me, room) -> {
            Integer position = room.seatOf(me.no);
            if (position == null || position != position(req, "targetPosition")) {
                return ApiServer.fail(1, "您不在该麦位");
            }
            room.seats.remove(position);
            return control(room, me, me, "下麦", 2);
        });
        route("room/mic/change", false, (req, me, room) -> {
            Integer from = room.seatOf(me.no);
            int to = position(req, "toPosition");
            if (from == null || from != position(req, "fromPosition") || to < 0 || room.freeSeat(to) != to) {
                return ApiServer.fail(1, "换麦失败");
            }
            room.seats.put(to, room.seats.remove(from));
            return control(room, me, me, "换麦", 1);
        });
        route("room/mic/control", true, (req, me, room) -> {
            Account target = member(room, req.param("targetUserId"));
            Integer seat = target == null ? null : room.seatOf(target.no);
            int cmd = req.intParam("cmd", -1);
            if (cmd == CTRL_PICKUP && target != null && seat == null) {
                int position = room.freeSeat(position(req, "targetPosition"));
                if (position < 0) {
                    return ApiServer.fail(1, "没有空麦位");
                }
                room.seats.put(position, new Seat(target.no));
                return control(room, me, target, "抱上麦", cmd);
            }
            if (cmd == CTRL_KICK_OFF_MIC && seat != null) {
                room.seats.remove(seat);
                return control(room, me, target, "抱下麦", cmd);
            }
            return ApiServer.fail(1, "操作失败");
        });
        RoomRoute mute = (req, me, room) -> {
            Account target = member(room, req.param("accountId"));
            Integer seat = target == null ? null : room.seatOf(target.no);
            if (seat == null) {
                return ApiServer.fail(1, "该用户不在麦上");
            }
            boolean unMute = req.path.endsWith("unMike");
            room.seats.get(seat).mike = unMute ? 0 : 1;
            return control(room, me, target, unMute ? "解麦" : "禁麦", unMute ? CTRL_UNMUTE : CTRL_MUTE);
        };
        route("room/mic/mike", true, mute);
        route("room/mic/unMike", true, mute);
        route("room/clear/charm", true, (req, me, room) -> {
            int position = req.intParam("micPosition", -1);
            if (position < 0) {
                room.charm = 0;
            } else if (room.seats.containsKey(position)) {
                room.seats.get(position).charm = 0;
            } else {
                return ApiServer.fail(1, "该麦位没有人");
            }
            publish(room, me, "SM:ClearCharmMsg", new JSONObject().put("roomCharm", room.charm).put("micPositions", seatsJson(room)));
            return ApiServer.ok(null);
        });

        //管理
        route("room/kick", true, (req, me, room) -> {
            Account target = member(room, req.param("accountId"));
            if (target == null || room.role(target.no) == 1) {
                return ApiServer.fail(1, "不能踢出该用户");
            }
            return kick(room, me, target);
        });
        route("room/chat", true, (req, me, room) -> {
            Account target = member(room, req.param("accountId"));
            if (target == null) {
                return ApiServer.fail(1, "该用户不在房间内");
            }
            room.banned.add(target.no);
            return control(room, me, target, "禁言", CTRL_BAN_CHAT);
        });
        route("room/manager", false, (req, me, room) -> {
            JSONArray list = new JSONArray();
            for (String no : room.managers) {
                list.put(UserRoutes.byNo(no).toJson());
            }
            return ApiServer.ok(new JSONObject().put("manager", list));
        });
        route("room/add/manager", true, (req, me, room) -> {
            Account target = UserRoutes.byNo(String.valueOf(req.param("accountId")));
            if (room.role(me.no) != 1 || target == null || room.role(target.no) == 1) {
                return ApiServer.fail(1, "设置失败");
            }
            room.managers.add(target.no);
            return ApiServer.ok(null);
        });
        route("room/del/manager", true, (req, me, room) -> room.role(me.no) == 1 && room.managers.remove(req.param("accountId"))
                ? ApiServer.ok(null) : ApiServer.fail(1, "撤销失败"));
        route("room/member/list", false, (req, me, room) -> {
            String keyword = value(req, "keyword", "");
            JSONArray viewer = new JSONArray();
            for (String no : room.members) {
                Account account = UserRoutes.byNo(no);
                if (no.contains(keyword) || account.nickname.contains(keyword)) {
                    viewer.put(account.toJson().put("no", no).put("role", room.role(no)).put("roomId", room.id));
                }
            }
            return ApiServer.ok(new JSONObject().put("viewer", viewer));
        });
        RoomRoute arena = (req, me, room) -> {
            room.speed = req.path.endsWith("open/arena") ? 1 : req.path.endsWith("close/arena") ? 2 : 0;
            room.pkStart = room.speed == 1 ? System.currentTimeMillis() : room.pkStart;
            publish(room, me, "SM:PkMsg", new JSONObject().put("cmd", room.speed)
                    .put("redSquare", ChatRoomRoutes.square(room, true)).put("blueSquare", ChatRoomRoutes.square(room, false)));
            return ApiServer.ok(null);
        };
        route("room/open/arena", true, arena);
        route("room/close/arena", true, arena);
        route("room/reset/arena", true, arena);

        //房间消息
        route("room/send/text", false, (req, me, room) -> {
            if (room.banned.contains(me.no)) {
                return ApiServer.fail(1, "您已被禁言");
            }
            publish(room, me, "SM:TextMsg", new JSONObject().put("info", me.toJson()).put("sendMsg", req.param("content")));
            return ApiServer.ok(null);
        });
        route("room/send/emo", false, (req, me, room) -> {
            publish(room, me, "SM:EmoMsg", new JSONObject().put("emo", req.param("emo")).put("accountId", me.no)
                    .put("type", req.intParam("position", 0)).put("info", me.toJson()));
            return ApiServer.ok(null);
        });
        route("room/send/raiseCard", false, (req, me, room) -> {
            String orderNo = UUID.randomUUID().toString();
            room.raiseCards.put(orderNo, 0);
            publish(room, me, "SM:RaiseCardMsg", new JSONObject().put("accountId", me.no).put("roomId", room.id).put("orderNo", orderNo));
            return ApiServer.ok(null);
        });
        route("room/accept/raiseCard", false, (req, me, room) -> {
            Integer count = room.raiseCards.get(String.valueOf(req.param("orderNo")));
            if (count == null) {
                return ApiServer.fail(1, "举牌不存在");
            }
            room.raiseCards.put(req.param("orderNo"), count + 1);
            return ApiServer.ok(count + 1);
        });

        //名片
        ApiServer.route("account/userCard", req -> {
            Account target = UserRoutes.byNo(String.valueOf(req.param("accountId")));
            if (target == null) {
                return ApiServer.fail(1, "用户不存在");
            }
            Room own = ownRoom(target.no), current = null, here = ROOMS.get(String.valueOf(req.param("roomId")));
            for (Room room : ROOMS.values()) {
                current = room.members.contains(target.no) ? room : current;
            }
            JSONObject info = target.toJson()
                    .put("ownRoomId", own == null ? "" : own.id).put("isSign", own == null || own.password.isEmpty() ? 0 : 1)
                    .put("currentRoomId", current == null ? "" : current.id)
                    .put("isCurrentSign", current == null || current.password.isEmpty() ? 0 : 1)
                    .put("isFans", FansRoutes.follows(UserRoutes.me(req), target.no) ? 1 : 0);
            return ApiServer.ok(new JSONObject().put("info", info).put("role", here == null ? 3 : here.role(target.no)));
        });
        ChatRoomRoutes.install();
    }

    static Room room(String id) {
        return ROOMS.get(String.valueOf(id));
    }

    static java.util.Collection<Room> rooms() {
        return ROOMS.values();
    }

    /** A new room of the owner's */
    static Room create(Account owner) {
        Room room = new Room(owner);
        ROOMS.put(room.id, room);
        return room;
    }

    static Room ownRoom(String no) {
        for (Room room : ROOMS.values()) {
            if (room.owner.no.equals(no)) {
                return room;
            }
        }
        return null;
    }

    private static boolean checkPassword(Room room, Account me, String password) {
        return room.password.isEmpty() || room.role(me.no) == 1 || room.password.equals(password);
    }

    static void leave(Room room, String no) {
        Integer seat = room.seatOf(no);
        room.members.remove(no);
        if (seat != null) {
            room.seats.remove(seat);
        }
    }

    private static Account member(Room room, String no) {
        return room.members.contains(no) ? UserRoutes.byNo(no) : null;
    }

    private static String value(ApiServer.Req req, String name, String old) {
        return req.param(name) == null ? old : req.param(name);
    }

    /** 麦位参数, 没有(或 JSON null)为 -1 */
    private static int position(ApiServer.Req req, String name) {
        String value = String.valueOf(req.param(name));
        return value.matches("\\d+") ? Integer.parseInt(value) : -1;
    }

    static JSONArray seatsJson(Room room) throws Exception {
        JSONArray list = new JSONArray();
        for (Map.Entry<Integer, Seat> e : room.seats.entrySet()) {
            Account account = UserRoutes.byNo(e.getValue().no);
            list.put(new JSONObject().put("position", e.getKey()).put("accountId", account.no).put("nick", account.nickname)
                    .put("avatar", account.avatar).put("sex", account.sex).put("isMike", e.getValue().mike).put("charm", e.getValue().charm));
        }
        return list;
    }

    /** 房间详情, role 是 me 在房间内的身份 */
    static JSONObject roomJson(Room room, Account me) throws Exception {
        int role = room.role(me.no);
        return new JSONObject().put("id", room.id).put("name", room.name).put("note", room.note).put("notice", room.notice)
                .put("explain", room.explain).put("reception", room.reception).put("roomClass", room.roomClass)
                .put("bgImg", room.bgImg).put("image", room.image).put("password", role == 3 ? "" : room.password)
                .put("mode", room.mode).put("speed", room.speed).put("charmValue", room.charm).put("viewNum", room.members.size())
                .put("accountId", room.owner.no).put("nick", room.owner.nickname).put("avatar", room.owner.avatar)
                .put("sex", room.owner.sex).put("online", room.members.contains(room.owner.no) ? 1 : 0)
                .put("role", role).put("micPositions", seatsJson(room)).put("isFans", FansRoutes.follows(me, room.owner.no) ? 1 : 0)
                .put("redSquare", ChatRoomRoutes.square(room, true)).put("blueSquare", ChatRoomRoutes.square(room, false));
    }

    /** 踢出房间 */
    static JSONObject kick(Room room, Account from, Account target) throws Exception {
        leave(room, target.no);
        return control(room, from, target, "踢出房间", CTRL_KICK);
    }

    /** 房间控制消息: target 被 from 做了 text */
    private static JSONObject control(Room room, Account from, Account target, String text, int type) throws Exception {
        publish(room, from, "SM:IMCtrlMsg", new JSONObject().put("fromNick", from.nickname).put("fromUserId", from.no)
                .put("targetNick", target.nickname).put("targetUserId", target.no).put("targetText", text).put("type", type));
        return ApiServer.ok(null);
    }

    /** 发到房间的聊天室 */
    static void publish(Room room, Account from, String objectName, JSONObject content) {
        RongIMClient.getInstance().publish(Conversation.ConversationType.CHATROOM, from.no, room.id, objectName,
                content.toString().getBytes(StandardCharsets.UTF_8));
    }
}

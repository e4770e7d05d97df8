/** Stand-in for the app's API server: guilds, their members, applications and flow. */
package com.jm.fyy.stub;

import com.jm.fyy.stub.UserRoutes.Account;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class UnionRoutes {
    private static final Map<String, Guild> GUILDS = Collections.synchronizedMap(new LinkedHashMap<>());
    /** 申请加入: 申请人 ID → 申请, 先申请的在前 */
    private static final Map<String, Request> REQUESTS = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    /** state: 0 审核中 1 通过 2 未通过 */
    private static final class Guild {
        final String id = String.valueOf(NEXT_ID.getAndIncrement());
        final Account owner;
        final String name, intro, img;
        int state;
        final Set<String> members = new LinkedHashSet<>();

        Guild(Account owner, String name, String intro, String img) {
            this.owner = owner;
            this.name = name;
            this.intro = intro;
            this.img = img;
        }

        JSONObject toJson() throws Exception {
            return new JSONObject().put("id", id).put("name", name).put("img", img).put("note", intro)
                    .put("accountId", owner.no).put("nick", owner.nickname);
        }
    }

    /** state: 0 审核中 2 被拒绝 */
    private static final class Request {
        final Guild guild;
        int state;

        Request(Guild guild) {
            this.guild = guild;
        }
    }

    private UnionRoutes() {
    }

    /** 公会审核: 通过或拒绝该账号申请创建的公会 (只给测试调用) */
    public static void review(String ownerId, boolean approved) {
        Guild guild = owned(ownerId);
        if (guild != null && guild.state == 0) {
            guild.state = approved ? 1 : 2;
        }
    }

    private static Guild owned(String no) {
        for (Guild guild : GUILDS.values()) {
            if (guild.owner.no.equals(no)) {
                return guild;
            }
        }
        return null;
    }

    /** 所在的已通过公会 (自己的或加入的) */
    private static Guild joined(String no) {
        for (Guild guild : GUILDS.values()) {
            if (guild.state == 1 && (guild.owner.no.equals(no) || guild.members.contains(no))) {
                return guild;
            }
        }
        return null;
    }

    /** owner 是否是 no 所在的已通过公会的会长 */
    static boolean leads(String owner, String no) {
        Guild guild = joined(no);
        return guild != null && guild.owner.no.equals(owner);
    }

    /** 是否拥有已通过的公会: 1 是 0 否 */
    static int isGuild(String no) {
        Guild guild = owned(no);
        return guild != null && guild.state == 1 ? 1 : 0;
    }

    /** 是否以成员身份加入了公会: 1 是 0 否 */
    static int isJoin(String no) {
        Guild guild = joined(no);
        return guild != null && !guild.owner.no.equals(no) ? 1 : 0;
    }

    private static JSONObject user(String no) throws Exception {
        return UserRoutes.byNo(no).toJson();
    }

    /** 一页: {list, totalRow} */
    private static JSONObject page(ApiServer.Req req, List<JSONObject> rows) throws Exception {
        int size = req.intParam("size", 10), from = (req.intParam("page", 1) - 1) * size;
        JSONArray list = new JSONArray();
        for (int i = Math.max(from, 0); i < rows.size() && i < from + size; i++) {
            list.put(rows.get(i));
        }
        return new JSONObject().put("list", list).put("totalRow", rows.size());
    }

    private static void route(String path, UserRoutes.SignedInRoute route) {
        ApiServer.route(path, UserRoutes.signedIn(route));
    }

    /** 公会长对自己已通过公会的操作 */
    private interface OwnerRoute {
        JSONObject handle(ApiServer.Req req, Account me, Guild guild) throws Exception;
    }

    private static void owner(String path, OwnerRoute route) {
        route(path, (req, me) -> {
            Guild guild = owned(me.no);
            return guild == null || guild.state != 1 ? ApiServer.fail(1, "您还没有公会") : route.handle(req, me, guild);
        });
    }

    static void install() {
        //创建公会: 审核中 → review() 通过/拒绝; state -1 表示没有申请
        route("guild/isGuild", (req, me) -> {
            Guild guild = owned(me.no);
            return ApiServer.ok(new JSONObject().put("state", guild == null ? -1 : guild.state));
        });
        route("guild/create", (req, me) -> {
            Guild old = owned(me.no);
            if (old != null && old.state != 2 || joined(me.no) != null || REQUESTS.containsKey(me.no)) {
                return ApiServer.fail(1, old != null ? "您已申请过公会" : "您已加入或申请了其他公会");
            }
            if (old != null) {
                GUILDS.remove(old.id);
            }
            Guild guild = new Guild(me, req.param("name"), req.param("wxchat"), req.param("img"));
            GUILDS.put(guild.id, guild);
            return ApiServer.ok(null).put("desc", "提交成功，请等待审核");
        });
        route("guild/revoke", (req, me) -> {
            Guild guild = owned(me.no);
            if (guild == null || guild.state == 1) {
                return ApiServer.fail(1, "没有可放弃的申请");
            }
            GUILDS.remove(guild.id);
            return ApiServer.ok(null).put("desc", "已放弃申请");
        });

        //加入公会: state 1 已在公会 (type 1 为公会长), 0 审核中, 2 被拒绝, -1 没有
        route("guild/isJoin", (req, me) -> {
            Guild guild = joined(me.no);
            Request request = REQUESTS.get(me.no);
            int state = guild != null ? 1 : request != null ? request.state : -1;
            return ApiServer.ok(new JSONObject().put("state", state)
                    .put("type", guild != null && guild.owner == me ? 1 : 0).put("guildId", guild == null ? "" : guild.id));
        });
        route("guild/list", (req, me) -> {
            JSONArray list = new JSONArray();
            for (Guild guild : GUILDS.values()) {
                if (guild.state == 1 && guild.name.contains(String.valueOf(req.param("key")))) {
                    list.put(guild.toJson());
                }
            }
            return ApiServer.ok(new JSONObject().put("guild", list));
        });
        //同一路径: GET 为公会长看申请列表, POST 为申请加入
        UserRoutes.SignedInRoute apply = (req, me) -> {
            Guild guild = GUILDS.get(String.valueOf(req.param("guildId")));
            Request old = REQUESTS.get(me.no);
            if (guild == null || guild.state != 1) {
                return ApiServer.fail(1, "公会不存在");
            }
            if (joined(me.no) != null || owned(me.no) != null || old != null && old.state == 0) {
                return ApiServer.fail(1, old != null ? "您已申请过，请等待审核" : "您已有公会");
            }
            REQUESTS.put(me.no, new Request(guild));
            return ApiServer.ok(null).put("desc", "申请成功，请等待审核");
        };
        OwnerRoute requests = (req, me, guild) -> {
            JSONArray list = new JSONArray();
            for (Map.Entry<String, Request> e : REQUESTS.entrySet()) {
                if (e.getValue().guild == guild && e.getValue().state == 0) {
                    list.put(user(e.getKey()));
                }
            }
            return ApiServer.ok(new JSONObject().put("guild", guild.toJson()).put("requests", list));
        };
        route("guild/request", (req, me) -> {
            Guild guild = owned(me.no);
            if (!"GET".equals(req.method)) {
                return apply.handle(req, me);
            }
            return guild == null || guild.state != 1 ? ApiServer.fail(1, "您还没有公会") : requests.handle(req, me, guild);
        });
        route("guild/request/revoke", (req, me) -> REQUESTS.remove(me.no) != null
                ? ApiServer.ok(null).put("desc", "已取消申请") : ApiServer.fail(1, "没有申请"));
        owner("guild/request/add", (req, me, guild) -> {
            String no = String.valueOf(req.param("accountId"));
            Request request = REQUESTS.get(no);
            if (request == null || request.guild != guild || request.state != 0) {
                return ApiServer.fail(1, "申请不存在");
            }
            REQUESTS.remove(no);
            guild.members.add(no);
            return ApiServer.ok(null).put("desc", "已同意");
        });
        owner("guild/request/refuse", (req, me, guild) -> {
            Request request = REQUESTS.get(String.valueOf(req.param("accountId")));
            if (request == null || request.guild != guild || request.state != 0) {
                return ApiServer.fail(1, "申请不存在");
            }
            request.state = 2;
            return ApiServer.ok(null).put("desc", "已拒绝");
        });

        //成员
        route("guild/member", (req, me) -> {
            Guild guild = joined(me.no);
            if (guild == null) {
                return ApiServer.fail(1, "您还没有加入公会");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (String no : guild.members) {
                rows.add(user(no));
            }
            return ApiServer.ok(page(req, rows).put("guild", guild.toJson()));
        });
        owner("guild/request/del", (req, me, guild) -> guild.members.remove(String.valueOf(req.param("accountId")))
                ? ApiServer.ok(null).put("desc", "已踢出") : ApiServer.fail(1, "该用户不是公会成员"));
        route("guild/request/quit", (req, me) -> {
            Guild guild = GUILDS.get(String.valueOf(req.param("guildId")));
            return guild != null && guild.members.remove(me.no)
                    ? ApiServer.ok(null).put("desc", "已退出公会") : ApiServer.fail(1, "您不是该公会成员");
        });

        //公会的房间 (公会长和成员各自的房间) 与本周流水
        owner("guild/room", (req, me, guild) -> {
            JSONArray rooms = new JSONArray();
            for (RoomRoutes.Room room : rooms(guild)) {
                rooms.put(user(room.owner.no).put("name", room.name).put("roomId", room.id));
            }
            return ApiServer.ok(new JSONObject().put("guild", guild.toJson()).put("rooms", rooms));
        });
        owner("guild/flow", (req, me, guild) -> {
            long week = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                    .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            List<JSONObject> rows = new ArrayList<>();
            for (RoomRoutes.Room room : rooms(guild)) {
                long income = 0;
                for (GiftLog gift : GiftLog.ALL) {
                    income += room.id.equals(gift.roomId) && gift.time >= week ? gift.value : 0;
                }
                rows.add(user(room.owner.no).put("roomId", room.id).put("income", income));
            }
            return ApiServer.ok(page(req, rows));
        });
    }

    private static List<RoomRoutes.Room> rooms(Guild guild) {
        List<RoomRoutes.Room> rooms = new ArrayList<>();
        Set<String> people = new LinkedHashSet<>(guild.members);
        people.add(guild.owner.no);
        for (String no : people) {
            RoomRoutes.Room room = RoomRoutes.ownRoom(no);
            if (room != null) {
                rooms.add(room);
            }
        }
        return rooms;
    }
}

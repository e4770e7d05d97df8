/** Stand-in for the app's API server: gifts, the backpack, giving, room rank and turnover. */
package com.jm.fyy.stub;

import com.jm.fyy.stub.UserRoutes.Account;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class GiftRoutes {
    /** The gift catalogue (seed data, filled in seed()). */
    static final List<Gift> GIFTS = new ArrayList<>();
    /** 背包: account ID → gift ID → count */
    private static final Map<String, Map<Integer, Integer>> BAGS = new ConcurrentHashMap<>();
    /** The records of GiftLog.ALL given from a backpack */
    private static final Set<GiftLog> FROM_BAG = Collections.newSetFromMap(new ConcurrentHashMap<>());

    static final class Gift {
        final int id, type, size;
        final String name;
        final long price;

        /** type 0 礼物 1 特权(V3); size 0 小礼物, 其它上屏特效 */
        Gift(int id, int type, String name, long price, int size) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.price = price;
            this.size = size;
        }

        JSONObject toJson() throws Exception {
            return new JSONObject().put("id", id).put("name", name).put("image", "").put("price", price).put("size", size)
                    .put("pId", String.valueOf(id)).put("speEffects", "");
        }
    }

    private GiftRoutes() {
    }

    /** Seed data: the gift catalogue, the demo account's gold and backpack. */
    private static void seed() {
        GIFTS.add(new Gift(1, 0, "玫瑰", 1, 0));
        GIFTS.add(new Gift(2, 0, "棒棒糖", 10, 0));
        GIFTS.add(new Gift(3, 0, "爱心", 52, 0));
        GIFTS.add(new Gift(4, 0, "跑车", 1314, 1));
        GIFTS.add(new Gift(5, 1, "皇冠", 520, 0));
        GIFTS.add(new Gift(6, 1, "城堡", 3344, 1));
        Account demo = UserRoutes.byNo("100001");
        demo.gold = 1000000;
        addToBag(demo, 1, 999);
        addToBag(demo, 3, 99);
    }

    static Gift gift(int id) {
        for (Gift gift : GIFTS) {
            if (gift.id == id) {
                return gift;
            }
        }
        return null;
    }

    /** Puts count of the gift into the account's backpack (shop purchases, prizes). */
    public static void addToBag(Account account, int giftId, int count) {
        BAGS.computeIfAbsent(account.no, k -> new ConcurrentHashMap<>()).merge(giftId, count, Integer::sum);
    }

    static void install() {
        seed();
        ApiServer.route("gift/v3/general", UserRoutes.signedIn((req, me) -> {
            JSONArray list = new JSONArray();
            for (Gift gift : GIFTS) {
                if (String.valueOf(gift.type).equals(req.param("type"))) {
                    list.put(gift.toJson());
                }
            }
            return ApiServer.ok(new JSONObject().put("integral", me.gold).put("bean", me.diamond).put("list", list));
        }));
        ApiServer.route("gift/knapsack", UserRoutes.signedIn((req, me) -> {
            JSONArray list = new JSONArray();
            for (Map.Entry<Integer, Integer> e : BAGS.getOrDefault(me.no, new ConcurrentHashMap<>()).entrySet()) {
                if (e.getValue() > 0) {
                    list.put(gift(e.getKey()).toJson().put("num", e.getValue()));
                }
            }
            return ApiServer.ok(new JSONObject().put("integral", me.gold).put("bean", me.diamond).put("list", list));
        }));
        ApiServer.route("give/general", UserRoutes.signedIn((req, me) -> give(req, me, false)));
        ApiServer.route("give/knapsack", UserRoutes.signedIn((req, me) -> give(req, me, true)));
        //房间贡献榜: type 0 财富(送出) 1 魅力(收到); dateType 0 日 1 周 2 总
        ApiServer.route("room/rank", UserRoutes.signedIn((req, me) ->
                ApiServer.ok(rank(req.param("roomId"), req.intParam("type", 0), req.intParam("dateType", 0)))));
        //房间流水: dayType 0 本周 1 上周, 每天一行
        ApiServer.route("room/flow", UserRoutes.signedIn((req, me) -> {
            RoomRoutes.Room room = RoomRoutes.room(req.param("roomId"));
            if (!canSeeFlow(room, me)) {
                return ApiServer.fail(1, "没有权限");
            }
            LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(req.intParam("dayType", 0));
            Map<String, long[]> days = new LinkedHashMap<>();
            for (int i = 6; i >= 0; i--) {
                days.put(monday.plusDays(i).toString(), new long[2]);
            }
            for (GiftLog log : GiftLog.ALL) {
                long[] day = days.get(day(log).toString());
                if (day != null && log.roomId.equals(room.id)) {
                    day[FROM_BAG.contains(log) ? 1 : 0] += log.value;
                }
            }
            long general = 0, knapsack = 0;
            JSONArray dayData = new JSONArray();
            for (Map.Entry<String, long[]> e : days.entrySet()) {
                general += e.getValue()[0];
                knapsack += e.getValue()[1];
                dayData.put(new JSONObject().put("date", e.getKey()).put("general", e.getValue()[0]).put("knapsack", e.getValue()[1])
                        .put("num", e.getValue()[0] + e.getValue()[1]));
            }
            return ApiServer.ok(new JSONObject().put("weekData", String.valueOf(general + knapsack)).put("generalData", String.valueOf(general))
                    .put("knapsackData", String.valueOf(knapsack)).put("dayData", dayData));
        }));
        //某天的明细: type 0 直送 1 背包
        ApiServer.route("room/flow/detail", UserRoutes.signedIn((req, me) -> {
            RoomRoutes.Room room = RoomRoutes.room(req.param("roomId"));
            if (!canSeeFlow(room, me)) {
                return ApiServer.fail(1, "没有权限");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (GiftLog log : GiftLog.ALL) {
                if (log.roomId.equals(room.id) && day(log).toString().equals(req.param("date"))
                        && FROM_BAG.contains(log) == (req.intParam("type", 0) == 1)) {
                    rows.add(0, new JSONObject().put("nick", UserRoutes.byNo(log.from).nickname).put("byNick", UserRoutes.byNo(log.to).nickname)
                            .put("name", log.giftName).put("num", log.count).put("integral", log.value).put("image", "")
                            .put("type", FROM_BAG.contains(log) ? 1 : 0)
                            .put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(log.time))));
                }
            }
            int size = req.intParam("size", 10), from = (req.intParam("page", 1) - 1) * size;
            return ApiServer.ok(new JSONObject().put("totalRow", rows.size())
                    .put("list", new JSONArray(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())))));
        }));
        BlackRoutes.install();
    }

    /** 房间流水: 房主、管理员, 以及房主所在公会的会长可看 */
    private static boolean canSeeFlow(RoomRoutes.Room room, Account me) {
        return room != null && (room.role(me.no) != 3 || UnionRoutes.leads(me.no, room.owner.no));
    }

    private static LocalDate day(GiftLog log) {
        return Instant.ofEpochMilli(log.time).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** 房间内送出(type 0)或收到(type 1)的礼物值, 从大到小; dateType 0 今天 1 本周 2 全部 */
    private static JSONArray rank(String roomId, int type, int dateType) throws Exception {
        LocalDate today = LocalDate.now();
        LocalDate since = dateType == 0 ? today : dateType == 1 ? today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) : LocalDate.MIN;
        Map<String, Long> sums = new LinkedHashMap<>();
        for (GiftLog log : GiftLog.ALL) {
            if (log.roomId.equals(roomId) && !day(log).isBefore(since)) {
                sums.merge(type == 0 ? log.from : log.to, log.value, Long::sum);
            }
        }
        List<Map.Entry<String, Long>> sorted = new ArrayList<>(sums.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Long> e : sorted) {
            Account account = UserRoutes.byNo(e.getKey());
            list.put(new JSONObject().put("accountId", account.no).put("nick", account.nickname).put("avatar", account.avatar)
                    .put("sex", account.sex).put("sum", e.getValue()));
        }
        return list;
    }

    /** 送礼: giveAccountId 逗号分隔的收礼人, 每人 num 个 giftId */
    private static synchronized JSONObject give(ApiServer.Req req, Account me, boolean bag) throws Exception {
        RoomRoutes.Room room = RoomRoutes.room(req.param("roomId"));
        Gift gift = gift(req.intParam("giftId", -1));
        int num = req.intParam("num", 0);
        List<Account> targets = new ArrayList<>();
        for (String no : String.valueOf(req.param("giveAccountId")).split(",")) {
            Account target = UserRoutes.byNo(no.trim());
            if (target == null || target == me || room == null
                    || !target.no.equals(room.owner.no) && room.seatOf(target.no) == null) {
                return ApiServer.fail(1, "请选择赠送的用户");
            }
            targets.add(target);
        }
        if (gift == null || num <= 0) {
            return ApiServer.fail(1, "请选择礼物");
        }
        int count = num * targets.size();
        Map<Integer, Integer> myBag = BAGS.computeIfAbsent(me.no, k -> new ConcurrentHashMap<>());
        if (bag && myBag.getOrDefault(gift.id, 0) < count) {
            return ApiServer.fail(1, "背包礼物数量不足");
        }
        if (!bag && me.gold < gift.price * count) {
            return ApiServer.fail(1, "余额不足,请充值");
        }
        if (bag) {
            myBag.merge(gift.id, -count, Integer::sum);
        } else {
            me.gold -= gift.price * count;
        }
        for (Account target : targets) {
            long value = gift.price * num;
            Integer seat = room.seatOf(target.no);
            if (seat != null) {
                room.seats.get(seat).charm += value;
            } else {
                room.charm += value;
            }
            GiftLog log = new GiftLog(me.no, target.no, room.id, gift.name, num, value);
            if (bag) {
                FROM_BAG.add(log);
            }
            GiftLog.ALL.add(log);
            JSONObject giver = me.toJson(), receiver = target.toJson();
            RoomRoutes.publish(room, me, "SM:GiveMsg", new JSONObject().put("user", giver).put("byUser", receiver)
                    .put("gift", gift.toJson().put("num", num)).put("num", num).put("roomId", room.id).put("expand", "1")
                    .put("micPositions", RoomRoutes.seatsJson(room)).put("roomCharm", room.charm)//PK 进行中带上两队的分数
                    .put("redSquare", room.speed == 1 ? ChatRoomRoutes.square(room, true) : null)
                    .put("blueSquare", room.speed == 1 ? ChatRoomRoutes.square(room, false) : null));
            RoomRoutes.publish(room, me, "SM:GGGiveMsg", new JSONObject().put("user", giver).put("byUser", receiver)
                    .put("gift", gift.toJson().put("num", num)).put("num", num).put("price", String.valueOf(value))
                    .put("effect", 1).put("roomId", room.id));
        }
        return ApiServer.ok(new JSONObject().put("integral", me.gold)).put("desc", "赠送成功");
    }
}

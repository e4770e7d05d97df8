/** Stand-in for the app's API server: the egg game (hammers, draws, prize pool, records, rankings) and its win notices in rooms. */
package com.jm.fyy.stub;

import com.jm.fyy.stub.UserRoutes.Account;

import org.json.JSONArray;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EggRoutes {
    //种子数据: 锤子单价(金币), 奖池 {名称, 价值(金币), 权重}, 房间里的抽奖 {类型, 可选次数}, 规则
    private static final long HAMMER_PRICE = 20;
    private static final Object[][] PRIZES = {
            {"棒棒糖", 10, 50}, {"玫瑰", 20, 30}, {"爱心气球", 100, 15}, {"跑车", 1000, 4}, {"城堡", 10000, 1}};
    private static final Object[][] LOTTERIES = {{1, "1,10,100"}};
    private static final String RULES = "每砸一次蛋用一把锤子，锤子每把 " + HAMMER_PRICE + " 金币；每次砸蛋从奖池中随机得到一份礼物，"
            + "奖池里越贵重的礼物越难得到。";

    private static final Random RANDOM = new SecureRandom();
    private static final Map<String, Integer> HAMMERS = new ConcurrentHashMap<>();
    private static final List<Draw> DRAWS = new CopyOnWriteArrayList<>();

    /** 一次砸蛋: num 把锤子, 得到的礼物 名称 → 个数 */
    private static final class Draw {
        final String no;
        final int num;
        final Map<String, Integer> prizes = new LinkedHashMap<>();
        long value;

        Draw(String no, int num) {
            this.no = no;
            this.num = num;
        }
    }

    private EggRoutes() {
    }

    /** 房间里的抽奖 (room/join 的 pond) */
    static JSONArray pond() throws Exception {
        JSONArray list = new JSONArray();
        for (Object[] lottery : LOTTERIES) {
            list.put(new JSONObject().put("type", lottery[0]).put("nums", lottery[1]).put("image", ""));
        }
        return list;
    }

    private static Object[] prize(String name) {
        for (Object[] prize : PRIZES) {
            if (prize[0].equals(name)) {
                return prize;
            }
        }
        return null;
    }

    private static JSONObject gift(String name, int num) throws Exception {
        return new JSONObject().put("name", name).put("image", "").put("num", num).put("price", prize(name)[1]);
    }

    private static String draw() {
        int total = 0;
        for (Object[] prize : PRIZES) {
            total += (int) prize[2];
        }
        int r = RANDOM.nextInt(total);
        for (Object[] prize : PRIZES) {
            r -= (int) prize[2];
            if (r < 0) {
                return (String) prize[0];
            }
        }
        return (String) PRIZES[0][0];
    }

    private static void route(String path, UserRoutes.SignedInRoute route) {
        ApiServer.route(path, UserRoutes.signedIn(route));
    }

    static void install() {
        ApiServer.route("egg/getHammerParice", req -> ApiServer.ok(new JSONObject().put("hammerPrice", HAMMER_PRICE)));
        route("luckdraw/conch", (req, me) -> ApiServer.ok(new JSONObject().put("conch", HAMMERS.getOrDefault(me.no, 0))));
        route("luckdraw/buy", (req, me) -> {
            int num = req.intParam("num", 0);
            if (num <= 0 || me.gold < num * HAMMER_PRICE) {
                return ApiServer.fail(1, num <= 0 ? "请输入购买数量" : "金币不足");
            }
            me.gold -= num * HAMMER_PRICE;
            HAMMERS.merge(me.no, num, Integer::sum);
            return ApiServer.ok(null).put("desc", "购买成功");
        });
        route("luckdraw/luckdraw", (req, me) -> {
            int num = req.intParam("num", 0), left = HAMMERS.getOrDefault(me.no, 0);
            if (num <= 0 || left < num) {
                return ApiServer.fail(1, "锤子不足，请先购买锤子");
            }
            HAMMERS.put(me.no, left - num);
            Draw draw = new Draw(me.no, num);
            for (int i = 0; i < num; i++) {
                String name = draw();
                draw.prizes.merge(name, 1, Integer::sum);
                draw.value += (int) prize(name)[1];
            }
            DRAWS.add(draw);
            JSONArray list = new JSONArray();
            String best = null;
            for (Map.Entry<String, Integer> e : draw.prizes.entrySet()) {
                list.put(gift(e.getKey(), e.getValue()));
                best = best == null || (int) prize(e.getKey())[1] > (int) prize(best)[1] ? e.getKey() : best;
            }
            announce(me, RoomRoutes.room(req.param("roomId")), req.intParam("type", 1), best, draw.prizes.get(best));
            return ApiServer.ok(new JSONObject().put("hammer", left - num).put("pearl", draw.value).put("list", list));
        });
        route("luckdraw/pond", (req, me) -> {
            JSONArray pond = new JSONArray();
            for (Object[] prize : PRIZES) {
                pond.put(gift((String) prize[0], 1));
            }
            return ApiServer.ok(new JSONObject().put("pond", pond));
        });
        route("luckdraw/explain", (req, me) -> ApiServer.ok(new JSONObject().put("name", "砸蛋规则").put("explain", RULES)));
        //我的记录: type 为 1 / 10 / 100 连砸, 新的在前
        route("luckdraw/record", (req, me) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Draw draw : DRAWS) {
                if (draw.no.equals(me.no) && draw.num == req.intParam("type", 1)) {
                    for (Map.Entry<String, Integer> e : draw.prizes.entrySet()) {
                        rows.add(0, gift(e.getKey(), e.getValue()));
                    }
                }
            }
            int size = req.intParam("size", 10), from = (req.intParam("page", 1) - 1) * size;
            JSONArray list = new JSONArray();
            for (int i = Math.max(from, 0); i < rows.size() && i < from + size; i++) {
                list.put(rows.get(i));
            }
            return ApiServer.ok(new JSONObject().put("list", list).put("totalRow", rows.size()));
        });
        //排行: type 0 收入 (得到礼物的价值), 1 支出 (用掉锤子的金币)
        route("luckdraw/rank", (req, me) -> {
            Map<String, Long> sums = new HashMap<>();
            for (Draw draw : DRAWS) {
                sums.merge(draw.no, req.intParam("type", 0) == 0 ? draw.value : draw.num * HAMMER_PRICE, Long::sum);
            }
            List<Map.Entry<String, Long>> rank = new ArrayList<>(sums.entrySet());
            rank.sort(Collections.reverseOrder(Map.Entry.comparingByValue()));
            JSONArray list = new JSONArray();
            for (Map.Entry<String, Long> e : rank) {
                Account account = UserRoutes.byNo(e.getKey());
                list.put(new JSONObject().put("nick", account.nickname).put("avatar", account.avatar).put("sum", e.getValue()));
            }
            return ApiServer.ok(list);
        });
    }

    /** 中奖通知发到房间 */
    private static void announce(Account me, RoomRoutes.Room room, int type, String gift, int num) throws Exception {
        if (room != null) {
            RoomRoutes.publish(room, me, "SM:LotteryMsg", new JSONObject().put("type", type).put("accountId", me.no)
                    .put("nick", me.nickname).put("roomId", room.id).put("startTag", "恭喜").put("contextTag", "砸蛋获得")
                    .put("endTag", "！").put("baseGift", new JSONObject().put("name", gift).put("num", num).put("image", "")));
        }
    }
}

/** Stand-in for the app's API server: home page, banners, topics, room lists, singers, leaderboards, search, broadcasts and the headline. */
package com.jm.fyy.stub;

import com.jm.fyy.stub.RoomRoutes.Room;
import com.jm.fyy.stub.UserRoutes.Account;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public final class HomeRoutes {
    /** 话题 id → 名称; 房间的 roomClass 是它的话题名 */
    private static final Map<Integer, String> TOPICS = new LinkedHashMap<>();
    /** 首页轮播: {名称, 链接} */
    private static final List<String[]> BANNERS = new ArrayList<>();
    /** 两次发广播之间的秒数 */
    private static final int BROAD_SECONDS = 30;
    private static final Map<String, Long> LAST_BROAD = new ConcurrentHashMap<>();
    private static final AtomicInteger TOP3_TURN = new AtomicInteger();
    private static Headline headline;

    /** 当前头条 */
    private static final class Headline {
        final Account owner;
        final String note;
        final long price;

        Headline(Account owner, String note, long price) {
            this.owner = owner;
            this.note = note;
            this.price = price;
        }
    }

    private HomeRoutes() {
    }

    /** Seed data: topics, banners, and accounts (password 123456) with their rooms (小鱼的PK厅 in PK mode), singers' voices, gold and gifts. */
    private static void seed() {
        String[] topics = {"交友", "情感", "唱歌", "游戏"};
        for (int i = 0; i < topics.length; i++) {
            TOPICS.put(i + 1, topics[i]);
        }
        BANNERS.add(new String[]{"新人礼包", "newcomer"});
        BANNERS.add(new String[]{"浪浪语音公约", "rules"});
        Account deer = seedAccount("13908900001", "小鹿", 1, 2, 5000);
        Account jie = seedAccount("13908900002", "阿杰", 0, 2, 800);
        Account sunny = seedAccount("13908900003", "晴天", 1, 0, 300);
        seedAccount("13908900004", "星星", 0, 0, 100).auth = 2;
        seedRoom(deer, "小鹿的交友厅", "交友", "");
        seedRoom(jie, "阿杰的歌房", "唱歌", "8888");
        seedRoom(sunny, "晴天情感电台", "情感", "");
        seedRoom(seedAccount("13908900005", "小鱼", 1, 2, 500), "小鱼的PK厅", "游戏", "").mode = 1;
        deer.voice = "甜美萝莉";
        jie.voice = "低音炮";
        GiftLog.ALL.add(new GiftLog(jie.no, deer.no, RoomRoutes.ownRoom(deer.no).id, "玫瑰", 10, 100));
        GiftLog.ALL.add(new GiftLog(sunny.no, jie.no, RoomRoutes.ownRoom(jie.no).id, "棒棒糖", 5, 50));
    }

    private static Account seedAccount(String mobile, String nickname, int sex, int anchor, long gold) {
        Account account = UserRoutes.newAccount(mobile);
        account.password = "123456";
        account.perfect = true;
        account.nickname = nickname;
        account.sex = sex;
        account.anchor = anchor;
        account.auth = anchor;
        account.gold = gold;
        account.note = "我是" + nickname;
        return account;
    }

    private static Room seedRoom(Account owner, String name, String topic, String password) {
        Room room = RoomRoutes.create(owner);
        room.name = name;
        room.roomClass = topic;
        room.password = password;
        room.members.add(owner.no);
        return room;
    }

    private static void route(String path, UserRoutes.SignedInRoute route) {
        ApiServer.route(path, UserRoutes.signedIn(route));
    }

    static void install() {
        seed();
        route("home/banner", (req, me) -> {
            JSONArray list = new JSONArray();
            for (String[] banner : BANNERS) {
                list.put(new JSONObject().put("name", banner[0]).put("link", PageRoutes.url(banner[1])).put("image", ""));
            }
            return ApiServer.ok(list);
        });
        route("room/topics", (req, me) -> {
            JSONArray list = new JSONArray();
            for (Map.Entry<Integer, String> topic : TOPICS.entrySet()) {
                list.put(new JSONObject().put("id", topic.getKey()).put("name", topic.getValue()));
            }
            return ApiServer.ok(list);
        });
        //room/room/{1 今日推荐, 0 话题}/{话题 id, 0 为全部}
        route("room/room/*", (req, me) -> {
            String[] path = req.path.split("/");
            String topic = TOPICS.get(Integer.parseInt(path[3]));
            JSONArray list = new JSONArray();
            for (Room room : openHotRooms()) {
                if (topic == null || topic.equals(room.roomClass)) {
                    list.put(roomItem(room));
                }
            }
            return ApiServer.ok(list);
        });
        route("home", (req, me) -> {
            JSONArray hot = new JSONArray();
            for (Room room : openHotRooms()) {
                hot.put(new JSONObject().put("roomId", room.id).put("name", room.name).put("avatar", room.owner.avatar));
            }
            return ApiServer.ok(new JSONObject().put("wealth", top(rank(0, 0), 3)).put("charm", top(rank(0, 1), 3))
                    .put("hotRoom", hot));
        });
        route("home/rank", (req, me) -> ApiServer.ok(top(rank(req.intParam("dateType", 0), req.intParam("type", 0)), 50)));
        route("account/singer/list", (req, me) -> {
            JSONArray list = new JSONArray();
            for (Account singer : singers()) {
                if (req.intParam("online", 0) == 0 || currentRoom(singer) != null) {
                    list.put(singerJson(singer));
                }
            }
            return page(req, list);
        });
        route("account/v3/singer/top_3", (req, me) -> {
            List<Account> singers = singers();
            JSONArray list = new JSONArray();
            int turn = TOP3_TURN.getAndIncrement();
            for (int i = 0; i < Math.min(3, singers.size()); i++) {
                list.put(singerJson(singers.get((turn + i) % singers.size())));
            }
            return ApiServer.ok(list);
        });
        route("account/search", (req, me) -> {
            String keyword = String.valueOf(req.param("keyword"));
            JSONArray list = new JSONArray();
            for (Account account : UserRoutes.all()) {
                if (account.no.equals(keyword) || String.valueOf(account.nickname).contains(keyword)) {
                    Room room = currentRoom(account);
                    list.put(new JSONObject().put("accId", account.no).put("nickname", account.nickname)
                            .put("avatar", account.avatar).put("sex", account.sex)
                            .put("currentRoomId", room == null ? "" : room.id)
                            .put("isEncryption", room == null || room.password.isEmpty() ? 0 : 1));
                }
            }
            return page(req, list);
        });
        route("room/search", (req, me) -> {
            String keyword = String.valueOf(req.param("keyword"));
            JSONArray list = new JSONArray();
            for (Room room : hotRooms()) {
                if (room.id.equals(keyword) || room.name.contains(keyword)) {
                    list.put(new JSONObject().put("roomId", room.id).put("name", room.name).put("avatar", room.owner.avatar)
                            .put("num", room.members.size()).put("isSign", room.password.isEmpty() ? 0 : 1));
                }
            }
            return page(req, list);
        });

        //广播与头条
        route("broadcast/release", (req, me) -> {
            if ("GET".equals(req.method)) {
                return ApiServer.ok(new JSONObject().put("headline", headline == null ? JSONObject.NULL : headlineJson()));
            }
            String price = String.valueOf(req.param("price"));
            if (!price.matches("\\d{1,9}") || Long.parseLong(price) <= 0) {
                return ApiServer.fail(1, "请输入正确的价格");
            }
            if (me.gold < Long.parseLong(price)) {
                return ApiServer.fail(1, "金币不足");
            }
            me.gold -= Long.parseLong(price);
            headline = new Headline(me, req.param("note"), Long.parseLong(price));
            return ApiServer.ok(null).put("desc", "上头条成功");
        });
        route("broadcast/dialogue", (req, me) -> {
            long wait = BROAD_SECONDS - (System.currentTimeMillis() - LAST_BROAD.getOrDefault(me.no, 0L)) / 1000;
            if (wait > 0) {
                return ApiServer.fail(1, wait + "秒后才能再发广播");
            }
            LAST_BROAD.put(me.no, System.currentTimeMillis());
            byte[] message = new JSONObject().put("info", userInfo(me)).put("sendMsg", req.param("context")).toString()
                    .getBytes(StandardCharsets.UTF_8);
            for (Account account : UserRoutes.all()) {
                RongIMClient.getInstance().publish(Conversation.ConversationType.PRIVATE, me.no, account.no, "SM:BroadMsg", message);
            }
            return ApiServer.ok(new JSONObject().put("second", BROAD_SECONDS)).put("desc", "发送成功");
        });
    }

    /** 人多的房间在前 */
    private static List<Room> hotRooms() {
        List<Room> rooms = new ArrayList<>(RoomRoutes.rooms());
        rooms.sort((a, b) -> a.members.size() != b.members.size() ? b.members.size() - a.members.size() : a.id.compareTo(b.id));
        return rooms;
    }

    /** 热门房间中没上锁的: 首页话题、热门与今日推荐的列表进房不问密码 */
    private static List<Room> openHotRooms() {
        List<Room> rooms = hotRooms();
        rooms.removeIf(room -> !room.password.isEmpty());
        return rooms;
    }

    private static Room currentRoom(Account account) {
        for (Room room : RoomRoutes.rooms()) {
            if (room.members.contains(account.no)) {
                return room;
            }
        }
        return null;
    }

    /** 认证通过的主播 */
    private static List<Account> singers() {
        List<Account> singers = new ArrayList<>();
        for (Account account : UserRoutes.all()) {
            if (account.anchor == 2 && !account.singerHidden) {
                singers.add(account);
            }
        }
        singers.sort((a, b) -> a.no.compareTo(b.no));
        return singers;
    }

    private static JSONObject singerJson(Account singer) throws Exception {
        Room room = currentRoom(singer);
        return new JSONObject().put("id", singer.no).put("nick", singer.nickname).put("avatar", singer.avatar)
                .put("sex", singer.sex).put("note", singer.note).put("voice", singer.voice)
                .put("fans", singer.fansCount()).put("width", 300).put("height", 400)
                .put("roomId", room == null ? "" : room.id).put("isSign", room == null || room.password.isEmpty() ? 0 : 1);
    }

    private static JSONObject roomItem(Room room) throws Exception {
        return new JSONObject().put("roomId", room.id).put("name", room.name).put("note", room.note).put("image", room.image)
                .put("no", room.owner.no).put("avatar", room.owner.avatar).put("sex", room.owner.sex)
                .put("num", room.members.size()).put("topicImg", "");
    }

    static JSONObject userInfo(Account account) throws Exception {
        return new JSONObject().put("accountId", account.no).put("nick", account.nickname).put("avatar", account.avatar)
                .put("sex", account.sex);
    }

    private static JSONObject headlineJson() throws Exception {
        Room room = currentRoom(headline.owner);
        return userInfo(headline.owner).put("note", headline.note).put("price", headline.price)
                .put("roomId", room == null ? "0" : room.id);
    }

    /**
     * 礼物榜: dateType 0 今日 1 本周(近 7 天) 2 总榜; type 0 财富(送出) 1 魅力(收到). 高的在前
     */
    private static List<Map.Entry<String, Long>> rank(int dateType, int type) {
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        long since = dateType == 0 ? now - now % day : dateType == 1 ? now - 7 * day : 0;
        Map<String, Long> sums = new HashMap<>();
        for (GiftLog gift : GiftLog.ALL) {
            if (gift.time >= since) {
                sums.merge(type == 0 ? gift.from : gift.to, gift.value, Long::sum);
            }
        }
        List<Map.Entry<String, Long>> list = new ArrayList<>(sums.entrySet());
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return list;
    }

    private static JSONArray top(List<Map.Entry<String, Long>> rank, int count) throws Exception {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Long> e : rank.subList(0, Math.min(count, rank.size()))) {
            Account account = UserRoutes.byNo(e.getKey());
            list.put(userInfo(account).put("sum", e.getValue()));
        }
        return list;
    }

    /** 分页: page 从 1 开始, 每页 size 条 → {list, totalRow} */
    private static JSONObject page(ApiServer.Req req, JSONArray all) throws Exception {
        int page = req.intParam("page", 1), size = req.intParam("size", 10);
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(all.length(), page * size); i++) {
            list.put(all.get(i));
        }
        return ApiServer.ok(new JSONObject().put("list", list).put("totalRow", all.length()));
    }
}

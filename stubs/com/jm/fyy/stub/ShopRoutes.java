/** Stand-in for the app's API server: the shop, the package and equipped items. */
package com.jm.fyy.stub;

import com.jm.fyy.stub.UserRoutes.Account;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ShopRoutes {
    /** The shop catalogue (seed data): id → item. Tab types: 0 头像框, 1 座驾, 3 聊天气泡. */
    static final Map<Integer, Item> CATALOGUE = new ConcurrentHashMap<>();
    /** Each account's package: account ID → items owned. */
    private static final Map<String, List<Owned>> PACKAGES = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_OWNED = new AtomicInteger(1);

    private static void seed() {
        item(1, 0, "星光头像框", 300, 1, 7, "svga/star.svga");
        item(2, 0, "樱花头像框", 80, 0, 3, "");
        item(3, 0, "王者头像框", 5000, 1, 30, "");
        item(4, 1, "跑车座驾", 1000, 1, 7, "svga/car.svga");
        item(5, 1, "飞艇座驾", 200, 0, 3, "svga/ship.svga");
        item(6, 3, "彩虹气泡", 100, 1, 7, "");
    }

    static final class Item {
        final int id, type, price, isGold, days;
        final String name, speEffects;

        Item(int id, int type, String name, int price, int isGold, int days, String speEffects) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.price = price;
            this.isGold = isGold;
            this.days = days;
            this.speEffects = speEffects;
        }

        JSONObject toJson() throws Exception {
            return new JSONObject().put("id", id).put("name", name).put("image", "shop/" + id + ".png")
                    .put("integral", price).put("isGold", isGold).put("time", days)
                    .put("isSpe", speEffects.isEmpty() ? 0 : 1).put("speEffects", effect()).put("tag", "");
        }

        /** The effect's address on this machine; empty for none. */
        String effect() {
            return speEffects.isEmpty() ? "" : System.getProperty(ApiServer.PROPERTY) + speEffects;
        }
    }

    /** An item in a package; state 1 装扮中. */
    static final class Owned {
        final int id = NEXT_OWNED.getAndIncrement();
        final Item item;
        long until;
        int state;

        Owned(Item item) {
            this.item = item;
        }
    }

    private ShopRoutes() {
    }

    private static void item(int id, int type, String name, int price, int isGold, int days, String speEffects) {
        CATALOGUE.put(id, new Item(id, type, name, price, isGold, days, speEffects));
    }

    static List<Owned> pack(String no) {
        return PACKAGES.computeIfAbsent(no, k -> new ArrayList<>());
    }

    /** The entrance effect of the mount (type 1) the account uses; empty for none. */
    static String mount(String no) {
        for (Owned o : pack(no)) {
            if (o.item.type == 1 && o.state == 1 && o.until > System.currentTimeMillis()) {
                return o.item.effect();
            }
        }
        return "";
    }

    /** Puts the item in the account's package for its days, or lengthens the one there. */
    static synchronized void add(Account to, Item item, int count) {
        long now = System.currentTimeMillis();
        Owned owned = null;
        for (Owned o : pack(to.no)) {
            owned = o.item == item && o.until > now ? o : owned;
        }
        if (owned == null) {
            owned = new Owned(item);
            owned.until = now;
            pack(to.no).add(owned);
        }
        owned.until += item.days * 86400000L * count;
    }

    /** Takes the price off the payer's gold (isGold 1) or pearls (diamonds) and puts the item in the package of to. */
    private static synchronized JSONObject buy(Account me, Account to, Item item, String done) throws Exception {
        if (item.isGold == 1 ? me.gold < item.price : me.diamond < item.price) {
            return ApiServer.fail(1, item.isGold == 1 ? "金币不足" : "珍珠不足");
        }
        if (item.isGold == 1) {
            me.gold -= item.price;
        } else {
            me.diamond -= item.price;
        }
        add(to, item, 1);
        return ApiServer.ok(null).put("desc", done);
    }

    private static void route(String path, UserRoutes.SignedInRoute route) {
        ApiServer.route(path, UserRoutes.signedIn(route));
    }

    static void install() {
        seed();
        route("shop/v3/*", (req, me) -> {
            int type = Integer.parseInt(req.path.substring(req.path.lastIndexOf('/') + 1));
            JSONArray shops = new JSONArray();
            for (Item item : CATALOGUE.values()) {
                if (item.type == type) {
                    shops.put(item.toJson());
                }
            }
            return ApiServer.ok(new JSONObject().put("pearl", me.diamond).put("integral", me.gold).put("shops", shops));
        });
        route("shop/v3/buy", (req, me) -> {
            Item item = CATALOGUE.get(req.intParam("pid", 0));
            if (item == null) {
                return ApiServer.fail(1, "商品不存在");
            }
            return buy(me, me, item, "购买成功");
        });
        route("shop/v3/give", (req, me) -> {
            Item item = CATALOGUE.get(req.intParam("pid", 0));
            Account to = UserRoutes.byNo(String.valueOf(req.param("rid")));
            if (item == null || to == null) {
                return ApiServer.fail(1, item == null ? "商品不存在" : "用户不存在");
            }
            return buy(me, to, item, "赠送成功");
        });
        route("shop/v3/knapsack/", (req, me) -> {
            long now = System.currentTimeMillis();
            JSONArray list = new JSONArray();
            for (Owned o : pack(me.no)) {
                if (o.until > now) {
                    list.put(new JSONObject().put("id", o.id).put("name", o.item.name).put("image", "shop/" + o.item.id + ".png")
                            .put("isSpe", o.item.speEffects.isEmpty() ? 0 : 1).put("speEffects", o.item.effect())
                            .put("state", o.state).put("type", o.item.type).put("effectiveMinute", (o.until - now) / 60000));
                }
            }
            return ApiServer.ok(new JSONObject().put("pearl", me.diamond).put("integral", me.gold).put("list", list));
        });
        route("shop/use", (req, me) -> {
            Owned use = null;
            for (Owned o : pack(me.no)) {
                use = o.id == req.intParam("pid", 0) ? o : use;
            }
            if (use == null || use.until <= System.currentTimeMillis()) {
                return ApiServer.fail(1, "装扮不存在或已过期");
            }
            for (Owned o : pack(me.no)) {
                o.state = o.item.type == use.item.type ? 0 : o.state;
            }
            use.state = 1;
            return ApiServer.ok(null).put("desc", "装扮成功");
        });
        route("shop/notUse", (req, me) -> {
            for (Owned o : pack(me.no)) {
                o.state = o.item.type == req.intParam("type", -1) ? 0 : o.state;
            }
            return ApiServer.ok(null).put("desc", "已卸下");
        });
    }
}

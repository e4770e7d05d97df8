/** Stand-in for the app's API server: balances, recharge orders, exchange, withdrawals, gold transfers, the newcomer pack. */
package com.jm.fyy.stub;

import com.jm.fyy.stub.UserRoutes.Account;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps balances on the Account objects, and keeps orders, withdrawals, gold transfers, payout
 * bindings and claimed packs in static in-memory lists and maps. install seeds the products and
 * packs, registers the signed-in wallet routes, then calls PageRoutes.install. Recharge orders
 * start unpaid, and only paid() credits their gold. The exchange, withdrawal and gift routes check
 * the pay password, then test and change balances inside a lock on the class. Newcomer packs are
 * offered only within three days after the profile is first saved.
 */
public final class WalletRoutes {
    /** Recharge products (seed data): id → {price in yuan, gold}. */
    private static final Map<Integer, int[]> PRODUCTS = new LinkedHashMap<>();
    /** Newcomer packs (seed data): "day1".."day3" and "recarge" → contents {name, count}; 金币/钻石 or a shop item's name. */
    private static final Map<String, Object[][]> PACKS = new LinkedHashMap<>();
    /** 提现: diamonds per yuan, least and most yuan a time. */
    private static final int DIAMONDS_PER_YUAN = 10, MIN_CASH = 10, MAX_CASH = 5000;

    private static final List<Order> ORDERS = new CopyOnWriteArrayList<>();
    private static final List<Cash> CASHES = new CopyOnWriteArrayList<>();
    private static final List<Transfer> TRANSFERS = new CopyOnWriteArrayList<>();
    /** account ID → pay type (0 支付宝) → {id, account, real name} */
    private static final Map<String, Map<Integer, String[]>> BINDINGS = new ConcurrentHashMap<>();
    /** account ID → packs claimed ("day1", "recarge", …) */
    private static final Map<String, Set<String>> CLAIMED = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT = new AtomicInteger(1);

    private static void seed() {
        PRODUCTS.put(1, new int[]{6, 60});
        PRODUCTS.put(2, new int[]{30, 300});
        PRODUCTS.put(3, new int[]{98, 980});
        PRODUCTS.put(4, new int[]{198, 1980});
        PRODUCTS.put(5, new int[]{518, 5180});
        PRODUCTS.put(6, new int[]{998, 9980});
        PACKS.put("day1", new Object[][]{{"金币", 100}, {"钻石", 200}, {"星光头像框", 1}});
        PACKS.put("day2", new Object[][]{{"金币", 200}, {"樱花头像框", 1}});
        PACKS.put("day3", new Object[][]{{"金币", 300}, {"跑车座驾", 1}});
        PACKS.put("recarge", new Object[][]{{"钻石", 500}, {"王者头像框", 1}});
    }

    private static final class Order {
        final String no = "R" + System.currentTimeMillis() + NEXT.getAndIncrement(), createTime = now();
        final Account account;
        final int[] product;
        final int payType;
        volatile int state;

        Order(Account account, int[] product, int payType) {
            this.account = account;
            this.product = product;
            this.payType = payType;
        }
    }

    private static final class Cash {
        final String no = "C" + System.currentTimeMillis() + NEXT.getAndIncrement(), createTime = now();
        final Account account;
        final long count;
        final String[] binding;

        Cash(Account account, long count, String[] binding) {
            this.account = account;
            this.count = count;
            this.binding = binding;
        }
    }

    private static final class Transfer {
        final Account from, to;
        final long gold;
        final Date time = new Date();

        Transfer(Account from, Account to, long gold) {
            this.from = from;
            this.to = to;
            this.gold = gold;
        }
    }

    private WalletRoutes() {
    }

    /**
     * The payment platform's notice that the order is paid: the only way an order becomes paid (payment is a stand-in
     * that answers unpaid). Its gold goes to the account once.
     */
    public static synchronized void paid(String orderNo) {
        for (Order order : ORDERS) {
            if (order.no.equals(orderNo) && order.state == 0) {
                order.state = 1;
                order.account.gold += order.product[1];
            }
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        java.util.Collections.reverse(copy);
        return copy;
    }

    private static boolean recharged(Account account) {
        for (Order order : ORDERS) {
            if (order.account == account && order.state == 1) {
                return true;
            }
        }
        return false;
    }

    /** null when the pay password is set and right, else the message. */
    private static String payPassword(Account me, String password) {
        if (me.payPassword == null || me.payPassword.isEmpty()) {
            return "请先设置提现密码";
        }
        return me.payPassword.equals(password) ? null : "支付密码错误";
    }

    private static void route(String path, UserRoutes.SignedInRoute route) {
        ApiServer.route(path, UserRoutes.signedIn(route));
    }

    static void install() {
        seed();
        route("account/balance", (req, me) -> ApiServer.ok(new JSONObject().put("integral", me.gold)
                .put("bean", me.diamond).put("show", recharged(me) ? 1 : 0)));
        route("recharge/product", (req, me) -> {
            JSONArray list = new JSONArray();
            for (Map.Entry<Integer, int[]> p : PRODUCTS.entrySet()) {
                list.put(new JSONObject().put("id", p.getKey()).put("amount", p.getValue()[0]).put("integral", p.getValue()[1]));
            }
            return ApiServer.ok(new JSONObject().put("data", list));
        });
        route("recharge/create", (req, me) -> {
            int[] product = PRODUCTS.get(req.intParam("rechargeConfigId", 0));
            if (product == null) {
                return ApiServer.fail(1, "充值档位不存在");
            }
            Order order = new Order(me, product, req.intParam("payType", 0));
            ORDERS.add(order);
            Object pay = order.payType == 0
                    ? "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + order.no + "&total_amount=" + product[0]
                    : new JSONObject().put("appid", "wx-stub").put("partnerid", "stub").put("prepayid", order.no)
                    .put("package", "Sign=WXPay").put("noncestr", order.no).put("timestamp", System.currentTimeMillis() / 1000)
                    .put("sign", "stub");
            return ApiServer.ok(pay).put("type", 0).put("orderNo", order.no);
        });
        route("recharge/list", (req, me) -> {
            JSONArray list = new JSONArray();
            for (Order order : newestFirst(ORDERS)) {
                if (order.account == me) {
                    list.put( new JSONObject().put("orderNo", order.no).put("count", order.product[0])
                            .put("createTime", order.createTime).put("payType", order.payType).put("state", order.state));
                }
            }
            return ApiServer.ok(new JSONObject().put("list", list));
        });
        route("exchange/gold", (req, me) -> {
            String fault = payPassword(me, req.param("password"));
            long count = Long.parseLong(String.valueOf(req.param("integral")));
            synchronized (WalletRoutes.class) {
                if (fault == null && (count <= 0 || count > me.diamond)) {
                    fault = "钻石不足";
                }
                if (fault != null) {
                    return ApiServer.fail(1, fault);
                }
                me.diamond -= count;
                me.gold += count;
            }
            return ApiServer.ok(null).put("desc", "兑换成功");
        });
        installCash();
        installGive();
        installNewcomer();
        PageRoutes.install();
    }

    private static void installCash() {
        route("cash/info", (req, me) -> {
            JSONArray bindInfo = new JSONArray();
            for (Map.Entry<Integer, String[]> b : BINDINGS.getOrDefault(me.no, new TreeMap<>()).entrySet()) {
                bindInfo.put(new JSONObject().put("id", b.getValue()[0]).put("type", b.getKey())
                        .put("otherAccount", b.getValue()[1]).put("realName", b.getValue()[2]));
            }
            return ApiServer.ok(new JSONObject().put("bean", me.diamond).put("money", me.diamond / DIAMONDS_PER_YUAN)
                    .put("bindInfo", bindInfo).put("config", new JSONObject().put("minCount", MIN_CASH).put("maxCount", MAX_CASH))
                    .put("cashInfo", "每" + DIAMONDS_PER_YUAN + "钻石可提现1元，单次" + MIN_CASH + "~" + MAX_CASH + "元"));
        });
        route("cash/bind", (req, me) -> {
            if (String.valueOf(req.param("realName")).trim().isEmpty() || String.valueOf(req.param("otherAccount")).trim().isEmpty()) {
                return ApiServer.fail(1, "请填写真实姓名和账号");
            }
            BINDINGS.computeIfAbsent(me.no, k -> new ConcurrentHashMap<>()).put(req.intParam("type", 0),
                    new String[]{String.valueOf(NEXT.getAndIncrement()), req.param("otherAccount"), req.param("realName")});
            return ApiServer.ok(null).put("desc", "绑定成功");
        });
        route("cash/apply", (req, me) -> {
            String[] binding = null;
            for (String[] b : BINDINGS.getOrDefault(me.no, new TreeMap<>()).values()) {
                binding = b[0].equals(req.param("bindId")) ? b : binding;
            }
            long count = req.intParam("count", 0);
            String fault = me.anchor != 2 ? "请先完成主播认证" : binding == null ? "您还没绑定支付宝账号"
                    : payPassword(me, req.param("password"));
            synchronized (WalletRoutes.class) {
                if (fault == null && (count < MIN_CASH || count > MAX_CASH)) {
                    fault = "提现金额需在" + MIN_CASH + "~" + MAX_CASH + "元之间";
                }
                if (fault == null && count * DIAMONDS_PER_YUAN > me.diamond) {
                    fault = "钻石不足";
                }
                if (fault != null) {
                    return ApiServer.fail(1, fault);
                }
                me.diamond -= count * DIAMONDS_PER_YUAN;
                CASHES.add(new Cash(me, count, binding));
            }
            return ApiServer.ok(null).put("desc", "提现申请已提交");
        });
        route("cash/list", (req, me) -> {
            JSONArray list = new JSONArray();
            for (Cash cash : newestFirst(CASHES)) {
                if (cash.account == me) {
                    list.put( new JSONObject().put("orderNo", cash.no).put("count", cash.count).put("createTime", cash.createTime)
                            .put("otherAccount", cash.binding[1]).put("realName", cash.binding[2]).put("payType", 0).put("state", 0));
                }
            }
            return ApiServer.ok(new JSONObject().put("data", list));
        });
    }

    private static void installGive() {
        route("recharge/give", (req, me) -> {
            Account to = UserRoutes.byNo(String.valueOf(req.param("rid")));
            String fault = to == null ? "用户不存在" : to == me ? "不能赠送给自己" : payPassword(me, req.param("password"));
            long gold = Long.parseLong(String.valueOf(req.param("gold")));
            synchronized (WalletRoutes.class) {
                if (fault == null && (gold <= 0 || gold > me.gold)) {
                    fault = "金币不足";
                }
                if (fault != null) {
                    return ApiServer.fail(1, fault);
                }
                me.gold -= gold;
                to.gold += gold;
                TRANSFERS.add(new Transfer(me, to, gold));
            }
            return ApiServer.ok(null).put("desc", "赠送成功");
        });
        //type: 1 本周, 0 上周, 2 某一天(date)
        route("recharge/give/flow", (req, me) -> {
            Calendar from = Calendar.getInstance();
            from.setFirstDayOfWeek(Calendar.MONDAY);
            from.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            int type = req.intParam("type", 1);
            from.add(Calendar.WEEK_OF_YEAR, type == 0 ? -1 : 0);
            String first = day(from.getTime());
            from.add(Calendar.DAY_OF_YEAR, 6);
            String last = day(from.getTime());
            if (type == 2) {
                first = last = String.valueOf(req.param("date"));
            }
            TreeMap<String, Long> days = new TreeMap<>();
            long sum = 0;
            for (Transfer t : TRANSFERS) {
                String d = day(t.time);
                if (t.from == me && d.compareTo(first) >= 0 && d.compareTo(last) <= 0) {
                    days.merge(d, t.gold, Long::sum);
                    sum += t.gold;
                }
            }
            JSONArray dayData = new JSONArray();
            for (Map.Entry<String, Long> d : days.descendingMap().entrySet()) {
                dayData.put( new JSONObject().put("date", d.getKey()).put("num", d.getValue()));
            }
            return ApiServer.ok(new JSONObject().put("weekData", "共赠送金币: " + sum).put("dayData", dayData));
        });
        route("recharge/give/list", (req, me) -> {
            JSONArray list = new JSONArray();
            for (Transfer t : newestFirst(TRANSFERS)) {
                if (t.from == me && day(t.time).equals(req.param("date"))) {
                    list.put( new JSONObject().put("byNick", t.to.nickname + "(" + t.to.no + ")").put("nick", me.nickname)
                            .put("integral", t.gold).put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(t.time)));
                }
            }
            return ApiServer.ok(new JSONObject().put("list", list).put("totalRow", list.length()));
        });
    }

    /** Days since the account completed registration, or -1 before. */
    private static long ageDays(Account me) {
        return me.registered == 0 ? -1 : (System.currentTimeMillis() - me.registered) / 86400000L;
    }

    private static void installNewcomer() {
        route("new/package/getNewPackage", (req, me) -> {
            if (ageDays(me) < 0 || ageDays(me) >= 3) {
                return ApiServer.ok(null).put("desc", ageDays(me) < 0 ? "无新手礼包" : "已超过三天，无新手礼包");
            }
            JSONObject data = new JSONObject().put("creatTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(me.registered)));
            for (Map.Entry<String, Object[][]> pack : PACKS.entrySet()) {
                JSONArray items = new JSONArray();
                for (Object[] item : pack.getValue()) {
                    items.put(new JSONObject().put("name", item[0]).put("num", item[1]).put("image", "new/" + item[0] + ".png")
                            .put("accept", CLAIMED.getOrDefault(me.no, java.util.Collections.emptySet()).contains(pack.getKey()) ? 1 : 0)
                            .put("recharge", recharged(me) ? 1 : 0));
                }
                data.put(pack.getKey(), items);
            }
            return ApiServer.ok(data);
        });
        //day: 1~3 第几天的礼包, 0 充值礼包
        route("new/package/acceptNewPackage", (req, me) -> {
            int day = req.intParam("day", -1);
            String pack = day == 0 ? "recarge" : "day" + day;
            boolean open = day == 0 ? recharged(me) : day >= 1 && day - 1 <= ageDays(me);
            if (!PACKS.containsKey(pack) || !open || ageDays(me) < 0 || ageDays(me) >= 3
                    || !CLAIMED.computeIfAbsent(me.no, k -> ConcurrentHashMap.newKeySet()).add(pack)) {
                return ApiServer.fail(1, "该礼包不可领取");
            }
            for (Object[] item : PACKS.get(pack)) {
                int count = (Integer) item[1];
                if ("金币".equals(item[0])) {
                    me.gold += count;
                } else if ("钻石".equals(item[0])) {
                    me.diamond += count;
                } else {
                    for (ShopRoutes.Item shop : ShopRoutes.CATALOGUE.values()) {
                        if (shop.name.equals(item[0])) {
                            ShopRoutes.add(me, shop, count);
                        }
                    }
                }
            }
            return ApiServer.ok(null).put("desc", "领取成功");
        });
    }
}

/** Stand-in for the app's API server: my page, profile, space, certifications, levels, feedback, FAQ, child mode. */
package com.jm.fyy.stub;

import com.jm.fyy.stub.UserRoutes.Account;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class MineRoutes {
    /** 常见问题 (种子数据): {问题, 回答} */
    private static final String[][] FAQ = {
            {"如何创建自己的房间？", "完成实名认证后，在“我的”页点击“我的房间”即可创建并进入自己的房间。"},
            {"如何成为主播？", "先加入一个公会，再在“我的”页点击“主播认证”，上传头像和相册、填写声音类型后提交审核。"},
            {"钻石和金币有什么区别？", "钻石通过充值获得，用来购买礼物；金币来自收到的礼物，可以兑换钻石或提现。"},
            {"忘记登录密码怎么办？", "在登录页选择“ID登录”，点击“忘记密码”，用绑定的手机号接收验证码后重设密码。"},
            {"青少年模式是什么？", "开启后需要输入青少年模式密码才能继续使用，关闭时同样需要这个密码。"},
    };
    /** 每升一级所需的经验值 */
    private static final long LEVEL_STEP = 1000;

    /** 每个账号的空间相册 */
    private static final Map<String, List<JSONObject>> PHOTOS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_PHOTO = new AtomicInteger(1);
    /** 收到的意见反馈: {accountId, content, contact, time} */
    public static final List<JSONObject> SUGGESTIONS = new CopyOnWriteArrayList<>();

    private MineRoutes() {
    }

    private static void route(String path, UserRoutes.SignedInRoute route) {
        ApiServer.route(path, UserRoutes.signedIn(route));
    }

    /** 平台审核: 通过或驳回这个账号待审核的实名认证和主播认证 (只由测试调用). */
    public static void review(String accountNo, boolean approved) {
        Account account = UserRoutes.byNo(accountNo);
        if (account.auth == 1) {
            account.auth = approved ? 2 : 3;
        }
        if (account.anchor == 1) {
            account.anchor = approved ? 2 : 3;
        }
    }

    private static JSONArray photos(String no) {
        return new JSONArray(PHOTOS.computeIfAbsent(no, k -> new CopyOnWriteArrayList<>()));
    }

    /** 财富 (送出) 或魅力 (收到) 的礼物价值 */
    private static long experience(String no, boolean charm) {
        long sum = 0;
        for (GiftLog gift : GiftLog.ALL) {
            sum += no.equals(charm ? gift.to : gift.from) ? gift.value : 0;
        }
        return sum;
    }

    static void install() {
        route("account/image/*", (req, me) -> ApiServer.ok(photos(req.path.substring(req.path.lastIndexOf('/') + 1))));
        route("account/image", (req, me) -> {
            List<JSONObject> mine = PHOTOS.computeIfAbsent(me.no, k -> new CopyOnWriteArrayList<>());
            if ("DELETE".equals(req.method)) {
                mine.removeIf(photo -> String.valueOf(photo.optInt("id")).equals(req.param("imageId")));
            } else {
                mine.add(new JSONObject().put("id", NEXT_PHOTO.getAndIncrement()).put("image", req.param("image")));
            }
            return ApiServer.ok(photos(me.no));
        });
        route("gift/wall", (req, me) -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (GiftLog gift : GiftLog.ALL) {
                if (gift.to.equals(req.param("accId"))) {
                    counts.merge(gift.giftName, gift.count, Integer::sum);
                }
            }
            JSONArray wall = new JSONArray();
            for (Map.Entry<String, Integer> entry : counts.entrySet()) {
                wall.put(new JSONObject().put("name", entry.getKey()).put("num", entry.getValue()).put("image", ""));
            }
            return ApiServer.ok(wall);
        });
        route("account/auth", (req, me) -> {
            me.realName = req.param("name");
            me.cardId = req.param("cardId");
            me.auth = 1;
            return ApiServer.ok(null).put("desc", "提交成功，请等待审核");
        });
        route("account/anchor/info", (req, me) -> ApiServer.ok(new JSONObject().put("anchor", me.anchor)
                .put("data", new JSONObject().put("note", me.anchor == 3 ? "资料不符合要求，请重新提交" : ""))));
        route("account/anchor/auth", (req, me) -> {
            me.anchor = 1;
            me.voice = req.param("voice");
            return ApiServer.ok(null).put("desc", "提交成功，请等待审核");
        });
        route("account/anchor/hide", (req, me) -> {
            me.singerHidden = "1".equals(req.param("hide"));
            return ApiServer.ok(null).put("desc", me.singerHidden ? "唱歌模式已关闭" : "唱歌模式已开启");
        });
        route("account/grade", (req, me) -> {
            boolean charm = req.intParam("type", 0) == 1;
            long mine = experience(me.no, charm);
            Set<String> ahead = new HashSet<>();
            for (GiftLog gift : GiftLog.ALL) {
                String no = charm ? gift.to : gift.from;
                if (experience(no, charm) > mine) {
                    ahead.add(no);
                }
            }
            int rank = ahead.size() + 1;
            long grade = mine / LEVEL_STEP, next = (grade + 1) * LEVEL_STEP;
            return ApiServer.ok(new JSONObject().put("rank", rank).put("value", next).put("demand", next - mine)
                    .put("grade", new JSONObject().put("grade", grade).put("experience", mine).put("img", "")));
        });
        route("suggest/save", (req, me) -> {
            SUGGESTIONS.add(new JSONObject().put("accountId", me.no).put("content", req.param("content"))
                    .put("contact", req.param("contact")).put("time", System.currentTimeMillis()));
            return ApiServer.ok(null);
        });
        ApiServer.route("problem/page", req -> {
            int size = req.intParam("pageSize", 10), from = (req.intParam("pageNumber", 1) - 1) * size;
            JSONArray list = new JSONArray();
            for (int i = from; i < Math.min(FAQ.length, from + size); i++) {
                list.put(new JSONObject().put("name", FAQ[i][0]).put("content", FAQ[i][1]));
            }
            return ApiServer.ok(new JSONObject().put("list", list).put("totalRow", FAQ.length));
        });
        route("account/open/mode", (req, me) -> {
            me.childPassword = req.param("password");
            return ApiServer.ok(null).put("desc", "青少年模式已开启");
        });
        route("account/close/mode", (req, me) -> {
            if (me.childPassword == null || !me.childPassword.equals(req.param("password"))) {
                return ApiServer.fail(1, me.childPassword == null ? "青少年模式未开启" : "密码错误");
            }
            me.childPassword = null;
            return ApiServer.ok(null).put("desc", "青少年模式已关闭");
        });
    }
}

/** Stand-in for the app's API server: accounts, verification codes and sessions (auth/*, account/*). */
package com.jm.fyy.stub;

import org.json.JSONObject;

import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps accounts, sessions and verification codes in static in-memory maps, and registers the auth
 * and account routes on ApiServer when install is called, which also creates one demo account with
 * a password. Verification codes are random six-digit strings stored per mobile and printed to
 * standard output; register, code login, reset and WeChat phone binding check requests against
 * that map. Every successful login goes through login, which maps a new random UUID token to the
 * account. signedIn looks that token up before a handler runs and answers 401 without it. Fan
 * counts are found by scanning every account's following set.
 */
public final class UserRoutes {
    private static final Map<String, Account> BY_NO = new ConcurrentHashMap<>();
    private static final Map<String, Account> BY_TOKEN = new ConcurrentHashMap<>();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_NO = new AtomicInteger(100001);
    private static final Random RANDOM = new Random();

    public static final class Account {
        public final String no = String.valueOf(NEXT_NO.getAndIncrement());
        public String mobile, password, nickname, avatar = "", openId, birth, note;
        public boolean perfect;
        public String payPassword;
        public int sex;
        /** 实名认证 / 主播认证: 0 未提交 1 审核中 2 通过 3 未通过 */
        public int auth, anchor;
        public String realName, cardId;
        /** 主播认证时填的声音类型 */
        public String voice = "";
        /** 空间签名; 青少年模式密码 (null 未开启); 唱歌模式关闭: 不在发现/在线主播列表里 */
        public String spaceNote, childPassword;
        public boolean singerHidden;
        /** 金币 / 钻石 */
        public long gold, diamond;
        /** 完成注册资料的时间（新人礼包按此计天数），0 未完成 */
        public long registered;
        /** 我关注的人的 ID */
        public final Set<String> following = ConcurrentHashMap.newKeySet();

        public int fansCount() {
            int count = 0;
            for (Account other : BY_NO.values()) {
                count += other.following.contains(no) ? 1 : 0;
            }
            return count;
        }

        public JSONObject toJson() throws Exception {
            return new JSONObject().put("accId", no).put("accountId", no).put("nickname", nickname).put("nick", nickname)
                    .put("avatar", avatar).put("sex", sex).put("mobile", mobile).put("ryToken", "im-" + no)
                    .put("fans", fansCount()).put("follows", following.size()).put("birth", birth).put("note", note)
                    .put("isGuild", UnionRoutes.isGuild(no)).put("isJoin", UnionRoutes.isJoin(no))
                    .put("spaceNote", spaceNote).put("modeIsSign", childPassword == null ? 0 : 1)
                    .put("speEffects", ShopRoutes.mount(no));
        }
    }

    private UserRoutes() {
    }

    public static Account byNo(String no) {
        return BY_NO.get(no);
    }

    /** The account of the request's session token, or null. */
    public static Account me(ApiServer.Req req) {
        return req.token == null ? null : BY_TOKEN.get(req.token);
    }

    /** 已登录用户的操作 */
    interface SignedInRoute {
        JSONObject handle(ApiServer.Req req, Account me) throws Exception;
    }

    /** The route for a signed-in session; without one it answers 401 请先登录. */
    static ApiServer.Route signedIn(SignedInRoute route) {
        return req -> {
            Account me = me(req);
            return me == null ? ApiServer.fail(401, "请先登录") : route.handle(req, me);
        };
    }

    public static Account byMobile(String mobile) {
        for (Account account : BY_NO.values()) {
            if (account.mobile != null && account.mobile.equals(mobile)) {
                return account;
            }
        }
        return null;
    }

    static void install() {
        Account demo = newAccount("13800000000");
        demo.password = "123456";
        demo.perfect = true;
        ApiServer.Route sendCode = req -> {
            String mobile = req.param("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return ApiServer.fail(1, "请输入正确的手机号码");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            CODES.put(mobile, code);
            System.out.println("[SMS to " + mobile + "] 验证码 " + code);
            return ApiServer.ok(null);
        };
        ApiServer.route("auth/v2/code", sendCode);
        ApiServer.route("auth/v2/login_code", sendCode);
        ApiServer.Route validCode = req -> checkCode(req) ? ApiServer.ok(null) : ApiServer.fail(1, "验证码错误");
        ApiServer.route("auth/v2/valid_code", validCode);
        ApiServer.route("auth/v2/valid_login_code", validCode);
        ApiServer.route("auth/register", req -> {
            if (!checkCode(req)) {
                return ApiServer.fail(1, "验证码错误");
            }
            if (byMobile(req.param("mobile")) != null) {
                return ApiServer.fail(1, "该手机号已注册");
            }
            Account account = newAccount(req.param("mobile"));
            account.password = req.param("password");
            return login(account);
        });
        ApiServer.route("auth/login_by_code", req -> {
            if (!checkCode(req)) {
                return ApiServer.fail(1, "验证码错误");
            }
            Account account = byMobile(req.param("mobile"));
            return login(account != null ? account : newAccount(req.param("mobile")));
        });
        ApiServer.route("auth/reset", req -> {
            Account account = byMobile(req.param("mobile"));
            if (!checkCode(req) || account == null) {
                return ApiServer.fail(1, account == null ? "该手机号未注册" : "验证码错误");
            }
            account.password = req.param("password");
            return ApiServer.ok(null).put("desc", "密码已重置");
        });
        ApiServer.route("auth/login_by_weixin", req -> {
            Account account = byOpenId(req.param("openId"));
            if (account == null) {
                account = newAccount(null);
                account.openId = req.param("openId");
                account.nickname = req.param("nick");
                account.avatar = req.param("avatar");
                account.sex = req.intParam("gender", 0);
            }
            return login(account);
        });
        ApiServer.route("auth/bindWechatPhone", req -> {
            Account account = byOpenId(req.param("openId"));
            if (!checkCode(req) || account == null) {
                return ApiServer.fail(1, account == null ? "请先授权登录" : "验证码错误");
            }
            Account owner = byMobile(req.param("mobile"));
            if (owner != null && owner != account) {
                return ApiServer.fail(1, "该手机号已绑定其他账号");
            }
            account.mobile = req.param("mobile");
            return login(account);
        });
        ApiServer.route("account/profile", signedIn((req, account) -> {
            account.avatar = def(req.param("avatar"), account.avatar);
            account.nickname = def(req.param("nick"), account.nickname);
            account.birth = def(req.param("birth"), account.birth);
            account.note = def(req.param("note"), account.note);
            account.spaceNote = def(req.param("spaceNote"), account.spaceNote);
            account.sex = req.intParam("sex", account.sex);
            account.registered = account.perfect ? account.registered : System.currentTimeMillis();
            account.perfect = true;
            return ApiServer.ok(account.toJson()).put("desc", "保存成功");
        }));
        ApiServer.route("auth/login_by_no", req -> {
            Account account = BY_NO.get(String.valueOf(req.param("no")));
            if (account == null || account.password == null || !account.password.equals(req.param("password"))) {
                return ApiServer.fail(1, "账号或密码错误");
            }
            return login(account);
        });
        ApiServer.route("account/auth/info", signedIn((req, me) -> ApiServer.ok(new JSONObject().put("auth", me.auth)
                .put("anchor", me.anchor).put("data", new JSONObject().put("name", me.realName).put("cardId", me.cardId)))));
        ApiServer.route("account/detail", req -> {
            Account account = req.param("accountId") == null ? me(req) : BY_NO.get(req.param("accountId"));
            return account == null ? ApiServer.fail(1, "用户不存在") : ApiServer.ok(account.toJson());
        });
        ApiServer.route("auth/logout", signedIn((req, me) -> {
            BY_TOKEN.remove(req.token);
            return ApiServer.ok(null).put("desc", "已退出登录");
        }));
    }

    static Account newAccount(String mobile) {
        Account account = new Account();
        account.mobile = mobile;
        account.nickname = "用户" + account.no;
        BY_NO.put(account.no, account);
        return account;
    }

    private static Account byOpenId(String openId) {
        for (Account account : BY_NO.values()) {
            if (account.openId != null && account.openId.equals(openId)) {
                return account;
            }
        }
        return null;
    }

    private static String def(String value, String old) {
        return value == null ? old : value;
    }

    static boolean checkCode(ApiServer.Req req) {
        return checkCode(String.valueOf(req.param("mobile")), req.param("code"));
    }

    static boolean checkCode(String mobile, String code) {
        String sent = CODES.get(mobile);
        return sent != null && sent.equals(code);
    }

    /** A new session for the account, in the shape of LoginUserInfoBean. */
    private static JSONObject login(Account account) throws Exception {
        String token = UUID.randomUUID().toString();
        BY_TOKEN.put(token, account);
        return ApiServer.ok(new JSONObject().put("token", token).put("isPerfect", account.perfect ? 1 : 0)
                .put("isBind", account.mobile == null ? 0 : 1)
                .put("user", account.toJson()));
    }

    /** Every account (for the follow lists). */
    static java.util.Collection<Account> all() {
        return BY_NO.values();
    }
}

/** Stand-in for the app's API server: follows, fans and friends (mutual follows) of the signed-in account (account/attention, account/unSubscribe, …). */
package com.jm.fyy.stub;

public final class FansRoutes {

    private FansRoutes() {
    }

    /** Whether a follows b. */
    public static boolean follows(UserRoutes.Account a, String b) {
        return a != null && a.following.contains(b);
    }

    static void install() {
        ApiServer.route("account/attention", UserRoutes.signedIn((req, me) -> {
            UserRoutes.Account target = UserRoutes.byNo(String.valueOf(req.param("accountId")));
            if (target == null || target == me) {
                return ApiServer.fail(1, target == null ? "用户不存在" : "不能关注自己");
            }
            me.following.add(target.no);
            return ApiServer.ok(null).put("desc", "关注成功");
        }));
        //accountId 可以是逗号分隔的多个
        ApiServer.route("account/unSubscribe", UserRoutes.signedIn((req, me) -> {
            for (String no : String.valueOf(req.param("accountId")).split(",")) {
                me.following.remove(no.trim());
            }
            return ApiServer.ok(null).put("desc", "取消关注成功");
        }));
    }
}

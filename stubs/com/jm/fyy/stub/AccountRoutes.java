/** Stand-in for the app's API server: login/pay passwords and the bound phone of the signed-in account (account/*). */
package com.jm.fyy.stub;

import com.jm.fyy.stub.UserRoutes.Account;

import org.json.JSONObject;

public final class AccountRoutes {

    private AccountRoutes() {
    }

    private static void route(String path, UserRoutes.SignedInRoute route) {
        ApiServer.route(path, UserRoutes.signedIn(route));
    }

    /** flag: 0 未设置, 1 已设置 */
    private static JSONObject flag(String password) throws Exception {
        return ApiServer.ok(new JSONObject().put("flag", password == null || password.isEmpty() ? 0 : 1));
    }

    static void install() {
        route("account/isLoginPwd", (req, me) -> flag(me.password));
        route("account/isPayPwd", (req, me) -> flag(me.payPassword));
        route("account/login/password", (req, me) -> {
            if (!UserRoutes.checkCode(me.mobile, req.param("code"))) {
                return ApiServer.fail(1, "验证码错误");
            }
            me.password = req.param("password");
            return ApiServer.ok(null);
        });
        route("account/login/change/password", (req, me) -> {
            if (me.password == null || !me.password.equals(req.param("oldPassword"))) {
                return ApiServer.fail(1, "原密码错误");
            }
            me.password = req.param("password");
            return ApiServer.ok(null);
        });
        route("account/pay/password", (req, me) -> {
            if (!UserRoutes.checkCode(me.mobile, req.param("code"))) {
                return ApiServer.fail(1, "验证码错误");
            }
            me.payPassword = req.param("password");
            return ApiServer.ok(null);
        });
        route("account/pay/change/password", (req, me) -> {
            if (me.payPassword == null || !me.payPassword.equals(req.param("oldPassword"))) {
                return ApiServer.fail(1, "原密码错误");
            }
            me.payPassword = req.param("password");
            return ApiServer.ok(null);
        });
        UserRoutes.SignedInRoute bindMobile = (req, me) -> {
            String mobile = req.param("mobile");
            if (!UserRoutes.checkCode(mobile, req.param("code"))) {
                return ApiServer.fail(1, "验证码错误");
            }
            Account other = UserRoutes.byMobile(mobile);
            if (other != null && other != me) {
                return ApiServer.fail(1, "该手机号已绑定其他账号");
            }
            me.mobile = mobile;
            return ApiServer.ok(null);
        };
        route("account/updateMobile", bindMobile);
        route("account/bindNewPhone", bindMobile);
    }
}

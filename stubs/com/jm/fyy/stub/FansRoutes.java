/** Stand-in for the app's API server: follows, fans and friends (mutual follows) of the signed-in account (account/attention, account/unSubscribe, …). */
package com.jm.fyy.stub;

import org.json.JSONArray;
import org.json.JSONObject;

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
            if (me.following.add(target.no)) {
                MsgRoutes.notice(target, me.nickname + " 关注了你");
            }
            return ApiServer.ok(null).put("desc", "关注成功");
        }));
        //accountId 可以是逗号分隔的多个
        ApiServer.route("account/unSubscribe", UserRoutes.signedIn((req, me) -> {
            for (String no : String.valueOf(req.param("accountId")).split(",")) {
                me.following.remove(no.trim());
            }
            return ApiServer.ok(null).put("desc", "取消关注成功");
        }));
    
        ApiServer.route("account/follows", UserRoutes.signedIn((req, me) -> list(me, false, true, false)));
        ApiServer.route("account/fans", UserRoutes.signedIn((req, me) -> list(me, true, false, false)));
        ApiServer.route("account/friends", UserRoutes.signedIn((req, me) -> list(me, true, true, false)));
        ApiServer.route("account/room/follows", UserRoutes.signedIn((req, me) -> list(me, false, true, true)));
        ApiServer.route("account/room/friends", UserRoutes.signedIn((req, me) -> list(me, true, true, true)));
    }

    /** 关注我的(theyFollow) / 我关注的(iFollow)，两者都要即好友(互相关注)；inRoom 只要此刻在房间里的，带上房间 */
    private static JSONObject list(UserRoutes.Account me, boolean theyFollow, boolean iFollow, boolean inRoom) throws Exception {
        JSONArray list = new JSONArray();
        for (UserRoutes.Account other : UserRoutes.all()) {
            if (other == me || (theyFollow && !follows(other, me.no)) || (iFollow && !follows(me, other.no))) {
                continue;
            }
            JSONObject json = new JSONObject().put("accountId", other.no).put("ID", other.no).put("nick", other.nickname).put("avatar", other.avatar);
            for (RoomRoutes.Room room : RoomRoutes.rooms()) {
                if (room.members.contains(other.no)) {
                    json.put("roomId", room.id).put("isSign", room.password.isEmpty() ? 0 : 1);
                }
            }
            if (!inRoom || json.has("roomId")) {
                list.put(json);
            }
        }
        return ApiServer.ok(new JSONObject().put("list", list).put("totalRow", list.length()));
    }
}

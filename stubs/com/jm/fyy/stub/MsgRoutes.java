/** Stand-in for the app's API server: system notices, private text and image messages, uploads (notice/*, account/sendText, account/sendImage, pic/img/upload/*); private messages go out through the in-process IM. */
package com.jm.fyy.stub;

import com.jm.fyy.stub.UserRoutes.Account;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public final class MsgRoutes {
    /** 非好友(未互相关注)之间最多能发的私信条数 */
    static final int STRANGER_LIMIT = 10;
    /** 账号 ID → 它的系统消息(最新的在前): id, title, createTime, read */
    private static final Map<String, List<JSONObject>> NOTICES = new ConcurrentHashMap<>();
    /** 经服务端发出的私信: from, to, type(text/image), content */
    static final List<JSONObject> MESSAGES = new ArrayList<>();
    private static final AtomicLong NEXT_NOTICE = new AtomicLong(1);

    private MsgRoutes() {
    }

    /** A system notice for the account (a follow, a report's outcome, …). */
    public static synchronized void notice(Account to, String title) {
        try {
            NOTICES.computeIfAbsent(to.no, k -> new ArrayList<>()).add(0, new JSONObject().put("id", NEXT_NOTICE.getAndIncrement())
                    .put("title", title).put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).put("read", false));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** How many private messages from → to went through the server. */
    static synchronized int sent(String from, String to) {
        int count = 0;
        for (JSONObject m : MESSAGES) {
            count += m.optString("from").equals(from) && m.optString("to").equals(to) ? 1 : 0;
        }
        return count;
    }

    static void install() {
        //分页取系统消息, 取过即已读
        ApiServer.route("notice/system", UserRoutes.signedIn((req, me) -> {
            synchronized (MsgRoutes.class) {
                List<JSONObject> all = NOTICES.computeIfAbsent(me.no, k -> new ArrayList<>());
                if ("DELETE".equals(req.method)) {
                    String id = String.valueOf(req.param("noticeId"));
                    all.removeIf(n -> "-1".equals(id) || n.optString("id").equals(id));
                    return ApiServer.ok(null).put("desc", "删除成功");
                }
                int size = req.intParam("pageSize", 10), from = (req.intParam("pageNumber", 1) - 1) * size;
                JSONArray list = new JSONArray();
                for (int i = from; i < Math.min(all.size(), from + size); i++) {
                    list.put(all.get(i).put("read", true));
                }
                return ApiServer.ok(new JSONObject().put("list", list).put("totalRow", all.size()));
            }
        }));
        ApiServer.route("notice/notRead", UserRoutes.signedIn((req, me) -> {
            int num = 0;
            synchronized (MsgRoutes.class) {
                for (JSONObject n : NOTICES.getOrDefault(me.no, new ArrayList<>())) {
                    num += n.optBoolean("read") ? 0 : 1;
                }
            }
            return ApiServer.ok(new JSONObject().put("num", num));
        }));
        ApiServer.route("account/sendText", UserRoutes.signedIn((req, me) -> send(me, req.param("toAccountId"), "text", req.param("context"))));
        ApiServer.route("account/sendImage", UserRoutes.signedIn((req, me) -> send(me, req.param("toAccountId"), "image", req.param("image"))));
        //上传文件: 回答存放地址
        ApiServer.route("pic/img/upload/*", UserRoutes.signedIn((req, me) -> req.param("file") == null ? ApiServer.fail(1, "请选择文件")
                : ApiServer.ok(new JSONObject().put("url", "upload/" + req.path.substring(req.path.lastIndexOf('/') + 1) + "/"
                + UUID.randomUUID() + "-" + req.param("file")))));
    }

    /** 私信经服务端投递给 IM; 被对方拉黑, 或非好友之间超过限制则不发 */
    private static JSONObject send(Account me, String toNo, String type, String content) throws Exception {
        Account to = UserRoutes.byNo(String.valueOf(toNo));
        if (to == null || content == null || content.isEmpty()) {
            return ApiServer.fail(1, to == null ? "用户不存在" : "消息不能为空");
        }
        if (BlackRoutes.blocked(to.no, me.no)) {
            return ApiServer.fail(1, "对方已将你拉黑，无法发送消息");
        }
        boolean friends = FansRoutes.follows(me, to.no) && FansRoutes.follows(to, me.no);
        if (!friends && sent(me.no, to.no) >= STRANGER_LIMIT) {
            return ApiServer.fail(1, "您的发送消息条数已达限制（" + STRANGER_LIMIT + "条），无法继续发送，请互相关注");
        }
        synchronized (MsgRoutes.class) {
            MESSAGES.add(new JSONObject().put("from", me.no).put("to", to.no).put("type", type).put("content", content));
        }
        boolean text = type.equals("text");
        JSONObject json = text ? new JSONObject().put("content", content) : new JSONObject().put("image", content);
        RongIMClient.getInstance().publish(Conversation.ConversationType.PRIVATE, me.no, to.no, text ? "RC:TxtMsg" : "XP:ImageMsg",
                json.toString().getBytes(StandardCharsets.UTF_8));
        return ApiServer.ok(null);
    }
}

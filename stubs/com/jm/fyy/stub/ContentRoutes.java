/** Stand-in for the app's API server: the static texts (explain/{id}: agreements, rules, about us, customer service). */
package com.jm.fyy.stub;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class ContentRoutes {
    /** id → {标题, 内容} */
    private static final Map<String, String[]> TEXTS = new HashMap<>();

    private ContentRoutes() {
    }

    private static void text(int id, String name, String explain) {
        TEXTS.put(String.valueOf(id), new String[]{name, explain});
    }

    static void install() {
        text(1, "用户协议", "这是接口替身提供的用户协议：使用本应用即表示你同意遵守平台规则，文明聊天。");
        text(2, "隐私政策", "这是接口替身提供的隐私政策：我们只在提供服务所需的范围内使用你的手机号和资料。");
        text(3, "充值协议", "这是接口替身提供的充值协议：充值所得钻石仅限在本应用内使用，不可退款。");
        text(5, "新人礼包说明", "这是接口替身提供的新人礼包说明：新用户注册后三天内每天可领取一份礼包。");
        text(6, "关于我们", "这是接口替身提供的关于我们：一款语音聊天室交友应用。");
        text(14, "主播规则", "这是接口替身提供的主播规则：主播需实名认证，直播内容须健康向上。");
        text(15, "砸蛋协议", "这是接口替身提供的砸蛋协议：砸蛋结果随机产生，所得礼物不可兑换现金。");
        text(18, "客服", "这是接口替身提供的客服说明：如有问题请在“意见反馈”中留言，客服会尽快回复。");
        ApiServer.route("explain/*", req -> {
            String[] text = TEXTS.get(req.path.substring(req.path.lastIndexOf('/') + 1));
            return text == null ? ApiServer.fail(1, "内容不存在")
                    : ApiServer.ok(new JSONObject().put("name", text[0]).put("explain", text[1]));
        });
    }
}

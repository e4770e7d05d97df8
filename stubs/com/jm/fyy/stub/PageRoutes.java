/** Stand-in for the web host of the ad and event pages that banners link to: page/{name}, served by the API stand-in on this machine. */
package com.jm.fyy.stub;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PageRoutes {
    /** Pages (seed data): name → {title, body}. */
    private static final Map<String, String[]> PAGES = new ConcurrentHashMap<>();

    private static void seed() {
        PAGES.put("newcomer", new String[]{"新人礼包", "<p>完成注册三天内，每天都能领取一份新人礼包。</p><a href=\"recharge\">充值再领充值礼包</a>"});
        PAGES.put("rules", new String[]{"浪浪语音公约", "<p>文明聊天，禁止发布违法违规内容。</p>"});
        PAGES.put("recharge", new String[]{"充值活动", "<a href=\"weixin://wap/pay?prepayid=activity\">微信支付</a>"});
    }

    private PageRoutes() {
    }

    /** The page's address on this machine. */
    public static String url(String name) {
        return System.getProperty(ApiServer.PROPERTY) + "page/" + name;
    }

    static void install() {
        seed();
        ApiServer.route("page/*", req -> {
            String[] page = PAGES.get(req.path.substring(req.path.lastIndexOf('/') + 1));
            return page == null ? ApiServer.fail(404, "页面不存在")
                    : "<html><head><meta charset=\"utf-8\"><title>" + page[0] + "</title></head><body><h1>" + page[0] + "</h1>" + page[1] + "</body></html>";
        });
    }
}

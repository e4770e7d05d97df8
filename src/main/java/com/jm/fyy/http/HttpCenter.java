/*
 * Single entry point for network calls. One lazily built HttpCenter owns an HttpTool created from
 * the application context, and each getter passes that same HttpTool to the matching module tool's
 * getInstance. Callers chain getInstance(context) and then a getter such as getUserHttpTool().
 * Every module tool obtained this way works with one shared HttpTool.
 */
package com.jm.fyy.http;

import android.content.Context;

import com.jm.fyy.http.tool.AdvertHttpTool;
import com.jm.fyy.http.tool.BlackHttpTool;
import com.jm.fyy.http.tool.CashHttpTool;
import com.jm.fyy.http.tool.ContentHttpTool;
import com.jm.fyy.http.tool.EggHttpTool;
import com.jm.fyy.http.tool.FansHttpTool;
import com.jm.fyy.http.tool.GiftHttpTool;
import com.jm.fyy.http.tool.NewHttpTool;
import com.jm.fyy.http.tool.NoticeHttpTool;
import com.jm.fyy.http.tool.ProblemHttpTool;
import com.jm.fyy.http.tool.RechargeHttpTool;
import com.jm.fyy.http.tool.ReportHttpTool;
import com.jm.fyy.http.tool.RoomHttpTool;
import com.jm.fyy.http.tool.SuggestHttpTool;
import com.jm.fyy.http.tool.UserHttpTool;
import com.jm.fyy.http.tool.VersionHttpTool;
import com.jm.fyy.http.tool.VoteHttpTool;

/**
 * 各模块网络请求的入口
 */
public class HttpCenter {
    /**
     * Created on first use and never reset, so the HttpTool built then lives for the rest of the
     * process.
     */
    private static HttpCenter httpCenter;
    private final HttpTool httpTool;

    private HttpCenter(Context context) {
        // Taking the application context keeps this long-lived object from holding the Activity or
        // Service that first called getInstance.
        httpTool = new HttpTool(context.getApplicationContext());
    }

    /**
     * Only the first call's context is used. Later calls ignore their argument and return the
     * stored instance.
     */
    public static HttpCenter getInstance(Context context) {
        if (httpCenter == null) {
            httpCenter = new HttpCenter(context);
        }
        return httpCenter;
    }

    public AdvertHttpTool getAdvertHttpTool() {
        // Each getter passes the shared httpTool. Whether a module tool is cached or rebuilt is up
        // to that tool's own getInstance.
        return AdvertHttpTool.getInstance(httpTool);
    }

    public BlackHttpTool getBlackHttpTool() {
        return BlackHttpTool.getInstance(httpTool);
    }

    public CashHttpTool getCashHttpTool() {
        return CashHttpTool.getInstance(httpTool);
    }

    public ContentHttpTool getContentHttpTool() {
        return ContentHttpTool.getInstance(httpTool);
    }

    public EggHttpTool getEggHttpTool() {
        return EggHttpTool.getInstance(httpTool);
    }

    public FansHttpTool getFansHttpTool() {
        return FansHttpTool.getInstance(httpTool);
    }

    public GiftHttpTool getGiftHttpTool() {
        return GiftHttpTool.getInstance(httpTool);
    }

    public NewHttpTool getNewHttpTool() {
        return NewHttpTool.getInstance(httpTool);
    }

    public NoticeHttpTool getNoticeHttpTool() {
        return NoticeHttpTool.getInstance(httpTool);
    }

    public ProblemHttpTool getProblemHttpTool() {
        return ProblemHttpTool.getInstance(httpTool);
    }

    public RechargeHttpTool getRechargeHttpTool() {
        return RechargeHttpTool.getInstance(httpTool);
    }

    public ReportHttpTool getReportHttpTool() {
        return ReportHttpTool.getInstance(httpTool);
    }

    public RoomHttpTool getRoomHttpTool() {
        return RoomHttpTool.getInstance(httpTool);
    }

    public SuggestHttpTool getSuggestHttpTool() {
        return SuggestHttpTool.getInstance(httpTool);
    }

    public UserHttpTool getUserHttpTool() {
        return UserHttpTool.getInstance(httpTool);
    }

    public VersionHttpTool getVersionHttpTool() {
        return VersionHttpTool.getInstance(httpTool);
    }

    public VoteHttpTool getVoteHttpTool() {
        return VoteHttpTool.getInstance(httpTool);
    }
}

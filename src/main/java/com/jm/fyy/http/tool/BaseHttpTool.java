/*
 * Base for the per-area HTTP tools: it holds the shared HttpTool that subclasses call, plus a
 * session guard that their methods run before building a request.
 */
package com.jm.fyy.http.tool;

import android.text.TextUtils;

import com.jm.core.common.tools.log.LogUtil;
import com.jm.fyy.http.HttpTool;

public class BaseHttpTool {
    protected HttpTool httpTool;

    public BaseHttpTool(HttpTool httpTool) {
        this.httpTool = httpTool;
    }

    /**
     * Logs an error and returns true for a null or empty session id; callers return early on true.
     */
    public boolean checkSessionIdNull(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            LogUtil.e("sessionId为null");
            return true;
        }
        return false;
    }

}

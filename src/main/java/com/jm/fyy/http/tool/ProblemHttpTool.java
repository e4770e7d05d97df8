/*
 * Requests one page of the common-problem list by posting pageNumber and pageSize as form fields.
 * The post goes through the HttpTool kept by a lazily created shared instance, and no session id
 * is needed.
 */
package com.jm.fyy.http.tool;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fyy.http.HttpTool;
import com.jm.fyy.http.api.ProblemCloudApi;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 常见问题相关请求
 **/
public class ProblemHttpTool extends BaseHttpTool{
    private static ProblemHttpTool problemHttpTool;

    private ProblemHttpTool(HttpTool httpTool) {
        super(httpTool);
    }

    /**
     * The HttpTool given on the first call is kept; later arguments have no effect.
     */
    public static ProblemHttpTool getInstance(HttpTool httpTool){
        if(problemHttpTool==null){
            problemHttpTool=new ProblemHttpTool(httpTool);
        }
        return problemHttpTool;
    }

    /**
     * 获取常见问题分页列表
     *pageNumber
     * pageSize
     * listener
     */
    public void httpProblemPage(long pageNumber, long pageSize, ResultListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        // For example, page 1 of size 10 posts pageSize "10" and pageNumber "1".
        paramsMap.put("pageSize", String.valueOf(pageSize));
        paramsMap.put("pageNumber", String.valueOf(pageNumber));
        httpTool.httpLoadPost(ProblemCloudApi.problemPage, paramsMap, listener);
    }

}

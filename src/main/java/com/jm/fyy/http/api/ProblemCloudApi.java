/*
 * Single URL for the paged problem list, resolved at class load.
 */
package com.jm.fyy.http.api;

public class ProblemCloudApi extends BaseCloudApi {
    public static String problemPage = getHttpUrl("problem/page");
}

/*
 * System notice and unread-count URLs, resolved at class load.
 */
package com.jm.fyy.http.api;

public class NoticeCloudApi extends BaseCloudApi {
    public static String noticePage = getHttpUrl("notice/system");
    /**
     * Same address as noticePage.
     */
    public static String noticeDelNotice = getHttpUrl("notice/system");
    public static String noticeGetNotRead = getHttpUrl("notice/notRead");
}

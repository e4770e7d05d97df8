/*
 * Single URL for saving a report, resolved from the base URL at class load.
 */
package com.jm.fyy.http.api;

public class ReportCloudApi extends BaseCloudApi {
    public static String reportSave = getHttpUrl("report/save");
}

package com.jm.fyy.http.api;

public class SuggestCloudApi extends BaseCloudApi {
    public static String SUGGEST_SAVE = getHttpUrl("suggest/save");
}

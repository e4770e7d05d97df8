/*
 * Room voting endpoints for creating and fetching a vote, casting a vote, paging room and account
 * records, fetching record details and the vote price. Each path is joined to the base URL once,
 * when the class first loads.
 */
package com.jm.fyy.http.api;

public class VoteCloudApi extends BaseCloudApi {
    public static String voteCreateVote = getHttpUrl("vote/createVote");
    public static String voteGetVote = getHttpUrl("vote/getVote");
    public static String voteVoteAccount = getHttpUrl("vote/voteAccount");
    public static String votePageRoomVoteRecord = getHttpUrl("vote/pageRoomVoteRecord");
    public static String voteGetRoomVoteRecodeDetails = getHttpUrl("vote/getRoomVoteRecodeDetails");
    public static String votePageAccountRecord = getHttpUrl("vote/pageAccountRecord");
    public static String voteGetVoteParice = getHttpUrl("vote/getVoteParice");
}

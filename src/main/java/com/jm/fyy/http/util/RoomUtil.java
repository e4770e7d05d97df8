/*
 * Wraps the room requests of the HTTP tool in callback-style calls for the rest of the app. Each
 * method follows one path: it fetches the HttpCenter instance for the current context, takes its
 * room tool, and passes that tool the method's own arguments plus an anonymous result listener;
 * most methods also pass a session value. On success the listener usually pulls data, or a key
 * nested in it, out of the JSON reply and turns it into a bean or list through GsonUtil. It then
 * hands that result to RequestCallBack.success; other methods pass the raw reply through
 * unchanged. The class keeps no fields of its own, and every call builds a fresh listener.
 */
package com.jm.fyy.http.util;

import android.content.Context;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.http.okhttp.SimpleErrorResultListener;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.bean.AdvertBean;
import com.jm.fyy.bean.EmoBean;
import com.jm.fyy.bean.HomeDataBean;
import com.jm.fyy.bean.HomeInfoBean;
import com.jm.fyy.bean.HomeListBean;
import com.jm.fyy.bean.HomeUserInfoBean;
import com.jm.fyy.bean.LotteryBean;
import com.jm.fyy.bean.MgrInfoBean;
import com.jm.fyy.bean.NoMgrInfoBean;
import com.jm.fyy.bean.RankListInfoBean;
import com.jm.fyy.bean.RoomInfoBean;
import com.jm.fyy.bean.RoomListTopicBean;
import com.jm.fyy.bean.RoomWaterBean;
import com.jm.fyy.bean.SearchHomeUserBean;
import com.jm.fyy.bean.UserInfoBean;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.listener.LoadingErrorResultListener;
import com.jm.fyy.rongcloud.model.BaseUserInfo;
import com.jm.fyy.rongcloud.model.DetailRoomInfo;
import com.jm.fyy.rongcloud.model.MicPositionInfo;
import com.jm.fyy.rongcloud.model.UserCardBean;
import com.jm.fyy.utils.xp.XPBaseUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * All context and session values come from inherited getters that are read at call time, so one
 * instance can issue any number of these requests.
 */
public class RoomUtil extends XPBaseUtil {

    /**
     * The context goes to the base class and is read back through getContext() for each HttpCenter
     * lookup and for every LoadingErrorResultListener built below.
     */
    public RoomUtil(Context context) {
        super(context);
    }

    /**
     * 创建房间
     *
     * @param requestCallBack
     */
    public void httpCreatRoom(final RequestCallBack requestCallBack) {
        // There is no error override here, so a refused request stays with the listener's default
        // handling and the caller hears nothing.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpCreatRoom(getSessionId(), new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                // Only data.room is parsed into RoomInfoBean; any other keys under data are
                // dropped. A null bean or a missing callback means no notification at all.
                RoomInfoBean roomInfoBean = GsonUtil.gsonToBean(ret.optJSONObject("data").optJSONObject("room"), RoomInfoBean.class);
                if (roomInfoBean != null && requestCallBack != null) {
                    requestCallBack.success(roomInfoBean);
                }


            }

        });
    }

    /**
     *  检验房间密码
     * @param roomId
     * @param roomPsw
     * @param requestCallBack
     */
    public void httpCheckRoomPsw(String roomId, String roomPsw,final RequestCallBack requestCallBack) {
        // The raw reply goes to success rather than a parsed bean, so the caller reads the result
        // of the password check from the JSON itself.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpCheckRoomPsw(getSessionId(),roomId, roomPsw,new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }
            }

            // A rejected password is handled by super.error and then shown again through showDesc.
            // requestCallBack.error is never called, so the caller gets no signal when the check
            // fails.
            @Override
            public void error(int w, JSONObject ret, Object[] obj) {
                super.error(w, ret, obj);
                showDesc(ret);
            }
        });
    }


    /**
     * 接口：加入房间
     *
     * @param roomId
     * @param requestCallBack
     *
     */
    public void httpJoinRoom(String roomId, String roomPsw, final RequestCallBack requestCallBack) {
        // The join reply is assembled from three keys of data: room becomes the DetailRoomInfo,
        // info becomes a BaseUserInfo, and pond becomes a list of LotteryBean. The last two are
        // attached to the room before it is handed on.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpJoinRoom(getSessionId(), roomId, roomPsw,new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                DetailRoomInfo roomInfo = GsonUtil.gsonToBean(ret.optJSONObject("data").optJSONObject("room"), DetailRoomInfo.class);//房间
                JSONObject info = ret.optJSONObject("data").optJSONObject("info");//当前用户信息
                List<LotteryBean> pond =  GsonUtil.gsonToList(ret.optJSONObject("data").optJSONArray("pond"),LotteryBean.class);
                BaseUserInfo baseUserInfo= GsonUtil.gsonToBean(info,BaseUserInfo.class);
                roomInfo.setInfo(baseUserInfo);
                roomInfo.setPond(pond);
                if (roomInfo != null && requestCallBack != null) {
                    requestCallBack.success(roomInfo);
                }
            }

            // A server-side error is first handled by the base listener and then forwarded to the
            // caller with the raw reply, unlike most methods here, which forward only success.
            @Override
            public void error(int w, JSONObject ret, Object[] obj) {
                super.error(w, ret, obj);
                if (requestCallBack != null) {
                    requestCallBack.error(ret);
                }
            }
        });
    }




    /**
     * 接口：加入房间麦位
     * @param roomId
     * @param queLocation
     * @param requestCallBack
     */
    public void httpJoinRoomMic(String roomId,int queLocation,  final RequestCallBack requestCallBack){
        // Sends the slot index queLocation together with the room id. The reply is passed through
        // untouched, and errors stay with the listener's default handling.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpJoinRoomMic(getSessionId(), roomId,queLocation,new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }
            }
        });
    }

    /**
     * 接口：离开房间麦位
     * @param roomId
     * @param queLocation
     * @param requestCallBack
     */
    public void httpLeaveRoomMic(String roomId,int queLocation,  final RequestCallBack requestCallBack){
        // Same shape as httpJoinRoomMic: the slot index and room id go out, the raw reply comes
        // back, and only success reaches the callback.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpLeaveRoomMic(getSessionId(), roomId,queLocation,new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }
            }
        });
    }

    /**
     * 接口：切换房间麦位
     * @param roomId
     * @param requestCallBack
     */
    public void httpChangRoomMic(String roomId,int oldLoca,int newLoca, final RequestCallBack requestCallBack){
        // Both the old and the new slot index travel in one request. The listener is built with
        // false as its second argument, whereas httpJoinRoomMic and httpLeaveRoomMic use the
        // one-argument form.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpChangRoomMic(getSessionId(), roomId,oldLoca,newLoca,new LoadingErrorResultListener(getContext(),false) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }
            }
        });
    }


    /**
     * 接口：控制麦位开关
     * @param roomId
     * @param queLocation 麦位下标
     * @param key
     * @param value
     * @param requestCallBack
     */
    public void httpControlRoomMic(String roomId,int queLocation,String key,int value,  final RequestCallBack requestCallBack){
        // key and value are forwarded unchanged alongside the slot index; this method applies no
        // check or mapping to them and passes back only the raw reply on success.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpControlRoomMic(getSessionId(), roomId,queLocation,key,value,new LoadingErrorResultListener(getContext(),false) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }
            }
        });
    }

    /**
     * The target userId and the isMute flag go to httpMuteRoomMic. Muting and unmuting share this
     * one call and differ only in the boolean.
     */
    public void MuteMicPosition(String roomId, String userId, boolean isMute, final RequestCallBack requestCallBack) {

        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpMuteRoomMic(getSessionId(), roomId,userId, isMute,new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }
            }
        });
    }

    /**
     * 离开房间
     */
    public void httpLeaveRoom(String roomId,  final RequestCallBack requestCallBack) {
        // Leaving uses SimpleErrorResultListener, which takes no context, and getSessionIdText()
        // rather than getSessionId(). Both success and error reach the callback with the raw
        // reply.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpLeaveRoom(getSessionIdText(), roomId,new SimpleErrorResultListener() {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }
            }

            @Override
            public void error(int w, JSONObject ret, Object[] obj) {
                super.error(w, ret, obj);
                if (requestCallBack != null) {
                    requestCallBack.error(ret);
                }
            }
        });
    }

    //推荐房间页面的数据
    public void httpHomeData(final RequestCallBack requestCallBack) {
        // All of data is mapped onto one HomeDataBean. If that bean is null or no callback was
        // given, the caller is never notified.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpGetHomeData(getSessionId(),new LoadingErrorResultListener(getContext(),false) {

            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                HomeDataBean bean = GsonUtil.gsonToBean(ret.optJSONObject("data"), HomeDataBean.class);
                if (bean!=null && requestCallBack!=null) {
                    requestCallBack.success(bean);
                }
            }
        });
    }

    //查询房间主题列表
    public void httpAccountRoomListTopic(final RequestCallBack requestCallBack) {
        // Here data is itself the array of topics, so it is read with optJSONArray straight from
        // the reply rather than from a nested object.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomListTopic(getSessionId(),new LoadingErrorResultListener(getContext(),false ) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                List<RoomListTopicBean> bean = GsonUtil.gsonToList(ret.optJSONArray("data"), RoomListTopicBean.class);
                if (bean!=null && requestCallBack!=null) {
                    requestCallBack.success(bean);
                }
            }
        });
    }

    //分页查询房间主题下房间
    public void httpAccountRoomPageTopicRoom(int topicId, int pageNum,final RequestCallBack requestCallBack) {
        // topicId and pageNum select the page. The caller gets an ArrayList of HomeListBean on
        // success and the raw reply on a server error.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomPageTopicRoom(getSessionId(),topicId, pageNum,new LoadingErrorResultListener(getContext(),false ) {

            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                // optString on data yields the JSON text of the array. gsonToArrayList parses that
                // text from a string, unlike gsonToList above, which takes the JSONArray directly.
                ArrayList<HomeListBean> infoBean =GsonUtil.gsonToArrayList(ret.optString("data"),HomeListBean.class);
                if (infoBean!=null&& requestCallBack!=null) {
                    requestCallBack.success(infoBean);
                }
            }
            @Override
            public void error(int w, JSONObject ret, Object[] obj) {
                super.error(w, ret, obj);
                if (requestCallBack != null) {
                    requestCallBack.error(ret);
                }
            }
        });
    }

    //房间推荐
    public void httpSongPageRecommend(int pageType, long offset, long limit, final RequestCallBack requestCallBack){
        // The listener's second argument is pageType != 0: for example, pageType 0 builds it with
        // false and pageType 1 with true. Transport failure, server error and success all reach
        // the callback unchecked, so requestCallBack must be non-null.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpSongPageRecommend(getSessionId(),pageType, offset, limit,new LoadingErrorResultListener(getContext(),(pageType!=0)){
            @Override
            public void fail(int w, okhttp3.Call call, Exception e, Object[] obj) {
                super.fail(w, call, e, obj);
                // On a transport failure the Exception itself is passed to error, while on a
                // server error the JSON reply is passed, so callers of error must handle either
                // type.
                requestCallBack.error(e);
            }

            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                    requestCallBack.success(ret);

            }

            @Override
            public void error(int w, JSONObject ret, Object[] obj) {
                super.error(w, ret, obj);
                requestCallBack.error(ret);
            }
        });
    }

    //房间顶部
    public void httpSongPageTop3(int pageType,long offset, long limit,  final RequestCallBack requestCallBack){
        // Same shape as httpSongPageRecommend, including the pageType != 0 flag and the unchecked
        // callback, but sent to httpSongPageTop3. offset and limit are forwarded unchanged.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpSongPageTop3(getSessionId(),pageType, offset, limit,new LoadingErrorResultListener(getContext(),(pageType!=0)){
            @Override
            public void fail(int w, okhttp3.Call call, Exception e, Object[] obj) {
                super.fail(w, call, e, obj);
                requestCallBack.error(e);
            }
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                requestCallBack.success(ret);
            }
            @Override
            public void error(int w, JSONObject ret, Object[] obj) {
                super.error(w, ret, obj);
                requestCallBack.error(ret);
            }
        });
    }

    //分页查询推荐主题
    public void httpAccountRoomPageRecommendTopic(long offset, long limit, final RequestCallBack requestCallBack) {
        // Only offset and limit are sent, with no session value. All three outcomes call the
        // callback without a null check, so the callback must be non-null.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomPageRecommendTopic(offset, limit,new LoadingErrorResultListener(getContext())  {
            @Override
            public void fail(int w, okhttp3.Call call, Exception e, Object[] obj) {
                super.fail(w, call, e, obj);
                requestCallBack.error(e);
            }

            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                    requestCallBack.success(ret);
            }

            @Override
            public void error(int w, JSONObject ret, Object[] obj) {
                super.error(w, ret, obj);
                requestCallBack.error(ret);
            }
        });
    }


    /**
     * Reuses the recommended-topic request with offset 1 and limit 1 only to read data.totalRow.
     * The single row that comes back is not passed on.
     */
    public void httpAccountRoomPageRecommendTopicTotalRow(final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomPageRecommendTopic(1,1,new LoadingErrorResultListener(getContext(),false) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    // optInt gives 0 when totalRow is absent or not numeric; the int is boxed to
                    // an Integer for success.
                    requestCallBack.success(ret.optJSONObject("data").optInt("totalRow"));
                }
            }
        });
    }

    //点推荐主题下的房间
    public void httpAccountRoomPageRecommendRoom(long offset, int limit, long topicId,long recommendId, final RequestCallBack requestCallBack) {
        // Both the topic id and the recommendation id are sent without a session value. Only
        // data.list is parsed into HomeListBean, so any other keys in data are not passed on.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomPageRecommendRoom(offset, limit,topicId, recommendId,new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                List<HomeListBean> bean = GsonUtil.gsonToList(ret.optJSONObject("data").optJSONArray("list"), HomeListBean.class);
                if (bean!=null && requestCallBack!=null) {
                    requestCallBack.success(bean);
                }
            }
        });
    }


    //搜索房间
    public void httpAccountRoomPageSearchRoom(String keyword,long offset, long limit, final RequestCallBack requestCallBack){
        // The keyword is sent as given, with no trimming or empty check here. The raw reply goes
        // back on success, and both failure kinds reach the unchecked callback.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomPageSearchRoom(getSessionIdText(),keyword,offset,limit,new LoadingErrorResultListener(getContext()) {
            @Override
            public void fail(int w, okhttp3.Call call, Exception e, Object[] obj) {
                super.fail(w, call, e, obj);
                requestCallBack.error(e);
            }

            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                    requestCallBack.success(ret);
            }

            @Override
            public void error(int w, JSONObject ret, Object[] obj) {
                super.error(w, ret, obj);
                requestCallBack.error(ret);
            }
        });
    }

    //点击房间进入
    public void httpAccountRoomGetRoom(long userId, long roomId,String roomPsw, final RequestCallBack requestCallBack){
        // userId, roomId and roomPsw are sent together, and all of data is parsed into
        // HomeInfoBean on success.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomGetRoom(getSessionIdText(), userId, roomId,roomPsw,new LoadingErrorResultListener(getContext(),false)   {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                HomeInfoBean bean=GsonUtil.gsonToBean(ret.optJSONObject("data"),HomeInfoBean.class);
                if (bean!=null&& requestCallBack!=null) {
                    requestCallBack.success(bean);
                }
            }

            // The test reads getDesc(ret) as text. A description holding the password phrase skips
            // super.error, while any other description is handled by it; in both branches
            // requestCallBack.error still receives the reply.
            @Override
            public void error(int w, JSONObject ret, Object[] obj) {
                //需要房间密码时不提示错误
                if(!getDesc(ret).contains("请传房间密码")) {
                    super.error(w, ret, obj);
                }
                if (requestCallBack!= null){
                    requestCallBack.error(ret);
                }
            }
        });
    }

    //退出房间
    public void httpAccountRoomLeaveRoom(long userId, long roomId, RequestCallBack requestCallBack){
        // The callback parameter is not declared final, so the anonymous listener relies on it
        // staying effectively final. Only success is forwarded; errors stay with
        // SimpleErrorResultListener.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomLeaveRoom(getSessionIdText(),userId,roomId,new SimpleErrorResultListener(){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }
            }
        });

    }

    //查询房间详情
    public void httpAccountRoomGetRoomAccountInfo(String userId,long roomId,RequestCallBack requestCallBack){
        // userId is a String here while the lock calls below take a long. All of data maps to
        // HomeUserInfoBean.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomGetRoomAccountInfo(getSessionId(),userId,roomId ,new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                HomeUserInfoBean bean=GsonUtil.gsonToBean(ret.optJSONObject("data"), HomeUserInfoBean.class);
                if (bean!=null && requestCallBack!=null) {
                    requestCallBack.success(bean);
                }
            }
        });
    }

    //房主上锁
    public void httpAccountRoomLock(int lockType,long userId, long roomId,RequestCallBack requestCallBack){
        // lockType, userId and roomId are forwarded as they are, and the reply is passed through
        // on success only.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomLock(getSessionId(),lockType,userId,roomId,new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }
            }
        });
    }

    //房主解锁
    public void httpAccountRoomUnLock(int lockType,long userId,long roomId,RequestCallBack requestCallBack){
        // Takes the same arguments as httpAccountRoomLock but calls the unlock request. The caller
        // sees nothing if the server refuses.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomUnLock(getSessionId(),lockType, userId,roomId,new LoadingErrorResultListener(getContext() ) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }
            }
        });
    }


    //上麦
    public void httpAccountRoomRequestMike(long userId,long roomId,RequestCallBack requestCallBack){
        // Built with false as the listener's second argument. Server errors are forwarded with the
        // raw reply after the base handling, so the caller learns when the request is refused.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomRequestMike(getSessionId(), userId,roomId ,new LoadingErrorResultListener(getContext(),false) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }
            }

            @Override
            public void error(int w, JSONObject ret, Object[] obj) {
                super.error(w, ret, obj);
                if (requestCallBack != null) {
                    requestCallBack.error(ret);
                }
            }
        });
    }


    //下麦上麦
    public void httpAccountRoomUnderMike(long downRoomId,long upRoomId,RequestCallBack requestCallBack){
        // downRoomId and upRoomId go together in one request. Only success reaches the callback.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomUnderMike(getSessionId(),downRoomId,upRoomId ,new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }
            }
        });
    }

    //抱人上麦
    public void httpAccountRoomHoldMike(String userId,String roomId,long upMikeUserId,RequestCallBack requestCallBack){
        // On success the reply's description is shown through showDesc before the callback runs,
        // so the message appears even when no callback is given.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomHoldMike(getSessionId(),userId, roomId,upMikeUserId,new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                showDesc(ret);
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }
            }
        });
    }

    //抱人下麦
    public void httpAccountRoomDelMike(String userId,long roomId,RequestCallBack requestCallBack){
        // Follows the same pattern as httpAccountRoomHoldMike, with showDesc on success and then
        // the raw reply. userId is a String here while roomId is a long.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomDelMike(getSessionId(),userId,roomId,new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                showDesc(ret);
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }
            }
        });
    }

    //禁麦
    public void httpAccountRoomBanMike(long userId,long roomId,RequestCallBack requestCallBack){
        // Ban and cancel-ban take the same long ids and pass the reply straight through; they
        // differ only in which room tool request they call.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomBanMike(getSessionId(), userId,roomId ,new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }
            }
        });
    }

    //取消禁麦
    public void httpAccountRoomCancelBanMike(long userId,long roomId,RequestCallBack requestCallBack){
        // The counterpart of httpAccountRoomBanMike, with identical arguments and handling.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomCancelBanMike(getSessionId(),userId,roomId,new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }
            }
        });
    }

    //禁聊
    public void httpAccountRoomBanChat(String userId,String roomId,RequestCallBack requestCallBack){
        // Unlike the mic ban calls, both ids are Strings here. There is no showDesc and no error
        // forwarding.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomBanChat(getSessionId(),userId,roomId,new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }
            }
        });
    }


    //踢人
    public void httpAccountRoomKickAccount(String userId,String roomId, RequestCallBack requestCallBack){
        // Follows the same String-id, success-only pattern as httpAccountRoomBanChat.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomKickAccount(getSessionId(),userId,roomId,new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }
            }
        });
    }

    //查询是否被禁麦
    public void httpAccountRoomIfBanMike(long userId,RequestCallBack requestCallBack){
        // Only the user id is sent, with no room id. data is parsed into UserInfoBean and handed
        // on only when parsing yields a bean.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomIfBanMike(getSessionId(),userId,new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                UserInfoBean bean=GsonUtil.gsonToBean(ret.optJSONObject("data"),UserInfoBean.class);
                if (bean!=null&&requestCallBack!=null){
                    requestCallBack.success(bean);
                }
            }
        });
    }

    //查询是否禁聊
    public void httpAccountRoomIfBanChat(long userId,RequestCallBack requestCallBack){
        // Uses the same request shape and parsing as httpAccountRoomIfBanMike, so the caller
        // receives a UserInfoBean in both cases.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomIfBanChat(getSessionId(),userId,new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
               UserInfoBean bean=GsonUtil.gsonToBean(ret.optJSONObject("data"),UserInfoBean.class);
                if (bean!=null&&requestCallBack!=null){
                    requestCallBack.success(bean);
                }
            }
        });
    }

    //分页查询房间用户
    public void httpAccountRoomPageRoomAccount(String roomId, long offset, long limit, final RequestCallBack requestCallBack){
        // Sent without a session value. fail, error and success all reach the callback without a
        // null check, so it must be non-null.
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomPageRoomAccount(roomId,offset,limit,new LoadingErrorResultListener(getContext()){
            @Override
            public void fail(int w, okhttp3.Call call, Exception e, Object[] obj) {
                super.fail(w, call, e, obj);
                requestCallBack.error(e);
            }

            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                requestCallBack.success(ret);
            }

            @Override
            public void error(int w, JSONObject ret, Object[] obj) {
                super.error(w, ret, obj);
                requestCallBack.error(ret);
            }
        });
    }

    /**
     * data is read as a top-level array of AdvertBean, and the listener is built with false as its
     * second argument.
     */
    public void httpRoomEggBanner(final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpRoomEggBanner(getSessionIdText(),new LoadingErrorResultListener(getContext(),false){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                List<AdvertBean> advertBeanList = GsonUtil.gsonToList(ret.optJSONArray("data"),AdvertBean.class);
                if (advertBeanList != null && requestCallBack != null) {
                    requestCallBack.success(advertBeanList);
                }
            }
        });
    }

    /**
     * The list parsed from data holds RankListInfoBean entries, the same element type that
     * httpGetSumRank returns.
     */
    public void httpRoomRankThird(String roomId, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpRoomRankThird(getSessionIdText(),roomId,new LoadingErrorResultListener(getContext(),false){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                List<RankListInfoBean> advertBeanList = GsonUtil.gsonToList(ret.optJSONArray("data"),RankListInfoBean.class);
                if (advertBeanList != null && requestCallBack != null) {
                    requestCallBack.success(advertBeanList);
                }
            }
        });
    }

    /**
     * Room rank entries are parsed as MicPositionInfo rather than RankListInfoBean, so callers get
     * a different element type than from httpGetSumRank.
     */
    public void httpAccountRoomGetRoomRank(String roomId,int offset,int limit, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomGetRoomRank(getSessionIdText(),roomId,offset,limit,new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                List<MicPositionInfo> rankInfoBeans = GsonUtil.gsonToList(ret.optJSONArray("data"),MicPositionInfo.class);
                if (rankInfoBeans != null && requestCallBack != null) {
                    requestCallBack.success(rankInfoBeans);
                }
            }
        });
    }

    /**
     * Calls the room tool's httpGetRank with offset and limit but no room id, and yields a list of
     * RankListInfoBean.
     */
    public void httpGetSumRank(int offset,int limit, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpGetRank(getSessionIdText(),offset,limit,new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                List<RankListInfoBean> rankInfoBeans = GsonUtil.gsonToList(ret.optJSONArray("data"),RankListInfoBean.class);
                if (rankInfoBeans != null && requestCallBack != null) {
                    requestCallBack.success(rankInfoBeans);
                }
            }
        });
    }

    /**
     * Only the userId is sent. data.room is parsed into DetailRoomInfo, the type httpJoinRoom
     * produces, but no info or pond from data are attached here.
     */
    public void httpSendGiftAndUpMic(String userId, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpSendGiftAndUpMic(getSessionId(),userId,new LoadingErrorResultListener(getContext(),false){

            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                DetailRoomInfo roomInfo = GsonUtil.gsonToBean(ret.optJSONObject("data").optJSONObject("room"), DetailRoomInfo.class);//房间
                if (roomInfo!= null && requestCallBack != null) {
                    requestCallBack.success(roomInfo);
                }
            }
        });
    }

    /**
     * Reads data.room into DetailRoomInfo, like httpSendGiftAndUpMic, and hands it on only when
     * parsing yields a bean.
     */
    public void httpAccountRoomGetMyRoomInfo(final String roomId, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomGetMyRoomInfo(getSessionId(),roomId,new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                DetailRoomInfo roomInfo =GsonUtil.gsonToBean(ret.optJSONObject("data").optJSONObject("room"),DetailRoomInfo.class);
                if (roomInfo!=null&&requestCallBack!=null){
                    requestCallBack.success(roomInfo);
                }
            }
        });
    }

    /**
     * All seven room fields go out in a single request exactly as given; empty or null values are
     * not filtered here. On success the description is shown before the raw reply reaches the
     * callback.
     */
    public void httpAccountRoomUpdateMyRoomInfo(String roomId, String accountUrl,String notice,String roomName,String roomBg,
                                                String themeId, String roomPsw, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomUpdateMyRoomInfo(getSessionId(),roomId,accountUrl,notice,roomName,roomBg,
                themeId,roomPsw,new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int w, JSONObject ret, Object[] obj) {
                        showDesc(ret);
                        if (requestCallBack != null) {
                            requestCallBack.success(ret);
                        }

                    }
                });
    }

    /**
     * Parses data.manager into MgrInfoBean entries; other keys of data are ignored.
     */
    public void httpAccountRoomListRoomMamager(final String roomId, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomListRoomMamager(getSessionId(),roomId,new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                List<MgrInfoBean> mgrInfoBeans = GsonUtil.gsonToList(ret.optJSONObject("data").optJSONArray("manager"),MgrInfoBean.class);
                if (mgrInfoBeans!=null&&requestCallBack!=null){
                    requestCallBack.success(mgrInfoBeans);
                }

            }
        });
    }

    /**
     * Parses data.viewer into NoMgrInfoBean entries for the page that offset and limit select.
     */
    public void httpRoomPageRoomNormalAccount(final String roomId, long offset, long limit, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpRoomPageRoomNormalAccount(getSessionId(),roomId,offset,limit,new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                List<NoMgrInfoBean> noMgrInfoBeans = GsonUtil.gsonToList(ret.optJSONObject("data").optJSONArray("viewer"),NoMgrInfoBean.class);
                if (noMgrInfoBeans!=null&&requestCallBack!=null){
                    requestCallBack.success(noMgrInfoBeans);
                }

            }
        });
    }

    /**
     * Parses data.queue into SearchHomeUserBean entries, the same bean type the room-user search
     * below returns.
     */
    public void httpRankMicRoom(final String roomId, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpRankMicRoom(getSessionId(),roomId,new LoadingErrorResultListener(getContext(),false){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                List<SearchHomeUserBean> queueMgrInfoBeans = GsonUtil.gsonToList(ret.optJSONObject("data").optJSONArray("queue"),SearchHomeUserBean.class);
                if (queueMgrInfoBeans!=null&&requestCallBack!=null){
                    requestCallBack.success(queueMgrInfoBeans);
                }

            }
        });
    }

    /**
     * Reads the matching users from data.viewer, the key httpRoomPageRoomNormalAccount also uses,
     * but as SearchHomeUserBean rather than NoMgrInfoBean.
     */
    public void httpAccountRoomSearchRoomAccount(final String roomId, String keyword,final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomSearchRoomAccount(getSessionId(),roomId,keyword,new LoadingErrorResultListener(getContext(),false){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                List<SearchHomeUserBean> searchHomeUserBeans = GsonUtil.gsonToList(ret.optJSONObject("data").optJSONArray("viewer"),SearchHomeUserBean.class);
                if (searchHomeUserBeans!=null&&requestCallBack!=null){
                    requestCallBack.success(searchHomeUserBeans);
                }

            }
        });
    }

    /**
     * On success the description is shown first and then the raw reply is forwarded.
     */
    public void httpAccountRoomAddManager(String roomId, final String userId, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomAddManager(getSessionId(),roomId,userId,new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                showDesc(ret);
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }

            }

            // This override does not call super.error, so only showDesc runs and the callback is
            // not told of the failure.
            @Override
            public void error(int w, JSONObject ret, Object[] obj) {
                showDesc(ret);
            }
        });
    }

    /**
     * Removing a manager shows the description on success. Errors fall to the base listener and
     * never reach the callback.
     */
    public void httpAccountRoomDelManager(String roomId, final String userId, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomDelManager(getSessionId(),roomId,userId,new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                showDesc(ret);
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }

            }
        });
    }

    /**
     * Calls the room tool's httpAccountRoomMxDelManager with an int type. This class gives type no
     * meaning of its own and only forwards it.
     */
    public void httpClearmlManager(String roomId, int type, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomMxDelManager(getSessionId(),roomId,type,new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                showDesc(ret);
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }

            }
        });
    }

    /**
     * Uses getSessionIdText(), and the result handed on is the token string taken from data.token.
     */
    public void httpAccountRoomGetAgoraToken(long userId, long roomId, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomGetAgoraToken(getSessionIdText(),userId,roomId,new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                JSONObject data = ret.optJSONObject("data");
                // A reply without data returns before the callback, so in that case the caller is
                // not notified at all.
                if (data==null){
                    return;
                }
                if (requestCallBack != null) {
                    // optString never yields null, so the callback always receives a String, even
                    // when token is missing from data.
                    requestCallBack.success(data.optString("token"));
                }
            }
        });
    }

	/**
	 * Uses the same early-return guard as the token call. The point comes from data.point through
	 * optInt, which gives 0 if the key is missing or not numeric.
	 */
	public void httpAccountRoomGetRoomGameDicePoint(long userId, long roomId, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomGetRoomGameDicePoint(getSessionId(),userId,roomId,new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                JSONObject data=ret.optJSONObject("data");
                if (data==null){
                    return;
                }
                if (requestCallBack != null) {
                    requestCallBack.success(data.optInt("point"));
                }
            }
        });
    }

    /**
     * timeStatus is passed through unchanged, and all of data maps to one RoomWaterBean.
     */
    public void httpAccountRoomWaterList(String roomId, int timeStatus, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomWaterList(getSessionId(),roomId,timeStatus,new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                RoomWaterBean roomWaterBean= GsonUtil.gsonToBean(ret.optJSONObject("data"),RoomWaterBean.class);
                if (roomWaterBean!=null&&requestCallBack!=null){
                    requestCallBack.success(roomWaterBean);
                }
            }
        });
    }

    /**
     * userId and giftId are sent along with pageNum and pageSize, all as given. Every outcome
     * reaches the unchecked callback, with an Exception on transport failure and the JSON reply on
     * a server error.
     */
    public void httpAccountRoomWaterListDetails(String roomId, String userId, int giftId, int pageNum, int pageSize, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomWaterListDetails(getSessionId(),roomId,userId,giftId,pageNum,pageSize,new LoadingErrorResultListener(getContext()){
            @Override
            public void fail(int w, okhttp3.Call call, Exception e, Object[] obj) {
                super.fail(w, call, e, obj);
                requestCallBack.error(e);
            }

            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                requestCallBack.success(ret);
            }
            @Override
            public void error(int w, JSONObject ret, Object[] obj) {
                super.error(w, ret, obj);
                requestCallBack.error(ret);
            }
        });
    }

    /**
     * msgText is sent as given with roomJid. Server errors go through the base handling and are
     * then forwarded to the callback.
     */
    public void httpAccountRoomSendRoomTextMessage(String roomJid, String msgText, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomSendRoomTextMessage(getSessionId(), roomJid, msgText,new LoadingErrorResultListener(getContext(),false){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }

            }
            @Override
            public void error(int w, JSONObject ret, Object[] obj) {
                super.error(w, ret, obj);
                if (requestCallBack != null) {
                    requestCallBack.error(ret);
                }
            }
        });
    }

    /**
     * Emoji messages carry emoId and emoText. Only success is forwarded, so a refused send is
     * handled by the listener alone.
     */
    public void httpAccountRoomSendRoomEmoMessage(String roomJid, String emoId, String emoText, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomSendRoomEmoMessage(getSessionId(), roomJid, emoId, emoText,new LoadingErrorResultListener(getContext(),false){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }

            }
        });
    }

    /**
     * Same arguments and handling as httpAccountRoomSendRoomEmoMessage, sent to the RaiseCard
     * request of the room tool instead.
     */
    public void httpAccountRoomSendRoomEmoMessageRaiseCard(String roomJid, String emoId, String emoText, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomSendRoomEmoMessageRaiseCard(getSessionId(), roomJid, emoId, emoText,new LoadingErrorResultListener(getContext(),false){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }

            }
        });
    }

    /**
     * Returns the raw reply; reading any value out of it is left to the caller.
     */
    public void httpAccountRoomGetRaiseCardNumber(String roomJid, String userId,  final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomGetRaiseCardNumber(getSessionId(), roomJid, userId,new LoadingErrorResultListener(getContext(),false){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }

            }
        });
    }

    /**
     * Unlike the other message calls, this one takes a numeric accountId and clubId plus a File,
     * and uses the listener's one-argument form.
     */
    public void httpAccountRoomSendRoomImageMessage(long accountId, File file, long clubId, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpAccountRoomSendRoomImageMessage(getSessionId(), accountId, file,clubId,new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }

            }
        });
    }

    /**
     * Sent with accountId only and no session value. data must be a JSON array: its text is
     * produced with toString and parsed again into EmoBean items.
     */
    public void httpRoomEmoList(long accountId, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpRoomEmo(accountId, new LoadingErrorResultListener(getContext(),false){
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                List<EmoBean> emoBeans = GsonUtil.gsonToArrayList(ret.optJSONArray("data").toString(),EmoBean.class);
                if (emoBeans != null && requestCallBack != null) {
                    requestCallBack.success(emoBeans);
                }
            }
        });
    }


	/**
	 * All of data is parsed into one UserCardBean for the given roomJid and userId.
	 */
	public void httpRoomInfoCard(String roomJid, String userId, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getRoomHttpTool().httpRoomInfoCard(getSessionId(), roomJid, userId, new LoadingErrorResultListener(getContext(), false) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                UserCardBean bean = GsonUtil.gsonToBean(ret.optJSONObject("data"), UserCardBean.class);
                if (bean != null && requestCallBack != null) {
                    requestCallBack.success(bean);
                }
            }

        });
    }

    /**
     * type is forwarded to RoomPkControl unchanged. On success the description is shown, and then
     * the raw reply goes to the callback.
     */
    public void RoomPkControl(String roomId, int type, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getRoomHttpTool().RoomPkControl(getSessionId(), roomId, type, new LoadingErrorResultListener(getContext(), false) {
            @Override
            public void normal(int w, JSONObject ret, Object[] obj) {
                showDesc(ret);
                if (requestCallBack != null) {
                    requestCallBack.success(ret);
                }
            }

        });
    }


}

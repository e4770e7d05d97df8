/*
 * Wraps the fans and friends endpoints of the fans HTTP tool from HttpCenter, sending the session
 * id from XPBaseUtil and turning each JSON reply into a RequestCallBack result. List calls parse
 * data.list into FriendBean lists. Follow and unfollow calls show the reply's description, return
 * the raw JSON and then post refresh events. The two friend-list calls hand every outcome to the
 * activity's UI thread through runOnUiThread, while the other calls invoke the callback directly
 * inside the listener. Every call checks the callback for null before using it.
 */
package com.jm.fyy.http.util;

import android.content.Context;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.http.okhttp.SimpleErrorResultListener;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.bean.FriendBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.listener.LoadingErrorResultListener;
import com.jm.fyy.utils.xp.XPBaseUtil;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps no fields of its own; the context given to the constructor is passed up, and the session
 * id and activity are read back from XPBaseUtil.
 */
public class FansUtil extends XPBaseUtil {
    public FansUtil(Context context) {
        super(context);
    }

    /**
     * 好友房间
     * @param requestCallBack
     */
    public void httpFriendRoomList(final RequestCallBack requestCallBack) {
        // Every outcome is posted through getActivity().runOnUiThread, so an activity must be
        // available when the reply arrives.
        HttpCenter.getInstance(getContext()).getFansHttpTool().httpFriendRoomList(getSessionIdText(), new SimpleErrorResultListener() {
            @Override
            public void normal(final int code, final JSONObject obj, final Object... args) {
                FansUtil.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing runs inside the runnable, on the UI thread, and expects data to
                        // be an object holding a list array. If gsonToList returns null, no
                        // callback fires at all.
                        final List<FriendBean> arrayList =  GsonUtil.gsonToList(obj.optJSONObject("data").optJSONArray("list"), FriendBean.class);
                        if (arrayList != null) {
                            if (requestCallBack != null) {
                                requestCallBack.success(arrayList);
                            }
                        }
                    }
                });
            }

            @Override
            public void error(final int code, final JSONObject obj, final Object... args) {
                // The base listener's error handling runs first, then the caller gets the error
                // JSON object on the UI thread.
                super.error(code, obj, args);
                FansUtil.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(requestCallBack != null){
                            requestCallBack.error(obj);
                        }
                    }
                });

            }

            @Override
            public void fail(final int code, final Call call, final Exception e, final Object... args) {
                // Transport failures also go to the caller's error method, carrying the Exception
                // instead of a JSON object.
                super.fail(code, call, e, args);
                FansUtil.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(requestCallBack != null){
                            requestCallBack.error(e);
                        }
                    }
                });

            }
        });
    }

    /**
     * 获取好友列表
     *
     */
    public void httpFriendList(final RequestCallBack requestCallBack) {
        // Same flow as httpFriendRoomList, but against the friend-list endpoint.
        HttpCenter.getInstance(getContext()).getFansHttpTool().httpFriendList(getSessionIdText(), new SimpleErrorResultListener() {
            @Override
            public void normal(final int code, final JSONObject obj, final Object... args) {
               FansUtil.this.getActivity().runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       // Unlike httpFriendRoomList, the parsed list is not checked, so success can
                       // receive null.
                       final List<FriendBean> arrayList =  GsonUtil.gsonToList(obj.optJSONObject("data").optJSONArray("list"), FriendBean.class);
                       if (requestCallBack != null) {
                           requestCallBack.success(arrayList);
                       }
                   }
               });
            }

            @Override
            public void error(final int code, final JSONObject obj, final Object... args) {
                super.error(code, obj, args);
                FansUtil.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(requestCallBack != null){
                            requestCallBack.error(obj);
                        }
                    }
                });

            }

            @Override
            public void fail(final int code, final Call call, final Exception e, final Object... args) {
                super.fail(code, call, e, args);
                FansUtil.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(requestCallBack != null){
                            requestCallBack.error(e);
                        }
                    }
                });

            }
        });
    }

    public void httpFansList(final RequestCallBack requestCallBack) {
        // Built with only the context, where most calls here also pass false. Only normal is
        // overridden, so server errors and network failures stay with the base listener and the
        // callback never hears of them.
        HttpCenter.getInstance(getContext()).getFansHttpTool().httpFansList(getSessionIdText(), new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
                // Runs directly in the listener, without runOnUiThread. The list goes to success
                // even when it is null.
                final JSONArray optJSONArray  = object.optJSONObject("data").optJSONArray("list");
                final List<FriendBean> arrayList =  GsonUtil.gsonToList(optJSONArray, FriendBean.class);
                if (requestCallBack != null) {
                    requestCallBack.success(arrayList);
                }
            }
        });
    }



    /**
     *房间 通讯录列表
     *
     */
    public void httpFansListRoomFocusAccount(final RequestCallBack requestCallBack) {
        // Unlike httpFansList, this forwards error and fail to the callback after the base
        // handling.
        HttpCenter.getInstance(getContext()).getFansHttpTool().httpFansListRoomFocusAccount(getSessionIdText(), new LoadingErrorResultListener(getContext(),false) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
                final JSONArray optJSONArray  = object.optJSONObject("data").optJSONArray("list");
                final List<FriendBean> arrayList =  GsonUtil.gsonToList(optJSONArray, FriendBean.class);
                // A null list skips success, and there is no else branch, so the caller gets no
                // reply in that case.
                if (arrayList != null) {
                    if (requestCallBack != null) {
                        requestCallBack.success(arrayList);
                    }
                }
            }

            @Override
            public void error(int code, JSONObject object, Object... args) {
                super.error(code, object, args);
                if (requestCallBack != null) {
                    requestCallBack.error(object);
                }
            }

            @Override
            public void fail(int code, Call call, Exception e, Object... args) {
                super.fail(code, call, e, args);
                if (requestCallBack != null) {
                    requestCallBack.error(e);
                }
            }
        });
    }



    /**
     *关注信息
     *
     */
    public void httpFansListFocus(final RequestCallBack requestCallBack) {
        // Same shape as httpFansListRoomFocusAccount, against the focus endpoint: a list on
        // success, JSON or an Exception on error.
        HttpCenter.getInstance(getContext()).getFansHttpTool().httpFansListFocus(getSessionIdText(), new LoadingErrorResultListener(getContext(),false) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
                final JSONArray optJSONArray  = object.optJSONObject("data").optJSONArray("list");
                final List<FriendBean> arrayList =  GsonUtil.gsonToList(optJSONArray, FriendBean.class);
                if (arrayList != null) {
                    if (requestCallBack != null) {
                        requestCallBack.success(arrayList);
                    }
                }
            }

            @Override
            public void error(int code, JSONObject object, Object... args) {
                super.error(code, object, args);
                if (requestCallBack != null) {
                    requestCallBack.error(object);
                }
            }

            @Override
            public void fail(int code, Call call, Exception e, Object... args) {
                super.fail(code, call, e, args);
                if (requestCallBack != null) {
                    requestCallBack.error(e);
                }
            }
        });
    }

    public void httpFansUnsubscribe(final String byAccountId,final RequestCallBack requestCallBack) {
        // Uses getSessionId() rather than getSessionIdText(), plus the target account id. Only
        // normal is overridden, so failures reach only the base listener.
        HttpCenter.getInstance(getContext()).getFansHttpTool().httpFansUnsubscribe(getSessionId(), byAccountId, new LoadingErrorResultListener(getContext(),false) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
                // The reply's description is shown first, then the raw reply goes to the caller.
                showDesc(object);
                if (requestCallBack != null) {
                    requestCallBack.success(object);
                }
                // These are posted only after success has returned. Both the friend and attention
                // lists get a refresh event, then FANS_UNSUBSCRIBE carries the account id
                // unchanged.
                FansUtil.this.postEvent(MessageEvent.REFRESH_FRIEND_LIST);
                FansUtil.this.postEvent(MessageEvent.REFRESH_ATTENTION_LIST);
                FansUtil.this.postEvent(MessageEvent.FANS_UNSUBSCRIBE ,byAccountId);
            }
        });
    }


    public void httpFansAttention(final String byAccountId, final RequestCallBack requestCallBack) {
        // Mirrors httpFansUnsubscribe, using the attention endpoint and the FANS_ATTENTION event.
        HttpCenter.getInstance(getContext()).getFansHttpTool().httpFansAttention(getSessionId(), byAccountId, new LoadingErrorResultListener(getContext(),false) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
                showDesc(object);
                if (requestCallBack != null) {
                    requestCallBack.success(object);
                }
                FansUtil.this.postEvent(MessageEvent.REFRESH_FRIEND_LIST);
                FansUtil.this.postEvent(MessageEvent.REFRESH_ATTENTION_LIST);
                // Appending an empty string makes a null id arrive as the text null, whereas the
                // unsubscribe event passes the id through as it is.
                FansUtil.this.postEvent(MessageEvent.FANS_ATTENTION, byAccountId + "");
            }
        });
    }



}

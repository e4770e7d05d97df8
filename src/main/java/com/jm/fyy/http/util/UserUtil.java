/*
 * Wraps the user, account and guild endpoints of the shared HTTP user tool for screens that hold a
 * Context. Each public method takes the session id from the base class and hands the request to
 * the tool obtained through HttpCenter. It also passes an anonymous result listener whose normal
 * branch unwraps the response, usually the "data" field parsed with GsonUtil, and forwards it to
 * the caller's RequestCallBack. Most methods check the callback for null and quietly drop results
 * that parse to null, so the caller then hears nothing. Third-party binding runs in two steps:
 * otherTypeLogin starts platform authorization, and the shared umAuthListener field turns the
 * returned profile map into a bind request.
 */
package com.jm.fyy.http.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.jm.api.util.RequestCallBack;
import com.jm.api.util.UMengAnalyticsUtil;
import com.jm.api.util.UMengUtil;
import com.jm.core.common.http.okhttp.SimpleErrorResultListener;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.bean.AuthBean;
import com.jm.fyy.bean.GradeLvBean;
import com.jm.fyy.bean.ImgUrlBean;
import com.jm.fyy.bean.InviteBean;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.bean.MainUserBean;
import com.jm.fyy.bean.RoomWaterBean;
import com.jm.fyy.bean.UnionBean;
import com.jm.fyy.bean.UserDetailBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.listener.LoadingErrorResultListener;
import com.jm.fyy.service.CallService;
import com.jm.fyy.ui.login.act.LoginAct;
import com.jm.fyy.utils.OtherLoginUtil;
import com.jm.fyy.utils.xp.XPBaseUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Every request goes through HttpCenter.getInstance(getContext()).getUserHttpTool(); normal
 * handles a success reply, error a server-side error reply, and fail a transport failure with the
 * OkHttp Call and Exception.
 */
public class UserUtil extends XPBaseUtil {
    /**
     * Bind type codes sent to httpAccountBind and echoed in the REFRESH_BIND_INFO event;
     * umAuthListener picks one per platform, so WeChat maps to 0, QQ to 1 and Weibo to 2.
     */
    private final int WE_CHAT = 0;//微信
    private final int SINA = 2;//微博
    private final int QQ = 1;//QQ


    /**
     * The Context is held by the base class; otherTypeLogin casts it to Activity, so that call
     * needs an Activity context.
     */
    public UserUtil(Context context) {
        super(context);
    }

    /**
     * Asks the server to send an image message to targetId; the callback receives the whole
     * response object, not just its data field.
     */
    public void httpAccountExpandSendRyImageMessage(String targetId, String imgUrl, final RequestCallBack requestCallBack) {
        // Unlike the text variant below, this builds its listener with the one-argument
        // constructor.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpAccountExpandSendRyImageMessage(getSessionId(), targetId, imgUrl,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        if (requestCallBack != null) {
                            requestCallBack.success(resultJsonObj);
                        }
                    }
                });
    }

    /**
     * Same shape as the image variant but sends text, and builds its listener with false as the
     * extra constructor argument.
     */
    public void httpAccountExpandSendRyTextMessage(String targetId, String text, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpAccountExpandSendRyTextMessage(getSessionId(), targetId, text,
                new LoadingErrorResultListener(getContext(), false) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        if (requestCallBack != null) {
                            requestCallBack.success(resultJsonObj);
                        }
                    }
                });
    }

    /**
     * Fetches the balance and passes on only the raw data object; if the response has no data
     * object the callback is never invoked.
     */
    public void RequestBalanceThread(final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().RequestBalance(getSessionId(),
                new LoadingErrorResultListener(getContext(), false) {
                    @Override
                    public void normal(int code, JSONObject resultJsonObj, Object[] args) {
                        JSONObject jsonObject = resultJsonObj.optJSONObject("data");
                        if (jsonObject != null) {
                            if (requestCallBack != null) {
                                requestCallBack.success(jsonObject);
                            }
                        }
                    }
                });
    }

    /**
     * Loads the signed-in user's own account, parsing data into MainUserBean. Server error replies
     * reach the caller through error; transport failures are left to the base listener and never
     * reach the callback.
     */
    public void requestGetAccountInfo(final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpGetAccountInfo(getSessionId(),
                new LoadingErrorResultListener(getContext(), false) {
                    @Override
                    public void normal(int code, JSONObject resultJsonObj, Object[] args) {
                        // GsonUtil parses the data object; a null bean, from a missing or
                        // unparsable object, ends the call without telling the caller.
                        MainUserBean mainUserBean = GsonUtil.gsonToBean(resultJsonObj.optJSONObject("data"), MainUserBean.class);
                        if (mainUserBean != null) {
                            if (requestCallBack != null) {
                                requestCallBack.success(mainUserBean);
                            }
                        }
                    }

                    // super.error runs first so the listener's default error handling still
                    // happens before the caller is told.
                    @Override
                    public void error(int code, JSONObject resultJsonObj, Object[] args) {
                        super.error(code, resultJsonObj, args);
                        if (requestCallBack != null) {
                            requestCallBack.error(resultJsonObj);
                        }
                    }
                });
    }

    /**
     * Fetches auth info for the given type and delivers it as AuthBean; a missing or unparsable
     * data object means no callback at all.
     */
    public void GetAuthInfo(int type, RequestCallBack callBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().GetAuthInfo(getSessionId(), type,
                new LoadingErrorResultListener(getContext(), false) {
                    @Override
                    public void normal(int code, JSONObject resultJsonObj, Object[] args) {
                        AuthBean mainUserBean = GsonUtil.gsonToBean(resultJsonObj.optJSONObject("data"), AuthBean.class);
                        if (mainUserBean != null) {
                            if (callBack != null) {
                                callBack.success(mainUserBean);
                            }
                        }
                    }
                });
    }

    /**
     * Sends guild_id to the give-up endpoint; showDesc receives the response before the callback
     * gets the same full JSON.
     */
    public void GiveUpUnionThread(int guild_id, RequestCallBack callBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().GiveUpUnionThread(getSessionId(), guild_id,
                new LoadingErrorResultListener(getContext(), false) {
                    @Override
                    public void normal(int code, JSONObject resultJsonObj, Object[] args) {
                        showDesc(resultJsonObj);
                        if (callBack != null) {
                            callBack.success(resultJsonObj);
                        }
                    }
                });
    }

    /**
     * Sends the child-mode type and password; the response goes to showDesc and then unchanged to
     * the callback.
     */
    public void OpenChildMode(int type, String pwd, RequestCallBack callBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().OpenChildMode(getSessionId(), type, pwd,
                new LoadingErrorResultListener(getContext(), false) {
                    @Override
                    public void normal(int code, JSONObject resultJsonObj, Object[] args) {
                        showDesc(resultJsonObj);
                        if (callBack != null) {
                            callBack.success(resultJsonObj);
                        }
                    }
                });
    }

    /**
     * Overload that looks up a user by userId and parses UserDetailBean, whereas the one-argument
     * form yields MainUserBean.
     */
    public void requestGetAccountInfo(String userId, final RequestCallBack requestCallBack) {
        // This overload passes getSessionIdText rather than getSessionId.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpGetAccountInfo(getSessionIdText(), userId,
                new LoadingErrorResultListener(getContext(), false) {
                    @Override
                    public void normal(int code, JSONObject resultJsonObj, Object[] args) {
                        UserDetailBean bean = GsonUtil.gsonToBean(resultJsonObj.optJSONObject("data"), UserDetailBean.class);
                        if (bean != null) {
                            if (requestCallBack != null) {
                                requestCallBack.success(bean);
                            }
                        }
                    }
                });

    }
    /**
     * Same parsing as requestGetAccountInfo(userId, ...), but calls httpGetOtherAccountInfo and
     * builds the listener with the one-argument constructor.
     */
    public void requestGetOtherAccountInfo(String userId, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpGetOtherAccountInfo(getSessionIdText(), userId,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject resultJsonObj, Object[] args) {
                        UserDetailBean bean = GsonUtil.gsonToBean(resultJsonObj.optJSONObject("data"), UserDetailBean.class);
                        if (bean != null) {
                            if (requestCallBack != null) {
                                requestCallBack.success(bean);
                            }
                        }
                    }
                });

    }

    /**
     * Issues the same httpGetAccountInfo call with the same session text and parsing as
     * requestGetAccountInfo(userId, ...), so both deliver a UserDetailBean for the same input.
     */
    public void requestGetAccountLeftInfo(String userId, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpGetAccountInfo(getSessionIdText(), userId,
                new LoadingErrorResultListener(getContext(), false) {
                    @Override
                    public void normal(int code, JSONObject resultJsonObj, Object[] args) {
                        UserDetailBean bean = GsonUtil.gsonToBean(resultJsonObj.optJSONObject("data"), UserDetailBean.class);
                        if (bean != null) {
                            if (requestCallBack != null) {
                                requestCallBack.success(bean);
                            }
                        }
                    }
                });

    }

    /**
     * Variant that passes getSessionId and uses a SimpleErrorResultListener, which is built
     * without a Context; only a successful parse reaches the callback.
     */
    public void requestGetAccountInfoSimple(String userId, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpGetAccountInfo(getSessionId(), userId,
                new SimpleErrorResultListener() {
                    @Override
                    public void normal(int code, JSONObject resultJsonObj, Object[] args) {
                        UserDetailBean bean = GsonUtil.gsonToBean(resultJsonObj.optJSONObject("data"), UserDetailBean.class);
                        if (bean != null) {
                            if (requestCallBack != null) {
                                requestCallBack.success(bean);
                            }
                        }
                    }
                });

    }

    /**
     * Passes type straight to requestOrSetPsw and returns the full response; callers read the
     * outcome from the JSON themselves.
     */
    public void requestOrSetPsw(int type, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().requestOrSetPsw(getSessionId(), type,
                new LoadingErrorResultListener(getContext(), false) {
                    @Override
                    public void normal(int code, JSONObject resultJsonObj, Object[] args) {
                        if (requestCallBack != null) {
                            requestCallBack.success(resultJsonObj);
                        }
                    }
                });
    }


    /**
     * Logs out on the server and, only after a success reply, tears down local state; on an error
     * reply or transport failure nothing local is cleared and the current screen stays.
     */
    public void httpUserLogout() {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpLogout(getSessionId(),
                new LoadingErrorResultListener(getContext(), false) {
                    @Override
                    public void normal(int code, JSONObject resultJsonObj, Object[] args) {
                        showDesc(resultJsonObj);
                        // Teardown order: clear stored user info, end the analytics profile, drop
                        // the push alias, remove the WeChat OAuth grant, then stop the call
                        // service.
                        LoginUserInfoBean.getInstance().clearInfo();
                        UMengAnalyticsUtil.onProfileSignOff();
                        // 521 is passed as the JPush sequence value for this alias request.
                        JPushInterface.deleteAlias(getActivity(), 521);
                        UMengUtil.deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN);
                        //结束信令
                        CallService.stop(getContext());
                        // LOGOUT is posted before the login screen is started and finish() closes
                        // the current one.
                        postEvent(MessageEvent.LOGOUT);
                        LoginAct.actionStart(getActivity());
                        finish();
                    }
                });

    }

    /**
     * Unbinds the third-party account of the given type, matching the bind type codes above;
     * showDesc runs, then the callback gets the raw response.
     */
    public void httpAccountUnbind(int type, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpAccountUnbind(getSessionId(), type,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject resultJsonObj, Object[] args) {
                        showDesc(resultJsonObj);
                        if (requestCallBack != null) {
                            requestCallBack.success(resultJsonObj);
                        }
                    }
                });
    }

    /**
     * Starts third-party authorization; the result arrives later in umAuthListener, which issues
     * the bind request.
     */
    public void otherTypeLogin(SHARE_MEDIA platform) {
        // The cast throws ClassCastException if this helper was built with a non-Activity context.
        OtherLoginUtil.login((Activity) getContext(), platform, umAuthListener);
    }

    /**
     * Sends only the platform id and type to httpAccountBind; on success it posts
     * REFRESH_BIND_INFO carrying the same type and id for subscribers.
     */
    private void httpAuthorizeBind(final String uniid, final String image_url, final String screen_name,
                                   final int type) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpAccountBind(getSessionId(), type,
                uniid, new LoadingErrorResultListener(getContext()) {
                    // The empty fail override replaces the base listener's failure handling, so a
                    // transport failure while binding shows nothing.
                    @Override
                    public void fail(int resultCode, Call call, Exception exp, Object[] args) {
                    }

                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        postEvent(MessageEvent.REFRESH_BIND_INFO, type, uniid);
                    }
                });
    }


    /**
     * Single-field edit: key names the field, val its new value, and modify is passed through
     * unchanged; the full response goes to the callback.
     */
    public void httpEditInfo(String key, String val, int modify, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpAccountInfo(getSessionId(), key, val, modify,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        if (requestCallBack != null) {
                            requestCallBack.success(resultJsonObj);
                        }
                    }
                });
    }

    /**
     * Saves several profile fields in one request.
     */
    public void httpUpdateAccountInfo(String headIcon, String nickName, String personalSign, String personalIntroduction,
                                      int sex, String birthday,
                                      RequestCallBack requestCallBack) {
        // An empty nickname is rejected locally with a toast and no request is sent, so the
        // callback never fires in that case.
        if (StringUtil.isEmpty(nickName)) {
            showToast("昵称不能为空");
            return;
        }
        // Arguments go to the tool in the same order as this method's parameters: icon, nickname,
        // sign, introduction, sex, birthday.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpAccountInfo(getSessionId(),
                headIcon, nickName, personalSign, personalIntroduction, sex, birthday,  new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        // Shows the server's desc text as a toast directly, where most other
                        // methods here call showDesc.
                        showToast(resultJsonObj.optString("desc"));
                        if (requestCallBack != null) {
                            requestCallBack.success(resultJsonObj);
                        }
                    }
                });
    }


    /**
     * Uploads the head image file and returns only the URL string read from data.url.
     */
    public void httpUpdateFileJson(File headIcon, int modify, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpAccountHead(getSessionId(), headIcon, modify,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        JSONObject data = resultJsonObj.optJSONObject("data");
                        String url = data.optString("url");
                        // An empty URL ends the call without invoking the callback.
                        if (StringUtil.isEmpty(url)) {
                            return;
                        }
                        if (requestCallBack != null) {
                            requestCallBack.success(url);
                        }
                    }
                });
    }

    /**
     * Adds an image by URL; the data array in the reply is parsed into ImgUrlBean items and
     * delivered as one list.
     */
    public void httpAddImage(String imgUrl, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpAccountExpandAddImage(getSessionId(), imgUrl,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        List<ImgUrlBean> data = GsonUtil.gsonToList(resultJsonObj.optJSONArray("data"), ImgUrlBean.class);
                        if (data != null) {
                            if (requestCallBack != null) {
                                requestCallBack.success(data);
                            }
                        }
                    }
                });
    }

    /**
     * Calls the stranger-chat endpoint for targetId and hands the raw response to the callback.
     */
    public void httpAccountExpandStrangerChat(String targetId, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpAccountExpandStrangerChat(getSessionId(), targetId,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        if (requestCallBack != null) {
                            requestCallBack.success(resultJsonObj);
                        }
                    }
                });
    }
    /**
     * Deletes the image keyed by cfg_key and, like httpAddImage, delivers the list parsed from the
     * data array.
     */
    public void httpDelImage(long cfg_key, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpAccountExpandDelImage(getSessionId(), cfg_key,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        List<ImgUrlBean> data = GsonUtil.gsonToList(resultJsonObj.optJSONArray("data"), ImgUrlBean.class);
                        if (data != null) {
                            if (requestCallBack != null) {
                                requestCallBack.success(data);
                            }
                        }
                    }
                });
    }

    /**
     * Loads the image list for user_id; the callback is skipped only when the parsed list is null.
     */
    public void RequestZoomPicThread(String user_id, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().RequestZoomPicThread(getSessionId(), user_id,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        List<ImgUrlBean> data = GsonUtil.gsonToList(resultJsonObj.optJSONArray("data"), ImgUrlBean.class);
                        if (data != null) {
                            if (requestCallBack != null) {
                                requestCallBack.success(data);
                            }
                        }
                    }
                });
    }

    /**
     * Submits voice_thrend to the song-certification endpoint; showDesc gets the response before
     * the callback.
     */
    public void RequestSongThread(String voice_thrend, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpAccountSongCertification(getSessionId(), voice_thrend,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        showDesc(resultJsonObj);
                        if (requestCallBack != null) {
                            requestCallBack.success(resultJsonObj);
                        }
                    }
                });
    }

    /**
     * Submits a new guild with name, intro and icon; showDesc runs, then the raw response goes to
     * the callback.
     */
    public void SubmitUnionThread(String guild_name, String guild_intro, String guild_icon, RequestCallBack requestCallBack) {
        // The tool is given name, icon, intro in that order, which differs from this method's own
        // parameter order, so keep the two in step when changing either.
        HttpCenter.getInstance(getContext()).getUserHttpTool().SubmitUnionThread(getSessionId(), guild_name, guild_icon, guild_intro,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        showDesc(resultJsonObj);
                        if (requestCallBack != null) {
                            requestCallBack.success(resultJsonObj);
                        }
                    }
                });
    }

    /**
     * Calls ClosedSongThread for user_id; showDesc first, then the callback with the raw response.
     */
    public void ClosedSongThread(String user_id, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().ClosedSongThread(getSessionId(), user_id,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        showDesc(resultJsonObj);
                        if (requestCallBack != null) {
                            requestCallBack.success(resultJsonObj);
                        }
                    }
                });
    }

    /**
     * Pages guild members for guild_id, so the type of object the callback receives depends on
     * type.
     */
    public void GetUnionUserList(int type, int guild_id, int page, final RequestCallBack callBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().GetUnionUserList(getSessionId(), type, guild_id, page,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        // Example: type 2 hands back the raw JSONObject, while type 1 with page 1
                        // goes on to parse a UnionBean.
                        if (type == 2) {
                            if (callBack != null) {
                                callBack.success(resultJsonObj);
                            }
                            return;
                        }
                        // A null UnionBean from a missing or unparsable data object means no
                        // callback.
                        UnionBean unionBean = GsonUtil.gsonToBean(resultJsonObj.optJSONObject("data"), UnionBean.class);
                        if (unionBean != null) {
                            if (callBack != null) {
                                callBack.success(unionBean);
                            }
                        }
                    }

                    // Server error replies reach the callback after the base handling; transport
                    // failures do not.
                    @Override
                    public void error(int code, JSONObject resultJsonObj, Object[] args) {
                        super.error(code, resultJsonObj, args);
                        if (callBack != null) {
                            callBack.error(resultJsonObj);
                        }
                    }
                });
    }

    //    公会成员
    public void GetUnionList(String user_id, RequestCallBack callBack) {
        // Reads data.guild as a list of MainUserBean for user_id; the reply must carry a data
        // object, because the array is read from it without a null check.
        HttpCenter.getInstance(getContext()).getUserHttpTool().GetUnionList(getSessionId(), user_id,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        List<MainUserBean> unionList = GsonUtil.gsonToList(resultJsonObj.optJSONObject("data").
                                optJSONArray("guild"), MainUserBean.class);
                        if (unionList != null) {
                            if (callBack != null) {
                                callBack.success(unionList);
                            }
                        }
                    }
                });
    }

    /**
     * Paged records for user_id. The callback must not be null here: success, server error and
     * transport failure each call it directly.
     */
    public void GetUnionWaterList(long user_id, long page, final RequestCallBack callBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().GetUnionWaterList(getSessionId(), user_id, page,
                new LoadingErrorResultListener(getContext()) {
                    // The Exception itself is handed to callback.error, so the caller's error path
                    // must accept both an Exception and a JSONObject.
                    @Override
                    public void fail(int resultCode, Call call, Exception exp, Object[] args) {
                        super.fail(resultCode, call, exp, args);
                        callBack.error(exp);
                    }

                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        // The raw response is passed through; the caller parses the page itself.
                        callBack.success(resultJsonObj);
                    }

                    @Override
                    public void error(int code, JSONObject resultJsonObj, Object[] args) {
                        super.error(code, resultJsonObj, args);
                        callBack.error(resultJsonObj);
                    }
                });
    }


    //   type:1:申请成员列表，2：公会成员列表，4：离会成员列表
    public void DeleteUnionUser(String user_id, int type, RequestCallBack callBack) {
        // Removes user_id from the guild list named by type; showDesc runs before the raw response
        // reaches the callback.
        HttpCenter.getInstance(getContext()).getUserHttpTool().DeleteUnionUser(getSessionId(), user_id, type,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        showDesc(resultJsonObj);
                        if (callBack != null) {
                            callBack.success(resultJsonObj);
                        }
                    }
                });
    }

    //    申请加入公会
    public void JoinUnionUser(String guild_id, RequestCallBack callBack) {
        // Sends a join application for guild_id; the result is shown with showDesc and also
        // returned raw.
        HttpCenter.getInstance(getContext()).getUserHttpTool().JoinUnionUser(getSessionId(), guild_id,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        showDesc(resultJsonObj);
                        if (callBack != null) {
                            callBack.success(resultJsonObj);
                        }
                    }
                });
    }

    //    取消申请加入公会
    public void CancelJoinUnionUser(RequestCallBack callBack) {
        // Withdraws the pending join application; only the session id is sent, so no guild id is
        // needed.
        HttpCenter.getInstance(getContext()).getUserHttpTool().CancelJoinUnionUser(getSessionId(),
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        showDesc(resultJsonObj);
                        if (callBack != null) {
                            callBack.success(resultJsonObj);
                        }
                    }
                });
    }

    //    离开公会
    public void QuitUnion(String guild_id, RequestCallBack callBack) {
        // Leaves guild guild_id; the same showDesc-then-callback pattern as the other guild
        // actions.
        HttpCenter.getInstance(getContext()).getUserHttpTool().QuitUnion(getSessionId(), guild_id,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        showDesc(resultJsonObj);
                        if (callBack != null) {
                            callBack.success(resultJsonObj);
                        }
                    }
                });
    }

    /**
     * Parses data into InviteBean and delivers it only when parsing succeeds.
     */
    public void httpGetDistributionData(final RequestCallBack requestCallBack ) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpAccountExpandGetDistributionData(getSessionId(),
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        InviteBean data = GsonUtil.gsonToBean(resultJsonObj.optJSONObject("data"), InviteBean.class);
                        if (data != null) {
                            if (requestCallBack != null) {
                                requestCallBack.success(data);
                            }
                        }
                    }
                });


    }

    /**
     * Sends currentCID to the bind endpoint with the false listener variant; a data object, when
     * present, is parsed as InviteBean and passed on.
     */
    public void httpGetuiBindCID(String currentCID, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpGetuiBindCID(getSessionId(), currentCID,
                new LoadingErrorResultListener(getContext(), false) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        InviteBean data = GsonUtil.gsonToBean(resultJsonObj.optJSONObject("data"), InviteBean.class);
                        if (data != null) {
                            if (requestCallBack != null) {
                                requestCallBack.success(data);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches grade details for type and delivers a GradeLvBean when parsing succeeds.
     */
    public void httpGetGradeDetails(int type, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpAccountExpandGetGradeDetails(getSessionId(), type,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        // data is read as text with optString rather than as a JSONObject, and
                        // GsonUtil parses that string.
                        GradeLvBean data = GsonUtil.gsonToBean(resultJsonObj.optString("data"), GradeLvBean.class);
                        if (data != null) {
                            if (requestCallBack != null) {
                                requestCallBack.success(data);
                            }
                        }
                    }
                });
    }

    /**
     * Sends name, card id, phone and code to the certification endpoint and returns the raw
     * response.
     */
    public void httpExpandCertification(String name, String cardId, String telPhone, String code, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpAccountExpandCertification(getSessionId(), name, cardId, telPhone, code,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        if (requestCallBack != null) {
                            requestCallBack.success(resultJsonObj);
                        }
                    }
                });
    }

    /**
     * Sends orderId and the long amount to the exchange endpoint; on success showDesc runs and the
     * callback gets the raw response.
     */
    public void httpExchangeIntegral(String orderId, long integer, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpAccountExpandExchangeIntegral(getSessionId(),
                orderId, integer,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        showDesc(resultJsonObj);
                        if (requestCallBack != null) {
                            requestCallBack.success(resultJsonObj);
                        }
                    }

                    // On a server error only showDesc runs: super.error is skipped and the
                    // callback is not told, so callers hear only about success.
                    @Override
                    public void error(int code, JSONObject resultJsonObj, Object[] args) {
                        showDesc(resultJsonObj);
                    }
                });
    }

    /**
     * Sends gold to targetUserId with a message; gold travels as a String, unlike the long amount
     * in httpExchangeIntegral.
     */
    public void httpSendIntegral(String targetUserId, String gold, String message, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpAccountSendIntegral(getSessionId(), targetUserId, gold, message,
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        showDesc(resultJsonObj);
                        if (requestCallBack != null) {
                            requestCallBack.success(resultJsonObj);
                        }
                    }
                });
    }

    /**
     * Paged account search by keyword and page size. requestCallBack must be non-null, since all
     * three outcomes call it directly.
     */
    public void httpAccountExpandPageSearchAccount(String keyWord, long page, long page_size, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpAccountExpandPageSearchAccount(getSessionId(), keyWord, page, page_size,
                new LoadingErrorResultListener(getContext()) {
                    // fail passes the Exception and error passes the JSON reply, so the caller's
                    // error handler sees two different types.
                    @Override
                    public void fail(int resultCode, Call call, Exception exp, Object[] args) {
                        super.fail(resultCode, call, exp, args);
                        requestCallBack.error(exp);
                    }

                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        requestCallBack.success(resultJsonObj);
                    }

                    @Override
                    public void error(int code, JSONObject resultJsonObj, Object[] args) {
                        super.error(code, resultJsonObj, args);
                        requestCallBack.error(resultJsonObj);
                    }
                });

    }

    /**
     * Loads the list for user_id on date and parses data into RoomWaterBean; no error path reaches
     * the callback.
     */
    public void GetSendBeanList(String user_id, String date, RequestCallBack callBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().GetSendBeanList(getSessionId(), user_id, date,
                new LoadingErrorResultListener(getContext(), false) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        RoomWaterBean data = GsonUtil.gsonToBean(resultJsonObj.optJSONObject("data"), RoomWaterBean.class);
                        if (data != null) {
                            if (callBack != null) {
                                callBack.success(data);
                            }
                        }
                    }
                });
    }

    /**
     * Detail page for one cfg_key entry; like the other paged lists it reports success, server
     * error and transport failure to a callback that must be non-null.
     */
    public void GetSendBeanListDetail(String user_id, long cfg_key, long page, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().GetSendBeanListDetail(getSessionId(), user_id,
                cfg_key, page, new LoadingErrorResultListener(getContext(), false) {
                    @Override
                    public void fail(int resultCode, Call call, Exception exp, Object[] args) {
                        super.fail(resultCode, call, exp, args);
                        requestCallBack.error(exp);
                    }

                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object[] args) {
                        requestCallBack.success(resultJsonObj);
                    }

                    @Override
                    public void error(int code, JSONObject resultJsonObj, Object[] args) {
                        super.error(code, resultJsonObj, args);
                        requestCallBack.error(resultJsonObj);
                    }
                });
    }

    /**
     * Receives the outcome of otherTypeLogin. On completion it reads the platform's user id from
     * the profile map and binds it with the matching type code; errors and cancellations only show
     * a toast.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        // Three independent checks; a platform other than QQ, WeChat or Weibo is ignored.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // QQ reads its id from openid. Example: with openid set this calls
            // httpAuthorizeBind(openid, icon, name, 1); an empty openid only shows the failure
            // toast.
            if (platform.equals(SHARE_MEDIA.QQ)) {
                String openid = data.get("openid");
                String userIcon = data.get("profile_image_url");
                String nickName = data.get("screen_name");
                if (TextUtils.isEmpty(openid)) {
                    showToast("授权失败，请稍后再试");
                } else {
                    httpAuthorizeBind(openid, userIcon, nickName, QQ);
                }
            }

            // WeChat reads its id from uid rather than openid and binds with type 0.
            if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                String openid = data.get("uid");
                String userIcon = data.get("profile_image_url");
                String nickName = data.get("screen_name");
                if (TextUtils.isEmpty(openid)) {
                    showToast("授权失败，请稍后再试");
                } else {
                    httpAuthorizeBind(openid, userIcon, nickName, WE_CHAT);
                }
            }

            // Weibo reads its id from uid and its avatar from avatar_large instead of
            // profile_image_url, then binds with type 2.
            if (platform.equals(SHARE_MEDIA.SINA)) {
                String uid = data.get("uid");
                String userIcon = data.get("avatar_large");
                String nickName = data.get("screen_name");
                if (TextUtils.isEmpty(uid)) {
                    showToast("授权失败，请稍后再试");
                } else {
                    httpAuthorizeBind(uid, userIcon, nickName, SINA);
                }
            }
        }

        // Any authorization error ends here with a toast; no bind request is made.
        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            showToast("授权失败");
        }

        // A cancelled authorization only shows a toast and leaves binding state untouched.
        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            showToast("取消授权");
        }
    };

}

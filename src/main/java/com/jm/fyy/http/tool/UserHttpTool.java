/*
 * Builds request parameters for login, codes, passwords, profile, account binding, messaging,
 * guild and earnings calls, and hands each one to the shared HttpTool, which reports back through
 * the caller's ResultListener. getInstance creates one instance lazily and reuses it afterwards.
 * Each method fills a fresh map, picks one endpoint constant from UserCloudApi and one transport
 * call. Authenticated calls either pass the sessionId separately to a token variant or put it in
 * the map as a sessionId field for httpLoadPost or httpLoadFile. Many methods first ask
 * checkSessionIdNull and return without sending anything when it reports true. Integer and long
 * arguments are sent as decimal text, and several int selectors choose between endpoints.
 */
package com.jm.fyy.http.tool;

import android.text.TextUtils;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.fyy.http.HttpTool;
import com.jm.fyy.http.api.UserCloudApi;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The only state here is the shared instance; the httpTool used by every method is handed to
 * BaseHttpTool through the constructor and read from there.
 */
public class UserHttpTool extends BaseHttpTool {
    /**
     * Set once by getInstance and kept for the life of the class, so every caller shares the
     * HttpTool passed on the first call.
     */
    private static UserHttpTool userHttpTool;

    /**
     * Private, so instances come only from getInstance.
     */
    private UserHttpTool(HttpTool httpTool) {
        super(httpTool);
    }

    /**
     * Creates the instance only when none exists yet; on every later call the httpTool argument is
     * ignored and the first one stays in use.
     */
    public static UserHttpTool getInstance(HttpTool httpTool) {
        if (userHttpTool == null) {
            userHttpTool = new UserHttpTool(httpTool);
        }
        return userHttpTool;
    }

    /**
     * 登陆
     */
    public void httpLogin(String mobile, String code, ResultListener resultListener) {
        // The mobile number goes under the key no and the code argument under password, sent as an
        // untokened JSON post; httpLoginByCode is the variant that keeps the names mobile and
        // code.
        Map<String, String> map = new HashMap<>();
        map.put("no", mobile);
        map.put("password", code);
        httpTool.httpLoadPostJson(UserCloudApi.USER_LOGIN, map, resultListener);
    }

    /**
     * @param openId 凭证
     * @param avatar 头像
     * @param nick   昵称
     * @param sex    性别
     */
    public void httpAuthorize(String openId, String avatar, String nick, String sex, int authorize, ResultListener resultListener) {
        Map<String, String> map = new HashMap<>();
        map.put("openId", openId);
        map.put("avatar", avatar);
        map.put("nick", nick);
        // sex is already a String, so String.valueOf returns it unchanged, and a null sex becomes
        // the text null; authorize is an int sent as decimal text, e.g. 1 becomes "1".
        map.put("gender", String.valueOf(sex));
        map.put("authorize", String.valueOf(authorize));
        httpTool.httpLoadPostJson(UserCloudApi.USER_AUTHORIZE, map, resultListener);
    }

    /**
     * 注册
     */
    public void httpRegister(String mobile, String password, String code, ResultListener resultListener) {
        // Needs no session: mobile, password and code go out together in one untokened JSON post.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("code", code);
        httpTool.httpLoadPostJson(UserCloudApi.USER_REGISTER, map, resultListener);
    }

    /**
     * 获取验证码
     */
    public void httpAuthCode(String sessionId, String mobile, String code, int type, ResultListener resultListener) {
        Map<String, String> map = new HashMap<>();
        // Unlike httpGetCode, this request also carries a code field alongside mobile and type.
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("type", String.valueOf(type));
        // When StringUtil.isEmpty reports the sessionId empty, AUTH_CODE is used, otherwise
        // LOGIN_AUTH_CODE; both branches still hand the sessionId to the token call, so the first
        // branch passes the empty or null value on as given.
        if (StringUtil.isEmpty(sessionId)) {
            //登录前获取验证码
            httpTool.httpLoadPostJsonToken(UserCloudApi.AUTH_CODE, sessionId, map, resultListener);
        } else {
            //登录后获取验证码
            httpTool.httpLoadPostJsonToken(UserCloudApi.LOGIN_AUTH_CODE, sessionId, map, resultListener);
        }

    }

    /**
     * 获取验证码
     */
    public void httpGetCode(String sessionId, String mobile, int type, ResultListener resultListener) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("type", String.valueOf(type));
        // Same session-based split as httpAuthCode, but between USER_CODE and LOGIN_USER_CODE, and
        // only mobile and type are sent.
        if (StringUtil.isEmpty(sessionId)) {
            //登录前获取验证码
            httpTool.httpLoadPostJsonToken(UserCloudApi.USER_CODE, sessionId, map, resultListener);
        } else {
            //登录后获取验证码
            httpTool.httpLoadPostJsonToken(UserCloudApi.LOGIN_USER_CODE, sessionId, map, resultListener);
        }
    }

    /**
     * 获取协议
     */
    public void httpZCXY(ResultListener listener) {
        HashMap<String, String> param = new HashMap<>();
        // Sends an empty parameter map through httpLoadPostSaveData, the only place in this class
        // that uses that transport.
        httpTool.httpLoadPostSaveData(UserCloudApi.ZCXY, param, listener);
    }

    public void httpFindPsw(String mobile, String password, String code, ResultListener resultListener) {
        // No session is involved: mobile, code and the new password are posted together as plain
        // JSON.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("password", password);
        httpTool.httpLoadPostJson(UserCloudApi.USER_FIND, map, resultListener);
    }

    //修改提现密码
    public void httpUpdatePayPsw(String mobile, String password, String code, ResultListener resultListener) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("code", code);
        // Uses plain httpLoadPost with no session, unlike httpUpdatePayPwd below, which requires a
        // session and sends the old password instead of a code.
        httpTool.httpLoadPost(UserCloudApi.ACCOUNT_UPDATE_PAY_PSW, map, resultListener);
    }

    public void httpSubmitData(String sessionId, String oldPsd, String newPsd, ResultListener resultListener) {
        // When checkSessionIdNull reports true the method returns at once, so no request is made
        // and nothing here calls the listener; the same guard opens most session-bound methods
        // below.
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> map = new HashMap<>();
        map.put("password", newPsd);
        map.put("oldPassword", oldPsd);
        // oldPassword carries the current login password and password the new one; the session
        // goes to the token call as a separate argument.
        httpTool.httpLoadPostJsonToken(UserCloudApi.UPLOGINPwd, sessionId, map, resultListener);
    }

    /**
     * code 验证码
     */
    public void httpAlterPsw(String sessionId, String code, String newPsd, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> map = new HashMap<>();
        map.put("password", newPsd);
        map.put("code", code);
        // Sets the login password with a verification code rather than the old password, on
        // SETLOGINPwd.
        httpTool.httpLoadPostJsonToken(UserCloudApi.SETLOGINPwd, sessionId, map, resultListener);
    }

    /**
     * 修改支付密码
     */
    public void httpUpdatePayPwd(String sessionId, String oldPwd, String pwd, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> map = new HashMap<>();
        map.put("password", pwd);
        map.put("oldPassword", oldPwd);
        // Pay-password counterpart of httpSubmitData: the same two keys, posted to
        // account_updatePayPwd.
        httpTool.httpLoadPostJsonToken(UserCloudApi.account_updatePayPwd, sessionId, map, listener);
    }

    /**
     * 设置支付密码
     *
     * @param sessionId
     * @param code
     * @param pwd
     * @param resultListener
     */
    public void httpSetPayPwd(String sessionId, String code, String pwd, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<String, String>();
        params.put("password", pwd);
        params.put("code", code);
        // Pay-password counterpart of httpAlterPsw, authorised by a code instead of the old
        // password.
        httpTool.httpLoadPostJsonToken(UserCloudApi.SETPAYPwd, sessionId, params, resultListener);
    }

    /**
     * 手机验证码登陆
     */
    public void httpLoginByCode(String mobile, String code, ResultListener resultListener) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        // Sends mobile and code under their own names, whereas httpLogin maps its arguments to no
        // and password.
        httpTool.httpLoadPostJson(UserCloudApi.account_loginByCode, map, resultListener);
    }

    /**
     * 绑定
     */
    public void httpBindPhone(String sessionId, String mobile, String code, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        // Posts to the same account_bdLogin endpoint as httpBDLogin, but with the session as a
        // token and without an ids field.
        httpTool.httpLoadPostJsonToken(UserCloudApi.account_bdLogin, sessionId, map, resultListener);
    }

    public void httpBindWXPhone(String mobile, String code, String openId, ResultListener listener) {
        //绑定微信手机号
        Map<String, String> map = new HashMap<>();
        // No session or guard: the openId travels with the mobile and code in one untokened JSON
        // post.
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("openId", openId);
        httpTool.httpLoadPostJson(UserCloudApi.account_Bind_wx, map, listener);
    }

    public void httpAccountExpandSendRyImageMessage(String sessionId, String toAccountId, String image, ResultListener listener) {
        //发送图片消息
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<String, String>();
        // The receiver goes under toAccountId and the image address under image; the text variant
        // below has the same shape.
        params.put("toAccountId", toAccountId);
        params.put("image", image);
        httpTool.httpLoadPostJsonToken(UserCloudApi.account_expand_sendRyImageMessage, sessionId, params, listener);
    }

    public void httpAccountExpandSendRyTextMessage(String sessionId, String toAccountId, String context, ResultListener listener) {
        //发送文本消息
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<String, String>();
        params.put("toAccountId", toAccountId);
        // The message body is sent under the key context.
        params.put("context", context);
        httpTool.httpLoadPostJsonToken(UserCloudApi.account_expand_sendRyTextMessage, sessionId, params, listener);
    }

    /**
     * 解绑
     */
    public void httpUnBind(ResultListener resultListener) {
        HashMap<String, String> param = new HashMap<>();
        // Posts an empty map with no session argument, so nothing built here identifies the
        // account.
        httpTool.httpLoadPost(UserCloudApi.account_unBind, param, resultListener);
    }

    /**
     * 退出登录
     */
    public void httpLogout(String sessionId, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        HashMap<String, String> param = new HashMap<>();
        // An empty map is enough; the session reaches the call only as the token argument.
        httpTool.httpLoadPostJsonToken(UserCloudApi.USER_LOGOUT, sessionId, param, resultListener);
    }

    /**
     * 关于我们
     */
    public void httpAboutUs(String sessionId, ResultListener resultListener) {
        HashMap<String, String> param = new HashMap<>();
        // No session guard, so a null or empty sessionId is passed straight to the token call.
        httpTool.httpLoadPostJsonToken(UserCloudApi.CONFIGURE_GET, sessionId, param, resultListener);
    }

    /**
     * 检查版本
     */
    public void httpCheckVersion(ResultListener resultListener) {
        //操作系统类型（0：Android，1：iOS）。
        Map<String, String> map = new HashMap<>();
        // Fixed at 0, the Android value in the type rule noted above.
        map.put("type", String.valueOf(0));
        httpTool.httpLoadPost(UserCloudApi.APP_VERSION_GET, map, resultListener);
    }

    /**
     * 绑定手机
     *
     * @param sessionId
     * @param mobile         手机号
     * @param code           验证码
     * @param resultListener
     */
    public void httpBindMobile(String sessionId, String mobile, String code, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> map = new HashMap<>();
        // httpLoadPost takes no token argument, so the session is sent inside the map as
        // sessionId; the same pattern recurs in httpVerifiyMobile, httpUserInfo, the bind and
        // unbind methods and httpGetuiBindCID.
        map.put("sessionId", sessionId);
        map.put("mobile", mobile);
        map.put("code", code);
        httpTool.httpLoadPost(UserCloudApi.USER_UPDATE_MOBILE, map, resultListener);
    }

    /**
     * 验证手机
     *
     * @param sessionId id
     * @param code      验证码
     * @param listener  回调
     */
    public void httpVerifiyMobile(String sessionId, String code, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> map = new HashMap<>();
        // Only the session and the code are sent; the number being verified is not part of this
        // request.
        map.put("sessionId", sessionId);
        map.put("code", code);
        httpTool.httpLoadPost(UserCloudApi.VERIFIY_MOBILE, map, listener);
    }


    /**
     * @param
     * @param mobile         手机号
     * @param code           验证码
     * @param resultListener
     */
    public void httpBDLogin(String userId, String mobile, String code, ResultListener resultListener) {
        Map<String, String> map = new HashMap<>();
        // No session guard or token: the userId goes under ids together with mobile and code,
        // posted through httpLoadPost to account_bdLogin.
        map.put("ids", userId);
        map.put("mobile", mobile);
        map.put("code", code);
        httpTool.httpLoadPost(UserCloudApi.account_bdLogin, map, resultListener);
    }


    /**
     * 登录成功返回用户信息
     *
     * @param sessionId
     * @param resultListener
     */
    public void httpUserInfo(String sessionId, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> map = new HashMap<>();
        // The session is the only field, carried in the map for httpLoadPost.
        map.put("sessionId", sessionId);
        httpTool.httpLoadPost(UserCloudApi.USER_HOME, map, resultListener);
    }

    /**
     * 我的信息
     *
     * @param sessionId
     * @param resultListener
     */
    public void httpGetAccountInfo(String sessionId, ResultListener resultListener) {
        HashMap<String, String> param = new HashMap<>();
        // Same endpoint as the overload below, which differs only by adding accountId; this one
        // sends an empty map and has no session guard.
        httpTool.httpLoadPostJsonToken(UserCloudApi.GET_ACCOUNT_INFO, sessionId, param, resultListener);
    }

    /**
     * 第三方用户信息
     *
     * @param sessionId
     * @param resultListener
     */
    public void httpGetAccountInfo(String sessionId, String accountId, ResultListener resultListener) {
        Map<String, String> param = new HashMap<>();
        // A null accountId is still put into the map, since HashMap accepts null values.
        param.put("accountId", accountId);
        httpTool.httpLoadPostJsonToken(UserCloudApi.GET_ACCOUNT_INFO, sessionId, param, resultListener);
    }

    /**
     * 获取认证信息
     *
     * @param sessionId
     * @param resultListener
     */
    public void GetAuthInfo(String sessionId, int type, ResultListener resultListener) {
        HashMap<String, String> param = new HashMap<>();
        // type picks the endpoint: 1 posts to AUTH_INFO, 2 posts to SONG_AUTH_INFO, 3 does a GET
        // on CREATE_OR_UNION, and any other value, e.g. 0 or 4, does a GET on JOIN_OR_UNION; every
        // branch sends the empty map.
        if (type == 1) {
            httpTool.httpLoadPostJsonToken(UserCloudApi.AUTH_INFO, sessionId, param, resultListener);
        } else if (type == 2) {
            httpTool.httpLoadPostJsonToken(UserCloudApi.SONG_AUTH_INFO, sessionId, param, resultListener);
        } else if (type == 3) {
            //获取创建公会信息
            httpTool.httpLoadGetToken(UserCloudApi.CREATE_OR_UNION, sessionId, param, resultListener);
        } else {
            //获取加入公会认证信息
            httpTool.httpLoadGetToken(UserCloudApi.JOIN_OR_UNION, sessionId, param, resultListener);
        }
    }

    //放弃创建公会或加入公会
    public void GiveUpUnionThread(String sessionId, int type, ResultListener resultListener) {
        HashMap<String, String> param = new HashMap<>();
        // Only types 1 and 2 send a request; any other value falls through both branches, so
        // nothing is sent and the listener is not called here.
        if (type == 1) {
            //放弃创建公会
            httpTool.httpLoadPostJsonToken(UserCloudApi.GiveUpCreateUnion, sessionId, param, resultListener);
        } else if (type == 2) {
            //放弃加入公会
            httpTool.httpLoadPostJsonToken(UserCloudApi.GiveUpJoinUnion, sessionId, param, resultListener);
        }
    }

    //打开儿童模式开关
    public void OpenChildMode(String sessionId, int type, String password, ResultListener resultListener) {
        //password 密码
        Map<String, String> param = new HashMap<>();
        // The password is sent in both branches; type 1 opens the mode and every other value, not
        // only 2, closes it.
        param.put("password", password);
        if (type == 1) {
            //打开儿童模式
            httpTool.httpLoadPostJsonToken(UserCloudApi.OPEN_CHILD, sessionId, param, resultListener);
        } else {
            //关闭儿童模式
            httpTool.httpLoadPostJsonToken(UserCloudApi.CLOSED_CHILD, sessionId, param, resultListener);
        }
    }

    /**
     * 查询或设置用户提现密码
     */
    public void requestOrSetPsw(String sessionId, int type, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        HashMap<String, String> param = new HashMap<>();
        // Starts from ISLOGINPSW for type 1; any other type switches to ISTXPSW before the single
        // GET below.
        String urlType = UserCloudApi.ISLOGINPSW;//type==1
        if (type != 1) {
            urlType = UserCloudApi.ISTXPSW;
        }
        httpTool.httpLoadGetToken(urlType, sessionId, param, resultListener);
    }

    /***
     * 查询收益
     */
    public void RequestBalance(String sessionId, ResultListener listener) {
        HashMap<String, String> params = new HashMap<>();
        // No session guard; the empty map is sent with whatever sessionId was given.
        httpTool.httpLoadPostJsonToken(UserCloudApi.GET_BALANCE, sessionId, params, listener);
    }


    /**
     * 他人信息获取
     *
     * @param sessionId
     * @param accountId      id
     * @param resultListener
     */
    public void httpGetOtherAccountInfo(String sessionId, String accountId, ResultListener resultListener) {
        Map<String, String> param = new HashMap<>();
        // The session is optional here: there is no guard, and an empty sessionId is simply left
        // out, so the request then carries only accountId.
        if (!TextUtils.isEmpty(sessionId)) {
            param.put("sessionId", sessionId);
        }
        param.put("accountId", accountId);
        httpTool.httpLoadPost(UserCloudApi.GET_OTHER_ACCOUNT_INFO, param, resultListener);
    }

    /**
     * 解绑微信，微博，支付宝
     *
     * @param sessionId 发起方id
     * @param type      type 类型（0：微博，1：微信，2：支付宝）
     */
    public void httpAccountUnbind(String sessionId, int type, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)) {
            param.put("sessionId", sessionId);
        }
        // The int type is sent as decimal text, e.g. 1 becomes "1", which the type list above ties
        // to WeChat.
        param.put("type", String.valueOf(type));
        httpTool.httpLoadPost(UserCloudApi.ACCOUNT_UNBIND, param, resultListener);
    }

    /**
     * 绑定微信，微博，支付宝
     *
     * @param sessionId 发起方id
     * @param type      类型（0：微博，1：微信，2：支付宝）
     */
    public void httpAccountBind(String sessionId, int type, String iDs, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)) {
            param.put("sessionId", sessionId);
        }
        param.put("type", String.valueOf(type));
        // Besides the type, the account identifier to bind goes under ids.
        param.put("ids", iDs);
        httpTool.httpLoadPost(UserCloudApi.ACCOUNT_BIND, param, resultListener);
    }

    /**
     * 陌生人聊天
     *
     * @param sessionId 发起方id
     * @param accountId id
     */
    public void httpAccountExpandStrangerChat(String sessionId, String accountId, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)) {
            param.put("sessionId", sessionId);
        }
        // String.valueOf on a String returns it unchanged, so a null accountId becomes the text
        // null.
        param.put("accountId", String.valueOf(accountId));
        httpTool.httpLoadPost(UserCloudApi.account_expand_strangerChat, param, resultListener);
    }

    /**
     * 增加图片
     *
     * @param sessionId
     * @param iamge          图片地址
     * @param resultListener
     */
    public void httpAccountExpandAddImage(String sessionId, String iamge, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<>();
        // Adds one image address under the image key through a token post.
        param.put("image", iamge);
        httpTool.httpLoadPostJsonToken(UserCloudApi.account_expand_addImage, sessionId, param, resultListener);
    }

    /**
     * 删除图片
     *
     * @param sessionId
     * @param iamgeID        图片id
     * @param resultListener
     */
    public void httpAccountExpandDelImage(String sessionId, long iamgeID, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<>();
        // The long id is sent as decimal text, e.g. 1024 becomes "1024"; this is the only DELETE
        // request in the class.
        param.put("imageId", String.valueOf(iamgeID));
        httpTool.httpLoadDeletJsonToken(UserCloudApi.account_expand_delImage, sessionId, param, resultListener);
    }

    //报名厅放大图片
    public void RequestZoomPicThread(String sessionId, String id, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<>();
        // The id becomes a path segment, e.g. id "42" yields GET_ZOOM_PIC + "/42", while the query
        // map stays empty; a null id puts the text null into the path.
        httpTool.httpLoadGetToken(UserCloudApi.GET_ZOOM_PIC + "/" + id, sessionId, param, listener);
    }


    /**
     * 获取等级明细
     *
     * @param sessionId
     * @param page           页面名称（1:收益，2:魅力值，3：等级）
     * @param resultListener
     */
    public void httpAccountExpandGetGradeDetails(String sessionId, int page,
                                                 ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<>();
        // The page argument is sent under the key type, not page, with the 1/2/3 meanings listed
        // above.
        param.put("type", String.valueOf(page));
        httpTool.httpLoadPostJsonToken(UserCloudApi.account_expand_getGradeDetails, sessionId, param, resultListener);
    }

    /**
     * 实名认证
     *
     * @param sessionId
     * @param frontImg       图片地址
     * @param backImg        图片地址
     * @param name           姓名
     * @param idNo           身份证
     * @param resultListener
     */
    public void httpAccountExpandCertification(String sessionId, String frontImg, String backImg,
                                               String name, String idNo,
                                               ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<>();
        param.put("frontImage", frontImg);
        param.put("backImage", backImg);
        param.put("name", name);
        // The ID number goes under cardId, and the two image addresses under frontImage and
        // backImage.
        param.put("cardId", idNo);
        httpTool.httpLoadPostJsonToken(UserCloudApi.account_expand_certification, sessionId, param, resultListener);
    }

    /**
     * 语音视频认证
     *
     * @param sessionId
     * @param savaVoice      语音地址
     * @param resultListener
     */
    public void httpAccountSongCertification(String sessionId, String savaVoice
            , ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<>();
        // The recorded voice address is the only field, under voice.
        param.put("voice", savaVoice);
        httpTool.httpLoadPostJsonToken(UserCloudApi.SONG_AUTH, sessionId, param, resultListener);
    }

    /**
     * 提交公会申请信息
     *
     * @param sessionId
     * @param name           实名姓名
     * @param img            图片地址
     * @param wxChart        微信号
     * @param resultListener
     */
    public void SubmitUnionThread(String sessionId, String name, String img
            , String wxChart, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<>();
        param.put("name", name);
        param.put("img", img);
        // The WeChat id goes under wxchat, next to the real name and image address.
        param.put("wxchat", wxChart);
        httpTool.httpLoadPostJsonToken(UserCloudApi.APPLY_UNION, sessionId, param, resultListener);
    }

    /**
     * 关闭听歌厅认证
     *
     * @param sessionId
     * @param resultListener
     */
    public void ClosedSongThread(String sessionId, String hide, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<>();
        // hide is passed through as given, with no check of its value.
        param.put("hide", hide);
        httpTool.httpLoadPostJsonToken(UserCloudApi.CLOSED_SONG, sessionId, param, resultListener);
    }

    //获取公会房间列表或公会员工列表
    public void GetUnionUserList(String sessionId, int type, int page, int size, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<>();
        // type 1 posts to UNION_ROOM_LIST with an empty map, 2 does a GET on UNION_USER_LIST with
        // page and size, and any other value does a GET on APPLY_UNION_LIST with an empty map;
        // page and size are used only for type 2.
        if (type == 1) {
            //获取公会下房间列表
            httpTool.httpLoadPostJsonToken(UserCloudApi.UNION_ROOM_LIST, sessionId, param, resultListener);
        } else if (type == 2) {
            //获取公会员工列表
            param.put("page", String.valueOf(page));
            param.put("size", String.valueOf(size));
            httpTool.httpLoadGetToken(UserCloudApi.UNION_USER_LIST, sessionId, param, resultListener);
        } else {
            //获取申请加入公会员工列表
            httpTool.httpLoadGetToken(UserCloudApi.APPLY_UNION_LIST, sessionId, param, resultListener);
        }
    }

    //获取公会列表
    public void GetUnionList(String sessionId, String key, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<>();
        // The search key is sent as given; a null key is still put into the map.
        param.put("key", key);
        httpTool.httpLoadPostJsonToken(UserCloudApi.UNION_LIST, sessionId, param, resultListener);
    }

    /**
     * 获取公会流水
     *
     * @param sessionId
     * @param resultListener
     */
    public void GetUnionWaterList(String sessionId, long page, long size,
                                  ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<>();
        // page and size are longs sent as decimal text, e.g. page 1 and size 20 become "1" and
        // "20", on a GET request.
        param.put("page", String.valueOf(page));
        param.put("size", String.valueOf(size));
        httpTool.httpLoadGetToken(UserCloudApi.UNION_WATER_LIST, sessionId, param, resultListener);
    }

    /**
     * 清退员工或员工審批
     *
     * @param accountId      员工Id
     * @param resultListener 回调函数
     */
    public void DeleteUnionUser(String sessionId, String accountId, int urlType, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<String, String>();
        // Every branch sends the same accountId; urlType only picks the endpoint, and any value
        // other than 0 or 1, negatives included, removes the member.
        param.put("accountId", accountId);
        // urlType   0：审批通过，1：审批不通过，其他：移出
        if (urlType == 0) {
            //审批员工
            httpTool.httpLoadPostJsonToken(UserCloudApi.AGREE_UNION_USER, sessionId, param, resultListener);
        } else if (urlType == 1) {
            // 不通过
            httpTool.httpLoadPostJsonToken(UserCloudApi.REFUSE_UNION_USER, sessionId, param, resultListener);
        } else {
            //清退员工
            httpTool.httpLoadPostJsonToken(UserCloudApi.DELETE_UNION_USER, sessionId, param, resultListener);
        }
    }

    //主播申请加入公会
    public void JoinUnionUser(String sessionId, String guildId, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<String, String>();
        // The guild to join is identified only by guildId.
        param.put("guildId", guildId);
        //主播申请加入公会
        httpTool.httpLoadPostJsonToken(UserCloudApi.JOIN_UNION_USER, sessionId, param, resultListener);
    }

    //取消申请加入公会
    public void CancelJoinUnionUser(String sessionId, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        HashMap<String, String> param = new HashMap<>();
        // Cancelling needs no id; the session token alone goes with an empty map.
        httpTool.httpLoadPostJsonToken(UserCloudApi.Cancel_JOIN_UNION_USER, sessionId, param, resultListener);
    }

    //主播申请退出公会
    public void QuitUnion(String sessionId, String guildId, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<String, String>();
        // Same guildId field as the join request, posted to QUIT_UNION.
        param.put("guildId", guildId);
        httpTool.httpLoadPostJsonToken(UserCloudApi.QUIT_UNION, sessionId, param, resultListener);
    }

    /**
     * 兑换零钱
     */
    public void httpAccountExpandExchangeIntegral(String sessionId, String payPassword, long integral,
                                                  ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<>();
        param.put("password", payPassword);
        // The long integral amount is sent as decimal text, e.g. 500 becomes "500", together with
        // the pay password.
        param.put("integral", String.valueOf(integral));
        httpTool.httpLoadPostJsonToken(UserCloudApi.account_expand_exchangeIntegral, sessionId, param, resultListener);
    }


    /**
     * 听友打赏接口
     */
    public void httpAccountSendIntegral(String sessionId, String id, String payPassword, String price,
                                        ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<>();
        param.put("password", payPassword);
        // The receiver id goes under rid and the amount under gold; price is passed through as
        // text without parsing.
        param.put("rid", id);
        param.put("gold", price);
        httpTool.httpLoadPostJsonToken(UserCloudApi.account_expand_SendIntegral, sessionId, param, resultListener);
    }

    /**
     * 修改信息
     *
     * @param sessionId
     * @param file           头像文件
     * @param resultListener
     */
    public void httpAccountExpandUpdateAccountInfo(
            String sessionId, File file, String nike, String desc, String shanghaoId, String birthday, String city, String pass,
            int gender, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId))
            params.put("sessionId", sessionId);
        // Each text field is added only when TextUtils.isEmpty reports it non-empty, so a null or
        // "" argument leaves that key out; shanghaoId goes under no, city under address and pass
        // under heartFlet.
        if (!TextUtils.isEmpty(nike)) {
            params.put("nick", nike);
        }
        if (!TextUtils.isEmpty(desc)) {
            params.put("desc", desc);
        }
        if (!TextUtils.isEmpty(shanghaoId)) {
            params.put("no", shanghaoId);
        }
        if (!TextUtils.isEmpty(birthday)) {
            params.put("birth", birthday);
        }
        if (!TextUtils.isEmpty(city)) {
            params.put("address", city);
        }
        if (!TextUtils.isEmpty(pass)) {
            params.put("heartFlet", pass);
        }
        // -1 means sex is omitted; any other value is sent as decimal text, e.g. 1 becomes "1".
        if (gender != -1) {
            params.put("sex", String.valueOf(gender));
        }
        Map<String, File> fileParams = new HashMap<>();
        // The file map is built even when file is null, so httpLoadFile then receives an empty
        // file map along with the text fields.
        if (file != null) {
            fileParams.put("avatar", file);
        }
        // The session is not passed as a separate argument here; httpLoadFile gets it only as the
        // sessionId entry in params.
        httpTool.httpLoadFile(UserCloudApi.account_expand_updateAccountInfo, params, fileParams, resultListener);
    }

    /**
     * 启动页面编辑信息
     *
     * @param sessionId      id
     * @param headUrl        头像地址
     * @param nickName       昵称
     * @param birth          生日
     * @param city           地址
     * @param sex            性别（0：女，1：男）
     * @param resultListener 回调
     */
    public void httpAccountInfo(String sessionId, String headUrl, String nickName, String birth, String city, int sex,
                                String shengaoId, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        // Unlike httpAccountExpandUpdateAccountInfo, every key is put even when its value is null
        // or empty; city goes under note and shengaoId under spaceNote.
        params.put("avatar", headUrl);
        params.put("nick", nickName);
        params.put("birth", birth);
        params.put("note", city);
        // sex is an int and is always sent, e.g. 0 becomes "0"; there is no -1 case here.
        params.put("sex", String.valueOf(sex));
        params.put("spaceNote", shengaoId);
        httpTool.httpLoadPostJsonToken(UserCloudApi.USER_INFO_EDIT, sessionId, params, resultListener);
    }

    /**
     * 修改信息
     *
     * @param sessionId
     * @param resultListener
     */
    public void httpAccountInfo(String sessionId, String avatar, String nick, String birth, String note, int sex, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        // Same endpoint and keys as the overload above, without spaceNote.
        params.put("avatar", avatar);
        params.put("nick", nick);
        params.put("birth", birth);
        params.put("note", note);
        params.put("sex", String.valueOf(sex));
        httpTool.httpLoadPostJsonToken(UserCloudApi.USER_INFO_EDIT, sessionId, params, resultListener);
    }

    /**
     * 修改头像和昵称和性别
     *
     * @param sessionId
     * @param resultListener
     */
    public void httpAccountInfo(String sessionId, String avatar, String nick, int sex, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        // Narrowest of the three overloads: only avatar, nick and sex are sent to USER_INFO_EDIT.
        params.put("avatar", avatar);
        params.put("nick", nick);
        params.put("sex", String.valueOf(sex));
        httpTool.httpLoadPostJsonToken(UserCloudApi.USER_INFO_EDIT, sessionId, params, resultListener);
    }

    /**
     * 上传头像
     *
     * @param sessionId
     * @param file           文件
     * @param resultListener 回调
     */
    public void httpAccountHead(String sessionId, File file, int sex, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, File> params = new HashMap<>();
        // A null file leaves the map empty, but the upload call is still made.
        if (file != null) {
            params.put("file", file);
        }
        // sex becomes a path segment, e.g. sex 1 yields UpUserHead + "/1"; this httpLoadFile
        // overload takes the sessionId directly rather than inside a text map.
        httpTool.httpLoadFile(UserCloudApi.UpUserHead + "/" + sex, sessionId, params, resultListener);
    }

    /**
     * 搜索用户
     *
     * @param sessionId
     * @param keyword        关键字
     * @param page
     * @param size
     * @param resultListener
     */
    public void httpAccountExpandPageSearchAccount(String sessionId, String keyword,
                                                    long page, long size, ResultListener resultListener) {
        Map<String, String> param = new HashMap<String, String>();
        // No session guard; keyword, page and size go as query values of a GET, with page and size
        // as decimal text.
        param.put("keyword", keyword);
        param.put("page", String.valueOf(page));
        param.put("size", String.valueOf(size));
        httpTool.httpLoadGetToken(UserCloudApi.account_expand_pageSearchAccount, sessionId, param, resultListener);
    }

    /**
     * 推广分享列表
     *
     * @param sessionId
     * @param resultListener
     */
    public void httpAccountExpandGetDistributionData(String sessionId, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<>();
        // The session is the only field, carried in the map for httpLoadPost.
        if (!TextUtils.isEmpty(sessionId))
            param.put("sessionId", sessionId);
        httpTool.httpLoadPost(UserCloudApi.account_expand_getDistributionData, param, resultListener);
    }

    /**
     * 绑定个推id
     *
     * @param sessionId
     * @param cId
     * @param resultListener
     */
    public void httpGetuiBindCID(String sessionId, String cId, ResultListener resultListener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId))
            param.put("sessionId", sessionId);
        // The client id goes under clientId, paired with the fixed mobileType value.
        param.put("clientId", cId);
        param.put("mobileType", String.valueOf(0));//0：Android，1：iOS
        httpTool.httpLoadPost(UserCloudApi.getuiBindCID, param, resultListener);
    }

    //获取礼物分成明细列表
    public void GetSendBeanList(String sessionId, String type, String date, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> map = new HashMap<>();
        // type and date are both strings passed through as given, with no parsing.
        map.put("type", type);
        map.put("date", date);
        httpTool.httpLoadPostJsonToken(UserCloudApi.SEND_BEAN_LIST, sessionId, map, listener);
    }

    //获取主播礼物明细列表
    public void GetSendBeanListDetail(String sessionId, String date,
                                      long page, long size, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> map = new HashMap<>();
        // date is passed as given; page and size are longs sent as decimal text.
        map.put("date", date);
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(size));
        httpTool.httpLoadPostJsonToken(UserCloudApi.SEND_BEAN_LIST_DETAIL, sessionId, map, listener);
    }
}

/*
 * Endpoint URLs for accounts. They cover login and registration by password, code or WeChat,
 * password and pay-password setup, profile and images, child and singing modes, guilds, gold
 * exchange, bean gifting and push binding. Every value is base plus path, fixed at class load, so
 * the base URL must be set first. The fields are public static and not final, so code elsewhere
 * can overwrite them. Several paths are shared by more than one field.
 */
package com.jm.fyy.http.api;

public class UserCloudApi extends BaseCloudApi {

    /**
     * Carries its own query string. Because getHttpUrl only concatenates, the result is the base
     * plus configure/get?name=zcxy, so any extra parameter has to be joined with & rather than ?.
     */
    public static String ZCXY = getHttpUrl("configure/get?name=zcxy");
    public static String USER_LOGIN = getHttpUrl("auth/login_by_no");//密码登录
    public static String USER_AUTHORIZE = getHttpUrl("auth/login_by_weixin");//微信登录
    /**
     * Each code request under auth/v2/ has a matching validation path below: valid_login_code for
     * this one and valid_code for USER_CODE.
     */
    public static String LOGIN_USER_CODE = getHttpUrl("auth/v2/login_code");//验证码登录
    public static String USER_CODE = getHttpUrl("auth/v2/code");//注册验证码
    public static String USER_REGISTER = getHttpUrl("auth/register");//注册

    public static String LOGIN_AUTH_CODE = getHttpUrl("auth/v2/valid_login_code");//登录验证码验证

    public static String AUTH_CODE = getHttpUrl("auth/v2/valid_code");//注册验证码验证
    public static String USER_FIND = getHttpUrl("auth/reset");//找回密码
    /**
     * Shares its comment with account_updatePayPwd but uses a different path: account/updatePayPwd
     * instead of account/pay/change/password.
     */
    public static String ACCOUNT_UPDATE_PAY_PSW = getHttpUrl("account/updatePayPwd");//修改支付密码
    public static String SETLOGINPwd = getHttpUrl("account/login/password");//首次设置登录密码

    public static String UPLOGINPwd = getHttpUrl("account/login/change/password");//修改登录密码
    /**
     * Sits under user/ while the other password paths are under account/.
     */
    public static String userUpdatePwd = getHttpUrl("user/updatePwd");

    public static String SETPAYPwd = getHttpUrl("account/pay/password");//设置支付密码

    public static String account_updatePayPwd = getHttpUrl("account/pay/change/password");//修改支付密码
    public static String account_toursitLogin = getHttpUrl("account/toursitLogin");//游客登录

    public static String account_expand_sendRyImageMessage = getHttpUrl("account/sendImage");
    public static String account_expand_sendRyTextMessage = getHttpUrl("account/sendText");//发送消息

    /**
     * Same path as ACCOUNT_UNBIND further down.
     */
    public static String account_unBind = getHttpUrl("account/unBind");
    public static String account_Bind_wx = getHttpUrl("auth/bindWechatPhone");//绑定微信手机号
    public static String account_loginByCode = getHttpUrl("auth/login_by_code");//登录码登录

    public static String USER_LOGOUT = getHttpUrl("auth/logout");
    public static String PROBLEM_SAVE = getHttpUrl("problem/save");
    public static String CONFIGURE_GET = getHttpUrl("explain/6");
    public static String APP_VERSION_GET = getHttpUrl("appversion/get");

    public static String USER_UPDATE_MOBILE = getHttpUrl("account/updateMobile");
    public static String VERIFIY_MOBILE = getHttpUrl("account/verifiyMobile");

    public static String account_bdLogin = getHttpUrl("account/bindNewPhone");

    public static String USER_HOME = getHttpUrl("user/home");//用户主页
    public static String GET_ACCOUNT_INFO = getHttpUrl("account/detail");//账号详情

    //唱歌
    public static String AUTH_INFO = getHttpUrl("account/auth/info");
    public static String GiveUpCreateUnion = getHttpUrl("guild/revoke");//撤销工会申请与退出
    /**
     * Same path as QUIT_UNION, so revoking a join and quitting both hit one address.
     */
    public static String GiveUpJoinUnion = getHttpUrl("guild/request/quit");//撤销加入工会
    public static String SONG_AUTH_INFO = getHttpUrl("account/anchor/info");
    public static String OPEN_CHILD = getHttpUrl("account/open/mode");//开启儿童模式

    public static String CLOSED_CHILD = getHttpUrl("account/close/mode");//关闭儿童模式
    public static String GET_BALANCE = getHttpUrl("account/balance");

    public static String ISLOGINPSW = getHttpUrl("account/isLoginPwd");
    public static String ISTXPSW = getHttpUrl("account/isPayPwd");

    public static String GET_OTHER_ACCOUNT_INFO = getHttpUrl("account/expand/getNoInfo");
    /**
     * Duplicates account_unBind.
     */
    public static String ACCOUNT_UNBIND = getHttpUrl("account/unBind");
    public static String ACCOUNT_BIND = getHttpUrl("account/bind");
    public static String account_expand_strangerChat = getHttpUrl("account/expand/strangerChat");
    /**
     * account/image is shared by this field, account_expand_delImage and GET_ZOOM_PIC. Adding,
     * deleting and fetching must be told apart by the request, not the URL.
     */
    public static String account_expand_addImage = getHttpUrl("account/image");
    public static String account_expand_delImage = getHttpUrl("account/image");
    public static String GET_ZOOM_PIC = getHttpUrl("account/image");
    public static String account_expand_getGradeDetails = getHttpUrl("account/grade");

    public static String SONG_AUTH = getHttpUrl("account/anchor/auth");

    public static String APPLY_UNION = getHttpUrl("guild/create");//申请创建工会
    public static String CLOSED_SONG = getHttpUrl("account/anchor/hide");//关闭唱歌模式

    //唱歌工会
    public static String UNION_USER_LIST = getHttpUrl("guild/member");//公会成员
    public static String UNION_LIST = getHttpUrl("guild/list");//加入公会
    public static String UNION_WATER_LIST = getHttpUrl("guild/flow");//工会流水
    /**
     * APPLY_UNION_LIST and JOIN_UNION_USER both resolve to guild/request; the delete, add, refuse,
     * revoke and quit actions are its sub-paths.
     */
    public static String APPLY_UNION_LIST = getHttpUrl("guild/request");//工会申请列表
    public static String UNION_ROOM_LIST = getHttpUrl("guild/room");//房间列表

    public static String DELETE_UNION_USER = getHttpUrl("guild/request/del");
    public static String AGREE_UNION_USER = getHttpUrl("guild/request/add");
    public static String REFUSE_UNION_USER = getHttpUrl("guild/request/refuse");
    public static String JOIN_UNION_USER = getHttpUrl("guild/request");
    public static String Cancel_JOIN_UNION_USER = getHttpUrl("guild/request/revoke");//撤销加入工会
    public static String CREATE_OR_UNION = getHttpUrl("guild/isGuild");//是否拥有工会
    public static String JOIN_OR_UNION = getHttpUrl("guild/isJoin");//是否加入工会
    public static String QUIT_UNION = getHttpUrl("guild/request/quit");//退出工会

    /*
    账号扩展属性
     */
    public static String account_expand_certification = getHttpUrl("account/auth");//实名认证
    public static String account_expand_exchangeIntegral = getHttpUrl("exchange/gold");
    /**
     * The root of recharge/give; SEND_BEAN_LIST and SEND_BEAN_LIST_DETAIL below extend it with
     * /flow and /list.
     */
    public static String account_expand_SendIntegral = getHttpUrl("recharge/give");
    public static String account_expand_updateAccountInfo = getHttpUrl("account/expand/updateAccountInfo");//编辑个人信息
    /**
     * A second profile-edit field with a different path from account_expand_updateAccountInfo
     * above.
     */
    public static String USER_INFO_EDIT = getHttpUrl("account/profile");//编辑个人信息
    /**
     * The upload path sits under pic/ rather than account/.
     */
    public static String UpUserHead = getHttpUrl("pic/img/upload");//上传头像
    public static String account_expand_pageSearchAccount = getHttpUrl("account/search");//搜索
    public static String account_expand_getDistributionData = getHttpUrl("account/expand/getDistributionData");//我的分销
    public static String getuiBindCID = getHttpUrl("getui/bindCID");//绑定推送
    public static String SEND_BEAN_LIST = getHttpUrl("recharge/give/flow");//送豆列表
    public static String SEND_BEAN_LIST_DETAIL = getHttpUrl("recharge/give/list");//送豆流水明细
}

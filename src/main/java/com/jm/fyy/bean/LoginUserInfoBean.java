/*
 * Keeps the logged-in session in one shared instance, mirroring token, phone, IM token and account
 * ID in the per_profile_manager preferences file through SPUtils. Those getters return the
 * in-memory value; when StringUtil.isEmpty reports it empty, they reload it from preferences and
 * cache it, so stored values come back after a restart. SaveInfo copies a login result into the
 * shared instance and persists the four values. clearInfo blanks the session fields and wipes the
 * file. The nested UserBean supplies the mobile, ryToken and accId that SaveInfo stores.
 */
package com.jm.fyy.bean;

import com.blankj.utilcode.util.SPUtils;
import com.jm.core.common.tools.base.StringUtil;

public class LoginUserInfoBean {
    /**
     * Created by the first getInstance call; every later call returns this same object, so state
     * set through it is seen by all callers.
     */
    private static LoginUserInfoBean instance;

    public static LoginUserInfoBean getInstance() {
        if (instance == null) {
            instance = new LoginUserInfoBean();
        }
        return instance;
    }

    /**
     * Private, so other classes cannot call new here and reach the shared state through
     * getInstance.
     */
    private LoginUserInfoBean() {
    }


    /**
     * Name of the preferences file that holds every key below; clearInfo erases all of them at
     * once.
     */
    private static final String PER_DATA = "per_profile_manager";
    private static final String PER_TOKEN = "per_token";
    private static final String PER_PHONE = "per_phone";
    private static final String PER_IM_TOKEN = "per_im_token";
    private static final String PER_ACCOUNT_ID = "per_account_id";
    private static final String WX_OPEN_ID = "wx_open_id";

    /**
     * These two flags are plain ints with no preferences backing. They start at 0 in a new
     * instance and are set to -1 by clearInfo.
     */
    private int isPerfect;
    private int isBind;
    private String token;
    private String phone;
    private String ImToken;
    private String accountId;
    private UserBean user;
    private String wxOpnId;

    public int getIsPerfect() {
        return isPerfect;
    }

    public void setIsPerfect(int isPerfect) {
        this.isPerfect = isPerfect;
    }

    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public String getWxOpnId() {
        // Only an empty in-memory value triggers the read. SPUtils returns an empty string for a
        // missing key, so before anything is saved the value stays empty and the read repeats on
        // every call.
        if (StringUtil.isEmpty(wxOpnId))
            wxOpnId = SPUtils.getInstance(PER_DATA).getString(WX_OPEN_ID);
        return wxOpnId;
    }

    public void setWxOpnId(String wxOpnId) {
        // Unlike the other setters, this one writes through to preferences at once, so the open ID
        // is persisted without SaveInfo.
        SPUtils.getInstance(PER_DATA).put(WX_OPEN_ID, wxOpnId);
        this.wxOpnId = wxOpnId;
    }

    public String getAccountId() {
        if (StringUtil.isEmpty(accountId))
            accountId = SPUtils.getInstance(PER_DATA).getString(PER_ACCOUNT_ID);
        return accountId;
    }

    /**
     * Like setImToken, setPhone and setToken, this updates memory only; within this class the
     * matching preferences key is written only by SaveInfo.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getImToken() {
        if (StringUtil.isEmpty(ImToken))
            ImToken = SPUtils.getInstance(PER_DATA).getString(PER_IM_TOKEN);
        return ImToken;
    }

    public void setImToken(String imToken) {
        ImToken = imToken;
    }

    public String getPhone() {
        if (StringUtil.isEmpty(phone))
            phone = SPUtils.getInstance(PER_DATA).getString(PER_PHONE);
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        if (StringUtil.isEmpty(token))
            token = SPUtils.getInstance(PER_DATA).getString(PER_TOKEN);
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Writes into getInstance() rather than this, so calling it on any instance updates the shared
     * one. info.getUser() must be non-null, or the user lookups throw NullPointerException.
     * Because info.getToken() itself falls back to preferences, a result with an empty token keeps
     * the stored one: stored "abc" and info token "" leave "abc" in memory and in preferences.
     */
    public void SaveInfo(LoginUserInfoBean info) {
        LoginUserInfoBean bean = getInstance();
        bean.setIsPerfect(info.getIsPerfect());
        bean.setIsBind(info.getIsBind());
        bean.setToken(info.getToken());
        bean.setPhone(info.getUser().getMobile());
        bean.setImToken(info.getUser().getRyToken());
        bean.setAccountId(info.getUser().getAccId());
        // The same four values are persisted so the getters can restore them once the in-memory
        // fields are empty.
        SPUtils.getInstance(PER_DATA).put(PER_TOKEN, info.getToken());
        SPUtils.getInstance(PER_DATA).put(PER_PHONE, info.getUser().getMobile());
        SPUtils.getInstance(PER_DATA).put(PER_IM_TOKEN, info.getUser().getRyToken());
        SPUtils.getInstance(PER_DATA).put(PER_ACCOUNT_ID, info.getUser().getAccId());
    }

    public void clearInfo() {
        LoginUserInfoBean bean = getInstance();
        // -1 marks the flags as cleared, which is distinct from the 0 a new instance starts with.
        bean.setIsPerfect(-1);
        bean.setIsBind(-1);
        bean.setToken("");
        bean.setPhone("");
        bean.setImToken("");

        // Empties the whole file, including the WeChat open ID key. Since token, phone and IM
        // token are now empty in memory, their getters find nothing on fallback and return empty
        // strings.
        SPUtils.getInstance(PER_DATA).clear();
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Profile data with no persistence of its own; SaveInfo reads only mobile, ryToken and accId
     * from it.
     */
    public static class UserBean {
        /**
         "nickname": "昵称", // 昵称
         "avatar": "http://", // 头像
         "sex": 1, // 性别
         "accId": "acc1", // IM账号
         "birth": // 出生日期
         "note": "我是什么人", // 个性签名
         "mobile": // 手机号
         "anchor": 1, // 是否主播：0-否，1-是 （如果有用户），不能和避免按钮冲突
         "auth": 1, // 实名认证：0-未认证，1-已认证
         "gradeImg": "http://xx" // 用户等级图标
         "anchorGradeImg": "http://xx" // 主播等级缩略图
         "fans": 12 // 粉丝数量
         */

        private String nickname;
        private String avatar;
        private int sex;
        private String accId;
        private String birth;
        private String note;
        private String mobile;
        private int anchor;
        private int auth;
        private String gradeImg;
        private String anchorGradeImg;
        private int fans;
        /**
         * spaceNote and ryToken are not in the field notes above; ryToken is the value SaveInfo
         * stores as the IM token.
         */
        private String spaceNote;
        private String ryToken;

        public String getRyToken() {
            return ryToken;
        }

        public void setRyToken(String ryToken) {
            this.ryToken = ryToken;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getAccId() {
            return accId;
        }

        public void setAccId(String accId) {
            this.accId = accId;
        }

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getAnchor() {
            return anchor;
        }

        public void setAnchor(int anchor) {
            this.anchor = anchor;
        }

        public int getAuth() {
            return auth;
        }

        public void setAuth(int auth) {
            this.auth = auth;
        }

        public String getGradeImg() {
            return gradeImg;
        }

        public void setGradeImg(String gradeImg) {
            this.gradeImg = gradeImg;
        }

        public String getAnchorGradeImg() {
            return anchorGradeImg;
        }

        public void setAnchorGradeImg(String anchorGradeImg) {
            this.anchorGradeImg = anchorGradeImg;
        }

        public int getFans() {
            return fans;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public String getSpaceNote() {
            return spaceNote;
        }

        public void setSpaceNote(String spaceNote) {
            this.spaceNote = spaceNote;
        }
    }
}

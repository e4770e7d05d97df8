/*
 * Caches the current user's profile, tokens and tourist data in one shared instance that
 * getInstance creates on first use. Login code can fill the cache through save, which copies every
 * field except touristBean from another UserData. Logout code can reset it through clear. isLogin
 * treats a non-empty session id as being logged in. getTouristBean creates a TouristBean on
 * demand, so callers always receive one.
 */
package com.jm.fyy.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 用户数据缓存
 *
 */
public class UserData {
    /**
     * Once created it stays for the life of the process, because nothing sets it back to null.
     */
    private static UserData instance;

    /**
     * Private, so code outside this class reaches the cache only through getInstance.
     */
    private UserData() {

    }

    /**
     * The first call creates the instance and every later call returns that same object.
     */
    public static UserData getInstance() {
        if (instance == null) {
            instance = new UserData();
        }
        return instance;
    }

    /**
     * Starts at 0 on a new instance, but clear sets it to -1, so a fresh cache and a cleared one
     * differ here.
     */
    private int isShow;
    private boolean passwordFlag;
    private List<ImgUrlBean> images;
    private String address;
    private int anchorGrade;
    private String weichatId;
    private int sex;
    private String mobile;
    private String birth;
    private String sessionId;
    private String avatar;
    private double experience;
    private String qqId;
    private int certification;
    private String nick;
    private String createTime;
    private double integral;
    private int grade;
    /**
     * Starts at -1 on a new instance, but clear sets it to 0, so a check for -1 finds nothing
     * after clear.
     */
    private int id = -1;
    /**
     * A string ID kept apart from the numeric id above; save and clear handle both.
     */
    private String ID;
    private double anchorExperience;
    private long roomId;
    private double bean;
    private String desc;
    private String ryToken;
    private String agroaToken;
    private TouristBean touristBean;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public boolean isPasswordFlag() {
        return passwordFlag;
    }

    public void setPasswordFlag(boolean passwordFlag) {
        this.passwordFlag = passwordFlag;
    }

    public List<ImgUrlBean> getImages() {
        return images;
    }

    public void setImages(List<ImgUrlBean> images) {
        this.images = images;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAnchorGrade() {
        return anchorGrade;
    }

    public void setAnchorGrade(int anchorGrade) {
        this.anchorGrade = anchorGrade;
    }

    public String getWeichatId() {
        return weichatId;
    }

    public void setWeichatId(String weichatId) {
        this.weichatId = weichatId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public double getExperience() {
        return experience;
    }

    public void setExperience(double experience) {
        this.experience = experience;
    }

    public String getQqId() {
        return qqId;
    }

    public void setQqId(String qqId) {
        this.qqId = qqId;
    }

    public int getCertification() {
        return certification;
    }

    public void setCertification(int certification) {
        this.certification = certification;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getIntegral() {
        return integral;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public double getAnchorExperience() {
        return anchorExperience;
    }

    public void setAnchorExperience(double anchorExperience) {
        this.anchorExperience = anchorExperience;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public double getBean() {
        return bean;
    }

    public void setBean(double bean) {
        this.bean = bean;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAgroaToken() {
        return agroaToken;
    }

    public void setAgroaToken(String agroaToken) {
        this.agroaToken = agroaToken;
    }

    public String getRyToken() {
        return ryToken;
    }

    public void setRyToken(String ryToken) {
        this.ryToken = ryToken;
    }

    /**
     * Never returns null: when the field is unset or was nulled by clear, a new TouristBean whose
     * accountId is "-1" is stored and returned, and later calls get that same object.
     */
    public TouristBean getTouristBean() {
        if (touristBean==null){
            touristBean = new TouristBean();
        }
        return touristBean;
    }

    public void setTouristBean(TouristBean touristBean) {
        this.touristBean = touristBean;
    }


    /**
     * TextUtils.isEmpty counts both null and "" as empty, so this returns false after clear, which
     * nulls the session id.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getSessionId());
    }

    /**
     * Acts on the shared instance, not on this object, so calling it on any UserData resets the
     * cache. Strings and images become null and numbers 0, except isShow, which becomes -1. The
     * nulled touristBean is replaced with a fresh one on the next getTouristBean call.
     */
    public void clear() {
        UserData userData = UserData.getInstance();
        userData.setPasswordFlag(false);
        userData.setImages(null);
        userData.setAddress(null);
        userData.setAnchorGrade(0);
        userData.setWeichatId(null);
        userData.setSex(0);
        userData.setMobile(null);
        userData.setBirth(null);
        userData.setSessionId(null);
        userData.setAvatar(null);
        userData.setExperience(0);
        userData.setQqId(null);
        userData.setCertification(0);
        userData.setNick(null);
        userData.setCreateTime(null);
        userData.setIntegral(0);
        userData.setGrade(0);
        userData.setId(0);
        userData.setID(null);
        userData.setAnchorExperience(0);
        userData.setRoomId(0);
        userData.setBean(0);
        userData.setDesc(null);
        userData.setRyToken(null);
        userData.setAgroaToken(null);
        userData.setTouristBean(null);
        userData.setIsShow(-1);

    }

    /**
     * Writes into the shared instance whatever object it is called on, reading each value from
     * userData; a null argument throws NullPointerException at the first getter. The images list
     * is assigned by reference, so both objects then hold the same List. touristBean is not
     * copied, so any existing tourist data stays in place.
     */
    public void save(UserData userData) {
        UserData instance = UserData.getInstance();
        instance.setPasswordFlag(userData.isPasswordFlag());
        instance.setImages(userData.getImages());
        instance.setAddress(userData.getAddress());
        instance.setAnchorGrade(userData.getAnchorGrade());
        instance.setWeichatId(userData.getWeichatId());
        instance.setSex(userData.getSex());
        instance.setMobile(userData.getMobile());
        instance.setBirth(userData.getBirth());
        instance.setSessionId(userData.getSessionId());
        instance.setAvatar(userData.getAvatar());
        instance.setExperience(userData.getExperience());
        instance.setQqId(userData.getQqId());
        instance.setCertification(userData.getCertification());
        instance.setNick(userData.getNick());
        instance.setCreateTime(userData.getCreateTime());
        instance.setIntegral(userData.getIntegral());
        instance.setGrade(userData.getGrade());
        instance.setId(userData.getId());
        instance.setID(userData.getID());
        instance.setAnchorExperience(userData.getAnchorExperience());
        instance.setRoomId(userData.getRoomId());
        instance.setBean(userData.getBean());
        instance.setDesc(userData.getDesc());
        instance.setRyToken(userData.getRyToken());
        instance.setAgroaToken(userData.getAgroaToken());
        instance.setIsShow(userData.getIsShow());
    }
}

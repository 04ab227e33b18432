/*
 * Holds one user's profile as eighteen string fields with getters only. It is Serializable, so an
 * instance can be written with Java serialization and read back.
 */
package com.veltevo.xuanxuexing.entities;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * Keeping this value fixed lets serialized instances still load after compatible class
     * changes. Changing it makes data serialized earlier fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 5330594140905618633L;

    private String collection;
    private String zan;
    private String uid;
    private String nickname;
    private String mobile;
    private String head_img;
    private String sex;
    /**
     * Every field, including score, status and is_bind_wx, is a String, so any numeric check must
     * parse the text first.
     */
    private String score;
    private String create_time;
    private String update_time;
    private String last_login_ip;
    private String last_login_time;
    private String is_bind_wx;
    private String expires_time;
    private String birthday;
    private String constellation;
    private String zodiac;
    private String status;

    public String getCollection() {
        return collection;
    }

    public String getZan() {
        return zan;
    }

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getSex() {
        return sex;
    }

    public String getScore() {
        return score;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getLast_login_ip() {
        return last_login_ip;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    public String getIs_bind_wx() {
        return is_bind_wx;
    }

    public String getExpires_time() {
        return expires_time;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getZodiac() {
        return zodiac;
    }

    public String getStatus() {
        return status;
    }
}

/*
 * Carries a profile edit with the user's token: birthday, constellation, head_img, nickname, sex
 * and zodiac, all as strings. The fields can only be set, never read back here, and any field left
 * unset stays null.
 */
package com.veltevo.xuanxuexing.network.params;

public class EditUserParam {

    private String birthday;
    private String constellation;
    private String head_img;
    private String nickname;
    private String sex;
    private String zodiac;
    private String token;

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

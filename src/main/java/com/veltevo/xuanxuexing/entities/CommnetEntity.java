/*
 * Holds one comment record as string fields, plus a row type and a title, so one list can mix
 * comment rows with divider rows. Only type and title have setters. Every other field is read-only
 * here and stays null unless it is filled from outside the class.
 */
package com.veltevo.xuanxuexing.entities;

public class CommnetEntity {
    /**
     * DIVIDER and COMMENT are the two values the type field is meant to take, and a new entity
     * starts as COMMENT.
     */
    public static final int DIVIDER=0;
    public static final int COMMENT=1;
    private String cid;
    private String gid;
    private String date;
    private String poster;
    private String comment;
    private String ip;
    private String nickname;
    private String mobile;
    private String head_img;
    //添加的字段，1代表评论，0代表评论的分割线
    private int type=COMMENT;
    //评论的分割线上的title
    private String title;

    /**
     * Stores any int without checking it against DIVIDER or COMMENT, and getType returns it
     * unchanged.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getCid() {
        return cid;
    }

    public String getGid() {
        return gid;
    }

    public String getDate() {
        return date;
    }

    public String getPoster() {
        return poster;
    }

    public String getComment() {
        return comment;
    }

    public String getIp() {
        return ip;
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
}

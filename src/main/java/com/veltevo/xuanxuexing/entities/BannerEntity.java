/*
 * Holds one banner record as seven string fields read through getters. There are no setters or
 * constructor, so each field stays null unless it is assigned from outside the class.
 */
package com.veltevo.xuanxuexing.entities;

public class BannerEntity {

    private String bid;
    private String title;
    private String description;
    private String img_url;
    private String jump_url;
    /**
     * Times are raw strings, so ordering or date math needs parsing first.
     */
    private String create_time;
    private String update_time;

    public String getBid() {
        return bid;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }
}

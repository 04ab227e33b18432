/*
 * A title, desc and url for one share, read through getters.
 */
package com.veltevo.xuanxuexing.entities;

public class ShareEntity {

    private String title;
    private String desc;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}

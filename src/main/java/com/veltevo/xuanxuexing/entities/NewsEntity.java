/*
 * Holds one news list item as five string fields with getters only. id is a String, so comparing
 * or sorting ids as numbers needs parsing first.
 */
package com.veltevo.xuanxuexing.entities;

public class NewsEntity {

    private String id;
    private String msg;
    private String post_excerpt;
    private String thumbnail;
    private String date;

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public String getPost_excerpt() {
        return post_excerpt;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDate() {
        return date;
    }
}

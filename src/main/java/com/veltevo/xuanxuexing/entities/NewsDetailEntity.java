/*
 * Holds one article's details in package-private fields, with public getters.
 */
package com.veltevo.xuanxuexing.entities;

public class NewsDetailEntity {

    /**
     * aid has no initializer and reads null when unset. Every other field starts at 0 or an empty
     * string, so their getters return a non-null default when no value is assigned.
     */
    String aid;
    int collect=0;
    String collect_num="";
    String comment_num="";
    String content="";
    String date="";
    String post_excerpt="";
    String thumbnail="";
    String title="";
    String view="";

    public String getAid() {
        return aid;
    }

    public int getCollect() {
        return collect;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getPost_excerpt() {
        return post_excerpt;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getView() {
        return view;
    }
}

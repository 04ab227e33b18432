/*
 * One list entry: an int gid, then title, date, views, comnum, collectnum and filepath as strings,
 * each returned by its getter.
 */
package com.veltevo.xuanxuexing.entities;

public class InformationEntity {

    private int gid;
    private String title;
    private String date;
    /**
     * views, comnum and collectnum are strings, so counting or sorting by them needs parsing
     * first.
     */
    private String views;
    private String comnum;
    private String collectnum;
    private String filepath;

    public int getGid() {
        return gid;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getViews() {
        return views;
    }

    public String getComnum() {
        return comnum;
    }

    public String getCollectnum() {
        return collectnum;
    }

    public String getFilepath() {
        return filepath;
    }
}

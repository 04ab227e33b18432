/*
 * Holds one comment row as eight read-only fields, all of them strings except gid.
 */
package com.veltevo.xuanxuexing.entities;

public class MyComment {
    private String cid;
    /**
     * gid is an int here, while CommnetEntity stores gid as a String, so matching the two needs a
     * conversion.
     */
    private int gid;
    private String pid;
    private String date;
    private String poster;
    private String comment;
    private String uid;
    private String title;

    public String getCid() {
        return cid;
    }

    public int getGid() {
        return gid;
    }

    public String getPid() {
        return pid;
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

    public String getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }
}

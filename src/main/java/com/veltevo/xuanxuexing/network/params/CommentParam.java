/*
 * Request body for commitComment, filled through setters with gid, comment text and token; none of
 * these values is checked before sending.
 */
package com.veltevo.xuanxuexing.network.params;

public class CommentParam {

    private int gid;
    private String comment;
    private String token;


    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

/*
 * Body for getComment: gid plus int p, both 0 unless set.
 */
package com.veltevo.xuanxuexing.network.params;

public class CommentsQueryParam {

    private int gid;
    private int p;



    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setP(int p) {
        this.p = p;
    }
}

/*
 * Body for isCollected, filled through setters with the token and int gid.
 */
package com.veltevo.xuanxuexing.network.params;

public class IsCollectParam {
    private String token;
    private int gid;

    public void setToken(String token) {
        this.token = token;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }
}

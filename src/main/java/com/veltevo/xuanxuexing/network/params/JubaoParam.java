/*
 * Carries gid, token and content as write-only fields; a field never set stays 0 or null.
 */
package com.veltevo.xuanxuexing.network.params;

public class JubaoParam {

    private int gid;
    private String token;
    private String content;

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

/*
 * Carries gid, token and type as write-only fields; the setters are the only way to fill them.
 */
package com.veltevo.xuanxuexing.network.params;

public class CollectParam {

    private int gid;
    private String token;
    private int type;

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }
}

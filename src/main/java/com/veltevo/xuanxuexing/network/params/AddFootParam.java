/*
 * Request body for addFoot, holding the int gid and the user token.
 */
package com.veltevo.xuanxuexing.network.params;

public class AddFootParam {

    private int gid;
    private String token;

    public AddFootParam(int gid, String token) {
        this.gid = gid;
        this.token = token;
    }
}

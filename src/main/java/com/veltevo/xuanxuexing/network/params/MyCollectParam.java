/*
 * Shared body for the collection, footprint and comment lists: token plus int p.
 */
package com.veltevo.xuanxuexing.network.params;

public class MyCollectParam {
    private String token;
    private int p;


    public void setP(int p) {
        this.p = p;
    }


    public void setToken(String token) {
        this.token = token;
    }
}

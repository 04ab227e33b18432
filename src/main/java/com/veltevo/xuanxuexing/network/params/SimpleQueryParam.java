/*
 * Body for the article and notice lists, carrying only int p.
 */
package com.veltevo.xuanxuexing.network.params;

public class SimpleQueryParam {
    private int p;

    public void setP(int p) {
        this.p = p;
    }
}

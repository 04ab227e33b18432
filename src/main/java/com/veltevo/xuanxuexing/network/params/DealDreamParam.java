/*
 * Body for DearDream: the query string q plus the inherited edition.
 */
package com.veltevo.xuanxuexing.network.params;

public class DealDreamParam  extends BaseParam{

    private String q;


    public void setQ(String q) {
        this.q = q;
    }
}

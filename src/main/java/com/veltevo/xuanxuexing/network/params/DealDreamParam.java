package com.veltevo.xuanxuexing.network.params;

public class DealDreamParam  extends BaseParam{

    private String q;


    /**
     * Despite its name, this setter is the only way to fill q.
     */
    public void setP(String q) {
        this.q = q;
    }
}

/*
 * Body for searchIP: the ip string set at construction, plus edition.
 */
package com.veltevo.xuanxuexing.network.params;

public class SearchIPParam extends BaseParam{

    private String ip;


    public SearchIPParam(String ip) {
        this.ip = ip;
    }
}

/*
 * Body for the three constellation calls: consName and type, both fixed at construction.
 */
package com.veltevo.xuanxuexing.network.params;

public class YunshiParam {

    private String consName;
    private String type;

    public YunshiParam(String consName, String type) {
        this.consName = consName;
        this.type = type;
    }
}

/*
 * Holds consName and type through setters, plus the edition inherited from BaseParam.
 */
package com.veltevo.xuanxuexing.network.params;

public class StarDestParam extends BaseParam {


    private String consName;
    private String type;

    public void setConsName(String consName) {
        this.consName = consName;
    }

    public void setType(String type) {
        this.type = type;
    }
}

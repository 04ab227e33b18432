/*
 * Body for searchPhone: the phone string plus the edition from BaseParam.
 */
package com.veltevo.xuanxuexing.network.params;

public class SearchPhoneParam extends BaseParam {

    private String phone;

    public SearchPhoneParam(String phone) {
        this.phone = phone;
    }



}

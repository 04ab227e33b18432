/*
 * Body for userLogin: mobile number and code, both fixed at construction.
 */
package com.veltevo.xuanxuexing.network.params;

public class LoginParam {
    private String mobile;
    private String code;

    public LoginParam(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;
    }
}

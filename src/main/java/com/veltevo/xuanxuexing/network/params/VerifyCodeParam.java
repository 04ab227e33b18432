/*
 * Body for getVerifyCode; its constructor takes captcha first, then mobile.
 */
package com.veltevo.xuanxuexing.network.params;

public class VerifyCodeParam {
    private String mobile;
    private String captcha;

    public VerifyCodeParam(String captcha, String mobile) {
        this.captcha = captcha;
        this.mobile = mobile;
    }
}

/*
 * Login view with three results: a TokenInfo, an EasyResult for the verify code, and a raw okhttp3
 * ResponseBody.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.EasyResult;
import com.veltevo.xuanxuexing.entities.TokenInfo;
import com.veltevo.xuanxuexing.mvp.BaseView;

import okhttp3.ResponseBody;

public interface LoginContract {
    interface LoginView extends BaseView{
        void userLogin(TokenInfo data);

        void getVerifyCode(EasyResult data);

        /**
         * Declared to throw Exception, so any caller has to catch or rethrow it.
         */
        void getCaptcherSussesud(ResponseBody data) throws Exception;
    }
}

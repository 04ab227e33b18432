/*
 * Handles login for LoginContract.LoginView through three NetTask requests: getVerifyCode with a
 * VerifyCodeParam, getCaptcher returning a raw ResponseBody, and userLogin returning a TokenInfo.
 * Each shows loading before the request and ends it first in the callback. getVerifyCode and
 * userLogin check the response code and pass the server's message on failure. getCaptcher has no
 * wrapper and so no code to check, and any body that arrives goes straight to the view.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.EasyResult;
import com.veltevo.xuanxuexing.entities.TokenInfo;
import com.veltevo.xuanxuexing.mvp.contracts.LoginContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.LoginParam;
import com.veltevo.xuanxuexing.network.params.VerifyCodeParam;

import okhttp3.ResponseBody;

public class LoginPresenter {
    private LoginContract.LoginView loginView;

    public LoginPresenter(LoginContract.LoginView loginView) {
        this.loginView = loginView;
    }


    public void getVerifyCode(VerifyCodeParam param) {
        loginView.onLoading();
        NetTask.getVerifyCode(param, new ResultCallback<BaseObject<EasyResult>>() {
            @Override
            public void returnResult(BaseObject<EasyResult> object) {
                loginView.onFinishloading();
                if (object.getCode() == 1) {
                    // Passes the EasyResult payload to the view, while the other presenters
                    // discard it on success.
                    loginView.getVerifyCode(object.getData());
                } else loginView.onErrorMessage(object.getMsg());
            }

            @Override
            public void returnError(String error) {
                loginView.onFinishloading();
                loginView.onErrorMessage(error);

            }
        });

    }

    public void getCaptcher() {
        loginView.onLoading();
        NetTask.getCaptcher(new ResultCallback<ResponseBody>() {
            @Override
            public void returnResult(ResponseBody body) {
                loginView.onFinishloading();
                // Any exception the view throws while handling the body is caught and printed.
                // onErrorMessage is not called for it, and loading has already ended.
                try {
                    loginView.getCaptcherSussesud(body);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void returnError(String error) {
                loginView.onFinishloading();
                loginView.onErrorMessage(error);

            }
        });
    }

    public void userLogin(LoginParam param) {
        loginView.onLoading();
        NetTask.login(param, new ResultCallback<BaseObject<TokenInfo>>() {
            @Override
            public void returnResult(BaseObject<TokenInfo> object) {
                loginView.onFinishloading();
                if (object.getCode() == 1) {
                    // The TokenInfo is handed to the view; nothing here stores it.
                    loginView.userLogin(object.getData());
                } else loginView.onErrorMessage(object.getMsg());
            }

            @Override
            public void returnError(String error) {
                loginView.onFinishloading();
                loginView.onErrorMessage(error);
            }
        });
    }
}

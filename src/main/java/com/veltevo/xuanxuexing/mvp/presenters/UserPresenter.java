/*
 * Fetches user info for a token through NetTask and relays the outcome to a UserView, with the
 * request bracketed between onLoading and onFinishloading.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.UserInfo;
import com.veltevo.xuanxuexing.mvp.contracts.UserContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.TokenParam;

public class UserPresenter {
    private UserContract.UserView userView;

    public UserPresenter(UserContract.UserView userView) {
        this.userView = userView;
    }

    public void getUserInfo(TokenParam params) {
        userView.onLoading();
        NetTask.getUserInfo(params, new ResultCallback<BaseObject<UserInfo>>() {
            @Override
            public void returnResult(BaseObject<UserInfo> response) {
                userView.onFinishloading();
                // Only code 1 hands the payload to the view, and other codes surface the server's
                // message. Transport failures reach the same onErrorMessage path, so from the
                // callback alone the view gets only a string and cannot tell the two kinds of
                // error apart.
                if (response.getCode() == 1) {
                    userView.getUserInfo(response.getData());
                } else {
                    userView.onErrorMessage(response.getMsg());
                }
            }

            @Override
            public void returnError(String message) {
                userView.onFinishloading();
                userView.onErrorMessage(message);
            }
        });
    }
}

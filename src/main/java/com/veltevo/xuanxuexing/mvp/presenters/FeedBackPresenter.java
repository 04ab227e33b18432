/*
 * Wraps a single NetTask.feedBack request: onLoading first, then, in whichever callback runs,
 * onFinishloading followed by feedBackSuccessed when the code is 1 or onErrorMessage otherwise.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.EasyResult;
import com.veltevo.xuanxuexing.mvp.contracts.FeedBackContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.JubaoParam;

/**
 * Sends feedback built from JubaoParam and reports the outcome to the feedback view.
 */
public class FeedBackPresenter {
    private FeedBackContract.FeedBackView feedBackView;

    public FeedBackPresenter(FeedBackContract.FeedBackView feedBackView) {
        this.feedBackView = feedBackView;
    }

    /**
     * No fields of the JubaoParam are checked here, so whatever the caller fills in is sent
     * unchanged; a rejected submission comes back as a non-1 code with the server's msg.
     */
    public void feedBack(JubaoParam param) {
        feedBackView.onLoading();
        NetTask.feedBack(param, new ResultCallback<BaseObject<EasyResult>>() {
            @Override
            public void returnResult(BaseObject<EasyResult> object) {
                feedBackView.onFinishloading();
                if (object.getCode() == 1) {
                    feedBackView.feedBackSuccessed();
                } else feedBackView.onErrorMessage(object.getMsg());
            }

            @Override
            public void returnError(String error) {
                feedBackView.onFinishloading();
                feedBackView.onErrorMessage(error);
            }
        });
    }
}

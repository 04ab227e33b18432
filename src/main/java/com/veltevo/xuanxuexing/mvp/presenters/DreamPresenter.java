/*
 * Fetches dream categories and dream results for a DreamContract.View via NetTask. getDreamCatory
 * needs no input, while DealDream sends a DealDreamParam and gets a list of DreamEntity back. In
 * both, the view sees onLoading, then onFinishloading before anything else in the callback, then
 * either the data on response code 1 or an error message.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseListObject;
import com.veltevo.xuanxuexing.entities.DreamCatory;
import com.veltevo.xuanxuexing.entities.DreamEntity;
import com.veltevo.xuanxuexing.mvp.contracts.DreamContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.DealDreamParam;

public class DreamPresenter {
    private DreamContract.View view;

    public DreamPresenter(DreamContract.View view) {
        this.view = view;
    }

    public void getDreamCatory() {
        view.onLoading();
        NetTask.getDreamCatory(new ResultCallback<BaseListObject<DreamCatory>>() {
            @Override
            public void returnResult(BaseListObject<DreamCatory> object) {
                view.onFinishloading();
                if (object.getCode() == 1) {
                    // The category list goes to the view as is; this presenter keeps no copy and
                    // does not feed it into DealDream.
                    view.getDreamCatorySuccessed(object.getData());
                } else view.onErrorMessage(object.getMsg());
            }

            @Override
            public void returnError(String error) {
                view.onFinishloading();
                view.onErrorMessage(error);
            }
        });
    }

    public void DealDream(DealDreamParam param) {
        view.onLoading();
        NetTask.DealDream(param, new ResultCallback<BaseListObject<DreamEntity>>() {
            @Override
            public void returnResult(BaseListObject<DreamEntity> object) {
                view.onFinishloading();
                if (object.getCode() == 1) {
                    // A non-1 code reaches onErrorMessage with the server's msg, so each response
                    // produces either DealDreamSuccessed or onErrorMessage.
                    view.DealDreamSuccessed(object.getData());
                } else view.onErrorMessage(object.getMsg());
            }

            @Override
            public void returnError(String error) {
                view.onFinishloading();
                view.onErrorMessage(error);
            }
        });
    }
}

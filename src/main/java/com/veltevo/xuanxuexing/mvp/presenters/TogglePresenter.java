/*
 * Fetches a ToggleEntity from NetTask.getToggle without parameters and reports it to a
 * ToggleContract View, wrapping the request in onLoading and onFinishloading.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.ToggleEntity;
import com.veltevo.xuanxuexing.mvp.contracts.ToggleContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;

public class TogglePresenter {
    private ToggleContract.View view;

    public TogglePresenter(ToggleContract.View view) {
        this.view = view;
    }

    public void getToggle(){
        view.onLoading();
        NetTask.getToggle(new ResultCallback<BaseObject<ToggleEntity>>() {
            @Override
            public void returnResult(BaseObject<ToggleEntity> object) {
                view.onFinishloading();
                // The entity reaches getToggleSuccessed only when the code is 1; other codes and
                // failures both end in onErrorMessage.
                if (object.getCode()==1){
                    view.getToggleSuccessed(object.getData());
                }else {
                    view.onErrorMessage(object.getMsg());
                }
            }

            @Override
            public void returnError(String msg) {
                view.onFinishloading();
                view.onErrorMessage(msg);
            }
        });
    }
}

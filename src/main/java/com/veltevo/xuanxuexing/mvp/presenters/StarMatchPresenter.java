/*
 * Passes a StarParam to the network layer and routes the reply to a StartMatchContract View
 * through the loading, finish and either success or error callbacks. Inside each callback,
 * onFinishloading is called first.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.StartEntity;
import com.veltevo.xuanxuexing.mvp.contracts.StartMatchContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.StarParam;

/**
 * Sends the param to NetTask.starMatch and reports one StartEntity to the view.
 */
public class StarMatchPresenter {
    private StartMatchContract.View view;

    public StarMatchPresenter(StartMatchContract.View view) {
        this.view = view;
    }

    public void starMatch(StarParam param){
        view.onLoading();
        NetTask.starMatch(param, new ResultCallback<BaseObject<StartEntity>>() {
            @Override
            public void returnResult(BaseObject<StartEntity> object) {
                view.onFinishloading();
                // Code 1 is the only success case; for code 0 the StartEntity is ignored and
                // getMsg is shown.
                if (object.getCode()==1){
                    view.starMatchSuccessed(object.getData());
                }else {
                    view.onErrorMessage(object.getMsg());
                }
            }

            @Override
            public void returnError(String msg) {
                // Failures from NetTask go straight to onErrorMessage as the message string it
                // supplies.
                view.onFinishloading();
                view.onErrorMessage(msg);
            }
        });
    }
}

/*
 * Fetches a list of RateEntity items through NetTask.searchRate and reports it to a RateContract
 * View. No parameter is sent, so the caller cannot narrow the request. Loading is shown before the
 * call and cleared in both callbacks.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseListObject;
import com.veltevo.xuanxuexing.entities.RateEntity;
import com.veltevo.xuanxuexing.mvp.contracts.RateContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;

public class SearchRatePresenter {

    private RateContract.View view;

    public SearchRatePresenter(RateContract.View view) {
        this.view = view;
    }

    public void searchRate(){
        view.onLoading();
        NetTask.searchRate(new ResultCallback<BaseListObject<RateEntity>>() {
            @Override
            public void returnResult(BaseListObject<RateEntity> object) {
                view.onFinishloading();
                // The list from getData() is handed over whole on code 1; other codes produce an
                // error message.
                if (object.getCode()==1){
                    view.getRateSuccessed(object.getData());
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

/*
 * getInformations forwards a SimpleQueryParam to NetTask.getInfomations and relays the outcome.
 * onLoading runs before the call and onFinishloading first in either callback. Then
 * getInfomationsSuccessed gets the list on code 1, or onErrorMessage gets the server message or
 * transport error.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseListObject;
import com.veltevo.xuanxuexing.entities.InformationEntity;
import com.veltevo.xuanxuexing.mvp.contracts.InfomationContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.SimpleQueryParam;

/**
 * Loads information items for InfomationContract.View.
 */
public class InformationPresenter {
    private InfomationContract.View view;

    public InformationPresenter(InfomationContract.View view) {
        this.view = view;
    }

    public void getInformations(SimpleQueryParam param) {
        view.onLoading();
        NetTask.getInfomations(param, new ResultCallback<BaseListObject<InformationEntity>>() {
            @Override
            public void returnResult(BaseListObject<InformationEntity> object) {
                view.onFinishloading();
                if (object.getCode() == 1) {
                    // The list is handed over as received; this presenter keeps no earlier pages
                    // to merge with it.
                    view.getInfomationsSuccessed(object.getData());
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

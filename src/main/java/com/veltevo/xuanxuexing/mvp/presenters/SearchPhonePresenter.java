/*
 * Sends a SearchPhoneParam to NetTask.searchPhone and reports the returned MobileResultEntity to a
 * PhoneContract View. The view enters loading first and leaves it at the start of whichever
 * callback runs.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.MobileResultEntity;
import com.veltevo.xuanxuexing.mvp.contracts.PhoneContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.SearchPhoneParam;

public class SearchPhonePresenter {
    /**
     * Set once by the constructor; no method here replaces or clears it.
     */
    private PhoneContract.View view;

    public SearchPhonePresenter(PhoneContract.View view) {
        this.view = view;
    }

    public void  searchPhone(SearchPhoneParam param){
        view.onLoading();
        NetTask.searchPhone(param, new ResultCallback<BaseObject<MobileResultEntity>>() {
            @Override
            public void returnResult(BaseObject<MobileResultEntity> object) {
                view.onFinishloading();
                // For a response with code 1 the data goes to searchPhoneSuccessed; with code 0 or
                // any other value, getMsg is shown instead.
                if (object.getCode()==1){
                    view.searchPhoneSuccessed(object.getData());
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

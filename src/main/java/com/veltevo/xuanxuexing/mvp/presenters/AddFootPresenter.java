/*
 * Records a foot entry for AddFootContract.AddFootView: addFoot shows loading, sends the param
 * through NetTask.addFoot and ends loading in either callback. Only response code 1 leads to
 * addFootSuccessed; other codes and transport errors just end loading.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.EasyResult;
import com.veltevo.xuanxuexing.mvp.contracts.AddFootContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.AddFootParam;

public class AddFootPresenter {
    private AddFootContract.AddFootView footView;

    public AddFootPresenter(AddFootContract.AddFootView footView) {
        this.footView = footView;
    }

    public void addFoot(AddFootParam param) {
        footView.onLoading();
        NetTask.addFoot(param, new ResultCallback<BaseObject<EasyResult>>() {
            @Override
            public void returnResult(BaseObject<EasyResult> object) {
                footView.onFinishloading();
                // Code 1 is the success value every presenter here checks; the EasyResult payload
                // is not read.
                if (object.getCode() == 1) {
                    footView.addFootSuccessed();
                }
            }

            @Override
            public void returnError(String error) {
                footView.onFinishloading();
            }
        });
    }
}

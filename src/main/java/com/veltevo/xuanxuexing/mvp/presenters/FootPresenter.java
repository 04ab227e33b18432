/*
 * Loads the foot list for FootContract.FootView from NetTask.getMyFoot. The request sits between
 * onLoading and onFinishloading, then the InformationEntity list is passed on for code 1 and the
 * error text otherwise.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseListObject;
import com.veltevo.xuanxuexing.entities.InformationEntity;
import com.veltevo.xuanxuexing.mvp.contracts.FootContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.MyCollectParam;

public class FootPresenter {
    private FootContract.FootView footView;

    public FootPresenter(FootContract.FootView footView) {
        this.footView = footView;
    }

    /**
     * Takes a MyCollectParam, the same parameter type CollectPresenter.getMyCollects uses, so one
     * query object built for that list can be passed here as well.
     */
    public void getMyFootList(MyCollectParam param) {
        footView.onLoading();
        NetTask.getMyFoot(param, new ResultCallback<BaseListObject<InformationEntity>>() {
            @Override
            public void returnResult(BaseListObject<InformationEntity> object) {
                footView.onFinishloading();
                if (object.getCode() == 1) {
                    footView.getMyFootSuccessed(object.getData());
                } else footView.onErrorMessage(object.getMsg());
            }

            @Override
            public void returnError(String error) {
                footView.onFinishloading();
                footView.onErrorMessage(error);
            }
        });
    }
}

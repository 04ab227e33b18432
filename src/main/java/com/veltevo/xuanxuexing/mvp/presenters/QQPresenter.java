/*
 * Sends a QQParam to NetTask.QQMatch and reports one QQEntity back to the View. The call shows
 * loading and clears it in either callback. It then passes on the entity for a code of 1, or the
 * server or network message otherwise.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.QQEntity;
import com.veltevo.xuanxuexing.mvp.contracts.QQContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.QQParam;

public class QQPresenter {

    private QQContract.View view;

    public QQPresenter(QQContract.View view) {
        this.view = view;
    }

    public void  QQMatch(QQParam param){
        view.onLoading();
        NetTask.QQMatch(param, new ResultCallback<BaseObject<QQEntity>>() {
            @Override
            public void returnResult(BaseObject<QQEntity> object) {
                view.onFinishloading();
                // Any code other than 1 is treated as a rejection, even if getData() holds a
                // value.
                if (object.getCode()==1){
                    view.QQMatchSuccessed(object.getData());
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

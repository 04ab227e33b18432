package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.StartEntity;
import com.veltevo.xuanxuexing.mvp.contracts.StartMatchContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.StarParam;

/**
 * The field newsView holds a StartMatchContract.View; it receives match results, not news.
 */
public class StarMatchPresenter {
    private StartMatchContract.View newsView;

    public StarMatchPresenter(StartMatchContract.View newsView) {
        this.newsView = newsView;
    }

    /**
     * Starts loading, then sends the param. Each callback ends loading before reporting.
     */
    public void starMatch(StarParam param){
        newsView.onLoading();
        NetTask.starMatch(param, new ResultCallback<BaseObject<StartEntity>>() {
            @Override
            public void returnResult(BaseObject<StartEntity> object) {
                newsView.onFinishloading();
                // Code 1 delivers the StartEntity. Other codes show the returned message.
                if (object.getCode()==1){
                    newsView.starMatchSuccessed(object.getData());
                }else {
                    newsView.onErrorMessage(object.getMsg());
                }
            }

            @Override
            public void returnError(String msg) {
                newsView.onFinishloading();
                newsView.onErrorMessage(msg);
            }
        });
    }
}

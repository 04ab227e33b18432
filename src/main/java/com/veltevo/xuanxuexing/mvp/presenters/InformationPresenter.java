package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseListObject;
import com.veltevo.xuanxuexing.entities.InformationEntity;
import com.veltevo.xuanxuexing.mvp.contracts.InfomationContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.SimpleQueryParam;

/**
 * Loads information items for InfomationContract.View, held in the field newsView.
 */
public class InformationPresenter {
    private InfomationContract.View newsView;

    public InformationPresenter(InfomationContract.View newsView) {
        this.newsView = newsView;
    }

    public void getInformations(SimpleQueryParam param) {
        newsView.onLoading();
        // Same request as the home screen's information list; only the view callback differs.
        NetTask.getInfomations(param, new ResultCallback<BaseListObject<InformationEntity>>() {
            @Override
            public void returnResult(BaseListObject<InformationEntity> object) {
                newsView.onFinishloading();
                // Code 1 passes the list on. Any other code, or a transport error, reaches
                // onErrorMessage.
                if (object.getCode() == 1) {
                    newsView.getInfomationsSuccessed(object.getData());
                } else newsView.onErrorMessage(object.getMsg());
            }

            @Override
            public void returnError(String error) {
                newsView.onFinishloading();
                newsView.onErrorMessage(error);
            }
        });
    }
}

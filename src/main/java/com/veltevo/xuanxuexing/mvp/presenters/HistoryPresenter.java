package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseListObject;
import com.veltevo.xuanxuexing.entities.HistoryEntity;
import com.veltevo.xuanxuexing.mvp.contracts.HistoryContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;

/**
 * Loads search history. The field newsView holds a HistoryContract.View.
 */
public class HistoryPresenter {
    private HistoryContract.View newsView;

    public HistoryPresenter(HistoryContract.View newsView) {
        this.newsView = newsView;
    }

    public void getHistory() {
        newsView.onLoading();
        // The request takes no parameter from the caller.
        NetTask.searchHistory(new ResultCallback<BaseListObject<HistoryEntity>>() {
            @Override
            public void returnResult(BaseListObject<HistoryEntity> object) {
                newsView.onFinishloading();
                // Code 1 hands the history list to the view; other codes show the server msg.
                if (object.getCode() == 1) {
                    newsView.getHistorySuccessed(object.getData());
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

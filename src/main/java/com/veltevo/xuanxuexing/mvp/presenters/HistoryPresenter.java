/*
 * getHistory takes no arguments and calls NetTask.searchHistory, so what the query covers is
 * decided entirely in NetTask. The view gets onLoading, then onFinishloading, then either the
 * HistoryEntity list on code 1 or an error message.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseListObject;
import com.veltevo.xuanxuexing.entities.HistoryEntity;
import com.veltevo.xuanxuexing.mvp.contracts.HistoryContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;

/**
 * Loads search history.
 */
public class HistoryPresenter {
    private HistoryContract.View view;

    public HistoryPresenter(HistoryContract.View view) {
        this.view = view;
    }

    public void getHistory() {
        view.onLoading();
        NetTask.searchHistory(new ResultCallback<BaseListObject<HistoryEntity>>() {
            @Override
            public void returnResult(BaseListObject<HistoryEntity> object) {
                view.onFinishloading();
                if (object.getCode() == 1) {
                    // Only code 1 counts as success; any other code sends the server's msg to
                    // onErrorMessage instead of an empty list.
                    view.getHistorySuccessed(object.getData());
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

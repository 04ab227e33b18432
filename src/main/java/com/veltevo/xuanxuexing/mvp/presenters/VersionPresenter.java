/*
 * Requests update information through NetTask.updateVersion and passes the resulting UpdateEntity
 * to a VersionView.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.UpdateEntity;
import com.veltevo.xuanxuexing.mvp.contracts.VersionContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.UpdateParam;

public class VersionPresenter {
    private VersionContract.VersionView versionView;

    public VersionPresenter(VersionContract.VersionView versionView) {
        this.versionView = versionView;
    }

    /**
     * Each call starts its own request, and nothing here cancels or merges calls. Calling twice
     * shows loading twice and produces two finish and two result callbacks.
     */
    public void gerVersion(UpdateParam param){
        versionView.onLoading();
        NetTask.updateVersion(param, new ResultCallback<BaseObject<UpdateEntity>>() {
            @Override
            public void returnResult(BaseObject<UpdateEntity> response) {
                // finishLoading runs before the branch so that the loading state ends whether the
                // server accepts or rejects the request.
                versionView.onFinishloading();
                if (response.getCode() == 1) {
                    versionView.getVersionSuccessed(response.getData());
                } else {
                    versionView.onErrorMessage(response.getMsg());
                }
            }

            // Failures that never produce a response arrive here with only a message and are
            // reported the same way as a rejected response.
            @Override
            public void returnError(String message) {
                versionView.onFinishloading();
                versionView.onErrorMessage(message);
            }
        });
    }
}

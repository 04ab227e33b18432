/*
 * Requests a ShareEntity through NetTask.getShare with no parameters and delivers it to a
 * ShareView. The call opens with onLoading, and both callbacks call onFinishloading before any
 * success or error is reported.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.ShareEntity;
import com.veltevo.xuanxuexing.mvp.contracts.ShareContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;

public class SharePresenter {

    private ShareContract.ShareView shareView;
    public SharePresenter(ShareContract.ShareView shareView) {
        this.shareView = shareView;
    }

    public void getShare() {
        shareView.onLoading();
        NetTask.getShare(new ResultCallback<BaseObject<ShareEntity>>() {
            @Override
            public void returnResult(BaseObject<ShareEntity> object) {
                shareView.onFinishloading();
                // A code of 1 passes the entity to getShareSuccessed; anything else shows the
                // response message.
                if (object.getCode() == 1) {
                    shareView.getShareSuccessed(object.getData());
                } else {
                    shareView.onErrorMessage(object.getMsg());
                }
            }

            @Override
            public void returnError(String msg) {
                shareView.onFinishloading();
                shareView.onErrorMessage(msg);
            }
        });
    }
}

/*
 * Sends a ShengxiaoParam to NetTask.matchShengxiao and routes the response to a ShengxiaoContract
 * View. The view is told to show loading before the request and to stop in whichever callback
 * runs. Only then does it receive data or an error message.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.ShengxiaoResult;
import com.veltevo.xuanxuexing.mvp.contracts.ShengxiaoContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.ShengxiaoParam;

/**
 * Matches two zodiac signs and reports one ShengxiaoResult to the view.
 */
public class ShengxiaoPresenter {
    /**
     * Assigned only in the constructor and used by both callbacks.
     */
    private ShengxiaoContract.View view;

    public ShengxiaoPresenter(ShengxiaoContract.View view) {
        this.view = view;
    }
    public void matchShengxiao(ShengxiaoParam param){
        view.onLoading();
        NetTask.matchShengxiao(param, new ResultCallback<BaseObject<ShengxiaoResult>>() {
            @Override
            public void returnResult(BaseObject<ShengxiaoResult> object) {
                view.onFinishloading();
                // Only code 1 delivers getData() to matchShengxiaoSuccessed; other codes report
                // getMsg.
                if (object.getCode()==1){
                    view.matchShengxiaoSuccessed(object.getData());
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

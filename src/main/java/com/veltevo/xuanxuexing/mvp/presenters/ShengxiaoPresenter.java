package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.ShengxiaoResult;
import com.veltevo.xuanxuexing.mvp.contracts.ShengxiaoContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.ShengxiaoParam;

/**
 * The field detailView holds a ShengxiaoContract.View and receives match results.
 */
public class ShengxiaoPresenter {
    private ShengxiaoContract.View detailView;

    public ShengxiaoPresenter(ShengxiaoContract.View detailView) {
        this.detailView = detailView;
    }
    /**
     * Sends the param to NetTask.matchShengxiao and reports one ShengxiaoResult.
     */
    public void matchShengxiao(ShengxiaoParam param){
        detailView.onLoading();
        NetTask.matchShengxiao(param, new ResultCallback<BaseObject<ShengxiaoResult>>() {
            @Override
            public void returnResult(BaseObject<ShengxiaoResult> object) {
                detailView.onFinishloading();
                // Only code 1 delivers the result. Other codes show the server message, as a
                // transport error does.
                if (object.getCode()==1){
                    detailView.matchShengxiaoSuccessed(object.getData());
                }else {
                    detailView.onErrorMessage(object.getMsg());
                }
            }

            @Override
            public void returnError(String msg) {
                detailView.onFinishloading();
                detailView.onErrorMessage(msg);
            }
        });
    }
}

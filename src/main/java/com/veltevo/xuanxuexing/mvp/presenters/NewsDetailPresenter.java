/*
 * Loads one NewsDetailEntity for a GetDetailParam through NetTask.getNewsDetail and reports it to
 * a DetailView. getNewsDetail calls onLoading before starting the request, and both callback paths
 * call onFinishloading before reporting. The loading indicator is therefore cleared whether the
 * request succeeds, is rejected or fails.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.NewsDetailEntity;
import com.veltevo.xuanxuexing.mvp.contracts.DetailContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.GetDetailParam;

public class NewsDetailPresenter {
    private DetailContract.DetailView detailView;

    public NewsDetailPresenter(DetailContract.DetailView detailView) {
        this.detailView = detailView;
    }
    public void getNewsDetail(GetDetailParam param){
        detailView.onLoading();
        NetTask.getNewsDetail(param, new ResultCallback<BaseObject<NewsDetailEntity>>() {
            @Override
            public void returnResult(BaseObject<NewsDetailEntity> object) {
                detailView.onFinishloading();
                // Only code 1 delivers the entity to getDetailSuccessed; other codes pass the
                // response msg on as an error.
                if (object.getCode()==1){
                    detailView.getDetailSuccessed(object.getData());
                }else {
                    detailView.onErrorMessage(object.getMsg());
                }
            }

            @Override
            public void returnError(String msg) {
                // Failures reported by NetTask arrive here as a message string and reach the view
                // through the same onErrorMessage used for non-1 codes.
                detailView.onFinishloading();
                detailView.onErrorMessage(msg);
            }
        });
    }
}

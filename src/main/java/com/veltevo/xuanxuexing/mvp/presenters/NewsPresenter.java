/*
 * Requests a list of NewsEntity items with a GetNewsParam via NetTask.getNews and hands the list
 * to a NewsView. The view moves from onLoading to onFinishloading in either callback, then
 * receives either the list or an error message.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseListObject;
import com.veltevo.xuanxuexing.entities.NewsEntity;
import com.veltevo.xuanxuexing.mvp.contracts.NesContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.GetNewsParam;

public class NewsPresenter {
    /**
     * The only collaborator; assigned once in the constructor and not replaced by any method here.
     */
    private NesContract.NewsView newsView;

    public NewsPresenter(NesContract.NewsView newsView) {
        this.newsView = newsView;
    }

    public void getNews(GetNewsParam param){
        newsView.onLoading();
        NetTask.getNews(param, new ResultCallback<BaseListObject<NewsEntity>>() {
            @Override
            public void returnResult(BaseListObject<NewsEntity> object) {
                newsView.onFinishloading();
                // Code 1 marks success; for example, a response with code 0 skips getNewsSuccessed
                // and shows getMsg instead.
                if (object.getCode()==1){
                    newsView.getNewsSuccessed(object.getData());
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

/*
 * Requests jokes with a ListParam through NetTask.getJokes and reports to JokeContract.JokeView in
 * the usual order. onLoading comes first, then onFinishloading in whichever callback runs, then
 * getJokesSuccessed on code 1 or onErrorMessage.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseListObject;
import com.veltevo.xuanxuexing.entities.JokeEntity;
import com.veltevo.xuanxuexing.mvp.contracts.JokeContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.ListParam;

public class JokePresenter {
    private JokeContract.JokeView jokeView;

    public JokePresenter(JokeContract.JokeView jokeView) {
        this.jokeView = jokeView;
    }

    public void getJoke(ListParam param) {
        jokeView.onLoading();
        NetTask.getJokes(param, new ResultCallback<BaseListObject<JokeEntity>>() {
            @Override
            public void returnResult(BaseListObject<JokeEntity> object) {
                jokeView.onFinishloading();
                // Any code other than 1, even when the response carries data, is treated as
                // failure and shows the server's msg.
                if (object.getCode() == 1) {
                    jokeView.getJokesSuccessed(object.getData());
                } else jokeView.onErrorMessage(object.getMsg());
            }

            @Override
            public void returnError(String error) {
                jokeView.onFinishloading();
                jokeView.onErrorMessage(error);
            }
        });
    }
}

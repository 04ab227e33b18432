/*
 * Drives two joke requests against one View: getRandomJokes needs no parameters and yields a list
 * of RandomJoke, while getFreshJokes takes a LastJokeParam and yields a single FreshJoke object.
 * Each request shows loading and clears it in both callbacks, then reports the data on code 1 or a
 * message otherwise. The view's callback methods share names with the presenter's request methods,
 * so getRandomJokes on the view is where results go, not another request.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseListObject;
import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.FreshJoke;
import com.veltevo.xuanxuexing.entities.RandomJoke;
import com.veltevo.xuanxuexing.mvp.contracts.RandomJokeContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.LastJokeParam;

public class RandomJokePresenter {
    private RandomJokeContract.View view;

    public RandomJokePresenter(RandomJokeContract.View view) {
        this.view = view;
    }
    /**
     * No parameter object is passed, so nothing from the caller shapes this request.
     */
    public void getRandomJokes(){
        view.onLoading();
        NetTask.getRandomJokes(new ResultCallback<BaseListObject<RandomJoke>>() {
            @Override
            public void returnResult(BaseListObject<RandomJoke> object) {
                view.onFinishloading();
                if (object.getCode()==1){
                    view.getRandomJokes(object.getData());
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

    /**
     * The response wraps one FreshJoke rather than a list, so getData() is passed on as a single
     * object.
     */
    public void getFreshJokes(LastJokeParam param){
        view.onLoading();
        NetTask.getFreshJokes(param, new ResultCallback<BaseObject<FreshJoke>>() {
            @Override
            public void returnResult(BaseObject<FreshJoke> object) {
                view.onFinishloading();
                if (object.getCode()==1){
                    view.getFreshJokes(object.getData());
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

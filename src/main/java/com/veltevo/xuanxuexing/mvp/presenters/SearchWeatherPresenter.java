/*
 * Queries weather for a SearchWeatherParam through NetTask.searchWeather and hands one
 * WeatherEntity to a WeatherContract View. Each call shows loading and clears it when a callback
 * runs, then reports the entity or an error.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.WeatherEntity;
import com.veltevo.xuanxuexing.mvp.contracts.WeatherContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.SearchWeatherParam;

public class SearchWeatherPresenter {
    private WeatherContract.View view;

    public SearchWeatherPresenter(WeatherContract.View view) {
        this.view = view;
    }

    public void searchWeather(SearchWeatherParam param){
        view.onLoading();
        NetTask.searchWeather(param, new ResultCallback<BaseObject<WeatherEntity>>() {
            @Override
            public void returnResult(BaseObject<WeatherEntity> object) {
                view.onFinishloading();
                // Code 1 is the sole success value: the entity from getData() goes to
                // getWeatherSuccessed unchanged, and any other code brings up getMsg.
                if (object.getCode()==1){
                    view.getWeatherSuccessed(object.getData());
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

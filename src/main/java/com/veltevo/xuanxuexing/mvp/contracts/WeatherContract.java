/*
 * View taking one WeatherEntity on success, plus BaseView's loading and error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.WeatherEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

public interface WeatherContract {
    interface View extends BaseView{
        void getWeatherSuccessed(WeatherEntity data);
    }
}

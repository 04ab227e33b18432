/*
 * Loads three kinds of yunshi data (by day, by WM and by year), each from the same YunshiParam
 * type, and routes the results to a single YunshiView. Each method brackets its NetTask request
 * between onLoading and onFinishloading. It then sends a code 1 payload to its own success
 * callback and every other outcome to the shared onErrorMessage. Because the view is shared,
 * requests started together each call onLoading and onFinishloading separately. A view tracking
 * one indicator would therefore see it finished when the first reply arrives.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.DayYunshiEntity;
import com.veltevo.xuanxuexing.entities.YearYunshiEntity;
import com.veltevo.xuanxuexing.entities.YunshiWMEntity;
import com.veltevo.xuanxuexing.mvp.contracts.YunShiContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.YunshiParam;

public class YunshiPresenter {
    private YunShiContract.YunshiView yunshiView;

    public YunshiPresenter(YunShiContract.YunshiView yunshiView) {
        this.yunshiView = yunshiView;
    }

    /**
     * Day data goes to getDayYunshiSuccessed only when the response code is 1.
     */
    public void getDayYunshi(YunshiParam param) {
        yunshiView.onLoading();
        NetTask.getDayYunshi(param, new ResultCallback<BaseObject<DayYunshiEntity>>() {
            @Override
            public void returnResult(BaseObject<DayYunshiEntity> response) {
                yunshiView.onFinishloading();
                if (response.getCode() == 1) {
                    yunshiView.getDayYunshiSuccessed(response.getData());
                } else {
                    yunshiView.onErrorMessage(response.getMsg());
                }
            }

            @Override
            public void returnError(String message) {
                yunshiView.onFinishloading();
                yunshiView.onErrorMessage(message);
            }
        });
    }

    /**
     * Follows the same flow as the day request, but the payload is a YunshiWMEntity delivered
     * through getWMYunshiSuccessed.
     */
    public void getWMYunshi(YunshiParam param) {
        yunshiView.onLoading();
        NetTask.getWMYunshi(param, new ResultCallback<BaseObject<YunshiWMEntity>>() {
            @Override
            public void returnResult(BaseObject<YunshiWMEntity> response) {
                yunshiView.onFinishloading();
                if (response.getCode() == 1) {
                    yunshiView.getWMYunshiSuccessed(response.getData());
                } else {
                    yunshiView.onErrorMessage(response.getMsg());
                }
            }

            @Override
            public void returnError(String message) {
                yunshiView.onFinishloading();
                yunshiView.onErrorMessage(message);
            }
        });
    }

    /**
     * For the year request, a server rejection and a network failure both end in onErrorMessage.
     * The first carries the response message and the second carries the callback's message.
     */
    public void getYearYunshi(YunshiParam param) {
        yunshiView.onLoading();
        NetTask.getYearYunshi(param, new ResultCallback<BaseObject<YearYunshiEntity>>() {
            @Override
            public void returnResult(BaseObject<YearYunshiEntity> response) {
                yunshiView.onFinishloading();
                if (response.getCode() == 1) {
                    yunshiView.getYearYunshiSuccessed(response.getData());
                } else {
                    yunshiView.onErrorMessage(response.getMsg());
                }
            }

            @Override
            public void returnError(String message) {
                yunshiView.onFinishloading();
                yunshiView.onErrorMessage(message);
            }
        });
    }
}

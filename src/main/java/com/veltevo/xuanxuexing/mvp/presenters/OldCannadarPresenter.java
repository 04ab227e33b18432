/*
 * Serves two separate requests keyed by the same OldCanaderParam: getOldHour fetches a list of
 * OldCanadar entries via NetTask.oldHouer, and getOldDay fetches a single OldDayEntity via
 * NetTask.getOldDay. Both share one View and follow the same sequence of onLoading,
 * onFinishloading, then success or error. Nothing here tracks requests in flight, so if both are
 * started together the view receives two onLoading calls. The first onFinishloading can then
 * arrive while the other request is still pending.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseListObject;
import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.OldCanadar;
import com.veltevo.xuanxuexing.entities.OldDayEntity;
import com.veltevo.xuanxuexing.mvp.contracts.OldCanContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.OldCanaderParam;

public class OldCannadarPresenter {
    /**
     * Shared by both requests, so the view must handle results from getOldHour and getOldDay
     * independently.
     */
    private OldCanContract.View  view;

    public OldCannadarPresenter(OldCanContract.View view) {
        this.view = view;
    }

    /**
     * Expects a list response, so on success object.getData() is passed whole to
     * getOldHourSuccessed.
     */
    public void getOldHour(OldCanaderParam param){
        view.onLoading();
        NetTask.oldHouer(param, new ResultCallback<BaseListObject<OldCanadar>>() {
            @Override
            public void returnResult(BaseListObject<OldCanadar> object) {
                view.onFinishloading();
                if (object.getCode()==1){
                    view.getOldHourSuccessed(object.getData());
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
     * Takes the same param type as getOldHour but gets a single-object response, delivered to
     * getOldDaySuccessed when the code is 1.
     */
    public void getOldDay(OldCanaderParam param){
        view.onLoading();
        NetTask.getOldDay(param, new ResultCallback<BaseObject<OldDayEntity>>() {
            @Override
            public void returnResult(BaseObject<OldDayEntity> object) {
                view.onFinishloading();
                if (object.getCode()==1){
                    view.getOldDaySuccessed(object.getData());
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

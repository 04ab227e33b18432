/*
 * Fetches three home feeds for one HomeContract.View: the banner list, information items and
 * notices, each through its own NetTask call. Every method shows loading and ends it first in the
 * callback. It then calls the matching view method with the list on code 1, or onErrorMessage
 * otherwise. All three share the view's single loading state and nothing here counts requests. If
 * they overlap, the first response to arrive calls onFinishloading while the others are still
 * outstanding.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BannerEntity;
import com.veltevo.xuanxuexing.entities.BaseListObject;
import com.veltevo.xuanxuexing.entities.InformationEntity;
import com.veltevo.xuanxuexing.entities.NoticeEntity;
import com.veltevo.xuanxuexing.mvp.contracts.HomeContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.SimpleQueryParam;

public class Homepresenter {
    private HomeContract.View mView;

    public Homepresenter(HomeContract.View mView) {
        this.mView = mView;
    }

    /**
     * Needs no parameter; NetTask.getBanner decides which banners come back.
     */
    public void getBannerLsit() {
        mView.onLoading();
        NetTask.getBanner(new ResultCallback<BaseListObject<BannerEntity>>() {
            @Override
            public void returnResult(BaseListObject<BannerEntity> object) {
                mView.onFinishloading();
                if (object.getCode() == 1) {
                    mView.getBannerList(object.getData());
                } else mView.onErrorMessage(object.getMsg());
            }

            @Override
            public void returnError(String error) {
                mView.onFinishloading();
                mView.onErrorMessage(error);
            }
        });
    }

    /**
     * Uses the same NetTask.getInfomations call as InformationPresenter but reports through
     * getInfomations on the view rather than a method ending in Successed.
     */
    public void getInfomations(SimpleQueryParam param) {
        mView.onLoading();
        NetTask.getInfomations(param, new ResultCallback<BaseListObject<InformationEntity>>() {
            @Override
            public void returnResult(BaseListObject<InformationEntity> object) {
                mView.onFinishloading();
                if (object.getCode() == 1) {
                    mView.getInfomations(object.getData());
                } else mView.onErrorMessage(object.getMsg());
            }

            @Override
            public void returnError(String error) {
                mView.onFinishloading();
                mView.onErrorMessage(error);
            }
        });
    }

    /**
     * Shares SimpleQueryParam with getInfomations, so one query object can drive both requests.
     */
    public void getNoticeList(SimpleQueryParam param) {
        mView.onLoading();
        NetTask.getNoticeList(param, new ResultCallback<BaseListObject<NoticeEntity>>() {
            @Override
            public void returnResult(BaseListObject<NoticeEntity> object) {
                mView.onFinishloading();
                if (object.getCode() == 1) {
                    mView.getNoticeListSuccessed(object.getData());
                } else mView.onErrorMessage(object.getMsg());
            }

            @Override
            public void returnError(String error) {
                mView.onFinishloading();
                mView.onErrorMessage(error);
            }
        });
    }
}

/*
 * Wraps four collection requests against NetTask for one CollectContract.CollectView: checking
 * whether an item is collected, collecting, uncollecting and listing collected information items.
 * Each method follows the same sequence: onLoading before the request, onFinishloading first in
 * whichever callback fires, then a success method on code 1 or onErrorMessage with the server
 * message or transport error text. The view field is the only state and all four calls share it.
 * Nothing here tracks requests in flight, so overlapping calls each send their own onLoading and
 * onFinishloading to the same view.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseListObject;
import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.CollectionResult;
import com.veltevo.xuanxuexing.entities.EasyResult;
import com.veltevo.xuanxuexing.entities.InformationEntity;
import com.veltevo.xuanxuexing.mvp.contracts.CollectContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.CollectParam;
import com.veltevo.xuanxuexing.network.params.IsCollectParam;
import com.veltevo.xuanxuexing.network.params.MyCollectParam;

public class CollectPresenter {
    /**
     * Set once in the constructor and never replaced; every method and callback calls it, so it
     * must be non-null before any request is made.
     */
    private CollectContract.CollectView collectView;

    public CollectPresenter(CollectContract.CollectView collectView) {
        this.collectView = collectView;
    }

    public void isCollected(IsCollectParam param) {
        collectView.onLoading();
        NetTask.isCollected(param, new ResultCallback<BaseObject<CollectionResult>>() {
            @Override
            public void returnResult(BaseObject<CollectionResult> object) {
                collectView.onFinishloading();
                if (object.getCode() == 1) {
                    // Passes the CollectionResult payload unchanged; what counts as collected is
                    // decided outside this class.
                    collectView.getCollectResultSuccessed(object.getData());
                } else collectView.onErrorMessage(object.getMsg());
            }

            @Override
            public void returnError(String error) {
                collectView.onFinishloading();
                collectView.onErrorMessage(error);
            }
        });
    }

    public void collect(CollectParam param) {
        collectView.onLoading();
        NetTask.collectOption(param, new ResultCallback<BaseObject<EasyResult>>() {
            @Override
            public void returnResult(BaseObject<EasyResult> object) {
                collectView.onFinishloading();
                if (object.getCode() == 1) {
                    // The EasyResult data is ignored here; only the code decides success.
                    collectView.collectSuccessed();
                } else collectView.onErrorMessage(object.getMsg());
            }

            @Override
            public void returnError(String error) {
                collectView.onFinishloading();
                collectView.onErrorMessage(error);
            }
        });
    }


    /**
     * Takes the same CollectParam type as collect but goes to NetTask.unCollectOption, so the
     * param alone does not select the action.
     */
    public void unCollect(CollectParam param) {
        collectView.onLoading();
        NetTask.unCollectOption(param, new ResultCallback<BaseObject<EasyResult>>() {
            @Override
            public void returnResult(BaseObject<EasyResult> object) {
                collectView.onFinishloading();
                if (object.getCode() == 1) {
                    collectView.unCollectSuccessed();
                } else collectView.onErrorMessage(object.getMsg());
            }

            @Override
            public void returnError(String error) {
                collectView.onFinishloading();
                collectView.onErrorMessage(error);
            }
        });
    }


    public void getMyCollects(MyCollectParam param) {
        collectView.onLoading();
        NetTask.getMyCollect(param, new ResultCallback<BaseListObject<InformationEntity>>() {
            @Override
            public void returnResult(BaseListObject<InformationEntity> object) {
                collectView.onFinishloading();
                if (object.getCode() == 1) {
                    // Delivers a list of InformationEntity, the same element type FootPresenter
                    // and Homepresenter load.
                    collectView.getMyCollectSuccessed(object.getData());
                } else collectView.onErrorMessage(object.getMsg());
            }

            @Override
            public void returnError(String error) {
                collectView.onFinishloading();
                collectView.onErrorMessage(error);
            }
        });
    }
}

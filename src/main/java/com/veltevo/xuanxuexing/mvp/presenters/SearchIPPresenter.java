/*
 * Looks up an IPEntity for a SearchIPParam through NetTask.searchIP and passes the result to an
 * IPContract View. The request is wrapped between onLoading and onFinishloading.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.IPEntity;
import com.veltevo.xuanxuexing.mvp.contracts.IPContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.SearchIPParam;

public class SearchIPPresenter {
    private IPContract.View view;

    public SearchIPPresenter(IPContract.View view) {
        this.view = view;
    }

    public void  searchIP(SearchIPParam param){
        view.onLoading();
        NetTask.searchIP(param, new ResultCallback<BaseObject<IPEntity>>() {
            @Override
            public void returnResult(BaseObject<IPEntity> object) {
                view.onFinishloading();
                // Only code 1 passes the entity to searchIpSuccessed; any other code shows getMsg
                // through onErrorMessage.
                if (object.getCode()==1){
                    view.searchIpSuccessed(object.getData());
                }else {
                    view.onErrorMessage(object.getMsg());
                }
            }

            @Override
            public void returnError(String msg) {
                // Loading is cleared before the error is shown, in the same order as on the result
                // path.
                view.onFinishloading();
                view.onErrorMessage(msg);
            }
        });
    }
}

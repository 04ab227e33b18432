/*
 * Submits a JubaoParam through NetTask.report and tells a ReportView whether the submission was
 * accepted. The view is put into loading before sending and taken out of it in both callbacks.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.EasyResult;
import com.veltevo.xuanxuexing.mvp.contracts.ReportContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.JubaoParam;

public class ReportPresenter {
    private ReportContract.ReportView reportView;

    public ReportPresenter(ReportContract.ReportView reportView) {
        this.reportView = reportView;
    }

    public void  report(JubaoParam param){
        reportView.onLoading();
        NetTask.report(param, new ResultCallback<BaseObject<EasyResult>>() {
            @Override
            public void returnResult(BaseObject<EasyResult> object) {
                reportView.onFinishloading();
                if (object.getCode()==1){
                    // Success carries no payload: the EasyResult inside the response is not read,
                    // and only its code of 1 decides that reportSuccessed is called.
                    reportView.reportSuccessed();
                }else {
                    reportView.onErrorMessage(object.getMsg());
                }
            }

            @Override
            public void returnError(String msg) {
                // A failed send uses the same onErrorMessage path as a rejected report, so the
                // view gets only the message text in both cases.
                reportView.onFinishloading();
                reportView.onErrorMessage(msg);
            }
        });
    }

}

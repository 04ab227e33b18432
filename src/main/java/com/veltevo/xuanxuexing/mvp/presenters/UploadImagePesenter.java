/*
 * Uploads one multipart image part through NetTask and reports its progress and outcome to an
 * UploadView. The view is told loading has started before the request. finishLoading runs before
 * either the success or the error callback, so both outcome paths close the loading state first.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.UploadResult;
import com.veltevo.xuanxuexing.mvp.contracts.UploadImageContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;

import okhttp3.MultipartBody;

public class UploadImagePesenter {
    private UploadImageContract.UploadView uploadView;

    public UploadImagePesenter(UploadImageContract.UploadView uploadView) {
        this.uploadView = uploadView;
    }

    public void upLoadImage(MultipartBody.Part img) {
        uploadView.upLoading();
        NetTask.uploadImage(img, new ResultCallback<BaseObject<UploadResult>>() {
            @Override
            public void returnResult(BaseObject<UploadResult> response) {
                uploadView.finishLoading();
                // A response code of 1 counts as success. Any other code is passed to the view as
                // its message, even if data is present.
                if (response.getCode() == 1) {
                    uploadView.upLoadSuccessed(response.getData());
                } else {
                    uploadView.upLoaderror(response.getMsg());
                }
            }

            @Override
            public void returnError(String message) {
                uploadView.finishLoading();
                uploadView.upLoaderror(message);
            }
        });
    }
}

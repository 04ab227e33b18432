/*
 * Standalone upload view that does not extend BaseView, so it declares its own start, finish,
 * error and UploadResult success methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.UploadResult;

public interface UploadImageContract {
    interface UploadView{
        void upLoadSuccessed(UploadResult data);

        void upLoading();

        void upLoaderror(String msg);

        void finishLoading();
    }
}

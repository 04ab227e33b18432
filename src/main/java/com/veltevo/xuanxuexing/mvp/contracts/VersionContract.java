/*
 * View taking one UpdateEntity on success, plus BaseView's loading and error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.UpdateEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

public interface VersionContract {
    interface VersionView extends BaseView{
        void getVersionSuccessed(UpdateEntity data);
    }
}

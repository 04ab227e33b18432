/*
 * View taking one StartEntity on success, plus BaseView's loading and error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.StartEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

public interface StartMatchContract {
    interface View extends BaseView{
        void starMatchSuccessed(StartEntity data);
    }
}

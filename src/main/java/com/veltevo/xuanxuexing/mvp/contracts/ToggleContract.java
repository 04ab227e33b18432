/*
 * View taking one ToggleEntity on success, plus BaseView's loading and error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.ToggleEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

public interface ToggleContract {
    interface View extends BaseView{
        void getToggleSuccessed(ToggleEntity data);
    }
}

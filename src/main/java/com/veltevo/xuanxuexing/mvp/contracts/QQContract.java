/*
 * View taking one QQEntity through QQMatchSuccessed, plus BaseView's error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.QQEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

public interface QQContract {
    interface View extends BaseView{
        void QQMatchSuccessed(QQEntity data);
    }
}

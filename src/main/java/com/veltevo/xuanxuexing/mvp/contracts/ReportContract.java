/*
 * View with a data-free report success method plus BaseView's methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.mvp.BaseView;

public interface ReportContract {

    interface ReportView extends BaseView{
        void reportSuccessed();
    }
}

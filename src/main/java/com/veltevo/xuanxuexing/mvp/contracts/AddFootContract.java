/*
 * View with a data-free addFoot success method plus BaseView's loading and error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.mvp.BaseView;

public interface AddFootContract {
    interface AddFootView extends BaseView{
        void addFootSuccessed();
    }
}

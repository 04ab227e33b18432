/*
 * View with a data-free feedBack success method plus BaseView's loading and error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.mvp.BaseView;

public interface FeedBackContract {
    interface FeedBackView extends BaseView{
        void feedBackSuccessed();
    }
}

/*
 * View taking one NewsDetailEntity on success, plus BaseView's loading and error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.NewsDetailEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

public interface DetailContract {
    interface DetailView extends BaseView{
        void getDetailSuccessed(NewsDetailEntity data);
    }
}

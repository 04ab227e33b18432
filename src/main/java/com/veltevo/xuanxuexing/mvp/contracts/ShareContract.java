/*
 * View taking one ShareEntity on success, plus BaseView's loading and error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.ShareEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

public interface ShareContract {
    interface ShareView extends BaseView{
        void getShareSuccessed(ShareEntity data);
    }
}

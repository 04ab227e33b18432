/*
 * View taking one IPEntity from searchIpSuccessed, plus BaseView's loading and error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.IPEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

public interface IPContract {
    interface View extends BaseView{
        void searchIpSuccessed(IPEntity data);
    }
}

/*
 * View taking one MobileResultEntity on success, plus BaseView's loading and error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.MobileResultEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

public interface PhoneContract {
    interface View extends BaseView{
        void searchPhoneSuccessed(MobileResultEntity data);
    }
}

/*
 * View taking a list of InformationEntity items in getInfomationsSuccessed, plus BaseView's
 * loading and error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.InformationEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

import java.util.List;

public interface InfomationContract {
    interface View extends BaseView{
        void getInfomationsSuccessed(List<InformationEntity> data);
    }
}

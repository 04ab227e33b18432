/*
 * View taking a list of DreamEntity items, plus BaseView's loading and error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.DreamEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

import java.util.List;

public interface DearDreamContract {
    interface View extends BaseView{
        void DealDreamSuccessed(List<DreamEntity> data);
    }
}

/*
 * View with two list methods, one for DreamCatory items and one for DreamEntity items. The second
 * has the same signature as DearDreamContract.View's.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.DreamCatory;
import com.veltevo.xuanxuexing.entities.DreamEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

import java.util.List;

public interface DreamContract {
    interface View extends BaseView{
        void getDreamCatorySuccessed(List<DreamCatory> data);

        void DealDreamSuccessed(List<DreamEntity> data);
    }
}

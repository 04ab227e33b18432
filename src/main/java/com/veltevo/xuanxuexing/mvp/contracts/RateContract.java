/*
 * View taking a list of RateEntity items, plus BaseView's loading and error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.RateEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

import java.util.List;

public interface RateContract {
    interface View extends BaseView{
        void getRateSuccessed(List<RateEntity> data);
    }
}

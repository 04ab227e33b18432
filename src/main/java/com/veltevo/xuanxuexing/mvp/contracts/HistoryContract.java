/*
 * View taking a list of HistoryEntity items, plus BaseView's loading and error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.HistoryEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

import java.util.List;

public interface HistoryContract  {
    interface View extends BaseView{
        void getHistorySuccessed(List<HistoryEntity> data);
    }
}

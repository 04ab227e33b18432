/*
 * View taking a list of InformationEntity items, the same element type CollectContract uses, plus
 * BaseView's methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.InformationEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

import java.util.List;

public interface FootContract {
    interface FootView extends BaseView{
        void getMyFootSuccessed(List<InformationEntity> data);
    }
}

/*
 * View for collections with four results: a list of InformationEntity items, one CollectionResult,
 * and data-free success methods for collect and uncollect. It also inherits BaseView's loading and
 * error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.CollectionResult;
import com.veltevo.xuanxuexing.entities.InformationEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

import java.util.List;

public interface CollectContract {
    interface CollectView extends BaseView{
        void getMyCollectSuccessed(List<InformationEntity> data);

        void getCollectResultSuccessed(CollectionResult data);

        void collectSuccessed();

        void unCollectSuccessed();
    }
}

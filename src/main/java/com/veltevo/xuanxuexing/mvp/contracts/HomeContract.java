/*
 * View with three separate list methods, for NoticeEntity, InformationEntity and BannerEntity
 * items. Nothing here fixes the order in which they are called. It also inherits BaseView's
 * loading and error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.BannerEntity;
import com.veltevo.xuanxuexing.entities.InformationEntity;
import com.veltevo.xuanxuexing.entities.NoticeEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

import java.util.List;

public interface HomeContract {
    interface View extends BaseView{
        void getNoticeListSuccessed(List<NoticeEntity> data);

     void getInfomations(List<InformationEntity> data);

        void getBannerList(List<BannerEntity> data);
    }
}

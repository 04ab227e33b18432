/*
 * View with three success methods, each taking its own entity type: YunshiWMEntity,
 * YearYunshiEntity and DayYunshiEntity. All three share the single set of loading and error
 * methods inherited from BaseView.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.DayYunshiEntity;
import com.veltevo.xuanxuexing.entities.YearYunshiEntity;
import com.veltevo.xuanxuexing.entities.YunshiWMEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

public interface YunShiContract {
    interface YunshiView extends BaseView{
        void getWMYunshiSuccessed(YunshiWMEntity data);

        void getYearYunshiSuccessed(YearYunshiEntity data);

        void getDayYunshiSuccessed(DayYunshiEntity data);
    }
}

/*
 * View with two methods: one taking a single OldDayEntity and one taking a list of OldCanadar
 * items. It also inherits BaseView's methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.OldCanadar;
import com.veltevo.xuanxuexing.entities.OldDayEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

import java.util.List;

public interface OldCanContract {
    interface View extends BaseView{
        void getOldDaySuccessed(OldDayEntity data);

        void getOldHourSuccessed(List<OldCanadar> data);
    }
}

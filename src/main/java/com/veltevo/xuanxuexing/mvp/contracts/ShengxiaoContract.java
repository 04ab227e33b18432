/*
 * View taking one ShengxiaoResult on success, plus BaseView's loading and error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.ShengxiaoResult;
import com.veltevo.xuanxuexing.mvp.BaseView;

public interface ShengxiaoContract {
    interface View extends BaseView{
        void matchShengxiaoSuccessed(ShengxiaoResult data);
    }
}

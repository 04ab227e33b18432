/*
 * View taking a list of NewsEntity items, plus BaseView's loading and error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.NewsEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

import java.util.List;

public interface NesContract {
    interface NewsView extends BaseView{
        void getNewsSuccessed(List<NewsEntity> data);
    }
}

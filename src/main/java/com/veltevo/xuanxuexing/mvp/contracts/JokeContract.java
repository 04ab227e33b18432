/*
 * View taking a list of JokeEntity items, plus BaseView's loading and error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.JokeEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

import java.util.List;

public interface JokeContract {
    interface JokeView extends BaseView{
        void getJokesSuccessed(List<JokeEntity> data);
    }
}

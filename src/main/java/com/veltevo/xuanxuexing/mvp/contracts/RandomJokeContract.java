/*
 * View with two methods: one taking a single FreshJoke and one taking a list of RandomJoke items.
 * It also inherits BaseView's methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.FreshJoke;
import com.veltevo.xuanxuexing.entities.RandomJoke;
import com.veltevo.xuanxuexing.mvp.BaseView;

import java.util.List;

public interface RandomJokeContract {
    interface View extends BaseView{
        void getFreshJokes(FreshJoke data);

        void getRandomJokes(List<RandomJoke> data);
    }
}

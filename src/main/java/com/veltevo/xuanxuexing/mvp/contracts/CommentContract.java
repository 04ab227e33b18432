/*
 * Comment view that takes a list of CommnetEntity items and a data-free commit success.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.CommnetEntity;
import com.veltevo.xuanxuexing.mvp.BaseView;

import java.util.List;

public interface CommentContract {
    interface CommentView extends BaseView{
        void getCommentSuccessed(List<CommnetEntity> data);

        /**
         * Gives a second error path beside the inherited onErrorMessage.
         */
        void getCommentFailed(String msg);

        void commitComnmetSuccessed();
    }
}

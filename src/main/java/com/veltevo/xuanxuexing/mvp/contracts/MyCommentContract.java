/*
 * View taking a list of MyComment items, plus BaseView's loading and error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.MyComment;
import com.veltevo.xuanxuexing.mvp.BaseView;

import java.util.List;

public interface MyCommentContract {
    interface MyCommentView extends BaseView{
        void getMyCommentList(List<MyComment> data);
    }
}

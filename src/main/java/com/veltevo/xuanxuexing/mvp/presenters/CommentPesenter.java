/*
 * Loads and posts comments for a CommentContract.CommentView through NetTask. Both methods call
 * onLoading before their request and onFinishloading first in either callback. They report success
 * only when the response code is 1 and otherwise pass the server's message or the error string to
 * onErrorMessage. Neither method reloads the list after a post; the new comment shows up in the
 * list only after getComments is called again.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseListObject;
import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.CommnetEntity;
import com.veltevo.xuanxuexing.entities.EasyResult;
import com.veltevo.xuanxuexing.mvp.contracts.CommentContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.CommentParam;
import com.veltevo.xuanxuexing.network.params.CommentsQueryParam;

public class CommentPesenter {
    private CommentContract.CommentView commentView;

    public CommentPesenter(CommentContract.CommentView commentView) {
        this.commentView = commentView;
    }

    public void getComments(CommentsQueryParam param) {
        commentView.onLoading();
        NetTask.getcomments(param, new ResultCallback<BaseListObject<CommnetEntity>>() {
            @Override
            public void returnResult(BaseListObject<CommnetEntity> object) {
                commentView.onFinishloading();
                if (object.getCode() == 1) {
                    // Hands over the CommnetEntity list from the BaseListObject as is, with no
                    // paging or merging done here.
                    commentView.getCommentSuccessed(object.getData());
                } else commentView.onErrorMessage(object.getMsg());
            }

            @Override
            public void returnError(String error) {
                commentView.onFinishloading();
                commentView.onErrorMessage(error);
            }
        });
    }

    public void commitComment(CommentParam param) {
        commentView.onLoading();
        NetTask.commitComment(param, new ResultCallback<BaseObject<EasyResult>>() {
            @Override
            public void returnResult(BaseObject<EasyResult> object) {
                commentView.onFinishloading();
                if (object.getCode() == 1) {
                    // Posting reports success with no data; the EasyResult body is not read.
                    commentView.commitComnmetSuccessed();
                } else commentView.onErrorMessage(object.getMsg());
            }

            @Override
            public void returnError(String error) {
                commentView.onFinishloading();
                commentView.onErrorMessage(error);
            }
        });
    }
}

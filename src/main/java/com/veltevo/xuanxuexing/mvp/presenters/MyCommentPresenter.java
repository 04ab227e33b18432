/*
 * Requests a list of MyComment records through NetTask.getMyComments using a MyCollectParam and
 * passes the outcome to the MyCommentView. The view is put into a loading state first. Both
 * callbacks then call onFinishloading before reporting, followed by either getMyCommentList or
 * onErrorMessage.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseListObject;
import com.veltevo.xuanxuexing.entities.MyComment;
import com.veltevo.xuanxuexing.mvp.contracts.MyCommentContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.MyCollectParam;

public class MyCommentPresenter {
    /**
     * Set only in the constructor; every callback below reports to this same view.
     */
    private MyCommentContract.MyCommentView myCommentView;
    public MyCommentPresenter(MyCommentContract.MyCommentView myCommentView) {
        this.myCommentView = myCommentView;
    }

    public void  getMyComments(MyCollectParam param){
        myCommentView.onLoading();
        NetTask.getMyComments(param, new ResultCallback<BaseListObject<MyComment>>() {
            @Override
            public void returnResult(BaseListObject<MyComment> object) {
                myCommentView.onFinishloading();
                // A code of 1 is the only value treated as success; any other code, such as 0,
                // sends the server's msg text to onErrorMessage instead of the data.
                if (object.getCode()==1){
                    myCommentView.getMyCommentList(object.getData());
                }else {
                    myCommentView.onErrorMessage(object.getMsg());
                }
            }

            @Override
            public void returnError(String msg) {
                // Failures from NetTask end loading the same way as a non-1 code, so the view sees
                // one error path for both.
                myCommentView.onFinishloading();
                myCommentView.onErrorMessage(msg);
            }
        });
    }
}

/*
 * Submits profile edits for EditUserContract.UserEditView through NetTask.editUser. It uses the
 * view's own editloading, finishedit and editError calls in the same order as the other
 * presenters. editloading runs before the request and finishedit first in either callback, then
 * editSuccessed on response code 1 or editError with the server message or transport error.
 */
package com.veltevo.xuanxuexing.mvp.presenters;

import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.EasyResult;
import com.veltevo.xuanxuexing.mvp.contracts.EditUserContract;
import com.veltevo.xuanxuexing.network.NetTask;
import com.veltevo.xuanxuexing.network.ResultCallback;
import com.veltevo.xuanxuexing.network.params.EditUserParam;

public class EditUserPresenter {
    private EditUserContract.UserEditView editView;

    public EditUserPresenter(EditUserContract.UserEditView editView) {
        this.editView = editView;
    }

    public void editUser(EditUserParam param) {
        editView.editloading();
        NetTask.editUser(param, new ResultCallback<BaseObject<EasyResult>>() {
            @Override
            public void returnResult(BaseObject<EasyResult> object) {
                editView.finishedit();
                if (object.getCode() == 1) {
                    editView.editSuccessed();
                } else editView.editError(object.getMsg());
            }

            @Override
            public void returnError(String error) {
                editView.finishedit();
                editView.editError(error);
            }
        });
    }
}

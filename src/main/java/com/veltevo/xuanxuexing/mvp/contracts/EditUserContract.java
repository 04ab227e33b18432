/*
 * Standalone view that does not extend BaseView, so it declares its own loading, finish and error
 * methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

public interface EditUserContract {
    interface UserEditView{
        void editSuccessed();

        void editloading();

        void finishedit();

        void editError(String msg);
    }
}

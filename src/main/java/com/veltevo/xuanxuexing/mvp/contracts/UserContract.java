/*
 * View taking one UserInfo, plus BaseView's loading and error methods.
 */
package com.veltevo.xuanxuexing.mvp.contracts;

import com.veltevo.xuanxuexing.entities.UserInfo;
import com.veltevo.xuanxuexing.mvp.BaseView;

public interface UserContract {
    interface UserView extends BaseView{
        void getUserInfo(UserInfo data);
    }
}

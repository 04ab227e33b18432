/*
 * Shared loading-start, loading-finish and error-message methods that the contract views extend.
 */
package com.veltevo.xuanxuexing.mvp;

public interface BaseView {

    void onLoading();

    void onFinishloading();

    void onErrorMessage(String message);
}

/*
 * Callback contract: returnResult receives a parsed value and returnError receives a message
 * string.
 */
package com.veltevo.xuanxuexing.network;

/**
 * 设定回调
 * 只关心成功时的实际操作
 *
 */

public abstract class ResultCallback<T> {
    public abstract void returnResult(T result);
    public abstract void returnError(String message);
}

/*
 * A reply with a code, a msg and a List of T in data, read only through getters.
 */
package com.veltevo.xuanxuexing.entities;

import java.util.List;

public class BaseListObject<T> {

    private int code;
    private String msg;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}

/*
 * Body for QQMatch: the qq string plus the inherited edition.
 */
package com.veltevo.xuanxuexing.network.params;

public class QQParam extends BaseParam {

    private String qq;

    public void setQq(String qq) {
        this.qq = qq;
    }
}

/*
 * Body for getDetail: a fixed edition of "1" plus the aid given at construction.
 */
package com.veltevo.xuanxuexing.network.params;

public class GetDetailParam {

    String edition = "1";
    String aid;

    public GetDetailParam(String aid) {
        this.aid = aid;
    }


}

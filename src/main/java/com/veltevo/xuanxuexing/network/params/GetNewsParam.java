/*
 * Body for getNews with fixed defaults; it has no setters to change its fields.
 */
package com.veltevo.xuanxuexing.network.params;

public class GetNewsParam {
    String cid = "7";
    int page = 1;
    String limit = "20";
    String edition = "1";

}

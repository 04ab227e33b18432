/*
 * Body for getUserInfo, carrying only the token given at construction.
 */
package com.veltevo.xuanxuexing.network.params;

public class TokenParam {

    private String token;

    public TokenParam(String token) {
        this.token = token;
    }


}

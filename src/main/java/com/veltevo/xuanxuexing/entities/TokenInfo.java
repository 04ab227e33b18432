/*
 * Holds one token string, read through getToken and null when it was never assigned.
 */
package com.veltevo.xuanxuexing.entities;

public class TokenInfo {

    private String token;

    public String getToken() {
        return token;
    }
}

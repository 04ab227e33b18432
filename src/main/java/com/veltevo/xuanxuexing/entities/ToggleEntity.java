/*
 * Holds one url string, read through getUrl and null when it was never assigned.
 */
package com.veltevo.xuanxuexing.entities;

public class ToggleEntity {

    private String url;

    public String getUrl() {
        return url;
    }
}

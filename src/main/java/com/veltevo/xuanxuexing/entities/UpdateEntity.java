/*
 * Version, content and url strings plus an int q, each with a getter; q is 0 when nothing sets it.
 */
package com.veltevo.xuanxuexing.entities;

public class UpdateEntity {

    private String version;
    private String content;
    private String url;
    private int q;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public int getQ() {
        return q;
    }
}

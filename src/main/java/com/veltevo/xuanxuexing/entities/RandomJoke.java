/*
 * Holds a joke's content with three more string fields: updatetime, unixtime and hashId. unixtime
 * is a String, so time arithmetic needs parsing first.
 */
package com.veltevo.xuanxuexing.entities;

public class RandomJoke {

    private String content;
    private String updatetime;
    private String unixtime;
    private String hashId;

    public String getUpdatetime() {
        return updatetime;
    }

    public String getContent() {
        return content;
    }

    public String getUnixtime() {
        return unixtime;
    }

    public String getHashId() {
        return hashId;
    }
}

/*
 * Holds one joke's content and update time as plain strings, with getters only.
 */
package com.veltevo.xuanxuexing.entities;

public class JokeEntity {
    private String  content;
    private String  updatetime;

    public String getContent() {
        return content;
    }

    public String getUpdatetime() {
        return updatetime;
    }
}

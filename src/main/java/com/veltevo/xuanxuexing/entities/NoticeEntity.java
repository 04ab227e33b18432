/*
 * A title and content pair, returned by two getters.
 */
package com.veltevo.xuanxuexing.entities;

public class NoticeEntity {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

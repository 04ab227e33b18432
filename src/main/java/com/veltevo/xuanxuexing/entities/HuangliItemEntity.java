/*
 * A title and content pair, set once in the constructor and then only read.
 */
package com.veltevo.xuanxuexing.entities;

public class HuangliItemEntity {

    private String title;
    private String content;

    public HuangliItemEntity(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

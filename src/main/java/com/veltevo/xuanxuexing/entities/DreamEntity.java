/*
 * A title, a des text and a list of strings, read through getters and never changed by this class.
 */
package com.veltevo.xuanxuexing.entities;

import java.util.List;

public class DreamEntity {

    private String title;
    private String des;
    private List<String> list;

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public List<String> getList() {
        return list;
    }
}

/*
 * Holds a date and a title string; title is declared after its getter, which Java allows.
 */
package com.veltevo.xuanxuexing.entities;

public class HistoryEntity {
    private String date;

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    private String title;
}

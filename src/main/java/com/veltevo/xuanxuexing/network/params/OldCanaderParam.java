/*
 * Holds one date string with a getter and a setter; no format is checked.
 */
package com.veltevo.xuanxuexing.network.params;

public class OldCanaderParam {

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}

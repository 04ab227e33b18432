/*
 * Holds five string fields, yangli, hours, des, yi and ji, each read through its own getter and
 * null when it was never assigned.
 */
package com.veltevo.xuanxuexing.entities;

public class OldCanadar {

    private String yangli;
    private String hours;
    private String des;
    private String yi;
    private String ji;

    public String getYangli() {
        return yangli;
    }

    public String getHours() {
        return hours;
    }

    public String getDes() {
        return des;
    }

    public String getYi() {
        return yi;
    }

    public String getJi() {
        return ji;
    }
}

/*
 * Eight string fields, from yinli to baiji, each returned by its own getter. The class has no
 * method that changes them, and any field left unset is null.
 */
package com.veltevo.xuanxuexing.entities;

public class OldDayEntity {

    private String yinli;
    private String yi;
    private String ji;
    private String wuxing;
    private String chongsha;
    private String xiongshen;
    private String jishen;
    private String baiji;

    public String getYinli() {
        return yinli;
    }

    public String getYi() {
        return yi;
    }

    public String getJi() {
        return ji;
    }

    public String getWuxing() {
        return wuxing;
    }

    public String getChongsha() {
        return chongsha;
    }

    public String getXiongshen() {
        return xiongshen;
    }

    public String getJishen() {
        return jishen;
    }

    public String getBaiji() {
        return baiji;
    }
}

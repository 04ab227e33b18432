/*
 * Holds three strings, men, women and data, with getters and a toString for display.
 */
package com.veltevo.xuanxuexing.entities;

public class ShengxiaoResult {

    private String men;
    private String women;

    private String data;

    public String getMen() {
        return men;
    }

    public String getWomen() {
        return women;
    }

    public String getData() {
        return data;
    }

    /**
     * Quotes each value. With men "a", women null and data "b", it returns
     * ShengxiaoResult{men='a', women='null', data='b'}, since null concatenates as the text null.
     */
    @Override
    public String toString() {
        return "ShengxiaoResult{" +
                "men='" + men + '\'' +
                ", women='" + women + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}

/*
 * Holds nine string fields read through getters, with a toString that lists all nine in
 * declaration order.
 */
package com.veltevo.xuanxuexing.entities;

public class StartEntity {
    private String men;
    private String women;
    private String zhishu;
    private String bizhong;
    private String xiangyue;
    private String tcdj;
    private String jieguo;
    private String lianai;
    private String zhuyi;

    public String getMen() {
        return men;
    }

    public String getWomen() {
        return women;
    }

    public String getZhishu() {
        return zhishu;
    }

    public String getBizhong() {
        return bizhong;
    }

    public String getXiangyue() {
        return xiangyue;
    }

    public String getTcdj() {
        return tcdj;
    }

    public String getJieguo() {
        return jieguo;
    }

    public String getLianai() {
        return lianai;
    }

    public String getZhuyi() {
        return zhuyi;
    }

    /**
     * Each value is wrapped in single quotes after its name and separated by a comma and space, so
     * men "x" starts the text as StartEntity{men='x'. A null field prints as 'null', so the output
     * cannot tell an unset field from the text null.
     */
    @Override
    public String toString() {
        return "StartEntity{" +
                "men='" + men + '\'' +
                ", women='" + women + '\'' +
                ", zhishu='" + zhishu + '\'' +
                ", bizhong='" + bizhong + '\'' +
                ", xiangyue='" + xiangyue + '\'' +
                ", tcdj='" + tcdj + '\'' +
                ", jieguo='" + jieguo + '\'' +
                ", lianai='" + lianai + '\'' +
                ", zhuyi='" + zhuyi + '\'' +
                '}';
    }
}

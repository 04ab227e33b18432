/*
 * A date, a luckeyStone, a nested Mima and four string lists for love, health, career and finance,
 * each returned by a getter. The lists and mima are null when unset, so callers must check them
 * before iterating.
 */
package com.veltevo.xuanxuexing.entities;

import java.util.List;

public class YearYunshiEntity {

    private String date;
    private String luckeyStone;
    private Mima mima;
    private List<String> love;
    private List<String> health;
    private List<String> career;
    private List<String> finance;

    public String getDate() {
        return date;
    }

    public String getLuckeyStone() {
        return luckeyStone;
    }

    public Mima getMima() {
        return mima;
    }

    public List<String> getLove() {
        return love;
    }

    public List<String> getHealth() {
        return health;
    }

    public List<String> getCareer() {
        return career;
    }

    public List<String> getFinance() {
        return finance;
    }

    /**
     * Mima pairs an info string with a text list and is returned by getMima.
     */
    public static class Mima {

        private String info;
        private List<String> text;

        public String getInfo() {
            return info;
        }

        public List<String> getText() {
            return text;
        }
    }
}

/*
 * Holds one rate row of eight string fields, four of them prices, with getters only.
 */
package com.veltevo.xuanxuexing.entities;

public class RateChildren {

    /**
     * Prices are kept as strings, so any calculation must parse them first and handle a null or
     * non-numeric value there.
     */
    private String bankConversionPri;
    private String date;
    private String fBuyPri;
    private String fSellPri;
    private String mBuyPri;
    private String mSellPri;
    private String name;
    private String time;

    public String getBankConversionPri() {
        return bankConversionPri;
    }

    public String getDate() {
        return date;
    }

    /**
     * Getter names keep the lower-case letter that follows get, as in getfBuyPri, matching the
     * field names as written.
     */
    public String getfBuyPri() {
        return fBuyPri;
    }

    public String getfSellPri() {
        return fSellPri;
    }

    public String getmBuyPri() {
        return mBuyPri;
    }

    public String getmSellPri() {
        return mSellPri;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }
}

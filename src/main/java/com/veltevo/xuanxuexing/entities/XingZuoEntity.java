/*
 * Holds a name, a time string and three ints, all set by the constructor, with no setters to
 * change them.
 */
package com.veltevo.xuanxuexing.entities;

public class XingZuoEntity {

    private String xingzuoName;
    private int xingzuoImageId;
    private int xingzuonameColor;
    private int xingzuoBacground;
    private String xingzuoTime;

    /**
     * Arguments are stored in the order given, with no checks. Swapping two of the three int
     * arguments still compiles but stores the values in the wrong fields.
     */
    public XingZuoEntity(String xingzuoName, int xingzuoImageId, int xingzuonameColor, int xingzuoBacground, String xingzuoTime) {
        this.xingzuoName = xingzuoName;
        this.xingzuoImageId = xingzuoImageId;
        this.xingzuonameColor = xingzuonameColor;
        this.xingzuoBacground = xingzuoBacground;
        this.xingzuoTime = xingzuoTime;
    }

    public String getXingzuoTime() {
        return xingzuoTime;
    }

    public String getXingzuoName() {
        return xingzuoName;
    }

    public int getXingzuoImageId() {
        return xingzuoImageId;
    }

    public int getXingzuonameColor() {
        return xingzuonameColor;
    }

    public int getXingzuoBacground() {
        return xingzuoBacground;
    }
}

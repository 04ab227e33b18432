/*
 * Holds one record of twelve string fields, each exposed by a getter and none settable here, so
 * every value is null until it is assigned from outside the class.
 */
package com.veltevo.xuanxuexing.entities;

public class DayYunshiEntity {

    private String name;
    private String QFriend;
    private String color;
    private String date;
    private String datetime;
    private String health;
    private String love;
    private String money;
    /**
     * number is kept as a String, so arithmetic needs parsing first, and a missing value comes
     * back as null rather than 0.
     */
    private String number;
    private String summary;
    private String work;
    private String all;

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getQFriend() {
        return QFriend;
    }

    public String getColor() {
        return color;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getHealth() {
        return health;
    }

    public String getLove() {
        return love;
    }

    public String getWork() {
        return work;
    }

    public String getMoney() {
        return money;
    }

    public String getNumber() {
        return number;
    }

    public String getSummary() {
        return summary;
    }

    public String getAll() {
        return all;
    }
}

/*
 * Seven string fields: date, all, love, money, work, job and health. Each is returned by a getter
 * of the same name, none is parsed, and any that is unset is null.
 */
package com.veltevo.xuanxuexing.entities;

public class YunshiWMEntity {

    private String date;
    private String all;
    private String love;
    private String money;
    private String work;
    private String job;
    private String health;

    public String getDate() {
        return date;
    }

    public String getAll() {
        return all;
    }

    public String getLove() {
        return love;
    }

    public String getMoney() {
        return money;
    }

    public String getWork() {
        return work;
    }

    public String getJob() {
        return job;
    }

    public String getHealth() {
        return health;
    }
}

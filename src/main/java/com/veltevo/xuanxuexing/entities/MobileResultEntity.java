/*
 * Province, city, zip, areacode and company for one result, all strings with getters; zip and
 * areacode stay text, so leading zeros are kept.
 */
package com.veltevo.xuanxuexing.entities;

public class MobileResultEntity {

    private String province;
    private String city;
    private String zip;
    private String areacode;
    private String company;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getZip() {
        return zip;
    }

    public String getAreacode() {
        return areacode;
    }

    public String getCompany() {
        return company;
    }
}

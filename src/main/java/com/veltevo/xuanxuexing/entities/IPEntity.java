/*
 * Country, province, city and isp as strings, readable only through getters and set by no
 * constructor.
 */
package com.veltevo.xuanxuexing.entities;

public class IPEntity {

    private String country;
    private String province;
    private String city;
    private String isp;

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getIsp() {
        return isp;
    }
}

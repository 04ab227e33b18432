/*
 * Body for searchWeather: the city string plus the inherited edition.
 */
package com.veltevo.xuanxuexing.network.params;

public class SearchWeatherParam extends BaseParam{

    private String city;

    public SearchWeatherParam(String city) {
        this.city = city;
    }
}

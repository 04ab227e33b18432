/*
 * Four strings: date, direct, temperature and weather. All stay text, so a temperature must be
 * parsed before any arithmetic.
 */
package com.veltevo.xuanxuexing.entities;

public class Future {

    private String date;
    private String direct;
    private String temperature;
    private String weather;

    public String getDate() {
        return date;
    }

    public String getDirect() {
        return direct;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWeather() {
        return weather;
    }
}

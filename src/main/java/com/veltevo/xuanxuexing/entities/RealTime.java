/*
 * Current readings held as info, temperature, humidity, direct, power and aqi. All are strings
 * with getters, so temperature and aqi need parsing before they can be compared or computed.
 */
package com.veltevo.xuanxuexing.entities;

public class RealTime {

    private String info;
    private String temperature;
    private String humidity;
    private String direct;
    private String power;
    private String aqi;

    public String getInfo() {
        return info;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getDirect() {
        return direct;
    }

    public String getPower() {
        return power;
    }

    public String getAqi() {
        return aqi;
    }
}

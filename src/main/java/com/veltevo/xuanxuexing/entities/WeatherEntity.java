/*
 * Holds a city name, a RealTime value and a list of Future values, each read through a getter and
 * null if it was never assigned.
 */
package com.veltevo.xuanxuexing.entities;

import java.util.List;

public class WeatherEntity {

    private RealTime realtime;
    private String city;
    private List<Future> future;

    public RealTime getRealtime() {
        return realtime;
    }

    public String getCity() {
        return city;
    }

    public List<Future> getFuture() {
        return future;
    }

}

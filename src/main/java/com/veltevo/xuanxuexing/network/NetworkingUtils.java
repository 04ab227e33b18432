/*
 * Creates one Retrofit proxy of NetService on the first call and returns that cached proxy to
 * every later caller.
 */
package com.veltevo.xuanxuexing.network;

public class NetworkingUtils {
    private static NetService netService;

    public static NetService getApiInstance() {
        if (netService == null) {
            netService = RetrofitAdapter.getInstance().create(NetService.class);
        }

        return netService;
    }
}

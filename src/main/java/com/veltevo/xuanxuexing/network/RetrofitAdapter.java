package com.veltevo.xuanxuexing.network;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitAdapter {

    /**
     * The one setting for where the API server is: the system property "xuanxuexing.api", else
     * the server on this machine. The article and agreement pages are built from it too.
     */
    public static String getBaseUrl() {
        return System.getProperty("xuanxuexing.api", "http://127.0.0.1:8089/");
    }

    private static Retrofit retrofit;

    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            // The captcha and the SMS request must reach the server in one session.
            OkHttpClient client = new OkHttpClient.Builder().cookieJar(new CookieJar() {
                private final Map<String, Cookie> cookies = new LinkedHashMap<>();

                @Override
                public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
                    for (Cookie cookie : list) {
                        cookies.put(cookie.name(), cookie);
                    }
                }

                @Override
                public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                    return new ArrayList<>(cookies.values());
                }
            }).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}

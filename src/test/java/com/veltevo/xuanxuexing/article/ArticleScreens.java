package com.veltevo.xuanxuexing.article;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veltevo.xuanxuexing.network.RetrofitAdapter;
import com.veltevo.xuanxuexing.utils.SPUtils;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stubserver.ApiServer;

/**
 * What the article, news and jokes tests share: signing in against the stand-in server, talking
 * to it directly, following a started screen and reading list rows.
 */
final class ArticleScreens {

    private ArticleScreens() {
    }

    /**
     * Signs in the way the login screen does (captcha, SMS code, sign-in) and stores the token
     * where the app reads it; returns the token.
     */
    static String signIn(Context context, String mobile) throws IOException {
        HttpURLConnection captcha = (HttpURLConnection) new URL(RetrofitAdapter.getBaseUrl() + "api/v1.User/verify").openConnection();
        captcha.getInputStream().close();
        String cookie = captcha.getHeaderField("Set-Cookie").split(";")[0];
        post("api/v1.user/sendSms", "{\"mobile\":\"" + mobile + "\",\"captcha\":\"" + ApiServer.lastCaptcha() + "\"}", cookie);
        JsonObject reply = post("api/v1.User/signIn", "{\"mobile\":\"" + mobile + "\",\"code\":\"" + ApiServer.lastSmsCode(mobile) + "\"}", cookie);
        String token = reply.getAsJsonObject("data").get("token").getAsString();
        SPUtils.getInstance(context).put("USER_TOKEN", token);
        return token;
    }

    static JsonObject post(String path, String json, String cookie) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(RetrofitAdapter.getBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Builds and starts the screen that the given one asked for.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T startNext(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> next = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}

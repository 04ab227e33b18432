package com.veltevo.xuanxuexing.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veltevo.xuanxuexing.network.RetrofitAdapter;
import com.veltevo.xuanxuexing.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stubserver.ApiServer;

/**
 * What the account tests share: a signed-in user, talking to the stand-in server directly, taps
 * and the screen a tap started.
 */
final class AccountScreens {

    private AccountScreens() {
    }

    /**
     * Signs in as the login screen does (captcha, SMS code, sign-in) and stores the token where the
     * app reads it; returns the token.
     */
    static String signIn(String mobile) throws IOException {
        HttpURLConnection captcha = (HttpURLConnection) new URL(RetrofitAdapter.getBaseUrl() + "api/v1.User/verify").openConnection();
        captcha.getInputStream().close();
        String cookie = captcha.getHeaderField("Set-Cookie").split(";")[0];
        post("api/v1.user/sendSms", "{\"mobile\":\"" + mobile + "\",\"captcha\":\"" + ApiServer.lastCaptcha() + "\"}", cookie);
        String token = post("api/v1.User/signIn", "{\"mobile\":\"" + mobile + "\",\"code\":\"" + ApiServer.lastSmsCode(mobile) + "\"}", cookie)
                .getAsJsonObject("data").get("token").getAsString();
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).put("USER_TOKEN", token);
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

    /** Taps the view and lets the main thread run (ButterKnife ignores a second tap until then). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps the view and returns the screen it started. */
    static Intent tapAndFollow(Activity activity, int id) {
        return tapAndFollow(activity, activity.findViewById(id));
    }

    static Intent tapAndFollow(Activity activity, View view) {
        tap(view);
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}

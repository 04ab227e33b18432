package com.veltevo.xuanxuexing;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veltevo.xuanxuexing.network.RetrofitAdapter;
import com.veltevo.xuanxuexing.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/**
 * Starts the stand-in API server once for the test run, points the app's API setting at it, and
 * waits for replies that reach the main thread.
 */
public final class TestServer {

    private TestServer() {
    }

    public static synchronized void start() {
        if (System.getProperty("xuanxuexing.api") == null) {
            int port = ApiServer.start(0);
            System.setProperty("xuanxuexing.api", "http://127.0.0.1:" + port + "/");
        }
        // Each test gets new app folders, but FileProvider keeps the roots it first read in a
        // static cache: forget them so that sharing and installing find this test's folders.
        // Likewise ButterKnife turns clicks back on through a task on the last test's main looper.
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Signs in as the login screen does (captcha, SMS code, sign-in) and stores the token where the
     * app reads it; returns the token.
     */
    public static String signIn(String mobile) throws IOException {
        HttpURLConnection captcha = (HttpURLConnection) new URL(RetrofitAdapter.getBaseUrl() + "api/v1.User/verify").openConnection();
        captcha.getInputStream().close();
        String cookie = captcha.getHeaderField("Set-Cookie").split(";")[0];
        post("api/v1.user/sendSms", "{\"mobile\":\"" + mobile + "\",\"captcha\":\"" + ApiServer.lastCaptcha() + "\"}", cookie);
        String token = post("api/v1.User/signIn", "{\"mobile\":\"" + mobile + "\",\"code\":\"" + ApiServer.lastSmsCode(mobile) + "\"}", cookie)
                .getAsJsonObject("data").get("token").getAsString();
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).put("USER_TOKEN", token);
        return token;
    }

    public static JsonObject post(String path, String json, String cookie) throws IOException {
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
     * Drags a finger down the list's top and lets go, as a user pulls to refresh.
     */
    public static void pullDown(SwipeRefreshLayout view) throws ReflectiveOperationException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 60; y <= 1200; y += 60) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 1200, 0));
        // The spinner tells the list to refresh when its animation ends, in View.onAnimationEnd,
        // which drawing calls and Robolectric's animation runner doesn't: call it here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.isRefreshing());
        Field circle = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
        circle.setAccessible(true);
        Method onAnimationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        onAnimationEnd.setAccessible(true);
        onAnimationEnd.invoke(circle.get(view));
    }
}

package com.veltevo.xuanxuexing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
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
}

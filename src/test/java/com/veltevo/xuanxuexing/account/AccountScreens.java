package com.veltevo.xuanxuexing.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;


/**
 * What the account tests share: a signed-in user, talking to the stand-in server directly, taps
 * and the screen a tap started.
 */
final class AccountScreens {

    private AccountScreens() {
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

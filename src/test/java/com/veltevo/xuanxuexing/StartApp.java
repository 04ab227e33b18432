/*
 * start brings up the server before any app code reads the API setting, finds the launcher class
 * through the package manager's launch intent, and builds that activity through its full setup.
 * print then walks the view tree depth first and prints every visible non-empty text, first for
 * the activity and then for a dialog if one is showing.
 */
package com.veltevo.xuanxuexing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program under Robolectric, its host here: the stand-in API server, then the
 * manifest's launcher activity, and prints what its first screen shows. Not part of the test run
 * (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Has to run first: it sets the API property only when it is unset, and RetrofitAdapter
        // reads that property when it first builds its client.
        TestServer.start();
        System.out.println("API server: " + System.getProperty("xuanxuexing.api"));
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent's component names the launcher activity; asSubclass throws
        // ClassCastException if the loaded class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible, so the first screen is laid
        // out before it is printed.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // A condition that is always true still idles the main looper once, which delivers any
        // replies already posted to it.
        TestServer.waitUntil(() -> true);
        System.out.println("Screen " + launcher.getSimpleName() + ":");
        print(activity.getWindow().getDecorView());
        // getLatestDialog returns the last dialog created in this run, so it is checked for being
        // shown before it is printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // Views that are not visible are skipped together with all of their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so each printed line is one indented label.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

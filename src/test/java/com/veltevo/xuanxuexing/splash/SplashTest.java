/*
 * Drives SplashActivity under Robolectric against the test server, and reads and writes SPUtils
 * preferences directly. A first start shows the privacy notice with two agreement links; agreeing
 * stores IS_FIRST_IN, while declining finishes without storing it. Later starts, set up by
 * startLater, go straight to the update check. Its dialog leads to a three-second delay and the
 * next screen, to a download in DownLoadDialog and an install intent, or to the unknown-sources
 * setting when installs are not allowed. ApiServer.setLatestVersion changes the version that the
 * server reports and is reset afterwards.
 */
package com.veltevo.xuanxuexing.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veltevo.xuanxuexing.MainActivity;
import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.TestServer;
import com.veltevo.xuanxuexing.activity.LoginActivity;
import com.veltevo.xuanxuexing.activity.SplashActivity;
import com.veltevo.xuanxuexing.network.RetrofitAdapter;
import com.veltevo.xuanxuexing.utils.SPUtils;
import com.veltevo.xuanxuexing.views.DownLoadDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.time.Duration;

import stubserver.ApiServer;

/**
 * The start screen against the stand-in server, whose latest version (1.0.1, not forced) is newer
 * than the app's 1.0.0: privacy notice on first start, the update offer, and the jump onward.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * The test application's preferences, used to set up and check the stored flags.
     */
    private SPUtils sp;

    @Before
    public void setUp() {
        TestServer.start();
        sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstStartAgreedAndUpdateCancelledGoesToLoginAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        TextView content = notice.findViewById(R.id.dialog_content);
        URLSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), URLSpan.class);
        // The notice has exactly two links: the user agreement first and the privacy policy
        // second.
        assertEquals(2, links.length);
        // The links follow the API setting (the tests' server is on a free port).
        assertEquals(RetrofitAdapter.getBaseUrl() + "api/v1.Agreement/user", links[0].getURL());
        assertEquals(RetrofitAdapter.getBaseUrl() + "api/v1.Agreement/privacy", links[1].getURL());

        notice.findViewById(R.id.dialog_succeed).performClick();
        // Agreeing closes the notice and stores consent before the update check begins.
        assertFalse(notice.isShowing());
        assertTrue(sp.getBoolean("IS_FIRST_IN"));
        AlertDialog update = waitForUpdateDialog();
        // The title names the newer version that the server reports.
        assertEquals("发现新版本V1.0.1", shadowOf(update).getTitle().toString());
        update.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // This brackets the delay: nothing has started 2900 ms after the cancel, and login has
        // started by 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // No token is stored in this test, so the target is login; compare the token test below.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void declineClosesTheAppWithoutStoringConsent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        assertTrue(splash.isFinishing());
        // The flag stays false, unlike startLater's true, which is what skips the notice.
        assertFalse(sp.getBoolean("IS_FIRST_IN"));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterStartWithTokenAsksAtOnceAndGoesToMain() {
        // A stored token makes MainActivity the target instead of login.
        sp.put("USER_TOKEN", "token");
        // startLater marks consent as given, so the update check runs at once with no notice.
        SplashActivity splash = startLater().get();
        waitForUpdateDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateNowDownloadsWithProgressAndStartsTheInstaller() throws Exception {
        // Installs are allowed, so a finished download goes straight to the installer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        SplashActivity splash = startLater().get();
        waitForUpdateDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof DownLoadDialog);
        // The user cannot cancel the progress dialog while the download runs.
        assertFalse(shadowOf(progress).isCancelable());

        // peek leaves the intent queued for assertInstallerStarted to take.
        TestServer.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // A finished download leaves the bar at 100 and closes the dialog before the installer
        // starts.
        assertEquals(100, ((ProgressBar) progress.findViewById(R.id.download_progress)).getProgress());
        assertFalse(progress.isShowing());
        assertInstallerStarted(splash);
    }

    @Test
    public void installNotAllowedSendsToTheSetting() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        ActivityController<SplashActivity> controller = startLater();
        SplashActivity splash = controller.get();
        waitForUpdateDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for the 温馨提示 prompt that follows the update offer when installs are not allowed.
        TestServer.waitUntil(() -> isShowing(ShadowAlertDialog.getLatestAlertDialog(), "温馨提示"));

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent setting = shadowOf(splash).getNextStartedActivity();
        // The setting intent targets this package through a package: URI.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, setting.getAction());
        assertEquals("package:com.veltevo.xuanxuexing", setting.getDataString());
        // Back from the setting still not allowed: no installer.
        controller.pause().resume();
        // Still not allowed after resuming, the app only shows this toast.
        assertEquals("未允许安装，无法更新", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void noNewerVersionGoesOnWithoutOffer() {
        // The server now reports the app's own version, so no offer should appear.
        ApiServer.setLatestVersion("1.0.0");
        try {
            SplashActivity splash = startLater().get();
            TestServer.waitUntil(() -> {
                // Each poll advances the clock by 500 ms, so the splash delay can pass while the
                // wait runs.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return shadowOf(splash).peekNextStartedActivity() != null;
            });
            // No alert dialog was shown at any point.
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Reset in finally so that the changed version does not carry into later tests.
            ApiServer.setLatestVersion(null);
        }
    }

    /**
     * Marks consent as already given so the start skips the notice, then builds and starts the
     * splash. The controller is returned so callers can pause and resume the activity.
     */
    private ActivityController<SplashActivity> startLater() {
        sp.setBoolean("IS_FIRST_IN", true);
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }

    /**
     * Waits until the latest alert is showing with a title starting 发现新版本, then returns it.
     */
    private static AlertDialog waitForUpdateDialog() {
        TestServer.waitUntil(() -> isShowing(ShadowAlertDialog.getLatestAlertDialog(), "发现新版本"));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static boolean isShowing(AlertDialog dialog, String titleStart) {
        // The latest alert is null until any alert has been shown; the title prefix tells the
        // update offer from the install prompt.
        return dialog != null && dialog.isShowing() && shadowOf(dialog).getTitle().toString().startsWith(titleStart);
    }

    /** The installer gets the downloaded package (a zip, as an apk is) through the app's FileProvider. */
    private static void assertInstallerStarted(SplashActivity splash) throws Exception {
        Intent install = shadowOf(splash).getNextStartedActivity();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.veltevo.xuanxuexing.fileprovider", install.getData().getAuthority());
        // The file is found by the URI's last segment in the external cache directory, where the
        // download must have been written.
        File file = new File(splash.getExternalCacheDir(), install.getData().getLastPathSegment());
        try (InputStream in = new FileInputStream(file)) {
            byte[] head = new byte[4];
            assertEquals(4, in.read(head));
            // ISO-8859-1 maps each byte to exactly one char, so the four bytes compare as four
            // chars.
            assertEquals("PK\3\4", new String(head, "ISO-8859-1"));
        }
    }
}

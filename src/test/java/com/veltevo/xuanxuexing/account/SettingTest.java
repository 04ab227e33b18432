/*
 * Tests the settings screen: the privacy and user agreement pages, sending feedback, and logging
 * out. Each test signs in through TestServer first, builds the screens with Robolectric and
 * follows each tap to the activity it started. Pages are checked by the URL the web view loaded,
 * feedback by the toast and the screen closing, and logout by the cleared USER_TOKEN, the finished
 * screens and the login screen being opened.
 */
package com.veltevo.xuanxuexing.account;

import static com.veltevo.xuanxuexing.TestServer.signIn;
import static com.veltevo.xuanxuexing.account.AccountScreens.assertOpens;
import static com.veltevo.xuanxuexing.account.AccountScreens.setText;
import static com.veltevo.xuanxuexing.account.AccountScreens.tap;
import static com.veltevo.xuanxuexing.account.AccountScreens.tapAndFollow;
import static com.veltevo.xuanxuexing.account.AccountScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import com.veltevo.xuanxuexing.MainActivity;
import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.TestServer;
import com.veltevo.xuanxuexing.activity.FeedBackActivity;
import com.veltevo.xuanxuexing.activity.LoginActivity;
import com.veltevo.xuanxuexing.activity.SettingActivity;
import com.veltevo.xuanxuexing.activity.WebviewActivity;
import com.veltevo.xuanxuexing.network.RetrofitAdapter;
import com.veltevo.xuanxuexing.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings screen: the agreement pages, feedback and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void agreementPagesOpenFromTheApiServerInTheWebPage() throws Exception {
        // The user is signed in before the screen is built, so the screen starts as a signed-in
        // user.
        signIn("13700000031");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The version label is filled once the screen has set up, and it starts with V.
        TestServer.waitUntil(() -> text(setting, R.id.verson_code).startsWith("V"));
        // rows[i] must open a page titled titles[i] that loads the base URL plus paths[i].
        int[] rows = {R.id.setting_private_contract, R.id.setting_user_contract};
        String[] titles = {"隐私政策", "用户协议"};
        String[] paths = {"api/v1.Agreement/privacy", "api/v1.Agreement/user"};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = tapAndFollow(setting, rows[i]);
            assertOpens(WebviewActivity.class, intent);
            WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
            assertEquals(titles[i], text(page, R.id.title));
            WebView web = page.findViewById(R.id.webvew);
            // The page loads its address from the API server's base URL, not from a bundled file.
            assertEquals(RetrofitAdapter.getBaseUrl() + paths[i], shadowOf(web).getLastLoadedUrl());
            tap(page.findViewById(R.id.return_img));
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void feedbackIsSentAndEmptyTextRefused() throws Exception {
        signIn("13700000032");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent intent = tapAndFollow(setting, R.id.setting_feed_back);
        assertOpens(FeedBackActivity.class, intent);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();
        // An empty submit is refused on the phone: a toast appears and the screen stays open.
        tap(feedback.findViewById(R.id.submit));
        assertEquals("请填写意见！", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        setText(feedback, R.id.feed_back_edt, "希望增加塔罗牌");
        tap(feedback.findViewById(R.id.submit));
        // The screen closes only after the server accepts the feedback, and then the success toast
        // is the latest one.
        TestServer.waitUntil(feedback::isFinishing);
        assertEquals("反馈成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsTheTokenClosesEveryScreenAndOpensLogin() throws Exception {
        signIn("13700000033");
        // The main screen is built first, so logging out has a second screen to close.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting.findViewById(R.id.exit_btn));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Logging out happens only after the confirm dialog's positive button is pressed.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        // Logging out leaves the stored token as an empty string.
        assertEquals("", SPUtils.getInstance(setting).getString("USER_TOKEN"));
        assertTrue(main.isFinishing());
        assertTrue(setting.isFinishing());
        assertOpens(LoginActivity.class, shadowOf(setting).getNextStartedActivity());
    }
}

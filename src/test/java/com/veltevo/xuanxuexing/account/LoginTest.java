/*
 * Drives the login and register screens under Robolectric against the API server that setUp starts
 * before each test. Each test types into fields, taps buttons, then uses TestServer.waitUntil to
 * wait for the server's reply. The captcha text and SMS codes the screen cannot show are read back
 * from ApiServer (lastCaptcha, lastSmsCode) and typed in. The SMS countdown is checked by moving
 * the main looper's clock forward. Results are checked in the latest toast, the send button's
 * label and clickability, the next started activity and the USER_TOKEN value in SPUtils.
 */
package com.veltevo.xuanxuexing.account;

import static com.veltevo.xuanxuexing.account.AccountScreens.assertOpens;
import static com.veltevo.xuanxuexing.account.AccountScreens.setText;
import static com.veltevo.xuanxuexing.account.AccountScreens.tap;
import static com.veltevo.xuanxuexing.account.AccountScreens.tapAndFollow;
import static com.veltevo.xuanxuexing.account.AccountScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.veltevo.xuanxuexing.MainActivity;
import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.TestServer;
import com.veltevo.xuanxuexing.activity.LoginActivity;
import com.veltevo.xuanxuexing.activity.RigisterActivity;
import com.veltevo.xuanxuexing.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.ApiServer;

/**
 * The login and register screens: captcha image, SMS code with its countdown, and signing in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        // Runs before every test, so the screens built below can reach the server from their first
        // request.
        TestServer.start();
    }

    /** Waits for the captcha image, taps it and waits for the new one. */
    private static void reloadCaptcha(Activity screen) {
        // The first image loads in the background, so its drawable stays null until the server's
        // reply has been shown.
        ImageView captcha = screen.findViewById(R.id.code_img);
        TestServer.waitUntil(() -> captcha.getDrawable() != null);
        // The old drawable is kept so the wait below can tell the reloaded image apart by
        // identity; a new Drawable object, not new pixels, ends the wait.
        Drawable first = captcha.getDrawable();
        tap(captcha);
        // Once the second image is in place, the reload request has been answered, so
        // ApiServer.lastCaptcha() belongs to the image the test then types from.
        TestServer.waitUntil(() -> captcha.getDrawable() != first);
    }

    @Test
    public void captchaAndSmsCodeSignInStoresTheTokenAndOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        reloadCaptcha(login);
        // The mobile differs from the other tests' numbers, so lastSmsCode(mobile) sees only the
        // code requested here.
        String mobile = "13700000001";
        setText(login, R.id.user_mobile, mobile);
        setText(login, R.id.captcher_edt, ApiServer.lastCaptcha());
        tap(login.findViewById(R.id.send_verify));
        // The toast quotes the mobile, so a matching text means the reply to this request has been
        // handled.
        TestServer.waitUntil(() -> ("短信验证码已发送至" + mobile + "请注意查收！").equals(ShadowToast.getTextOfLatestToast()));
        // The button is locked as soon as the countdown starts, before any tick.
        assertFalse(login.findViewById(R.id.send_verify).isClickable());
        // One second of fake time gives the first tick, which shows 60; another 60 seconds (61 in
        // all) runs the countdown out, and the label and clickability come back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("60秒后重试", text(login, R.id.send_verify));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", text(login, R.id.send_verify));
        assertTrue(login.findViewById(R.id.send_verify).isClickable());

        // The code is read from ApiServer for this mobile, the same value the SMS would carry.
        setText(login, R.id.verify_edt, ApiServer.lastSmsCode(mobile));
        // The agreement must be ticked, or login is refused with the agreement toast (see the
        // empty-field test).
        tap(login.findViewById(R.id.contract_agree));
        tap(login.findViewById(R.id.btn_login));
        // Finishing marks a successful sign-in; only then are the started MainActivity and the
        // saved token checked.
        TestServer.waitUntil(login::isFinishing);
        assertOpens(MainActivity.class, shadowOf(login).getNextStartedActivity());
        assertFalse(SPUtils.getInstance(login).getString("USER_TOKEN").isEmpty());
    }

    @Test
    public void aRefusedCodeRequestGivesTheButtonBackForTheNextTry() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        reloadCaptcha(login);
        String mobile = "13700000004";
        setText(login, R.id.user_mobile, mobile);
        setText(login, R.id.captcher_edt, "wrong");
        tap(login.findViewById(R.id.send_verify));
        TestServer.waitUntil(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused request must not start the countdown, so the button stays clickable for
        // another try.
        assertTrue(login.findViewById(R.id.send_verify).isClickable());

        // A wrong answer is followed by a fresh captcha, so lastCaptcha() is read only after the
        // reload.
        reloadCaptcha(login);
        setText(login, R.id.captcher_edt, ApiServer.lastCaptcha());
        tap(login.findViewById(R.id.send_verify));
        // The code being recorded means the server accepted the request, and the closed loading
        // dialog means the app has handled the reply.
        TestServer.waitUntil(() -> ApiServer.lastSmsCode(mobile) != null && !ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("60秒后重试", text(login, R.id.send_verify));
    }

    @Test
    public void anEmptyFieldOrTheAgreementUntickedIsRefusedAndNothingSent() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String mobile = "13700000002";
        // taps and messages run in step, and the fields are filled one at a time: i=0 sends with
        // no mobile; i=1 sends with a mobile but no captcha; i=2 logs in with no SMS code; i=3
        // logs in with a code but the agreement unticked.
        int[] taps = {R.id.send_verify, R.id.send_verify, R.id.btn_login, R.id.btn_login};
        String[] messages = {"请输入手机号", "请输入图形验证码", "请输入短信验证码", "请先阅读并同意用户协议和隐私政策"};
        for (int i = 0; i < taps.length; i++) {
            if (i == 1) setText(login, R.id.user_mobile, mobile);
            if (i == 3) setText(login, R.id.verify_edt, "123456");
            tap(login.findViewById(taps[i]));
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
        }
        // The idle gives any request that might have been sent a second to reach the server before
        // the checks that nothing was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // No SMS code for this mobile proves the send taps never reached the server, and the
        // button never started a countdown.
        assertNull(ApiServer.lastSmsCode(mobile));
        assertTrue(login.findViewById(R.id.send_verify).isClickable());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(SPUtils.getInstance(login).getString("USER_TOKEN").isEmpty());
    }

    @Test
    public void registerSendsTheSmsCodeAfterAWrongCaptchaAndOpensMain() {
        // The register screen is built with an explicit intent naming itself; it shares the login
        // layout's ids.
        Activity register = Robolectric.buildActivity(RigisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RigisterActivity.class)).setup().get();
        // Only the button label sets this layout apart from the login screen.
        assertEquals("注册", text(register, R.id.btn_login));
        ImageView captcha = register.findViewById(R.id.code_img);
        TestServer.waitUntil(() -> captcha.getDrawable() != null);
        Drawable first = captcha.getDrawable();
        String mobile = "13700000003";
        setText(register, R.id.user_mobile, mobile);
        setText(register, R.id.captcher_edt, "wrong");
        tap(register.findViewById(R.id.send_verify));
        // The server's refusal is shown, the button comes back and a new captcha is loaded.
        TestServer.waitUntil(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()) && captcha.getDrawable() != first);
        assertTrue(register.findViewById(R.id.send_verify).isClickable());

        // The captcha was reloaded after the refusal (waited for above), so lastCaptcha() matches
        // the image now shown.
        setText(register, R.id.captcher_edt, ApiServer.lastCaptcha());
        tap(register.findViewById(R.id.send_verify));
        // The reply has come when the loading dialog closes.
        TestServer.waitUntil(() -> ApiServer.lastSmsCode(mobile) != null && !ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("60秒后重试", text(register, R.id.send_verify));
        // Tapping the register button has to start MainActivity and close the register screen.
        assertOpens(MainActivity.class, tapAndFollow(register, R.id.btn_login));
        assertTrue(register.isFinishing());
    }
}

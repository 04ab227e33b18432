/*
 * Tests the Me tab of MainActivity and the profile screen it opens. Each test makes its account
 * with TestServer.signIn and seeds data by posting straight to the API with TestServer.post, then
 * builds screens with Robolectric and waits until they show the server's data. openMeTab selects
 * the tab and returns the view of the fragment tagged "tab4", which every lookup on the tab goes
 * through. Two steps that Robolectric never finishes on its own are driven by hand: the
 * pull-to-refresh spinner's animation end, and the result chain from the picture selector back to
 * the profile screen.
 */
package com.veltevo.xuanxuexing.account;

import static com.veltevo.xuanxuexing.TestServer.post;
import static com.veltevo.xuanxuexing.TestServer.signIn;
import static com.veltevo.xuanxuexing.account.AccountScreens.assertOpens;
import static com.veltevo.xuanxuexing.account.AccountScreens.tap;
import static com.veltevo.xuanxuexing.account.AccountScreens.tapAndFollow;
import static com.veltevo.xuanxuexing.account.AccountScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.veltevo.xuanxuexing.MainActivity;
import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.TestServer;
import com.veltevo.xuanxuexing.activity.AboutActivity;
import com.veltevo.xuanxuexing.activity.LoginActivity;
import com.veltevo.xuanxuexing.activity.MyCollectActivity;
import com.veltevo.xuanxuexing.activity.MyCommentActivity;
import com.veltevo.xuanxuexing.activity.MyFootActivity;
import com.veltevo.xuanxuexing.activity.PersonActivity;
import com.veltevo.xuanxuexing.activity.SettingActivity;
import com.veltevo.xuanxuexing.activity.YunshiDetailActivity;
import com.veltevo.xuanxuexing.network.RetrofitAdapter;
import com.veltevo.xuanxuexing.views.SelectDialog;
import com.veltevo.xuanxuexing.views.ShareDialog;
import com.wildma.pictureselector.PictureSelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Base64;

/**
 * The Me tab in the main screen: the user's figures and today's fortune, its entries, sharing and
 * the profile screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    /** Chooses the Me tab; returns its view (the home tab has views with the same ids). */
    private static View openMeTab(MainActivity main, String name) {
        tap(main.findViewById(R.id.tab_me));
        View me = main.getSupportFragmentManager().findFragmentByTag("tab4").getView();
        // With no user signed in there is no name to wait for. Otherwise the wait lasts until the
        // user info reply has filled the tab.
        if (name != null) TestServer.waitUntil(() -> text(me, R.id.user_name).equals(name));
        return me;
    }

    @Test
    public void showsTheUserAndTodaysFortuneAndRefreshesOnPull() throws Exception {
        // The returned token is put into the raw API posts below, so they act as this user.
        String token = signIn("13700000011");
        // Setting the constellation first makes the tab ask for 狮子座's fortune. The expected
        // summary is fetched from the same endpoint for comparison.
        post("api/v1.User/editUserInfo", "{\"token\":\"" + token + "\",\"constellation\":\"狮子座\"}", null);
        String summary = post("api/v1.juhe/constellation", "{\"consName\":\"狮子座\",\"type\":\"today\"}", null)
                .getAsJsonObject("data").get("summary").getAsString();
        // The default nickname ends with the mobile's last four digits: 13700000011 gives
        // 玄学星用户0011.
        View me = openMeTab(Robolectric.buildActivity(MainActivity.class).setup().get(), "玄学星用户0011");
        TestServer.waitUntil(() -> text(me, R.id.yunshi_today).equals(summary));
        assertEquals("狮子座", text(me, R.id.user_star));
        assertEquals("10", text(me, R.id.score));
        assertEquals("0", text(me, R.id.zan));
        assertEquals("0", text(me, R.id.collect_num));

        // The collection is added after the tab has shown 0, so only a refresh can bring the count
        // to 1.
        post("api/v1.collection/collectionAdd", "{\"token\":\"" + token + "\",\"gid\":3,\"type\":1}", null);
        SwipeRefreshLayout refresh = me.findViewById(R.id.refresh_layout_user);
        long time = SystemClock.uptimeMillis();
        // y runs 10, 70, …, 1150 in steps of 60. That gives one DOWN at 10, 18 MOVEs from 70 to
        // 1090 and an UP at 1150, the first value over 1140, so the finger drags 1140 pixels down.
        // Every event shares the same down time and event time.
        for (int y = 10; y <= 1200; y += 60) {
            int action = y == 10 ? MotionEvent.ACTION_DOWN : y > 1140 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 100, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The spinner is showing, but the refresh listener has not fired yet.
        assertTrue(refresh.isRefreshing());
        // The refresh starts when the spinner's move-in animation ends, which Robolectric never
        // reports; it is reported here as a device's last animation frame does.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        // onAnimationEnd is protected on View, so it can only be called through reflection with
        // access turned on.
        animationEnd.setAccessible(true);
        animationEnd.invoke(refresh.getChildAt(1));
        // Both conditions are needed: the new count shows the reload's data, and the stopped
        // spinner shows the refresh finished.
        TestServer.waitUntil(() -> text(me, R.id.collect_num).equals("1") && !refresh.isRefreshing());
    }

    @Test
    public void entriesOpenTheirScreensWhenLoggedInAndLoginWhenNot() throws Exception {
        // entries[i] must open screens[i]. Both the collect entry and the collection count open
        // MyCollectActivity.
        int[] entries = {R.id.go_to_mycollect, R.id.collect_num_layout, R.id.go_to_my_foot,
                R.id.go_to_my_comment, R.id.user_head, R.id.setting, R.id.yunshi_layout};
        Class<?>[] screens = {MyCollectActivity.class, MyCollectActivity.class, MyFootActivity.class,
                MyCommentActivity.class, PersonActivity.class, SettingActivity.class, YunshiDetailActivity.class};
        MainActivity guestMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        View guest = openMeTab(guestMain, null);
        // Signed out, every entry opens LoginActivity instead of its own screen.
        for (int entry : entries) {
            assertOpens(LoginActivity.class, tapAndFollow(guestMain, guest.findViewById(entry)));
        }
        // Sending a guest to login also finishes the main screen; this is checked once, after all
        // the taps.
        assertTrue(guestMain.isFinishing());
        // About us opens its own screen even for a guest.
        assertOpens(AboutActivity.class, tapAndFollow(guestMain, guest.findViewById(R.id.go_to_my_about_us)));

        // The user is signed in before a new MainActivity is built, so the new screen reads the
        // token when it starts.
        signIn("13700000012");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = openMeTab(main, "玄学星用户0012");
        for (int i = 0; i < entries.length; i++) {
            assertOpens(screens[i], tapAndFollow(main, me.findViewById(entries[i])));
        }
        // Signed in, none of the taps closes the main screen.
        assertFalse(main.isFinishing());
    }

    @Test
    public void shareOffersTheDialogWhoseChoicesHandTheLinkToTheSystemShare() throws Exception {
        // Logged out too: the share info needs no user.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = openMeTab(main, null);
        // choices[i] must give a chooser titled titles[i].
        int[] choices = {R.id.share_friend, R.id.share_circle};
        String[] titles = {"分享给好友", "分享到朋友圈"};
        for (int i = 0; i < choices.length; i++) {
            // The dialog is opened again on each pass. The wait lasts until a ShareDialog is the
            // latest dialog and is showing, which happens only once its data has arrived.
            tap(me.findViewById(R.id.go_to_share));
            TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
            tap(ShadowDialog.getLatestDialog().findViewById(choices[i]));
            Intent chooser = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(titles[i], chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser wraps the send intent, whose text must end with the server's h5 page
            // address.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(RetrofitAdapter.getBaseUrl() + "h5/index.html"));
        }
    }

    @Test
    public void profileEditsAndANewAvatarAreSavedAndShownOnTheMeTab() throws Exception {
        String token = signIn("13700000021");
        // The controller is kept so the main screen can be paused and resumed after the profile is
        // saved.
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        View me = openMeTab(mainController.get(), "玄学星用户0021");
        Intent intent = tapAndFollow(mainController.get(), me.findViewById(R.id.user_head));
        // The profile screen is built from the very intent the avatar tap started.
        PersonActivity person = Robolectric.buildActivity(PersonActivity.class, intent).setup().get();
        assertEquals("玄学星用户0021", text(person, R.id.nick_name_edt));
        // Gender cannot be typed; it is set only through the choice dialog.
        assertFalse(person.findViewById(R.id.gender_edt).isFocusable());
        AccountScreens.setText(person, R.id.nick_name_edt, "小星");
        choose(person, R.id.gender_edt, "男");
        choose(person, R.id.shengxiao_edt, "龙");
        choose(person, R.id.xingzuo_edt, "天蝎座");
        tap(person.findViewById(R.id.birthday_edt));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 4 is May and the field shows 1990-05-03.
        picker.updateDate(1990, 4, 3);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1990-05-03", text(person, R.id.birthday_edt));

        // The picture selector starts the system's picker, copies the image it returns and hands
        // the copy's path back to the profile screen, which uploads it.
        tap(person.findViewById(R.id.user_head_layout));
        ShadowActivity.IntentForResult toSelector = shadowOf(person).getNextStartedActivityForResult();
        // The profile screen must ask for the selector's result under request code 21; the same
        // intent is used to deliver that result below.
        assertEquals(21, toSelector.requestCode);
        Activity selector = Robolectric.buildActivity(PictureSelectActivity.class, toSelector.intent).setup().get();
        Intent toSystem = shadowOf(selector).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, toSystem.getAction());
        Uri picked = Uri.parse("content://gallery.example/picked/7");
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        // The content resolver will hand these bytes to whoever opens the picked URI, so the
        // selector can copy them as the chosen image.
        shadowOf(selector.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png));
        // Returning RESULT_OK with the picked URI to the selector's own request makes it copy the
        // image and finish with its result.
        shadowOf(selector).receiveResult(toSystem, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(selector.isFinishing());
        // The selector's result code and intent are passed back to the profile screen as the reply
        // to its request, which starts the upload.
        shadowOf(person).receiveResult(toSelector.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        // The screen keeps the uploaded avatar's address until it saves.
        Field head = PersonActivity.class.getDeclaredField("userHeadurl");
        head.setAccessible(true);
        // String.valueOf turns a still-null field into "null", so the wait can run before the
        // upload sets it.
        TestServer.waitUntil(() -> String.valueOf(field(head, person)).startsWith(RetrofitAdapter.getBaseUrl() + "uploads/"));

        tap(person.findViewById(R.id.save));
        TestServer.waitUntil(person::isFinishing);
        // The screen finishes only after the save reply, and then the success toast is the latest
        // one.
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        JsonObject saved = post("api/v1.user/getUserInfo", "{\"token\":\"" + token + "\"}", null).getAsJsonObject("data");
        // The server's record must hold every edit. Choosing 男 is stored as sex 1, and head_img
        // must equal the uploaded address the screen held.
        assertEquals("小星 1 龙 天蝎座 1990-05-03 " + field(head, person), String.join(" ", saved.get("nickname").getAsString(),
                saved.get("sex").getAsString(), saved.get("zodiac").getAsString(), saved.get("constellation").getAsString(),
                saved.get("birthday").getAsString(), saved.get("head_img").getAsString()));
        // Pausing and resuming the main screen makes the Me tab load the user again, so it shows
        // the new name and constellation.
        mainController.pause().resume();
        TestServer.waitUntil(() -> text(me, R.id.user_name).equals("小星") && text(me, R.id.user_star).equals("天蝎座"));
    }

    /** Taps the field and picks the item from the SelectDialog it opens. */
    private static void choose(Activity person, int field, String item) {
        tap(person.findViewById(field));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The field must open a SelectDialog and not some other dialog.
        assertTrue(dialog instanceof SelectDialog && dialog.isShowing());
        ListView list = dialog.findViewById(R.id.select_list);
        // Each adapter item equal to the wanted text is clicked at its position, with position
        // used as id. If nothing matches, nothing is clicked and the checks below fail.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) list.performItemClick(null, i, i);
        }
        // Picking an item must close the dialog and write the item into the field.
        assertFalse(dialog.isShowing());
        assertEquals(item, text(person, field));
    }

    /**
     * Turns the checked IllegalAccessException into an AssertionError, so the helper can be used
     * inside waitUntil lambdas and string building.
     */
    private static Object field(Field field, Object of) {
        try {
            return field.get(of);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Opens each lookup tool as a user would, from MainActivity's Tools tab or a home tile, builds the
 * started activity with startNext, and checks what it shows once TestServer has answered. Tests
 * type into a search field, click, then poll with TestServer.waitUntil. List rows are read through
 * rowText, which advances the main looper first so RecyclerView has bound them. The almanac test
 * also taps a calendar day through the CalendarView's accessibility provider and follows the 时辰
 * button into HoursActivity.
 */
package com.veltevo.xuanxuexing.tools;

import static com.veltevo.xuanxuexing.TestServer.pullDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltevo.xuanxuexing.MainActivity;
import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.TestServer;
import com.veltevo.xuanxuexing.activity.HoursActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The lookup tools, each opened the way a user opens it (the Tools tab or a home tile) and run
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Before
    public void setUp() {
        // Every test here waits on a reply from TestServer, so it is started before each one.
        TestServer.start();
    }

    /**
     * Lets a click's debounce end even when a test stops early, or the next tests' clicks would be
     * dropped.
     */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void weatherOpensOnShanghaiThenShowsTypedCity() {
        Activity weather = fromToolsTab(R.id.weather);
        RecyclerView forecast = weather.findViewById(R.id.futrue_weather);
        // The weather screen loads 上海 with no input, and the test waits for it before searching.
        TestServer.waitUntil(() -> text(weather, R.id.current_city).equals("上海"));
        assertTrue(text(weather, R.id.temperature).endsWith("℃"));
        assertFalse(text(weather, R.id.info).isEmpty());
        // rowText advances the looper first, so row 0 of the forecast is bound before it is read.
        assertFalse(rowText(forecast, 0, R.id.date).isEmpty());

        // Typing only sets the text; the search runs on the button click, and the reply replaces
        // the city label.
        type(weather, R.id.search_edit, "北京");
        weather.findViewById(R.id.weather_search_btn).performClick();
        TestServer.waitUntil(() -> text(weather, R.id.current_city).equals("北京"));
        assertFalse(text(weather, R.id.humidity).isEmpty());
    }

    @Test
    public void mobileShowsTheNumbersRegion() {
        Activity mobile = fromToolsTab(R.id.mobile_city);
        type(mobile, R.id.search_edit, "13800138000");
        mobile.findViewById(R.id.weather_search_btn).performClick();
        // The reply counts as arrived once province is non-empty, and the other fields are then
        // checked without waiting again.
        TestServer.waitUntil(() -> !text(mobile, R.id.province).isEmpty());
        assertEquals("查询号码：13800138000", text(mobile, R.id.mobile_num));
        assertEquals("中国移动", text(mobile, R.id.company));
    }

    @Test
    public void ipShowsTheAddressesPlace() {
        Activity ip = fromToolsTab(R.id.ip_search);
        type(ip, R.id.search_edit, "8.8.8.8");
        ip.findViewById(R.id.weather_search_btn).performClick();
        // As in the mobile test, one field signals the reply and the rest are checked after it.
        TestServer.waitUntil(() -> !text(ip, R.id.country).isEmpty());
        assertEquals("查询IP：8.8.8.8", text(ip, R.id.ip_num));
        assertFalse(text(ip, R.id.isp).isEmpty());
    }

    @Test
    public void rateListsTheTwentyTwoCurrencies() {
        Activity rate = fromToolsTab(R.id.exchange_rate);
        RecyclerView list = rate.findViewById(R.id.rate_list);
        // The list is empty until the reply arrives, so the wait is for any row; the exact count
        // of 22, with 美元 first, is checked after.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(22, list.getAdapter().getItemCount());
        assertEquals("美元", rowText(list, 0, R.id.name));
        assertFalse(rowText(list, 0, R.id.fBuyPri).isEmpty());
    }

    @Test
    public void historyListsEventsOfToday() {
        Activity history = fromToolsTab(R.id.history_today);
        RecyclerView list = history.findViewById(R.id.history_today_list);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        Calendar now = Calendar.getInstance();
        // Builds the date the way rows end: Calendar.MONTH is zero-based, hence the +1, and there
        // is no zero padding, so March 7 gives 3月7日.
        String today = (now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DAY_OF_MONTH) + "日";
        assertTrue(rowText(list, 0, R.id.date).endsWith(today));
        assertFalse(rowText(list, 0, R.id.history).isEmpty());
    }

    // A phone's height: on the default short screen the home scroll view lays out one row of tiles.
    @Test
    @Config(qualifiers = "h800dp")
    public void almanacShowsTodayThenAPickedDayAndItsHours() throws Exception {
        Activity almanac = fromHomeTile("老黄历");
        RecyclerView grid = almanac.findViewById(R.id.huangli_grid);
        // Waits for both the five grid rows and the yinli text before either is checked.
        TestServer.waitUntil(() -> grid.getAdapter().getItemCount() == 5 && !text(almanac, R.id.yinli).isEmpty());
        assertEquals("五行", rowText(grid, 0, R.id.huangli_title));
        // Kept so that the change can be detected after another day is picked.
        String today = text(almanac, R.id.yinli);

        CalendarView calendar = almanac.findViewById(R.id.calendarView);
        Calendar shown = Calendar.getInstance();
        shown.setTimeInMillis(calendar.getDate());
        // Picks a day other than the shown one so that the text must change: on the 5th it takes
        // the 6th, otherwise the 5th, which every month has.
        int day = shown.get(Calendar.DAY_OF_MONTH) == 5 ? 6 : 5;
        pickDay(calendar, day);
        // The new day counts as loaded once yinli differs from the value kept for today.
        TestServer.waitUntil(() -> !text(almanac, R.id.yinli).equals(today));

        almanac.findViewById(R.id.shichen).performClick();
        Intent intent = shadowOf(almanac).getNextStartedActivity();
        // %<tm reuses the same Calendar as %tY, and the day comes from the int, zero-padded, so
        // day 5 of March gives year-03-05.
        String date = String.format("%tY-%<tm-%02d", shown, day);
        assertEquals(date, intent.getStringExtra(HoursActivity.EXTRA_TIME));
        // HoursActivity must show the same date as its title and in the first row's yangli_date.
        Activity hours = Robolectric.buildActivity(HoursActivity.class, intent).setup().get();
        assertEquals(date, text(hours, R.id.title));
        RecyclerView list = hours.findViewById(R.id.recycle_list);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(date, rowText(list, 0, R.id.yangli_date));
        assertTrue(rowText(list, 0, R.id.yangli_time).endsWith("点"));

        SwipeRefreshLayout refresh = hours.findViewById(R.id.swip_refresh_lay);
        // pullDown triggers the refresh as a swipe would, so the spinner is on before any reply
        // has been handled.
        pullDown(refresh);
        assertTrue(refresh.isRefreshing());
        // Only the reloaded reply stops the spinner.
        TestServer.waitUntil(() -> !refresh.isRefreshing());
    }

    @Test
    public void dreamAsksForAKeywordThenListsItsMeanings() {
        Activity dream = fromHomeTile("周公解梦");
        // An empty keyword is refused with a toast.
        dream.findViewById(R.id.search_btn).performClick();
        assertEquals("请输入关键词！", ShadowToast.getTextOfLatestToast());
        // Idling lets the first click's debounce end, so the search click below is not dropped.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dream.findViewById(R.id.result_list);
        type(dream, R.id.search_edit, "水");
        dream.findViewById(R.id.search_btn).performClick();
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(rowText(list, 0, R.id.dream_theme).contains("水"));
        // Meaning rows are numbered from 1.
        assertTrue(rowText(list, 0, R.id.more_resule).startsWith("1."));

        // A keyword with no meaning clears the earlier results and says so.
        type(dream, R.id.search_edit, "量子计算机");
        dream.findViewById(R.id.search_btn).performClick();
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("未能查询到相应梦境哦，请更换描述再尝试！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qqAsksForANumberThenShowsItsFortune() {
        Activity qq = fromToolsTab(R.id.qq_destiny);
        qq.findViewById(R.id.search_btn).performClick();
        assertEquals("请输入测试的QQ号！", ShadowToast.getTextOfLatestToast());
        // The same idle as in the dream test, so the real search click is not dropped.
        shadowOf(Looper.getMainLooper()).idle();

        type(qq, R.id.search_edit, "123456789");
        qq.findViewById(R.id.search_btn).performClick();
        TestServer.waitUntil(() -> !text(qq, R.id.result_des).isEmpty());
        assertFalse(text(qq, R.id.analysis).isEmpty());
    }

    /**
     * Opens the main screen, chooses the Tools tab, taps one tool and starts what it opened.
     */
    private static Activity fromToolsTab(int toolId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_tools).performClick();
        main.findViewById(toolId).performClick();
        return startNext(main);
    }

    /**
     * Opens the main screen and taps the home tile that carries the given name.
     */
    private static Activity fromHomeTile(String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.box_gridview);
        // Walks adapter positions, but rowText only finds rows that are laid out, so the wanted
        // tile must be within the laid-out area.
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            if (rowText(tiles, i, R.id.toolname).equals(name)) {
                tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
                return startNext(main);
            }
        }
        // Reached only when no tile carries the name.
        throw new AssertionError("no tile " + name);
    }

    private static Activity startNext(Activity from) {
        // Robolectric records the intent without starting it, so the class is loaded by name and
        // built with that same intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(next, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class named in the intent that cannot be loaded is reported as a test failure.
            throw new AssertionError(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The text a shown row of the list carries, after the list has been laid out.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        // Advancing the main looper 100 ms lets posted layout and binding run, so the holder for a
        // list that has just been filled can be found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Taps a day of the month the calendar shows, the way accessibility services tap it.
     */
    private static void pickDay(CalendarView calendar, int day) {
        // A CalendarView keeps several SimpleMonthView pages side by side, and all of them are
        // collected.
        List<View> months = new ArrayList<>();
        collect(calendar, "SimpleMonthView", months);
        for (View month : months) {
            // The shown page is the one whose left edge, minus its parent's scroll, is 0; a page
            // at left 1080 in a parent scrolled to 1080 is the one on screen.
            if (month.getLeft() - ((View) month.getParent()).getScrollX() == 0) {
                // The day of the month is passed as the virtual view id, and assertTrue fails if
                // the month view refuses the click.
                assertTrue(month.getAccessibilityNodeProvider().performAction(day, AccessibilityNodeInfo.ACTION_CLICK, null));
                return;
            }
        }
        throw new AssertionError("no month shown");
    }

    private static void collect(View view, String simpleName, List<View> out) {
        // Matches by simple class name, since SimpleMonthView is a hidden platform class that test
        // code cannot reference.
        if (view.getClass().getSimpleName().equals(simpleName)) {
            out.add(view);
        }
        // Walks the whole view tree depth first, so pages nested at any depth are found, in tree
        // order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), simpleName, out);
            }
        }
    }

}

/*
 * Checks the main screen under Robolectric with the test server running. It covers tab switching
 * and fragment reuse, the logged-out path from the me tab to login, and closing all collected
 * screens. It also covers the home tab's banners, notices, articles, tool tiles and scroll-linked
 * title, and paging in the more-news screen. Expected values come straight from the server through
 * api, a POST with a JSON page number, and are compared with what the views show. Waits go through
 * TestServer.waitUntil, and row reads first idle the main looper so that RecyclerView has laid out
 * the row.
 */
package com.veltevo.xuanxuexing.home;

import static com.veltevo.xuanxuexing.TestServer.pullDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.veltevo.xuanxuexing.MainActivity;
import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.TestServer;
import com.veltevo.xuanxuexing.activity.DestinyActivity;
import com.veltevo.xuanxuexing.activity.DreamActivity;
import com.veltevo.xuanxuexing.activity.LaohuangliActivity;
import com.veltevo.xuanxuexing.activity.LoginActivity;
import com.veltevo.xuanxuexing.activity.MoreNewsActivity;
import com.veltevo.xuanxuexing.activity.QQMatchActivity;
import com.veltevo.xuanxuexing.activity.ShengxiaoMatchActivity;
import com.veltevo.xuanxuexing.activity.YunshiActivity;
import com.veltevo.xuanxuexing.fragment.HomeFragment;
import com.veltevo.xuanxuexing.fragment.LaughFragment;
import com.veltevo.xuanxuexing.fragment.MeFragment;
import com.veltevo.xuanxuexing.fragment.NewsFragment;
import com.veltevo.xuanxuexing.fragment.ToolsFragment;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.views.MyScrollView;
import com.veltevo.xuanxuexing.views.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import ezy.ui.view.NoticeView;

/**
 * The main screen, its home tab and the more-news list, run against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void tabsSwitchScreensAndALoggedOutUserIsSentToLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home is shown on start; shownTab also fails if more than one fragment is visible.
        assertEquals(HomeFragment.class, shownTab(main));
        int[] tabs = {R.id.tab_news, R.id.tab_laugh, R.id.tab_tools, R.id.tab_me, R.id.tab_home};
        Class<?>[] screens = {NewsFragment.class, LaughFragment.class, ToolsFragment.class, MeFragment.class, HomeFragment.class};
        // Each click must show exactly its own fragment and mark its own tab selected; the last
        // pair returns to home.
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(screens[i], shownTab(main));
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
        // Going back to a tab shows the screen it had, not a second one.
        int homes = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) homes++;
        }
        assertEquals(1, homes);

        main.findViewById(R.id.tab_me).performClick();
        // With no token, opening collections starts login instead.
        main.findViewById(R.id.go_to_mycollect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The main screen finishes itself after starting login.
        assertTrue(main.isFinishing());

        // Logging out closes every registered screen, the main screen too.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        // other is a second MainActivity, and it finishing shows that the collector closes screens
        // beyond the one in view.
        ActivityCollectorUtil.finishAllActivity();
        assertTrue(other.isFinishing());
    }

    @Test
    public void homeShowsTheServersBannersNoticesAndArticles() throws Exception {
        // The server's own first pages are read before the screen starts, so the counts and titles
        // below are what the app should show.
        JsonArray banners = api("api/v1.banner/index");
        JsonArray notices = api("api/v1.article/noticeList");
        JsonArray articles = api("api/v1.article/index");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The banner view's first child is its ViewPager2, whose adapter count is the number of
        // banners.
        ViewPager2 pager = (ViewPager2) ((ViewGroup) main.findViewById(R.id.banner_view)).getChildAt(0);
        NoticeView notice = main.findViewById(R.id.notice);
        RecyclerView list = main.findViewById(R.id.news_today_gridview);
        // The three lists arrive from separate requests, so the wait covers each of them.
        TestServer.waitUntil(() -> pager.getAdapter().getItemCount() > 0 && notice.getChildCount() > 0
                && list.getAdapter().getItemCount() > 0);
        assertEquals(banners.size(), pager.getAdapter().getItemCount());
        assertEquals(articles.size(), list.getAdapter().getItemCount());
        assertEquals(title(articles, 0), rowText(list, 0, R.id.news_title));
        assertEquals(title(notices, 0), ((TextView) notice.getCurrentView()).getText().toString());

        // Both turn by themselves; a tap on the notice shows the one now shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        // 3100 ms is enough for each of the two to turn exactly once, from index 0 to index 1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, notice.getIndex());
        notice.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog shows notice 1, the notice now showing, and not notice 0.
        assertEquals(notices.get(1).getAsJsonObject().get("content").getAsString(),
                ((TextView) dialog.findViewById(R.id.notice_detail)).getText().toString());
        dialog.dismiss();
        // When the notices come back empty, a tap on the bar shows nothing.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // An empty list is fed straight into the fragment's success callback, as if the server
            // had answered with no notices.
            if (fragment instanceof HomeFragment) ((HomeFragment) fragment).getNoticeListSuccessed(new ArrayList<>());
        }
        notice.performClick();
        assertFalse(dialog.isShowing());

        // The title bar fades in as the page scrolls down.
        MyScrollView scroll = main.findViewById(R.id.scroll);
        TextView title = main.findViewById(R.id.title2);
        // The alpha is 0 at the top, 255 once scrolled by the full content height, and back to 0
        // at the top, so the fade follows the offset both ways.
        assertEquals(0, Color.alpha(title.getCurrentTextColor()));
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        assertEquals(255, Color.alpha(title.getCurrentTextColor()));
        scroll.scrollTo(0, 0);
        assertEquals(0, Color.alpha(title.getCurrentTextColor()));

        // Pulling down loads everything again.
        SwipeRefreshLayout refresh = main.findViewById(R.id.home_refresh_layout);
        pullDown(refresh);
        // Only a reply to the reload stops the spinner; the list is replaced, not added to.
        TestServer.waitUntil(() -> !refresh.isRefreshing());
        assertEquals(articles.size(), list.getAdapter().getItemCount());
    }

    @Test
    public void eachToolTileOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.box_gridview);
        // Names and screens are paired by index, in tile order.
        String[] names = {"星座运势", "星座配对", "生肖配对", "周公解梦", "QQ测吉凶", "老黄历"};
        Class<?>[] screens = {YunshiActivity.class, DestinyActivity.class, ShengxiaoMatchActivity.class,
                DreamActivity.class, QQMatchActivity.class, LaohuangliActivity.class};
        // There must be exactly six tiles, no more.
        assertEquals(names.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], rowText(tiles, i, R.id.toolname));
            tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the one
            // that this tile started.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void moreNewsPagesToTheEndAndRefreshesFromTheFirstPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The link only records an intent; the test builds MoreNewsActivity itself from that
        // intent.
        main.findViewById(R.id.more_news).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MoreNewsActivity.class.getName(), intent.getComponent().getClassName());
        MoreNewsActivity more = Robolectric.buildActivity(MoreNewsActivity.class, intent).setup().get();
        SwipeRecyclerView swipe = more.findViewById(R.id.recycle_list);
        RecyclerView list = swipe.getRecyclerView();
        // The first page must hold 10 articles, the same page size that the server sum below
        // relies on.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 10);

        // pages counts the pages loaded, starting with the first; the loop ends once the 没有更多了
        // footer is visible.
        int pages = 1;
        while (!noMoreShown(swipe)) {
            int before = list.getAdapter().getItemCount();
            list.scrollBy(0, 100000);
            // The last load may add rows and show the footer together, so either event ends the
            // wait.
            TestServer.waitUntil(() -> list.getAdapter().getItemCount() > before || noMoreShown(swipe));
            // A pass that only shows the footer adds no page.
            if (list.getAdapter().getItemCount() > before) pages++;
            // Caps the loop at 99 pages, so a list that never shows the footer fails instead of
            // looping on.
            assertTrue("paging never ends", pages < 100);
        }
        int total = list.getAdapter().getItemCount();
        assertTrue(pages > 1);
        int serverTotal = 0;
        // Sums the server's pages until one returns fewer than 10 items. For example, pages of 10,
        // 10 and 4 give 24, and the screen's total must equal that; a total that is a multiple of
        // 10 ends on an empty page.
        for (int page = 1; ; page++) {
            int size = api("api/v1.article/index", page).size();
            serverTotal += size;
            if (size < 10) break;
        }
        assertEquals(serverTotal, total);
        // Distinct titles equal to the total mean that no page was loaded twice.
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < total; i++) {
            // Each row is scrolled into view first, because only laid-out rows have a holder.
            list.scrollToPosition(i);
            titles.add(rowText(list, i, R.id.news_title));
        }
        assertEquals(total, titles.size());

        list.scrollToPosition(0);
        // Lets the scroll to the top settle before the pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Here the SwipeRefreshLayout is the first child of SwipeRecyclerView.
        pullDown((SwipeRefreshLayout) swipe.getChildAt(0));
        // After the refresh only page one is shown and the footer is hidden, so paging can start
        // again.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 10 && !noMoreShown(swipe));
    }

    /**
     * Returns the class of the single visible fragment, or null if none is visible; a second
     * visible fragment fails the assertEquals.
     */
    private static Class<?> shownTab(MainActivity main) {
        Class<?> shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertEquals(null, shown);
                shown = fragment.getClass();
            }
        }
        return shown;
    }

    /**
     * True only when a visible direct child TextView reads 没有更多了; hidden views and deeper
     * descendants do not count.
     */
    private static boolean noMoreShown(ViewGroup swipe) {
        for (int i = 0; i < swipe.getChildCount(); i++) {
            View child = swipe.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE
                    && ((TextView) child).getText().toString().equals("没有更多了")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Idles 100 ms so that pending layout runs, then fails with a clear assertion, not a
     * NullPointerException, when the row is not laid out.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Reads the title field of the item at index.
     */
    private static String title(JsonArray items, int index) {
        return items.get(index).getAsJsonObject().get("title").getAsString();
    }

    private static JsonArray api(String path) throws Exception {
        // Defaults to page 1.
        return api(path, 1);
    }

    /**
     * What the server itself lists for a path and page, read straight from it.
     */
    private static JsonArray api(String path, int page) throws Exception {
        // The base URL is read from the xuanxuexing.api system property, and the path is appended
        // as given.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("xuanxuexing.api") + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            // The body carries only the page number, for example {"p":2} for page 2.
            out.write(("{\"p\":" + page + "}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            // Returns the reply's data array, or null when the reply has no data member.
            return new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("data");
        }
    }

}

/*
 * Exercises the news and jokes tabs of MainActivity against the test server. The news test takes
 * the first row's headline once real data replaces the blank rows, opens that row and checks that
 * the detail screen shows the same headline and loads its HTML as data. The jokes tests load a
 * second page by scrolling past the end. They then either pull to refresh or pause and resume the
 * activity, and expect the list to fall back to exactly its first page.
 */
package com.veltevo.xuanxuexing.article;

import static com.veltevo.xuanxuexing.TestServer.pullDown;
import static com.veltevo.xuanxuexing.article.ArticleScreens.row;
import static com.veltevo.xuanxuexing.article.ArticleScreens.startNext;
import static com.veltevo.xuanxuexing.article.ArticleScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltevo.xuanxuexing.MainActivity;
import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.TestServer;
import com.veltevo.xuanxuexing.activity.NewsDetailActivity;
import com.veltevo.xuanxuexing.views.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


/**
 * The news and jokes tabs of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void newsTabListsArticlesAndOpensOneWithItsContent() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_news).performClick();
        RecyclerView list = main.findViewById(R.id.news_list);
        // Blank rows stand in until the list arrives.
        TestServer.waitUntil(() -> !text(row(list, 0), R.id.news_date).isEmpty());
        // This is read only after the date is filled, so the headline comes from server data.
        String headline = text(row(list, 0), R.id.news_title);

        row(list, 0).performClick();
        // startNext takes the activity class from the intent that the row click sent; the type
        // argument is inferred from this assignment.
        NewsDetailActivity detail = startNext(main);
        View screen = detail.getWindow().getDecorView();
        // The detail screen fetches its own data, so its title is polled until it matches the
        // row's headline.
        TestServer.waitUntil(() -> headline.equals(text(screen, R.id.news_title)));
        // The content goes in through loadDataWithBaseURL, so the HTML is read from Robolectric's
        // record of that call.
        String page = shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
        // This checks only that the body is wrapped into a page, not any particular text.
        assertTrue(page.contains("<body><p>"));
    }

    @Test
    public void jokesTabLoadsMoreAtTheEndAndRefreshesToTheFirstPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_laugh).performClick();
        SwipeRecyclerView jokes = main.findViewById(R.id.laugh_list);
        RecyclerView list = jokes.getRecyclerView();
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // The size of page one is the baseline for both the load-more check and the refresh check.
        int firstPage = list.getAdapter().getItemCount();
        String firstJoke = text(row(list, 0), R.id.joke_content);

        // A scroll far larger than the list reaches the last row, which makes the list request the
        // next page.
        list.scrollBy(0, 100000);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() > firstPage);

        list.scrollToPosition(0);
        // Inside SwipeRecyclerView, the SwipeRefreshLayout is the RecyclerView's direct parent.
        pullDown((SwipeRefreshLayout) list.getParent());
        // Equality rather than "at least" shows that the refresh replaces the rows instead of
        // appending page one again.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == firstPage);
        assertEquals(firstJoke, text(row(list, 0), R.id.joke_content));
    }

    @Test
    public void jokesTabShowsTheFirstPageOnceWhenComingBackAfterALoadMore() {
        // The controller is kept so that the activity can be paused and resumed later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.tab_laugh).performClick();
        RecyclerView list = ((SwipeRecyclerView) controller.get().findViewById(R.id.laugh_list)).getRecyclerView();
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        int firstPage = list.getAdapter().getItemCount();
        list.scrollBy(0, 100000);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() > firstPage);
        int withMore = list.getAdapter().getItemCount();

        // Pausing and resuming reloads the jokes. The wait accepts any change from withMore, and
        // the assertion then requires exactly page one.
        controller.pause().resume();
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() != withMore);
        assertEquals(firstPage, list.getAdapter().getItemCount());

        // Paging starts over: scrolling back up and then to the end loads the next page again.
        list.scrollBy(0, -1000);
        list.scrollBy(0, 100000);
        // withMore is reached again only if the page counter was reset together with the list.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == withMore);
    }
}

/*
 * Tests the collection, footprint and comment list screens, using data seeded straight through
 * TestServer.post. The list helper unwraps each screen's SwipeRecyclerView and waits until the
 * adapter holds a given row count. Scrolling to the end asks for the next page, so a count going
 * from 10 to 12 shows paging worked. openRow taps the first row and checks that the article screen
 * opened. One test pulls a session out of the server's token map by reflection to make a page
 * request fail, then puts it back.
 */
package com.veltevo.xuanxuexing.account;

import static com.veltevo.xuanxuexing.TestServer.post;
import static com.veltevo.xuanxuexing.TestServer.signIn;
import static com.veltevo.xuanxuexing.account.AccountScreens.assertOpens;
import static com.veltevo.xuanxuexing.account.AccountScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.TestServer;
import com.veltevo.xuanxuexing.activity.InformationDetialActivity;
import com.veltevo.xuanxuexing.activity.MyCollectActivity;
import com.veltevo.xuanxuexing.activity.MyCommentActivity;
import com.veltevo.xuanxuexing.activity.MyFootActivity;
import com.veltevo.xuanxuexing.network.RetrofitAdapter;
import com.veltevo.xuanxuexing.views.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * The user's collections, footprints and comments: paged lists whose rows open the article.
 */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void collectionsFootprintsAndCommentsListTheUsersItemsPagedAndOpenTheArticle() throws Exception {
        String token = signIn("13700000041");
        // Gids 1 to 12 are collected, which is more than one page of 10. Footprints are added only
        // for gids over 9, which gives 3 rows.
        for (int gid = 1; gid <= 12; gid++) {
            post("api/v1.collection/collectionAdd", "{\"token\":\"" + token + "\",\"gid\":" + gid + ",\"type\":1}", null);
            if (gid > 9) post("api/v1.Article/footAdd", "{\"token\":\"" + token + "\",\"gid\":" + gid + "}", null);
        }
        post("api/v1.Article/commentInsert", "{\"token\":\"" + token + "\",\"gid\":2,\"comment\":\"写得真好\"}", null);

        Activity collect = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView list = list(collect, 10);
        // Scrolling far past the end reaches the last row, which triggers loading page 2 and
        // brings the count from 10 to 12.
        list.scrollBy(0, 100000);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(0);
        // The top row is the last one added, gid 12, so the newest item is listed first.
        assertEquals(12, openRow(collect, list).getIntExtra(InformationDetialActivity.EXTRA_GID, 0));

        Activity foot = Robolectric.buildActivity(MyFootActivity.class).setup().get();
        assertEquals("我的足迹", text(foot, R.id.title));
        assertEquals(12, openRow(foot, list(foot, 3)).getIntExtra(InformationDetialActivity.EXTRA_GID, 0));

        Activity comments = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        assertEquals("我的评论", text(comments, R.id.title));
        RecyclerView commentList = list(comments, 1);
        // The idle lets the rows be laid out, so child 0 exists before its text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("写得真好", text(commentList.getChildAt(0), R.id.comment_content));
        Intent article = openRow(comments, commentList);
        assertEquals(2, article.getIntExtra(InformationDetialActivity.EXTRA_GID, 0));
        // A comment row opens its article with both the gid and the detail URL built from the
        // server's base address.
        assertEquals(RetrofitAdapter.getBaseUrl() + "api/v1.Article/detail?gid=2", article.getStringExtra(InformationDetialActivity.EXTRA_URL));
    }

    @Test
    public void aRefreshAfterTheLastCollectionIsRemovedEmptiesTheList() throws Exception {
        String token = signIn("13700000042");
        // Only the type is left open: posting the same gid with type 1 adds the collection, and
        // with type 2 (below) the test expects it to be gone.
        String collect = "{\"token\":\"" + token + "\",\"gid\":3,\"type\":";
        post("api/v1.collection/collectionAdd", collect + "1}", null);
        RecyclerView list = list(Robolectric.buildActivity(MyCollectActivity.class).setup().get(), 1);

        post("api/v1.collection/collectionAdd", collect + "2}", null);
        // The list's parent is the SwipeRefreshLayout, and pulling it down reloads from page 1.
        TestServer.pullDown((SwipeRefreshLayout) list.getParent());
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aFailedPageIsToldEndsLoadingAndIsAskedForAgain() throws Exception {
        String token = signIn("13700000043");
        // Twelve of each item give every screen a second page to fail on.
        for (int gid = 1; gid <= 12; gid++) {
            post("api/v1.collection/collectionAdd", "{\"token\":\"" + token + "\",\"gid\":" + gid + ",\"type\":1}", null);
            post("api/v1.Article/footAdd", "{\"token\":\"" + token + "\",\"gid\":" + gid + "}", null);
            post("api/v1.Article/commentInsert", "{\"token\":\"" + token + "\",\"gid\":" + gid + ",\"comment\":\"第" + gid + "条\"}", null);
        }
        Class<?> accounts = Class.forName("stubserver.Accounts");
        Field field = accounts.getDeclaredField("TOKENS");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Object> sessions = (Map<String, Object>) field.get(null);
        for (Class<? extends Activity> screen : List.of(MyCollectActivity.class, MyFootActivity.class, MyCommentActivity.class)) {
            RecyclerView list = list(Robolectric.buildActivity(screen).setup().get(), 10);
            // Toasts are cleared so the wait below can only be ended by this screen's failure.
            ShadowToast.reset();
            // The session lapses on the server while the next page is asked for, then comes back.
            Object session;
            // Changes to the map are made under the Accounts class monitor, the same one its
            // static synchronized methods hold.
            synchronized (accounts) {
                session = sessions.remove(token);
            }
            list.scrollBy(0, 100000);
            // The failed page has to show this toast; only then is the session put back.
            TestServer.waitUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
            synchronized (accounts) {
                sessions.put(token, session);
            }
            // Scrolling up and back down asks for page 2 again. The list must retry after a
            // failure and reach 12 rows.
            list.scrollBy(0, -1000);
            list.scrollBy(0, 100000);
            TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        }
    }

    /** The screen's list, once it holds this many rows. */
    private static RecyclerView list(Activity screen, int rows) {
        // The wait needs the exact count, so a page that is missing or doubled keeps it from
        // ending.
        RecyclerView list = ((SwipeRecyclerView) screen.findViewById(R.id.laugh_list)).getRecyclerView();
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Taps the first row and returns the article screen it started. */
    private static Intent openRow(Activity screen, RecyclerView list) {
        // The idle lets the holder for position 0 be bound before it is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertOpens(InformationDetialActivity.class, intent);
        return intent;
    }
}

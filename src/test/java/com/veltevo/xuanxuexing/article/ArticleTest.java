/*
 * Drives the article detail screen under Robolectric. Each test opens the first article of the
 * home list through MainActivity and follows the intent that the click started, then acts on the
 * screen and waits on the test server's replies. The first test signs in, checks that the web
 * view's URL is built from the base URL and the gid, polls the server's footprint list directly,
 * posts a comment, rebinds a recycled comment row and toggles collecting. The other two cover the
 * report dialog's default reason and the logged-out comment path to login.
 */
package com.veltevo.xuanxuexing.article;

import static com.veltevo.xuanxuexing.TestServer.post;
import static com.veltevo.xuanxuexing.TestServer.signIn;
import static com.veltevo.xuanxuexing.article.ArticleScreens.row;
import static com.veltevo.xuanxuexing.article.ArticleScreens.startNext;
import static com.veltevo.xuanxuexing.article.ArticleScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltevo.xuanxuexing.MainActivity;
import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.TestServer;
import com.veltevo.xuanxuexing.activity.InformationDetialActivity;
import com.veltevo.xuanxuexing.activity.LoginActivity;
import com.veltevo.xuanxuexing.network.RetrofitAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The article screen, opened from an article row of the home list.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void showsThePageRecordsTheFootprintTakesACommentAndCollects() throws Exception {
        // The token is kept for the direct footList query below.
        String token = signIn("13900000001");
        InformationDetialActivity detail = openFirstHomeArticle();
        // -1 is only the fallback when the extra is absent, and it would make the URL check below
        // fail.
        int gid = detail.getIntent().getIntExtra(InformationDetialActivity.EXTRA_GID, -1);

        String url = shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl();
        // The page is loaded from the server rather than from local HTML: the expected URL is the
        // base URL plus the detail path and a gid query.
        assertEquals(RetrofitAdapter.getBaseUrl() + "api/v1.Article/detail?gid=" + gid, url);
        // Robolectric's WebView only records the URL and loads nothing, so the same URL is opened
        // directly to show that the server answers it with 200.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        // The visit is recorded asynchronously, so footList is polled until its raw JSON text
        // holds the gid field; for gid 7 that is the text "gid":7.
        TestServer.waitUntil(() -> footprints(token).contains("\"gid\":" + gid));

        RecyclerView comments = detail.findViewById(R.id.nest_rv);
        ((EditText) detail.findViewById(R.id.et_comment)).setText("写得清楚，学到了");
        // Sending the comment starts a request, and the list only grows after the reply refreshes
        // it.
        detail.findViewById(R.id.tv_comment).performClick();
        // Row 0 is the header titled 评论, so more than one item means that at least one comment has
        // arrived.
        TestServer.waitUntil(() -> comments.getAdapter().getItemCount() > 1);
        assertEquals("评论成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("评论", text(row(comments, 0), R.id.title_text));
        assertEquals("写得清楚，学到了", text(row(comments, 1), R.id.comment_content));
        // A row that showed another user's avatar shows the placeholder for this one, who has none.
        RecyclerView.ViewHolder recycled = comments.findViewHolderForAdapterPosition(1);
        ImageView head = recycled.itemView.findViewById(R.id.comment_user_head);
        head.setImageDrawable(new ColorDrawable(Color.RED));
        // Rebinding the same position must replace the red drawable even though this user has no
        // avatar of their own.
        comments.getAdapter().bindViewHolder(recycled, 1);
        // Drawables are compared by constant state because each getDrawable call returns a new
        // instance.
        assertEquals(detail.getDrawable(R.mipmap.placeholder).getConstantState(), head.getDrawable().getConstantState());

        ImageView collect = detail.findViewById(R.id.ic_collect);
        collect.performClick();
        // The selected state flips only after the server replies, so each click is followed by a
        // wait.
        TestServer.waitUntil(collect::isSelected);
        collect.performClick();
        TestServer.waitUntil(() -> !collect.isSelected());
        assertEquals("已取消收藏！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportSendsTheReasonTheDialogShowsChecked() throws Exception {
        signIn("13900000002");
        InformationDetialActivity detail = openFirstHomeArticle();
        // On this screen the save view opens the report dialog.
        detail.findViewById(R.id.save).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The first reason is checked before any choice, so confirming without a touch still sends
        // a reason.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The success toast appears only after the server accepts the report, so the wait is on
        // the toast.
        TestServer.waitUntil(() -> "举报成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void commentWhenLoggedOutOpensLogin() throws Exception {
        // There is no signIn here, so the app has no token.
        InformationDetialActivity detail = openFirstHomeArticle();
        detail.findViewById(R.id.tv_comment).performClick();
        // Lets ButterKnife take clicks again (its debounce is reset by a posted task).
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The detail screen finishes itself when it sends the user to login.
        assertTrue(detail.isFinishing());
    }

    /**
     * Builds the main screen, waits for the home article list to fill from the server, clicks row
     * 0 and starts the activity that the click asked for; the cast fails if the row opens a
     * different screen.
     */
    private static InformationDetialActivity openFirstHomeArticle() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.news_today_gridview);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        row(list, 0).performClick();
        return startNext(main);
    }

    /**
     * Asks the server directly for page 1 of the user's footprints and returns the reply as text.
     * Checked exceptions are wrapped in RuntimeException so that the method can run inside
     * waitUntil's lambda.
     */
    private static String footprints(String token) {
        try {
            return post("api/v1.Article/footList", "{\"token\":\"" + token + "\",\"p\":1}", null).toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

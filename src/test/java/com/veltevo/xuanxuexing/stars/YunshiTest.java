/*
 * Walks the horoscope flow: the home tile opens YunshiActivity's grid of 12 signs, and tapping 狮子座
 * starts YunshiDetailActivity. Each of the detail screen's five tabs is then selected and polled
 * until its fragment shows text from TestServer. The share dialog is opened twice from the save
 * button. The first chooser is checked down to the PNG it points at, the second by its title. The
 * detail field is shared with pageText, which finds a page's fragment by its YUNSHI_STYLE
 * argument.
 */
package com.veltevo.xuanxuexing.stars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.TestServer;
import com.veltevo.xuanxuexing.activity.YunshiActivity;
import com.veltevo.xuanxuexing.activity.YunshiDetailActivity;
import com.veltevo.xuanxuexing.fragment.YunshiFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class YunshiTest {

    /**
     * Set in the test and read by pageText, which needs the activity's fragment manager.
     */
    private YunshiDetailActivity detail;

    @Before
    public void setUp() {
        TestServer.start();
    }

    /**
     * 星座运势 from the home tile: a sign opens its five tabs, each filled from the server, and
     * 分享 → 好友 hands a picture of the shown area to the system's share.
     */
    @Test
    public void signShowsItsTabsAndSharesThemAsAPicture() throws Exception {
        Intent intent = StarsScreens.tapHomeTile("星座运势");
        YunshiActivity list = Robolectric.buildActivity(YunshiActivity.class, intent).setup().get();
        RecyclerView grid = list.findViewById(R.id.xingzuo_grid);
        assertEquals(12, grid.getAdapter().getItemCount());
        // tapGridItem returns the intent the tapped sign started, and the sign's name travels in
        // it as the YUNSHI_NAME extra.
        intent = StarsScreens.tapGridItem(list, grid, R.id.xingzuo_name, "狮子座");
        assertEquals("狮子座", intent.getStringExtra(YunshiDetailActivity.YUNSHI_NAME));

        detail = Robolectric.buildActivity(YunshiDetailActivity.class, intent).setup().get();
        assertEquals("狮子座", StarsScreens.text(detail, R.id.yunshi_title));
        TabLayout tabs = detail.findViewById(R.id.tab_lay);
        // The view that must be non-empty before a page counts as loaded, indexed like the tabs:
        // today and tomorrow show a score, week and month a reading, and year its mima_content.
        int[] shown = {R.id.all_score, R.id.all_score, R.id.yunshi_all, R.id.yunshi_all, R.id.mima_content};
        for (int i = 0; i < 5; i++) {
            tabs.getTabAt(i).select();
            // Copied into an effectively final local so the polling lambda can capture it.
            final int page = i;
            TestServer.waitUntil(() -> !pageText(page, shown[page]).isEmpty());
            // Checked once the month page (3) has loaded, because the week page (2) loaded in the
            // previous pass, so both study-title views can be read.
            if (page == 3) {
                // The week's reading has a job line; the month's has none and shows health instead.
                assertEquals("学业", pageText(2, R.id.yunshi_study_title));
                assertEquals("健康", pageText(3, R.id.yunshi_study_title));
            }
        }

        tabs.getTabAt(0).select();
        detail.findViewById(R.id.save).performClick();
        // The save button opens a dialog; its 好友 option starts the system chooser, whose
        // EXTRA_INTENT carries the actual ACTION_SEND.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_friend).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The picture is passed as a content URI, so the test reads it back through the activity's
        // ContentResolver and decodes it.
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        Bitmap picture = BitmapFactory.decodeStream(detail.getContentResolver().openInputStream(uri));
        View area = detail.findViewById(R.id.share_area);
        // The decoded PNG must match share_area's laid-out size in both dimensions.
        assertEquals(area.getWidth(), picture.getWidth());
        assertEquals(area.getHeight(), picture.getHeight());

        // The dialog is opened again for 朋友圈; this chooser is told apart by its EXTRA_TITLE, and
        // it also sends a PNG.
        detail.findViewById(R.id.save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_circle).performClick();
        chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals("分享到朋友圈", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("image/png", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    /**
     * The text on the given page (0 today … 4 year) in the view with this id.
     */
    private String pageText(int page, int id) {
        // Fragments are matched by their YUNSHI_STYLE argument, which the page index maps to
        // through the array today to year, rather than by their order in the fragment manager.
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            String style = fragment.getArguments().getString(YunshiFragment.YUNSHI_STYLE);
            // A matching fragment whose view is not created yet is skipped.
            if (style.equals(new String[]{"today", "tomorrow", "week", "month", "year"}[page]) && fragment.getView() != null) {
                return ((TextView) fragment.getView().findViewById(id)).getText().toString();
            }
        }
        // An empty string means no created page matched, which the polling in the test reads as
        // not loaded yet.
        return "";
    }
}

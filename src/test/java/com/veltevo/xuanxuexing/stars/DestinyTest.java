/*
 * Drives the star-sign pairing screen under Robolectric against TestServer. It reaches
 * DestinyActivity from the Tools tab of MainActivity and waits for the reading of the default
 * pair. It then changes the female spinner and checks that the name, the icon and every reading
 * field follow the new pair.
 */
package com.veltevo.xuanxuexing.stars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.Spinner;

import com.veltevo.xuanxuexing.MainActivity;
import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.TestServer;
import com.veltevo.xuanxuexing.activity.DestinyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DestinyTest {

    @Before
    public void setUp() {
        // Every test here waits on a reply from TestServer, so it is started before each one.
        TestServer.start();
    }

    /**
     * 星座配对 from the Tools tab: the default pair is matched at once, and a new sign shows its
     * name and icon and the server's reading for the new pair.
     */
    @Test
    public void choosingSignsRematchesThePair() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_tools).performClick();
        main.findViewById(R.id.digit_destiny).performClick();
        // The click only records the intent in Robolectric's shadow, so the test builds the next
        // activity itself from that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DestinyActivity.class.getName(), intent.getComponent().getClassName());

        DestinyActivity activity = Robolectric.buildActivity(DestinyActivity.class, intent).setup().get();
        // The reading arrives asynchronously, so the test polls until the description names the
        // default pair; both spinners start on 白羊座.
        TestServer.waitUntil(() -> StarsScreens.text(activity, R.id.result_des).startsWith("白羊座与白羊座"));
        assertEquals("白羊座", StarsScreens.text(activity, R.id.male_star_name));

        ((Spinner) activity.findViewById(R.id.women_spanner)).setSelection(4);
        // Position 4 of the spinner is 狮子座 (白羊座 being 0), and the male side stays 白羊座, so the new
        // reading must start with 白羊座与狮子座.
        TestServer.waitUntil(() -> StarsScreens.text(activity, R.id.result_des).startsWith("白羊座与狮子座"));
        assertEquals("狮子座", StarsScreens.text(activity, R.id.female_star_name));
        // The icon is identified by the resource id Robolectric's drawable shadow recorded when
        // the drawable was created.
        assertEquals(R.mipmap.xingzuo_shizi, shadowOf(((ImageView) activity.findViewById(R.id.female_star)).getDrawable()).getCreatedFromResId());
        // Only that each field is non-empty is checked, not what it says.
        for (int id : new int[]{R.id.match_core, R.id.weight, R.id.xiangyue, R.id.long_core, R.id.suggest, R.id.attention}) {
            assertNotEquals("", StarsScreens.text(activity, id));
        }
    }
}

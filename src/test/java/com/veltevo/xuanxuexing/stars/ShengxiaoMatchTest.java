package com.veltevo.xuanxuexing.stars;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.Spinner;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.TestServer;
import com.veltevo.xuanxuexing.activity.ShengxiaoMatchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShengxiaoMatchTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    /**
     * 生肖配对 from the home tile: each spinner choice shows its sign and icon and asks the server
     * again for that pair.
     */
    @Test
    public void choosingSignsRematchesThePair() {
        Intent intent = StarsScreens.tapHomeTile("生肖配对");
        assertEquals(ShengxiaoMatchActivity.class.getName(), intent.getComponent().getClassName());
        ShengxiaoMatchActivity activity = Robolectric.buildActivity(ShengxiaoMatchActivity.class, intent).setup().get();
        // The spinners start on 鼠, so the pair shown is 鼠 and 鼠.
        TestServer.waitUntil(() -> StarsScreens.text(activity, R.id.result_des).contains("男女同属鼠"));
        assertEquals("鼠", StarsScreens.text(activity, R.id.male_star_name));

        ((Spinner) activity.findViewById(R.id.women_spanner)).setSelection(7);
        TestServer.waitUntil(() -> StarsScreens.text(activity, R.id.result_des).contains("属鼠的男生与属羊的女生"));
        assertEquals("羊", StarsScreens.text(activity, R.id.female_star_name));
        assertEquals(R.mipmap.shengxiao_yang, shadowOf(((ImageView) activity.findViewById(R.id.female_star)).getDrawable()).getCreatedFromResId());
    }
}

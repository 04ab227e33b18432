package com.veltevo.xuanxuexing.stars;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltevo.xuanxuexing.MainActivity;
import com.veltevo.xuanxuexing.R;

import org.robolectric.Robolectric;

/**
 * Opens the stars screens the way a user does: a tile on the home tab.
 */
final class StarsScreens {

    private StarsScreens() {
    }

    /**
     * Taps the home tile with this label and returns the intent it started.
     */
    static Intent tapHomeTile(String label) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.box_gridview);
        return tapGridItem(main, grid, R.id.toolname, label);
    }

    static Intent tapGridItem(Activity activity, RecyclerView grid, int labelId, String label) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (label.contentEquals(((TextView) item.findViewById(labelId)).getText())) {
                item.performClick();
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        fail("no item " + label);
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

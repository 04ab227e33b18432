/*
 * Connects ShengxiaoMatchActivity's annotated fields to views in its layout and hooks the back
 * image to onViewClicked. The constructor looks up each id under a root view and stores the result
 * in the activity's field, throwing if a required view is missing or of another type. unbind
 * reverses this by nulling the fields and removing the click listener, and it may be called only
 * once.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class ShengxiaoMatchActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind, which is how a second unbind is
     * detected.
     */
    private ShengxiaoMatchActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View returnImgView;

    public ShengxiaoMatchActivity_ViewBinding(ShengxiaoMatchActivity target) {
        // With only the activity given, the window's decor view is the root searched for ids, so
        // setContentView has to have run first.
        this(target, target.getWindow().getDecorView());
    }

    public ShengxiaoMatchActivity_ViewBinding(final ShengxiaoMatchActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.men_spanner = Utils.findRequiredViewAsType(source, R.id.men_spanner, "field 'men_spanner'", Spinner.class);
        target.women_spanner = Utils.findRequiredViewAsType(source, R.id.women_spanner, "field 'women_spanner'", Spinner.class);
        target.result_des = Utils.findRequiredViewAsType(source, R.id.result_des, "field 'result_des'", TextView.class);
        // The back image is fetched as a plain View and cast afterwards, because the same view
        // serves both the field and the click handler.
        view = Utils.findRequiredView(source, R.id.return_img, "field 'return_img' and method 'onViewClicked'");
        target.return_img = Utils.castView(view, R.id.return_img, "field 'return_img'", ImageView.class);
        returnImgView = view;
        // The debouncing listener ignores taps arriving in quick succession, so a double tap
        // reaches onViewClicked once and finish runs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.title_layout_xingzuomatch = Utils.findRequiredViewAsType(source, R.id.title_layout_xingzuomatch, "field 'title_layout_xingzuomatch'", RelativeLayout.class);
        target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", ScrollView.class);
        target.male_star_name = Utils.findRequiredViewAsType(source, R.id.male_star_name, "field 'male_star_name'", TextView.class);
        target.male_star = Utils.findRequiredViewAsType(source, R.id.male_star, "field 'male_star'", ImageView.class);
        target.female_star_name = Utils.findRequiredViewAsType(source, R.id.female_star_name, "field 'female_star_name'", TextView.class);
        target.female_star = Utils.findRequiredViewAsType(source, R.id.female_star, "field 'female_star'", ImageView.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    }

    @Override
    public void unbind() {
        ShengxiaoMatchActivity target = this.target;
        // A second call fails here with IllegalStateException instead of reaching the cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.men_spanner = null;
        target.women_spanner = null;
        target.result_des = null;
        target.return_img = null;
        target.title_layout_xingzuomatch = null;
        target.parent_layout = null;
        target.male_star_name = null;
        target.male_star = null;
        target.female_star_name = null;
        target.female_star = null;
        target.save = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // view.
        returnImgView.setOnClickListener(null);
        returnImgView = null;
    }
}

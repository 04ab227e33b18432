/*
 * Wires a DestinyActivity to its layout. The constructor looks up each required view under a root
 * view, casts it to the field's declared type and stores it on the activity. It also attaches a
 * click handler to the return image that forwards to the activity's onViewClicked. unbind reverses
 * this by nulling every field it set and detaching that handler, so the activity's fields are
 * filled only between construction and unbind. A missing view or a wrong type raises an exception
 * during construction, and the message carries the description string that names the field or
 * method.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class DestinyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as already cleared.
   */
  private DestinyActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached to the return image.
   */
  private View returnImgView;

  @UiThread
  public DestinyActivity_ViewBinding(DestinyActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window; the content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DestinyActivity_ViewBinding(final DestinyActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.men_spanner = Utils.findRequiredViewAsType(source, R.id.men_spanner, "field 'men_spanner'", Spinner.class);
    target.women_spanner = Utils.findRequiredViewAsType(source, R.id.women_spanner, "field 'women_spanner'", Spinner.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.xiangyue = Utils.findRequiredViewAsType(source, R.id.xiangyue, "field 'xiangyue'", TextView.class);
    target.long_core = Utils.findRequiredViewAsType(source, R.id.long_core, "field 'long_core'", TextView.class);
    target.result_des = Utils.findRequiredViewAsType(source, R.id.result_des, "field 'result_des'", TextView.class);
    target.suggest = Utils.findRequiredViewAsType(source, R.id.suggest, "field 'suggest'", TextView.class);
    target.attention = Utils.findRequiredViewAsType(source, R.id.attention, "field 'attention'", TextView.class);
    target.match_core = Utils.findRequiredViewAsType(source, R.id.match_core, "field 'match_core'", TextView.class);
    // The return image is fetched as a plain View first because it is both a field and a click
    // source; castView then checks its type on its own.
    view = Utils.findRequiredView(source, R.id.return_img, "field 'return_img' and method 'onViewClicked'");
    target.return_img = Utils.castView(view, R.id.return_img, "field 'return_img'", ImageView.class);
    returnImgView = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap reaches onViewClicked once.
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
  @CallSuper
  public void unbind() {
    DestinyActivity target = this.target;
    // A second unbind fails here instead of running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.men_spanner = null;
    target.women_spanner = null;
    target.weight = null;
    target.xiangyue = null;
    target.long_core = null;
    target.result_des = null;
    target.suggest = null;
    target.attention = null;
    target.match_core = null;
    target.return_img = null;
    target.title_layout_xingzuomatch = null;
    target.parent_layout = null;
    target.male_star_name = null;
    target.male_star = null;
    target.female_star_name = null;
    target.female_star = null;
    target.save = null;

    // Detaching the listener drops the view's hold on the activity through the anonymous click
    // handler.
    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}

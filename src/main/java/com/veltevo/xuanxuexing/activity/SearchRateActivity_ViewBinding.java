/*
 * Connects SearchRateActivity's bound fields to views in its layout and forwards return_img clicks
 * to OnViewClicked; unbind undoes both and may run only once.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class SearchRateActivity_ViewBinding implements Unbinder {
  private SearchRateActivity target;

  private View returnImgView;

  @UiThread
  public SearchRateActivity_ViewBinding(SearchRateActivity target) {
    // With no root given, lookups start at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchRateActivity_ViewBinding(final SearchRateActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.update_time = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'update_time'", TextView.class);
    target.rate_list = Utils.findRequiredViewAsType(source, R.id.rate_list, "field 'rate_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "field 'return_img' and method 'OnViewClicked'");
    target.return_img = Utils.castView(view, R.id.return_img, "field 'return_img'", ImageView.class);
    returnImgView = view;
    // The debouncing listener collapses rapid repeated taps before they reach OnViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SearchRateActivity target = this.target;
    // target is nulled by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.update_time = null;
    target.rate_list = null;
    target.return_img = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}

/*
 * Connects FeedBackActivity to its layout. Each required view is resolved from a root view and
 * stored in the activity. Clicks on the return image and on the submit button both go to
 * onViewClicked, which branches on the view id. unbind nulls the fields and detaches both
 * listeners, and it throws if called a second time.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View returnImgView;

  /**
   * The submit button has no field on the activity; this reference exists so unbind can remove its
   * listener.
   */
  private View submitView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Passes the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "field 'return_img' and method 'onViewClicked'");
    target.return_img = Utils.castView(view, R.id.return_img, "field 'return_img'", ImageView.class);
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.title_layout_about_us = Utils.findRequiredViewAsType(source, R.id.title_layout_about_us, "field 'title_layout_about_us'", RelativeLayout.class);
    target.feed_back_edt = Utils.findRequiredViewAsType(source, R.id.feed_back_edt, "field 'feed_back_edt'", EditText.class);
    // A missing submit button throws here, with a message naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.return_img = null;
    target.title_layout_about_us = null;
    target.feed_back_edt = null;

    // Removing the listeners ends the views' hold on the activity through the anonymous click
    // handlers.
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

/*
 * Fills MoreNewsActivity's three view fields from a root view and sends clicks on return_img to
 * onViewCliceked through a debounced listener. unbind() nulls the fields and detaches that
 * listener, and a second call throws.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.views.SwipeRecyclerView;

public class MoreNewsActivity_ViewBinding implements Unbinder {
  private MoreNewsActivity target;

  private View returnImgView;

  @UiThread
  public MoreNewsActivity_ViewBinding(MoreNewsActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreNewsActivity_ViewBinding(final MoreNewsActivity target, View source) {
    this.target = target;

    View view;
    target.title_layout_mycollect = Utils.findRequiredViewAsType(source, R.id.title_layout_mycollect, "field 'title_layout_mycollect'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Throws if the id is missing or is not a SwipeRecyclerView.
    target.recycle_list = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'recycle_list'", SwipeRecyclerView.class);
    // return_img has no field. It is kept in returnImgView only so unbind() can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'onViewCliceked'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewCliceked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeat unbind() hits the guard above.
    this.target = null;

    target.title_layout_mycollect = null;
    target.title = null;
    target.recycle_list = null;

    // Detaching the listener drops its reference to the activity.
    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}

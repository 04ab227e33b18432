/*
 * Connects a MyFootActivity to its layout. The constructor finds the title bar, the list and the
 * title text by id, stores them in the activity's fields, and wires the back image to onCilcked
 * through a debounced listener. unbind clears those fields and the listener, and works only once.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.views.SwipeRecyclerView;

public class MyFootActivity_ViewBinding implements Unbinder {
  private MyFootActivity target;

  private View returnImgView;

  /**
   * Roots the lookups at the window's decor view, so setContentView must already have run.
   */
  public MyFootActivity_ViewBinding(MyFootActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFootActivity_ViewBinding(final MyFootActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes findRequiredViewAsType throw, with the quoted field
    // name in the error.
    target.title_layout_mycollect = Utils.findRequiredViewAsType(source, R.id.title_layout_mycollect, "field 'title_layout_mycollect'", RelativeLayout.class);
    target.recycle_list = Utils.findRequiredViewAsType(source, R.id.laugh_list, "field 'recycle_list'", SwipeRecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // returnImgView keeps this view so unbind can clear its listener. The debouncing listener stops
    // rapid taps from each calling onCilcked.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'onCilcked'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCilcked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyFootActivity target = this.target;
    // target is nulled on the first unbind, so calling it again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout_mycollect = null;
    target.recycle_list = null;
    target.title = null;

    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}

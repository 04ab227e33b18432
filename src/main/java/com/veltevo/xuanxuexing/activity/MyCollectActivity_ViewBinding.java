/*
 * Connects a MyCollectActivity to its layout. The constructor finds the list and the title bar by
 * id, stores them in the activity's fields, and gives the back image a debounced listener that
 * calls onCilcked. unbind undoes this once, clearing the fields and the listener so the activity
 * no longer points at these views.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.views.SwipeRecyclerView;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  private View returnImgView;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView or the required
   * lookups fail.
   */
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.recycle_list = Utils.findRequiredViewAsType(source, R.id.laugh_list, "field 'recycle_list'", SwipeRecyclerView.class);
    target.title_layout_mycollect = Utils.findRequiredViewAsType(source, R.id.title_layout_mycollect, "field 'title_layout_mycollect'", RelativeLayout.class);
    // The view is kept in returnImgView so unbind can detach the listener. The debouncing listener
    // stops rapid repeated taps from each calling onCilcked.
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
    MyCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_list = null;
    target.title_layout_mycollect = null;

    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}

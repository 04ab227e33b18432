/*
 * Connects a MyCommentActivity to its layout. It looks up the list, the title bar and the title
 * text by id, stores them in the activity's fields, and gives the back image a debounced listener
 * that calls onCilcked. unbind reverses all of this and may run only once.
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

public class MyCommentActivity_ViewBinding implements Unbinder {
  private MyCommentActivity target;

  private View returnImgView;

  /**
   * Binds against the window's decor view, so it must be called after setContentView.
   */
  public MyCommentActivity_ViewBinding(MyCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCommentActivity_ViewBinding(final MyCommentActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is of another type,
    // naming the field in the message.
    target.recycle_list = Utils.findRequiredViewAsType(source, R.id.laugh_list, "field 'recycle_list'", SwipeRecyclerView.class);
    target.title_layout_mycollect = Utils.findRequiredViewAsType(source, R.id.title_layout_mycollect, "field 'title_layout_mycollect'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view is stored in returnImgView so unbind can remove its listener. The debouncing
    // listener keeps quick repeated taps from each reaching onCilcked.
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
    MyCommentActivity target = this.target;
    // The first unbind nulls target, so any second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_list = null;
    target.title_layout_mycollect = null;
    target.title = null;

    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}

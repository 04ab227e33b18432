/*
 * Looks up the title bar, title text and star-sign grid of a YunshiActivity inside a root view,
 * stores them in its fields and forwards clicks on the back image to onViewClicked. The back image
 * is not stored in any activity field; only this object keeps it, so that unbind can remove its
 * listener.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class YunshiActivity_ViewBinding implements Unbinder {
  private YunshiActivity target;

  private View returnImgView;

  @UiThread
  public YunshiActivity_ViewBinding(YunshiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YunshiActivity_ViewBinding(final YunshiActivity target, View source) {
    this.target = target;

    View view;
    target.title_layout_yunshi = Utils.findRequiredViewAsType(source, R.id.title_layout_yunshi, "field 'title_layout_yunshi'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.xingzuo_grid = Utils.findRequiredViewAsType(source, R.id.xingzuo_grid, "field 'xingzuo_grid'", RecyclerView.class);
    // The description names only the method because the activity has no field for this view; a
    // missing view still makes this required lookup fail.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'onViewClicked'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    YunshiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout_yunshi = null;
    target.title = null;
    target.xingzuo_grid = null;

    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}

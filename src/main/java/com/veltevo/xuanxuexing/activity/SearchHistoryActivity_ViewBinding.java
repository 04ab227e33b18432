/*
 * Binds SearchHistoryActivity's title, list and back icon from the decor view or a given source
 * view, and throws on a missing or mistyped id. Debounced taps on the back icon are forwarded to
 * OnViewClicked. unbind clears those fields and the listener, and fails if called a second time.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class SearchHistoryActivity_ViewBinding implements Unbinder {
  private SearchHistoryActivity target;

  /**
   * Held only so that unbind can remove its click listener.
   */
  private View returnImgView;

  /**
   * Uses the decor view as the source, which requires the content view to be set first.
   */
  public SearchHistoryActivity_ViewBinding(SearchHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchHistoryActivity_ViewBinding(final SearchHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.history_today_list = Utils.findRequiredViewAsType(source, R.id.history_today_list, "field 'history_today_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "field 'return_img' and method 'OnViewClicked'");
    target.return_img = Utils.castView(view, R.id.return_img, "field 'return_img'", ImageView.class);
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SearchHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.history_today_list = null;
    target.return_img = null;

    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}

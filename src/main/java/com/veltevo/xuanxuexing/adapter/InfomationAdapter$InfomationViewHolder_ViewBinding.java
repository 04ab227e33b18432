/*
 * Fills the six views of an InfomationAdapter row holder from the row view when ButterKnife.bind
 * runs in the holder's constructor: five TextViews for the title, the time and three counts, plus
 * one ImageView. unbind nulls all six and the stored holder, so a second unbind throws.
 */
package com.veltevo.xuanxuexing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class InfomationAdapter$InfomationViewHolder_ViewBinding implements Unbinder {
  private InfomationAdapter.InfomationViewHolder target;

  @UiThread
  public InfomationAdapter$InfomationViewHolder_ViewBinding(
      InfomationAdapter.InfomationViewHolder target, View source) {
    this.target = target;

    target.news_title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'news_title'", TextView.class);
    target.news_time = Utils.findRequiredViewAsType(source, R.id.news_time, "field 'news_time'", TextView.class);
    // This is the only lookup checked against ImageView; the rest must be TextViews, and a
    // mismatch throws with the quoted field name.
    target.news_img = Utils.findRequiredViewAsType(source, R.id.news_img, "field 'news_img'", ImageView.class);
    target.views_num = Utils.findRequiredViewAsType(source, R.id.views_num, "field 'views_num'", TextView.class);
    target.collect_num = Utils.findRequiredViewAsType(source, R.id.collect_num, "field 'collect_num'", TextView.class);
    target.comment_num = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'comment_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfomationAdapter.InfomationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields lets the null check above catch any later call.
    this.target = null;

    target.news_title = null;
    target.news_time = null;
    target.news_img = null;
    target.views_num = null;
    target.collect_num = null;
    target.comment_num = null;
  }
}

/*
 * Assigns the image and two TextView fields of a NewsAdapter row holder from views found by id in
 * the inflated row, then releases them on unbind. The lookups run inside ButterKnife.bind from the
 * holder constructor, and unbind works just once; a second call throws IllegalStateException.
 */
package com.veltevo.xuanxuexing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class NewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.ViewHolder target;

  public NewsAdapter$ViewHolder_ViewBinding(NewsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.news_img = Utils.findRequiredViewAsType(source, R.id.news_img, "field 'news_img'", ImageView.class);
    target.news_title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'news_title'", TextView.class);
    target.news_date = Utils.findRequiredViewAsType(source, R.id.news_date, "field 'news_date'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news_img = null;
    target.news_title = null;
    target.news_date = null;
  }
}

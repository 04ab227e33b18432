/*
 * Connects the three TextView fields of a MyCommentAdapter row holder to views found by id in the
 * row's layout, and disconnects them on unbind. ButterKnife.bind in the holder constructor leads
 * here, so a layout without any one of the three ids fails while the holder is being built.
 */
package com.veltevo.xuanxuexing.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class MyCommentAdapter$MyCommentViewHolder_ViewBinding implements Unbinder {
  private MyCommentAdapter.MyCommentViewHolder target;

  public MyCommentAdapter$MyCommentViewHolder_ViewBinding(MyCommentAdapter.MyCommentViewHolder target, View source) {
    this.target = target;

    target.news_time = Utils.findRequiredViewAsType(source, R.id.news_time, "field 'news_time'", TextView.class);
    target.news_title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'news_title'", TextView.class);
    target.comment_content = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'comment_content'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCommentAdapter.MyCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the null check above.
    this.target = null;

    target.news_time = null;
    target.news_title = null;
    target.comment_content = null;
  }
}

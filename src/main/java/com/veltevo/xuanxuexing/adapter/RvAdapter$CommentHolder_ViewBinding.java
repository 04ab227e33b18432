/*
 * Links a comment row holder in RvAdapter to its three TextViews and its avatar ImageView, looked
 * up by id in the inflated comment layout, and clears those links on unbind. The holder's
 * ButterKnife.bind call runs the lookups, so only the comment layout, not the divider layout,
 * needs these ids. A second unbind throws IllegalStateException because target is already null.
 */
package com.veltevo.xuanxuexing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class RvAdapter$CommentHolder_ViewBinding implements Unbinder {
  private RvAdapter.CommentHolder target;

  public RvAdapter$CommentHolder_ViewBinding(RvAdapter.CommentHolder target, View source) {
    this.target = target;

    target.comment_time = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'comment_time'", TextView.class);
    target.comment_user_name = Utils.findRequiredViewAsType(source, R.id.comment_user_name, "field 'comment_user_name'", TextView.class);
    target.comment_content = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'comment_content'", TextView.class);
    target.comment_user_head = Utils.findRequiredViewAsType(source, R.id.comment_user_head, "field 'comment_user_head'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvAdapter.CommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment_time = null;
    target.comment_user_name = null;
    target.comment_content = null;
    target.comment_user_head = null;
  }
}

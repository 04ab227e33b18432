/*
 * Fills the title and content text views of a HuangliAdapter row holder from the row view when
 * ButterKnife.bind runs in the holder's constructor. unbind empties both fields again.
 */
package com.veltevo.xuanxuexing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class HuangliAdapter$ToolViewHolder_ViewBinding implements Unbinder {
  private HuangliAdapter.ToolViewHolder target;

  @UiThread
  public HuangliAdapter$ToolViewHolder_ViewBinding(HuangliAdapter.ToolViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes this throw with the quoted field name
    // in the message.
    target.huangli_title = Utils.findRequiredViewAsType(source, R.id.huangli_title, "field 'huangli_title'", TextView.class);
    target.huangli_content = Utils.findRequiredViewAsType(source, R.id.huangli_content, "field 'huangli_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuangliAdapter.ToolViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.huangli_title = null;
    target.huangli_content = null;
  }
}

/*
 * Wires a ToolAdapter.ToolViewHolder to its row views. The constructor looks up the image and text
 * views by id in the source view and stores them in the holder's fields, and unbind clears those
 * fields again.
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

@UiThread
public class ToolAdapter$ToolViewHolder_ViewBinding implements Unbinder {
  private ToolAdapter.ToolViewHolder target;

  @UiThread
  public ToolAdapter$ToolViewHolder_ViewBinding(ToolAdapter.ToolViewHolder target, View source) {
    this.target = target;

    target.tool_img = Utils.findRequiredViewAsType(source, R.id.tool_img, "field 'tool_img'", ImageView.class);
    target.toolname = Utils.findRequiredViewAsType(source, R.id.toolname, "field 'toolname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolAdapter.ToolViewHolder target = this.target;
    // A second call to unbind finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tool_img = null;
    target.toolname = null;
  }
}

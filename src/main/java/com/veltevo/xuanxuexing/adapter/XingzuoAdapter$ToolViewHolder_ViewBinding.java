/*
 * Wires an XingzuoAdapter.ToolViewHolder to its row views. The constructor finds the image, the
 * name text, the time text and the card view by id in the source view, casts each one to its
 * declared type and stores it in the holder. unbind clears all four fields.
 */
package com.veltevo.xuanxuexing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

@UiThread
public class XingzuoAdapter$ToolViewHolder_ViewBinding implements Unbinder {
  private XingzuoAdapter.ToolViewHolder target;

  @UiThread
  public XingzuoAdapter$ToolViewHolder_ViewBinding(XingzuoAdapter.ToolViewHolder target,
      View source) {
    this.target = target;

    // If a required view is missing from the row layout, or has another type, this lookup fails
    // while the holder is being created rather than later during binding.
    target.xingzuo_img = Utils.findRequiredViewAsType(source, R.id.xingzuo_img, "field 'xingzuo_img'", ImageView.class);
    target.xingzuo_name = Utils.findRequiredViewAsType(source, R.id.xingzuo_name, "field 'xingzuo_name'", TextView.class);
    target.xingzuo_time = Utils.findRequiredViewAsType(source, R.id.xingzuo_time, "field 'xingzuo_time'", TextView.class);
    target.xingzuo_card_view = Utils.findRequiredViewAsType(source, R.id.xingzuo_card_view, "field 'xingzuo_card_view'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingzuoAdapter.ToolViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw, instead of clearing the holder
    // twice.
    this.target = null;

    target.xingzuo_img = null;
    target.xingzuo_name = null;
    target.xingzuo_time = null;
    target.xingzuo_card_view = null;
  }
}

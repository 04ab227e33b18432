/*
 * Fills the three text fields of a DreamResultAdapter row holder from the row view when
 * ButterKnife.bind runs in the holder's constructor; this class is reached through its name, which
 * follows the holder's nested binary name. unbind empties those fields and drops the holder, so it
 * may run only once.
 */
package com.veltevo.xuanxuexing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class DreamResultAdapter$DreamViewHolder_ViewBinding implements Unbinder {
  private DreamResultAdapter.DreamViewHolder target;

  @UiThread
  public DreamResultAdapter$DreamViewHolder_ViewBinding(DreamResultAdapter.DreamViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the layout lacks the id or the
    // view is not a TextView.
    target.dream_theme = Utils.findRequiredViewAsType(source, R.id.dream_theme, "field 'dream_theme'", TextView.class);
    target.dream_resule = Utils.findRequiredViewAsType(source, R.id.dream_resule, "field 'dream_resule'", TextView.class);
    target.more_resule = Utils.findRequiredViewAsType(source, R.id.more_resule, "field 'more_resule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DreamResultAdapter.DreamViewHolder target = this.target;
    // The holder reference is cleared before the fields, so any second call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dream_theme = null;
    target.dream_resule = null;
    target.more_resule = null;
  }
}

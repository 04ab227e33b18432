/*
 * Fills the five text views of an HoursAdapter row holder from the row view when ButterKnife.bind
 * runs in the holder's constructor. These are the date and time fields, the content field, and the
 * yi and ji fields. unbind empties all five and drops the holder, so it may run only once.
 */
package com.veltevo.xuanxuexing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class HoursAdapter$HourViewHolder_ViewBinding implements Unbinder {
  private HoursAdapter.HourViewHolder target;

  @UiThread
  public HoursAdapter$HourViewHolder_ViewBinding(HoursAdapter.HourViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row layout lacks the id or the view is
    // not a TextView.
    target.yangli_date = Utils.findRequiredViewAsType(source, R.id.yangli_date, "field 'yangli_date'", TextView.class);
    target.yangli_time = Utils.findRequiredViewAsType(source, R.id.yangli_time, "field 'yangli_time'", TextView.class);
    target.hour_conten = Utils.findRequiredViewAsType(source, R.id.hour_conten, "field 'hour_conten'", TextView.class);
    target.yi = Utils.findRequiredViewAsType(source, R.id.yi, "field 'yi'", TextView.class);
    target.ji = Utils.findRequiredViewAsType(source, R.id.ji, "field 'ji'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoursAdapter.HourViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yangli_date = null;
    target.yangli_time = null;
    target.hour_conten = null;
    target.yi = null;
    target.ji = null;
  }
}

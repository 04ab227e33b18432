/*
 * Wires the seven TextView fields of a RateAdapter row holder to views found by id in the inflated
 * row, and unwires them on unbind. ButterKnife.bind in the holder constructor runs these lookups,
 * so the row layout must hold every one of the seven ids. unbind works once: it nulls target
 * before clearing the fields, and a repeat call finds target null and throws
 * IllegalStateException.
 */
package com.veltevo.xuanxuexing.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class RateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RateAdapter.ViewHolder target;

  public RateAdapter$ViewHolder_ViewBinding(RateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.fBuyPri = Utils.findRequiredViewAsType(source, R.id.fBuyPri, "field 'fBuyPri'", TextView.class);
    target.mBuyPri = Utils.findRequiredViewAsType(source, R.id.mBuyPri, "field 'mBuyPri'", TextView.class);
    target.fSellPri = Utils.findRequiredViewAsType(source, R.id.fSellPri, "field 'fSellPri'", TextView.class);
    target.mSellPri = Utils.findRequiredViewAsType(source, R.id.mSellPri, "field 'mSellPri'", TextView.class);
    target.bankConversionPri = Utils.findRequiredViewAsType(source, R.id.bankConversionPri, "field 'bankConversionPri'", TextView.class);
  }

  @Override
  public void unbind() {
    RateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.name = null;
    target.fBuyPri = null;
    target.mBuyPri = null;
    target.fSellPri = null;
    target.mSellPri = null;
    target.bankConversionPri = null;
  }
}

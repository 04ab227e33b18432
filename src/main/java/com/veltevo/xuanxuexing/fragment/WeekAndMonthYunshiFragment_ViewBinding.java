/*
 * Looks up the seven TextViews of the week/month layout by id and assigns them into the fragment's
 * fields, then nulls those fields in unbind(). Each lookup throws IllegalStateException naming the
 * field if the id is missing or the view is not a TextView.
 */
package com.veltevo.xuanxuexing.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class WeekAndMonthYunshiFragment_ViewBinding implements Unbinder {
  private WeekAndMonthYunshiFragment target;

  public WeekAndMonthYunshiFragment_ViewBinding(WeekAndMonthYunshiFragment target, View source) {
    this.target = target;

    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
    target.yunshi_all = Utils.findRequiredViewAsType(source, R.id.yunshi_all, "field 'yunshi_all'", TextView.class);
    target.yunshi_love = Utils.findRequiredViewAsType(source, R.id.yunshi_love, "field 'yunshi_love'", TextView.class);
    target.yunshi_study = Utils.findRequiredViewAsType(source, R.id.yunshi_study, "field 'yunshi_study'", TextView.class);
    target.yunshi_work = Utils.findRequiredViewAsType(source, R.id.yunshi_work, "field 'yunshi_work'", TextView.class);
    target.yunshi_money = Utils.findRequiredViewAsType(source, R.id.yunshi_money, "field 'yunshi_money'", TextView.class);
    target.yunshi_study_title = Utils.findRequiredViewAsType(source, R.id.yunshi_study_title, "field 'yunshi_study_title'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, while a repeated
    // unbind() finds null and throws.
    WeekAndMonthYunshiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date_time = null;
    target.yunshi_all = null;
    target.yunshi_love = null;
    target.yunshi_study = null;
    target.yunshi_work = null;
    target.yunshi_money = null;
    target.yunshi_study_title = null;
  }
}

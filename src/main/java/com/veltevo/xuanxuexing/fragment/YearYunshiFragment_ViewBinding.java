/*
 * Looks up the year layout's eight TextViews by id and assigns them into the fragment's fields,
 * then nulls those fields in unbind(). If an id is missing, or its view is not a TextView, the
 * constructor throws IllegalStateException naming the field.
 */
package com.veltevo.xuanxuexing.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class YearYunshiFragment_ViewBinding implements Unbinder {
  private YearYunshiFragment target;

  public YearYunshiFragment_ViewBinding(YearYunshiFragment target, View source) {
    this.target = target;

    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
    target.mima_content = Utils.findRequiredViewAsType(source, R.id.mima_content, "field 'mima_content'", TextView.class);
    target.yunshi_love = Utils.findRequiredViewAsType(source, R.id.yunshi_love, "field 'yunshi_love'", TextView.class);
    target.yunshi_health = Utils.findRequiredViewAsType(source, R.id.yunshi_health, "field 'yunshi_health'", TextView.class);
    target.yunshi_work = Utils.findRequiredViewAsType(source, R.id.yunshi_work, "field 'yunshi_work'", TextView.class);
    target.yunshi_money = Utils.findRequiredViewAsType(source, R.id.yunshi_money, "field 'yunshi_money'", TextView.class);
    target.mima_info = Utils.findRequiredViewAsType(source, R.id.mima_info, "field 'mima_info'", TextView.class);
    target.luck_stone = Utils.findRequiredViewAsType(source, R.id.luck_stone, "field 'luck_stone'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for clearing its fields after this.target is
    // nulled. That null is what makes a repeated unbind() throw.
    YearYunshiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date_time = null;
    target.mima_content = null;
    target.yunshi_love = null;
    target.yunshi_health = null;
    target.yunshi_work = null;
    target.yunshi_money = null;
    target.mima_info = null;
    target.luck_stone = null;
  }
}

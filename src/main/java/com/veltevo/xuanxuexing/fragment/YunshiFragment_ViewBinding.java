/*
 * Looks up the daily layout's five ProgressBars and ten TextViews by id, assigns them into
 * YunshiFragment's fields, and nulls them all in unbind(). Each lookup checks both presence and
 * type. A missing id, or for instance a TextView where a ProgressBar is expected, makes the
 * constructor throw IllegalStateException with a message naming the field.
 */
package com.veltevo.xuanxuexing.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class YunshiFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind(); null marks the bindings as already cleared.
   */
  private YunshiFragment target;

  public YunshiFragment_ViewBinding(YunshiFragment target, View source) {
    this.target = target;

    // The quoted description only feeds the exception message; the id and the class decide the
    // lookup and the type check.
    target.all_score_progress = Utils.findRequiredViewAsType(source, R.id.all_score_progress, "field 'all_score_progress'", ProgressBar.class);
    target.all_score = Utils.findRequiredViewAsType(source, R.id.all_score, "field 'all_score'", TextView.class);
    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
    target.match_xingzuo = Utils.findRequiredViewAsType(source, R.id.match_xingzuo, "field 'match_xingzuo'", TextView.class);
    target.luck_num = Utils.findRequiredViewAsType(source, R.id.luck_num, "field 'luck_num'", TextView.class);
    target.luck_color = Utils.findRequiredViewAsType(source, R.id.luck_color, "field 'luck_color'", TextView.class);
    target.yunshi_desc = Utils.findRequiredViewAsType(source, R.id.yunshi_desc, "field 'yunshi_desc'", TextView.class);
    target.love_score_progress = Utils.findRequiredViewAsType(source, R.id.love_score_progress, "field 'love_score_progress'", ProgressBar.class);
    target.love_score = Utils.findRequiredViewAsType(source, R.id.love_score, "field 'love_score'", TextView.class);
    target.work_score_progress = Utils.findRequiredViewAsType(source, R.id.work_score_progress, "field 'work_score_progress'", ProgressBar.class);
    target.work_score = Utils.findRequiredViewAsType(source, R.id.work_score, "field 'work_score'", TextView.class);
    target.money_score_progress = Utils.findRequiredViewAsType(source, R.id.money_score_progress, "field 'money_score_progress'", ProgressBar.class);
    target.money_score = Utils.findRequiredViewAsType(source, R.id.money_score, "field 'money_score'", TextView.class);
    target.health_score_progress = Utils.findRequiredViewAsType(source, R.id.health_score_progress, "field 'health_score_progress'", ProgressBar.class);
    target.health_score = Utils.findRequiredViewAsType(source, R.id.health_score, "field 'health_score'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before this.target is nulled, so the fields below can still be cleared
    // while a repeated call finds null and throws.
    YunshiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the fragment holds none of these views once unbind() returns.
    target.all_score_progress = null;
    target.all_score = null;
    target.date_time = null;
    target.match_xingzuo = null;
    target.luck_num = null;
    target.luck_color = null;
    target.yunshi_desc = null;
    target.love_score_progress = null;
    target.love_score = null;
    target.work_score_progress = null;
    target.work_score = null;
    target.money_score_progress = null;
    target.money_score = null;
    target.health_score_progress = null;
    target.health_score = null;
  }
}

package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

/**
 * Binds two view fields and seven click sources, all routed to OnViewClicked.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view7f090143;

  private View view7f09016b;

  private View view7f09016c;

  private View view7f090068;

  private View view7f09016d;

  private View view7f0900a7;

  private View view7f09016a;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.title_layout_setting = Utils.findRequiredViewAsType(source, R.id.title_layout_setting, "field 'title_layout_setting'", RelativeLayout.class);
    target.verson_code = Utils.findRequiredViewAsType(source, R.id.verson_code, "field 'verson_code'", TextView.class);
    // Here return_img has no field, only a listener. The view is still stored so unbind can detach
    // it.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnViewClicked'");
    view7f090143 = view;
    // Debouncing ignores a repeat click before the previous one is handled, which keeps a double
    // tap from starting an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_private_contract, "method 'OnViewClicked'");
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_user_contract, "method 'OnViewClicked'");
    view7f09016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // clear_cache is wired even though its case in OnViewClicked does nothing.
    view = Utils.findRequiredView(source, R.id.clear_cache, "method 'OnViewClicked'");
    view7f090068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_version_code, "method 'OnViewClicked'");
    view7f09016d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_btn, "method 'OnViewClicked'");
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feed_back, "method 'OnViewClicked'");
    view7f09016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first makes any later unbind throw, so the teardown below runs once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout_setting = null;
    target.verson_code = null;

    // Each stored view has its listener removed, so no click can reach the released activity.
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f09016c.setOnClickListener(null);
    view7f09016c = null;
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
    view7f09016d.setOnClickListener(null);
    view7f09016d = null;
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f09016a.setOnClickListener(null);
    view7f09016a = null;
  }
}

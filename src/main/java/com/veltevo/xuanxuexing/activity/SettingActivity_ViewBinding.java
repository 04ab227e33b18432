/*
 * Looks up SettingActivity's two view fields and attaches debounced click listeners to seven
 * views, all forwarding to OnViewClicked. Each clicked view is kept in its own field so unbind can
 * detach its listener later. unbind also nulls the activity's fields and throws if it runs twice.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * return_img is not a field of SettingActivity here, so this is the only reference to that view
   * and it is fetched with findRequiredView alone, without a cast.
   */
  private View returnImgView;

  private View settingPrivateContractView;

  private View settingUserContractView;

  private View clearCacheView;

  private View settingVersionCodeView;

  private View exitBtnView;

  private View settingFeedBackView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Without an explicit root, lookups search the window's decor view, so the content view has to
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // These two lookups throw if the id is missing or the view is not of the stated class, and the
    // quoted text names the field in the error.
    target.title_layout_setting = Utils.findRequiredViewAsType(source, R.id.title_layout_setting, "field 'title_layout_setting'", RelativeLayout.class);
    target.verson_code = Utils.findRequiredViewAsType(source, R.id.verson_code, "field 'verson_code'", TextView.class);
    // The order of these lookups does not change behaviour, since every listener calls the same
    // method; it only decides which missing view gets reported first.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnViewClicked'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_private_contract, "method 'OnViewClicked'");
    settingPrivateContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_user_contract, "method 'OnViewClicked'");
    settingUserContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache, "method 'OnViewClicked'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_version_code, "method 'OnViewClicked'");
    settingVersionCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_btn, "method 'OnViewClicked'");
    exitBtnView = view;
    // exit_btn only opens the confirmation dialog, and the debouncing listener keeps quick
    // repeated taps from reaching the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feed_back, "method 'OnViewClicked'");
    settingFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target also marks the bound state; the first unbind nulls it, so a second call is rejected
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout_setting = null;
    target.verson_code = null;

    // Each listener is removed before its reference is dropped; nulling the field alone would
    // leave the view holding a listener that points at the activity.
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    settingPrivateContractView.setOnClickListener(null);
    settingPrivateContractView = null;
    settingUserContractView.setOnClickListener(null);
    settingUserContractView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    settingVersionCodeView.setOnClickListener(null);
    settingVersionCodeView = null;
    exitBtnView.setOnClickListener(null);
    exitBtnView = null;
    settingFeedBackView.setOnClickListener(null);
    settingFeedBackView = null;
  }
}

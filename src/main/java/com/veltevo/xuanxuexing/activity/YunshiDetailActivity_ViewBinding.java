/*
 * Looks up the tab bar, title bar, parent layout, heading, save button, pager and share area of a
 * YunshiDetailActivity inside a root view and stores them in its fields. Both the save button and
 * the back image send clicks to the same OnViewClicked, which tells them apart by view id. Each
 * clickable view is also kept here so unbind can detach its listener after clearing the activity's
 * fields; unbind throws if called a second time.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veltevo.xuanxuexing.R;

public class YunshiDetailActivity_ViewBinding implements Unbinder {
  private YunshiDetailActivity target;

  private View saveView;

  private View returnImgView;

  @UiThread
  public YunshiDetailActivity_ViewBinding(YunshiDetailActivity target) {
    // The decor view is used as the root, so the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YunshiDetailActivity_ViewBinding(final YunshiDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mytab = Utils.findRequiredViewAsType(source, R.id.tab_lay, "field 'mytab'", TabLayout.class);
    target.title_layout_yunshi = Utils.findRequiredViewAsType(source, R.id.title_layout_yunshi, "field 'title_layout_yunshi'", RelativeLayout.class);
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", LinearLayout.class);
    target.yunshi_title = Utils.findRequiredViewAsType(source, R.id.yunshi_title, "field 'yunshi_title'", TextView.class);
    // The save view is both stored in a field and given a listener, so it is found with
    // findRequiredView and then cast, instead of with one typed lookup.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'OnViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    target.yunshi_viewpager = Utils.findRequiredViewAsType(source, R.id.yunshi_viewpager, "field 'yunshi_viewpager'", ViewPager.class);
    target.share_area = Utils.findRequiredViewAsType(source, R.id.share_area, "field 'share_area'", LinearLayout.class);
    // The local view is reused, so the save view must already be stored in saveView before
    // this reassignment.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnViewClicked'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    YunshiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytab = null;
    target.title_layout_yunshi = null;
    target.parent_layout = null;
    target.yunshi_title = null;
    target.save = null;
    target.yunshi_viewpager = null;
    target.share_area = null;

    // Both listeners are removed so the views no longer hold callbacks into the released activity.
    saveView.setOnClickListener(null);
    saveView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}

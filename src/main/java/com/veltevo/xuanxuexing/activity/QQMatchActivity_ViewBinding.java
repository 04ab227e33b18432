/*
 * Binds QQMatchActivity's layout ButterKnife-style. It assigns eight views to the activity's
 * fields and forwards clicks on return_img and search_btn to onViewClicked. return_img is both a
 * field and a click target. search_btn is bound only for clicks. unbind clears the fields,
 * detaches both listeners, and throws IllegalStateException if called again.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class QQMatchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the binding as cleared.
   */
  private QQMatchActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View returnImgView;

  private View searchBtnView;

  public QQMatchActivity_ViewBinding(QQMatchActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QQMatchActivity_ViewBinding(final QQMatchActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type raises an error naming the field in the quoted text.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.result_des = Utils.findRequiredViewAsType(source, R.id.result_des, "field 'result_des'", TextView.class);
    target.analysis = Utils.findRequiredViewAsType(source, R.id.analysis, "field 'analysis'", TextView.class);
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    // Found once so the same view can both fill the return_img field and receive the debounced
    // click listener.
    view = Utils.findRequiredView(source, R.id.return_img, "field 'return_img' and method 'onViewClicked'");
    target.return_img = Utils.castView(view, R.id.return_img, "field 'return_img'", ImageView.class);
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.title_layout_xingzuomatch = Utils.findRequiredViewAsType(source, R.id.title_layout_xingzuomatch, "field 'title_layout_xingzuomatch'", RelativeLayout.class);
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", ScrollView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    // search_btn has no field in the activity; this binding only forwards its clicks.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    QQMatchActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.result_des = null;
    target.analysis = null;
    target.search_edit = null;
    target.return_img = null;
    target.title_layout_xingzuomatch = null;
    target.parent_layout = null;
    target.save = null;

    // Detaches the listeners, which hold the activity, before dropping the stored views.
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}

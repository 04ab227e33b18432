/*
 * Connects DreamActivity to its views. The constructor resolves each required view from a root and
 * stores it in the activity's fields. It routes clicks on the return image and on the search
 * button to the same onViewClicked, where the view id tells them apart. unbind clears those fields
 * and both listeners, and it may run only once.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class DreamActivity_ViewBinding implements Unbinder {
  private DreamActivity target;

  private View returnImgView;

  /**
   * The search button has no field on the activity, so this is the only reference to it; unbind
   * needs it to detach the listener.
   */
  private View searchBtnView;

  @UiThread
  public DreamActivity_ViewBinding(DreamActivity target) {
    // Searches from the window's decor view, which covers the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DreamActivity_ViewBinding(final DreamActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.result_list = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'result_list'", RecyclerView.class);
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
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
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", NestedScrollView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    // Looked up only for its click handler, so no cast is made; a missing search button fails here
    // with a message naming the method.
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
  @CallSuper
  public void unbind() {
    DreamActivity target = this.target;
    // Calling unbind twice throws instead of running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.result_list = null;
    target.search_edit = null;
    target.return_img = null;
    target.title_layout_xingzuomatch = null;
    target.parent_layout = null;
    target.save = null;

    returnImgView.setOnClickListener(null);
    returnImgView = null;
    // Both listeners are removed so neither view keeps the activity reachable after unbind.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}

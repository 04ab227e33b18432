/*
 * Connects the detail screen's fields to the views in its content layout and sends taps on four of
 * them to onViewClicked. The constructor finds every required view by id, casts it and stores it
 * on the target. For each clickable view it also keeps a local reference, so unbind can later
 * remove the listener and clear every field.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.nested.NestedScrollWebView;
import com.veltevo.xuanxuexing.nested.NestedWebViewRecyclerViewGroup;

public class InformationDetialActivity_ViewBinding implements Unbinder {
  private InformationDetialActivity target;

  private View returnImgView;

  private View tvCommentView;

  private View saveView;

  private View icCollectView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole content layout set
   * in onCreate.
   */
  public InformationDetialActivity_ViewBinding(InformationDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InformationDetialActivity_ViewBinding(final InformationDetialActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has the wrong type; the string
    // names the field in that error.
    target.title_layout_person = Utils.findRequiredViewAsType(source, R.id.title_layout_person, "field 'title_layout_person'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "field 'return_img' and method 'onViewClicked'");
    target.return_img = Utils.castView(view, R.id.return_img, "field 'return_img'", ImageView.class);
    returnImgView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.web_view = Utils.findRequiredViewAsType(source, R.id.webview, "field 'web_view'", NestedScrollWebView.class);
    target.nest_parent = Utils.findRequiredViewAsType(source, R.id.nest_parent, "field 'nest_parent'", NestedWebViewRecyclerViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onViewClicked'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nest_rv = Utils.findRequiredViewAsType(source, R.id.nest_rv, "field 'nest_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ic_collect, "field 'ic_collect' and method 'onViewClicked'");
    target.ic_collect = Utils.castView(view, R.id.ic_collect, "field 'ic_collect'", ImageView.class);
    icCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    InformationDetialActivity target = this.target;
    // A second unbind call fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout_person = null;
    target.title = null;
    target.return_img = null;
    target.web_view = null;
    target.nest_parent = null;
    target.tv_comment = null;
    target.nest_rv = null;
    target.save = null;
    target.et_comment = null;
    target.ic_collect = null;

    // The listeners are removed through the saved views, since the target's fields were already
    // nulled above.
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    icCollectView.setOnClickListener(null);
    icCollectView = null;
  }
}

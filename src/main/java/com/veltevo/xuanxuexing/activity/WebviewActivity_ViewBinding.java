/*
 * Looks up the title bar, title text, back image and web view of a WebviewActivity inside a root
 * view and stores them in that activity's fields, wiring the back image's clicks to its
 * onViewClicked. The constructor does every lookup at once, and unbind later nulls those fields
 * and detaches the listener. unbind may run only once, because it clears target and throws when it
 * finds it already cleared.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class WebviewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private WebviewActivity target;

  private View returnImgView;

  @UiThread
  public WebviewActivity_ViewBinding(WebviewActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebviewActivity_ViewBinding(final WebviewActivity target, View source) {
    this.target = target;

    View view;
    target.title_layout_person = Utils.findRequiredViewAsType(source, R.id.title_layout_person, "field 'title_layout_person'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "field 'return_img' and method 'onViewClicked'");
    target.return_img = Utils.castView(view, R.id.return_img, "field 'return_img'", ImageView.class);
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.web_view = Utils.findRequiredViewAsType(source, R.id.webvew, "field 'web_view'", WebView.class);
  }

  @Override
  public void unbind() {
    WebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout_person = null;
    target.title = null;
    target.return_img = null;
    target.web_view = null;

    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}

/*
 * Connects HoursActivity to its layout. The constructor resolves the list, header, refresh layout
 * and title from a root view and stores them in the activity. It sends clicks on the return image
 * to onCilcked. unbind nulls those fields, detaches the click listener and throws on a second
 * call.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class HoursActivity_ViewBinding implements Unbinder {
  private HoursActivity target;

  /**
   * The return image is not a field of the activity; this reference is kept only for detaching its
   * listener in unbind.
   */
  private View returnImgView;

  @UiThread
  public HoursActivity_ViewBinding(HoursActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HoursActivity_ViewBinding(final HoursActivity target, View source) {
    this.target = target;

    View view;
    target.recycle_list = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'recycle_list'", RecyclerView.class);
    target.title_layout_mycollect = Utils.findRequiredViewAsType(source, R.id.title_layout_mycollect, "field 'title_layout_mycollect'", RelativeLayout.class);
    target.swip_refresh_lay = Utils.findRequiredViewAsType(source, R.id.swip_refresh_lay, "field 'swip_refresh_lay'", SwipeRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Looked up only for its click handler, so no cast is made; a missing view throws with a
    // message naming onCilcked.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'onCilcked'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCilcked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HoursActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_list = null;
    target.title_layout_mycollect = null;
    target.swip_refresh_lay = null;
    target.title = null;

    // Detaching the listener stops the return image from holding the activity through the
    // anonymous handler.
    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}

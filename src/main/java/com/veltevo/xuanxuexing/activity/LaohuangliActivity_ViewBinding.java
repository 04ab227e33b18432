/*
 * Binds LaohuangliActivity's views, looked up by id under a root view, into the activity's fields,
 * and sends clicks on return_img and shichen to its onCilcked. The constructor fills the fields
 * and attaches the listeners in one pass. unbind() undoes both exactly once, and a second call
 * throws. The two clickable views are held here so their listeners can be detached later.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.CalendarView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class LaohuangliActivity_ViewBinding implements Unbinder {
  private LaohuangliActivity target;

  private View returnImgView;

  private View shichenView;

  @UiThread
  public LaohuangliActivity_ViewBinding(LaohuangliActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaohuangliActivity_ViewBinding(final LaohuangliActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.title_layout_laohuangli = Utils.findRequiredViewAsType(source, R.id.title_layout_laohuangli, "field 'title_layout_laohuangli'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.huangli_grid = Utils.findRequiredViewAsType(source, R.id.huangli_grid, "field 'huangli_grid'", RecyclerView.class);
    target.yinli = Utils.findRequiredViewAsType(source, R.id.yinli, "field 'yinli'", TextView.class);
    target.yi = Utils.findRequiredViewAsType(source, R.id.yi, "field 'yi'", TextView.class);
    target.ji = Utils.findRequiredViewAsType(source, R.id.ji, "field 'ji'", TextView.class);
    // return_img and shichen have no fields in the activity. They are held only so unbind() can
    // reach them.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'onCilcked'");
    returnImgView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread runs its
    // next message, so a fast double tap reaches onCilcked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both views call the same target method and pass the tapped view.
        target.onCilcked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shichen, "method 'onCilcked'");
    shichenView = view;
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
    LaohuangliActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind() hit the guard above.
    this.target = null;

    target.title_layout_laohuangli = null;
    target.title = null;
    target.calendarView = null;
    target.huangli_grid = null;
    target.yinli = null;
    target.yi = null;
    target.ji = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    shichenView.setOnClickListener(null);
    shichenView = null;
  }
}

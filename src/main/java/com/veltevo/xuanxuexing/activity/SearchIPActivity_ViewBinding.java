/*
 * Attaches SearchIPActivity's title, input, result labels and back icon to views found in the
 * decor view or a given source view. Binding throws when an id is missing or has another type. The
 * back icon and the search button both send debounced taps to OnViewClicked, which tells them
 * apart by id. unbind nulls the fields, removes both listeners and throws if run twice.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class SearchIPActivity_ViewBinding implements Unbinder {
  private SearchIPActivity target;

  /**
   * The search button has no field in the activity, so this reference exists only to let unbind
   * detach its listener.
   */
  private View weatherSearchBtnView;
  private View returnImgView;

  /**
   * Takes the decor view as the source, so the layout must be set before binding.
   */
  public SearchIPActivity_ViewBinding(SearchIPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchIPActivity_ViewBinding(final SearchIPActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", TextView.class);
    target.isp = Utils.findRequiredViewAsType(source, R.id.isp, "field 'isp'", TextView.class);
    target.ip_num = Utils.findRequiredViewAsType(source, R.id.ip_num, "field 'ip_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "field 'return_img' and method 'OnViewClicked'");
    target.return_img = Utils.castView(view, R.id.return_img, "field 'return_img'", ImageView.class);
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    // Looked up as a plain View because only its click is bound. A missing id still throws.
    view = Utils.findRequiredView(source, R.id.weather_search_btn, "method 'OnViewClicked'");
    weatherSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SearchIPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.title = null;
    target.search_edit = null;
    target.country = null;
    target.city = null;
    target.province = null;
    target.isp = null;
    target.ip_num = null;
    target.return_img = null;

    returnImgView.setOnClickListener(null);
    returnImgView = null;
    weatherSearchBtnView.setOnClickListener(null);
    weatherSearchBtnView = null;
  }
}

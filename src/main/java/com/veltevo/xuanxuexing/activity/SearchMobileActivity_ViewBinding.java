/*
 * Fills SearchMobileActivity's title, input, result labels and back icon from the decor view or a
 * given source view, and throws if any id is missing or of another type. Taps on the back icon and
 * the search button are debounced, and both call OnViewClicked, which switches on the view id.
 * unbind releases the fields and both listeners, and refuses a second call.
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

public class SearchMobileActivity_ViewBinding implements Unbinder {
  private SearchMobileActivity target;

  /**
   * Kept only for unbind, since the activity has no field for the search button.
   */
  private View weatherSearchBtnView;
  private View returnImgView;

  /**
   * Defaults to the window's decor view, so the activity's content view must already be set.
   */
  public SearchMobileActivity_ViewBinding(SearchMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchMobileActivity_ViewBinding(final SearchMobileActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.areacode = Utils.findRequiredViewAsType(source, R.id.areacode, "field 'areacode'", TextView.class);
    target.zip = Utils.findRequiredViewAsType(source, R.id.zip, "field 'zip'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.mobile_num = Utils.findRequiredViewAsType(source, R.id.mobile_num, "field 'mobile_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "field 'return_img' and method 'OnViewClicked'");
    target.return_img = Utils.castView(view, R.id.return_img, "field 'return_img'", ImageView.class);
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    // Bound for its click alone, yet still required: a layout without this id fails binding.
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
    SearchMobileActivity target = this.target;
    // Guards against double unbinding. target is cleared next, so the guard trips on the second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.search_edit = null;
    target.province = null;
    target.city = null;
    target.areacode = null;
    target.zip = null;
    target.company = null;
    target.mobile_num = null;
    target.return_img = null;

    returnImgView.setOnClickListener(null);
    returnImgView = null;
    weatherSearchBtnView.setOnClickListener(null);
    weatherSearchBtnView = null;
  }
}

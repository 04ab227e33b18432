/*
 * Fills SearchWeatherActivity's view fields from its layout and routes clicks on return_img and
 * weather_search_btn to the activity's OnViewClicked, which tells them apart by view id. unbind
 * clears the fields and both listeners, and it throws if it is called a second time.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class SearchWeatherActivity_ViewBinding implements Unbinder {
  private SearchWeatherActivity target;

  private View returnImgView;

  /**
   * The search button has no field in the activity; this reference exists only so that unbind can
   * detach its listener.
   */
  private View weatherSearchBtnView;

  @UiThread
  public SearchWeatherActivity_ViewBinding(SearchWeatherActivity target) {
    // The one-argument form searches from the window's decor view, so setContentView must have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchWeatherActivity_ViewBinding(final SearchWeatherActivity target, View source) {
    this.target = target;

    View view;
    // A lookup throws at bind time if an id is absent or the view's class differs, and the quoted
    // description names the field. A layout mismatch therefore fails at once instead of later on a
    // null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.temperature = Utils.findRequiredViewAsType(source, R.id.temperature, "field 'temperature'", TextView.class);
    target.humidity = Utils.findRequiredViewAsType(source, R.id.humidity, "field 'humidity'", TextView.class);
    target.direct = Utils.findRequiredViewAsType(source, R.id.direct, "field 'direct'", TextView.class);
    target.power = Utils.findRequiredViewAsType(source, R.id.power, "field 'power'", TextView.class);
    target.aqi = Utils.findRequiredViewAsType(source, R.id.aqi, "field 'aqi'", TextView.class);
    target.current_city = Utils.findRequiredViewAsType(source, R.id.current_city, "field 'current_city'", TextView.class);
    target.futrue_weather = Utils.findRequiredViewAsType(source, R.id.futrue_weather, "field 'futrue_weather'", RecyclerView.class);
    // return_img is both a field and a click target, so it is fetched once as a plain View, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.return_img, "field 'return_img' and method 'OnViewClicked'");
    target.return_img = Utils.castView(view, R.id.return_img, "field 'return_img'", ImageView.class);
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    // Both listeners pass the clicked view on, so OnViewClicked can switch on its id.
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
    SearchWeatherActivity target = this.target;
    // target also marks the bound state: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.search_edit = null;
    target.info = null;
    target.temperature = null;
    target.humidity = null;
    target.direct = null;
    target.power = null;
    target.aqi = null;
    target.current_city = null;
    target.futrue_weather = null;
    target.return_img = null;

    // Clearing each listener before dropping its view breaks the reference the anonymous listener
    // holds to the activity.
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    weatherSearchBtnView.setOnClickListener(null);
    weatherSearchBtnView = null;
  }
}

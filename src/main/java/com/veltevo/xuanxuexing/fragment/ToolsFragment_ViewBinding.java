/*
 * Wires seven clickable views of a ToolsFragment layout to the fragment's single onViewClicked
 * handler, and detaches them again. The constructor looks up each view by id in the given root and
 * keeps it in a field. It then attaches a debouncing click listener that forwards the clicked view
 * to the fragment. unbind() clears the target and every listener. The constructor needs an
 * inflated tree that holds all seven ids, and unbind() may run only once.
 */
package com.veltevo.xuanxuexing.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class ToolsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here to detect a second call.
   */
  private ToolsFragment target;

  /**
   * Each listened-to view is kept so unbind() can detach its listener.
   */
  private View weatherView;

  private View mobileCityView;

  private View ipSearchView;

  private View exchangeRateView;

  private View historyTodayView;

  private View digitDestinyView;

  private View qqDestinyView;

  public ToolsFragment_ViewBinding(final ToolsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the layout, and its
    // message names "method 'onViewClicked'", so binding fails at once instead of leaving a tile
    // without a handler.
    view = Utils.findRequiredView(source, R.id.weather, "method 'onViewClicked'");
    weatherView = view;
    // DebouncingOnClickListener drops a click that arrives before its debounce resets, so a quick
    // double tap reaches onViewClicked once. Passing the clicked view through lets the one handler
    // tell which tile was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_city, "method 'onViewClicked'");
    mobileCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ip_search, "method 'onViewClicked'");
    ipSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_rate, "method 'onViewClicked'");
    exchangeRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_today, "method 'onViewClicked'");
    historyTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_destiny, "method 'onViewClicked'");
    digitDestinyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_destiny, "method 'onViewClicked'");
    qqDestinyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws instead of reaching the view fields below, which would already be null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops that anonymous listener's reference to the fragment, so these
    // views no longer call into it after unbind.
    weatherView.setOnClickListener(null);
    weatherView = null;
    mobileCityView.setOnClickListener(null);
    mobileCityView = null;
    ipSearchView.setOnClickListener(null);
    ipSearchView = null;
    exchangeRateView.setOnClickListener(null);
    exchangeRateView = null;
    historyTodayView.setOnClickListener(null);
    historyTodayView = null;
    digitDestinyView.setOnClickListener(null);
    digitDestinyView = null;
    qqDestinyView.setOnClickListener(null);
    qqDestinyView = null;
  }
}

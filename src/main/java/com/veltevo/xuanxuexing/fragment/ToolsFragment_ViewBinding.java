package com.veltevo.xuanxuexing.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

/**
 * Connects the seven tool entries in the layout to ToolsFragment.onViewClicked and disconnects
 * them again in unbind().
 */
public class ToolsFragment_ViewBinding implements Unbinder {
  private ToolsFragment target;

  /**
   * Each listened-to view is kept so unbind() can detach its listener.
   */
  private View view7f0901d8;

  private View view7f090100;

  private View view7f0900db;

  private View view7f0900a5;

  private View view7f0900c7;

  private View view7f09009a;

  private View view7f09013c;

  /**
   * Every id must exist in the layout. findRequiredView throws when one is missing, so the
   * constructor fails rather than leaving a button unbound.
   */
  public ToolsFragment_ViewBinding(final ToolsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "method 'onViewClicked'");
    view7f0901d8 = view;
    // All seven views share one handler, so onViewClicked has to tell them apart by the clicked
    // view. DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_city, "method 'onViewClicked'");
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ip_search, "method 'onViewClicked'");
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_rate, "method 'onViewClicked'");
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_today, "method 'onViewClicked'");
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_destiny, "method 'onViewClicked'");
    view7f09009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_destiny, "method 'onViewClicked'");
    view7f09013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Call this only once per binding.
   */
  @Override
  public void unbind() {
    // A second call throws instead of silently running against cleared fields.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each anonymous listener holds the fragment. Removing it lets the views stop referencing the
    // fragment once unbound.
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
    view7f09013c.setOnClickListener(null);
    view7f09013c = null;
  }
}

/*
 * Connects MeFragment's annotated fields to views in its inflated layout and sends ten click
 * targets to OnViewClicked. The constructor finds each view by id, writes it into the fragment or
 * keeps it locally, and attaches a debouncing listener. unbind reverses this: it clears the
 * fragment's fields and detaches every listener, and it can succeed only once.
 */
package com.veltevo.xuanxuexing.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

/**
 * ButterKnife.bind in MeFragment builds this and returns it as the Unbinder.
 */
public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * One field per click target so unbind can remove its listener. Only user_head and yunshi_layout
   * are also fields on the fragment; the other eight targets are held only here.
   */
  private View userHeadView;
  private View yunshiLayoutView;
  private View settingView;
  private View moreSettingView;
  private View goToMycollectView;
  private View goToMyFootView;
  private View goToMyAboutUsView;
  private View goToMyCommentView;
  private View goToShareView;
  private View collectNumLayoutView;

  /**
   * Views are looked up in this order. A missing or wrongly typed view throws at that point,
   * leaving the later fields unset.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the id is absent or the view is
    // not a SwipeRefreshLayout.
    target.refresh_layout_user = Utils.findRequiredViewAsType(source, R.id.refresh_layout_user, "field 'refresh_layout_user'", SwipeRefreshLayout.class);
    // For a view that is both a field and a click target, a single findRequiredView call serves
    // both. castView then checks the type, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.user_head, "field 'user_head' and method 'OnViewClicked'");
    target.user_head = Utils.castView(view, R.id.user_head, "field 'user_head'", ImageView.class);
    userHeadView = view;
    // DebouncingOnClickListener ignores another click on any bound view until its posted reset
    // runs on the main thread, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_star = Utils.findRequiredViewAsType(source, R.id.user_star, "field 'user_star'", TextView.class);
    target.collect_num = Utils.findRequiredViewAsType(source, R.id.collect_num, "field 'collect_num'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.zan = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zan'", TextView.class);
    target.yunshi_today = Utils.findRequiredViewAsType(source, R.id.yunshi_today, "field 'yunshi_today'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yunshi_layout, "field 'yunshi_layout' and method 'OnViewClicked'");
    target.yunshi_layout = Utils.castView(view, R.id.yunshi_layout, "field 'yunshi_layout'", CardView.class);
    yunshiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    // The setting view is only a click target with no fragment field, so findRequiredView is used
    // without a cast.
    view = Utils.findRequiredView(source, R.id.setting, "method 'OnViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_setting, "method 'OnViewClicked'");
    moreSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_mycollect, "method 'OnViewClicked'");
    goToMycollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_my_foot, "method 'OnViewClicked'");
    goToMyFootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_my_about_us, "method 'OnViewClicked'");
    goToMyAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_my_comment, "method 'OnViewClicked'");
    goToMyCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_share, "method 'OnViewClicked'");
    goToShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    // collect_num_layout goes to the same OnViewClicked branch as go_to_mycollect.
    view = Utils.findRequiredView(source, R.id.collect_num_layout, "method 'OnViewClicked'");
    collectNumLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared so it stops referring to the old view tree.
    target.refresh_layout_user = null;
    target.user_head = null;
    target.user_name = null;
    target.user_star = null;
    target.collect_num = null;
    target.score = null;
    target.zan = null;
    target.yunshi_today = null;
    target.yunshi_layout = null;

    // Removing each listener drops the view's reference to a listener that closes over the
    // fragment, and then the local reference is cleared.
    userHeadView.setOnClickListener(null);
    userHeadView = null;
    yunshiLayoutView.setOnClickListener(null);
    yunshiLayoutView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    moreSettingView.setOnClickListener(null);
    moreSettingView = null;
    goToMycollectView.setOnClickListener(null);
    goToMycollectView = null;
    goToMyFootView.setOnClickListener(null);
    goToMyFootView = null;
    goToMyAboutUsView.setOnClickListener(null);
    goToMyAboutUsView = null;
    goToMyCommentView.setOnClickListener(null);
    goToMyCommentView = null;
    goToShareView.setOnClickListener(null);
    goToShareView = null;
    collectNumLayoutView.setOnClickListener(null);
    collectNumLayoutView = null;
  }
}

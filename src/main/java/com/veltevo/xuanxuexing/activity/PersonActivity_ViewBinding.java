/*
 * Connects PersonActivity to its layout ButterKnife-style. It finds each view in a source view,
 * assigns seven of them to the activity's fields, and routes clicks on seven views to
 * onViewClicked. The four EditTexts serve as both fields and click targets. return_img, save and
 * user_head_layout are bound for clicks only. Every clickable view is also kept here so unbind can
 * detach its listener. unbind may run only once, because a second call finds target null and
 * throws IllegalStateException.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class PersonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private PersonActivity target;

  /**
   * The seven View fields exist only so unbind can remove the click listeners it attached.
   */
  private View birthdayEdtView;

  private View genderEdtView;

  private View shengxiaoEdtView;

  private View xingzuoEdtView;

  private View returnImgView;

  private View saveView;

  private View userHeadLayoutView;

  public PersonActivity_ViewBinding(PersonActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public PersonActivity_ViewBinding(final PersonActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the member in the error raised when the required view is missing.
    target.title_layout_person = Utils.findRequiredViewAsType(source, R.id.title_layout_person, "field 'title_layout_person'", RelativeLayout.class);
    target.user_head = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'user_head'", ImageView.class);
    // Looked up once as a plain View so the same instance can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.birthday_edt, "field 'birthday_edt' and method 'onViewClicked'");
    target.birthday_edt = Utils.castView(view, R.id.birthday_edt, "field 'birthday_edt'", EditText.class);
    birthdayEdtView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_edt, "field 'gender_edt' and method 'onViewClicked'");
    target.gender_edt = Utils.castView(view, R.id.gender_edt, "field 'gender_edt'", EditText.class);
    genderEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shengxiao_edt, "field 'shengxiao_edt' and method 'onViewClicked'");
    target.shengxiao_edt = Utils.castView(view, R.id.shengxiao_edt, "field 'shengxiao_edt'", EditText.class);
    shengxiaoEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.xingzuo_edt, "field 'xingzuo_edt' and method 'onViewClicked'");
    target.xingzuo_edt = Utils.castView(view, R.id.xingzuo_edt, "field 'xingzuo_edt'", EditText.class);
    xingzuoEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // nick_name_edt gets no listener; its text is only read when the profile is saved.
    target.nick_name_edt = Utils.findRequiredViewAsType(source, R.id.nick_name_edt, "field 'nick_name_edt'", EditText.class);
    // These three views have no field in the activity and are bound only to forward clicks.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'onViewClicked'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_head_layout, "method 'onViewClicked'");
    userHeadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PersonActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.title_layout_person = null;
    target.user_head = null;
    target.birthday_edt = null;
    target.gender_edt = null;
    target.shengxiao_edt = null;
    target.xingzuo_edt = null;
    target.nick_name_edt = null;

    // Removes each listener, because the listeners hold the activity, then drops the stored view.
    birthdayEdtView.setOnClickListener(null);
    birthdayEdtView = null;
    genderEdtView.setOnClickListener(null);
    genderEdtView = null;
    shengxiaoEdtView.setOnClickListener(null);
    shengxiaoEdtView = null;
    xingzuoEdtView.setOnClickListener(null);
    xingzuoEdtView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    userHeadLayoutView.setOnClickListener(null);
    userHeadLayoutView = null;
  }
}

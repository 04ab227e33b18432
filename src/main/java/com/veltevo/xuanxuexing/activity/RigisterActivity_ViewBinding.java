/*
 * Connects RigisterActivity's annotated fields to views in its window or in a given source view,
 * and routes taps on the captcha image, send button and register button to OnViewClicked. Lookups
 * throw if a required id is missing or has the wrong type. Each click goes through a
 * DebouncingOnClickListener. unbind may run only once; it clears the fields and listeners so the
 * binding no longer references the activity's views.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class RigisterActivity_ViewBinding implements Unbinder {
  private RigisterActivity target;

  /**
   * Clickable views are kept so that unbind can detach their listeners. The mobile and captcha
   * text fields get no listener and are not kept.
   */
  private View codeImgView;

  private View sendVerifyView;

  private View btnLoginView;

  /**
   * Defaults the source to the activity's decor view, so setContentView must already have run.
   */
  public RigisterActivity_ViewBinding(RigisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RigisterActivity_ViewBinding(final RigisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.code_img, "field 'code_img' and method 'OnViewClicked'");
    target.code_img = Utils.castView(view, R.id.code_img, "field 'code_img'", ImageView.class);
    codeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_verify, "field 'send_verify' and method 'OnViewClicked'");
    target.send_verify = Utils.castView(view, R.id.send_verify, "field 'send_verify'", TextView.class);
    sendVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    target.user_mobile = Utils.findRequiredViewAsType(source, R.id.user_mobile, "field 'user_mobile'", TextView.class);
    target.captcher_edt = Utils.findRequiredViewAsType(source, R.id.captcher_edt, "field 'captcher_edt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'OnViewClicked'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RigisterActivity target = this.target;
    // A second unbind fails here rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code_img = null;
    target.send_verify = null;
    target.user_mobile = null;
    target.captcher_edt = null;
    target.btn_login = null;

    codeImgView.setOnClickListener(null);
    codeImgView = null;
    sendVerifyView.setOnClickListener(null);
    sendVerifyView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}

/*
 * Fills LoginActivity's seven view fields from a root view and attaches debounced click listeners
 * to four of them, all forwarding to OnViewClicked. A view that is both a field and a click target
 * is found once with findRequiredView and then type-checked with castView. Each listener view is
 * also kept here, so unbind() can detach it. unbind() nulls every field and listener and can run
 * only once.
 */
package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View codeImgView;

  private View sendVerifyView;

  private View btnLoginView;

  private View contractAgreeView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, for the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.code_img, "field 'code_img' and method 'OnViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.code_img = Utils.castView(view, R.id.code_img, "field 'code_img'", ImageView.class);
    codeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_verify, "field 'send_verify' and method 'OnViewClicked'");
    // setOnClickListener below makes send_verify clickable. The activity later turns that off
    // during the countdown, which stops this listener from firing.
    target.send_verify = Utils.castView(view, R.id.send_verify, "field 'send_verify'", TextView.class);
    sendVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    // The three input fields are bound without listeners.
    target.user_mobile = Utils.findRequiredViewAsType(source, R.id.user_mobile, "field 'user_mobile'", EditText.class);
    target.captcher_edt = Utils.findRequiredViewAsType(source, R.id.captcher_edt, "field 'captcher_edt'", EditText.class);
    target.verify_edt = Utils.findRequiredViewAsType(source, R.id.verify_edt, "field 'verify_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'OnViewClicked'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.contract_agree, "field 'contract_agree' and method 'OnViewClicked'");
    target.contract_agree = Utils.castView(view, R.id.contract_agree, "field 'contract_agree'", ImageView.class);
    contractAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Throws on a second unbind(), since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code_img = null;
    target.send_verify = null;
    target.user_mobile = null;
    target.captcher_edt = null;
    target.verify_edt = null;
    target.btn_login = null;
    target.contract_agree = null;

    // Detaching the listeners removes their references to the activity.
    codeImgView.setOnClickListener(null);
    codeImgView = null;
    sendVerifyView.setOnClickListener(null);
    sendVerifyView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    contractAgreeView.setOnClickListener(null);
    contractAgreeView = null;
  }
}

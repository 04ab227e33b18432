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

/**
 * Binds the seven login views. Clicks on code_img, send_verify, btn_login and contract_agree go to
 * OnViewClicked, and unbind() may run only once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view4b5;

  private View view4d6;

  private View view800;

  private View viewd67;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as root, so every id is looked up in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The clickable views are found once and then cast, so the field and the listener share one
    // view. The cast throws if the type differs.
    view = Utils.findRequiredView(source, R.id.code_img, "field 'code_img' and method 'OnViewClicked'");
    target.code_img = Utils.castView(view, R.id.code_img, "field 'code_img'", ImageView.class);
    view4b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_verify, "field 'send_verify' and method 'OnViewClicked'");
    target.send_verify = Utils.castView(view, R.id.send_verify, "field 'send_verify'", TextView.class);
    view4d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Field-only views. A missing id or wrong type throws.
    target.user_mobile = Utils.findRequiredViewAsType(source, R.id.user_mobile, "field 'user_mobile'", EditText.class);
    target.captcher_edt = Utils.findRequiredViewAsType(source, R.id.captcher_edt, "field 'captcher_edt'", EditText.class);
    target.verify_edt = Utils.findRequiredViewAsType(source, R.id.verify_edt, "field 'verify_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'OnViewClicked'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", TextView.class);
    view800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contract_agree, "field 'contract_agree' and method 'OnViewClicked'");
    target.contract_agree = Utils.castView(view, R.id.contract_agree, "field 'contract_agree'", ImageView.class);
    viewd67 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code_img = null;
    target.send_verify = null;
    target.user_mobile = null;
    target.captcher_edt = null;
    target.verify_edt = null;
    target.btn_login = null;
    target.contract_agree = null;

    // Clearing the listeners stops these views from calling back into the released target.
    view4b5.setOnClickListener(null);
    view4b5 = null;
    view4d6.setOnClickListener(null);
    view4d6 = null;
    view800.setOnClickListener(null);
    view800 = null;
    viewd67.setOnClickListener(null);
    viewd67 = null;
  }
}

/*
 * Runs a phone login screen. An image captcha is fetched on open, and a filled mobile number and
 * captcha request an SMS code. The mobile number, that code and a ticked agreement box then submit
 * a login through LoginPresenter. The presenter reports back through the LoginView methods here. A
 * returned token is stored under "USER_TOKEN" with SPUtils, and the screen switches to
 * MainActivity. A Handler drives a 60-second resend countdown, and the shared field mCurrentSecond
 * holds its remaining seconds.
 */
package com.veltevo.xuanxuexing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.MainActivity;
import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.entities.EasyResult;
import com.veltevo.xuanxuexing.entities.TokenInfo;
import com.veltevo.xuanxuexing.mvp.contracts.LoginContract;
import com.veltevo.xuanxuexing.mvp.presenters.LoginPresenter;
import com.veltevo.xuanxuexing.network.params.LoginParam;
import com.veltevo.xuanxuexing.network.params.VerifyCodeParam;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;
import com.veltevo.xuanxuexing.utils.SPUtils;

import okhttp3.ResponseBody;

public class LoginActivity extends BaseActivty implements LoginContract.LoginView {
    @BindView(R.id.code_img)
    ImageView code_img;
    @BindView(R.id.send_verify)
    TextView send_verify;
    @BindView(R.id.user_mobile)
    EditText user_mobile;
    @BindView(R.id.captcher_edt)
    EditText captcher_edt;
    @BindView(R.id.verify_edt)
    EditText verify_edt;
    @BindView(R.id.btn_login)
    TextView btn_login;
    @BindView(R.id.contract_agree)
    ImageView contract_agree;
    private LoginPresenter loginPresenter;
    /**
     * Seconds left in the resend countdown. It is reset to 60 on each successful send and drops by
     * one on each message 101.
     */
    private int mCurrentSecond = 60;
    /**
     * Message 101 is the countdown tick, and each tick reschedules itself one second later until
     * mCurrentSecond reaches 0. Example: after a send, ticks show 60, 59 … 1. The 61st tick, at 0,
     * restores the button, about 61 seconds after the send.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                Log.v("mCurrentSecond", String.valueOf(mCurrentSecond));
                if (mCurrentSecond == 0){
                    send_verify.setClickable(true);
                    send_verify.setText(R.string.send_verify);
                }else{
                    send_verify.setText(String.format("%s秒后重试", mCurrentSecond));
                    mCurrentSecond--;
                    handler.sendEmptyMessageDelayed(101, 1000);
                }
            }
        }
    };
    private VerifyCodeParam verifyCodeParam;
    private LoginParam loginParam;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_login);
        ButterKnife.bind(this);
        ActivityCollectorUtil.addActivity(this);
        MyFunc.setStatusBar(this);
        loginPresenter = new LoginPresenter(this);
        loginPresenter.getCaptcher();

        // A stored non-empty token skips login. finish() keeps this screen out of the back stack.
        if (!TextUtils.isEmpty(SPUtils.getInstance(this).getString("USER_TOKEN"))){
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
    /**
     * One handler serves four views, dispatched by view id.
     */
    @OnClick({R.id.send_verify, R.id.btn_login, R.id.contract_agree, R.id.code_img})
    public void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.code_img:
                // Tapping the captcha image fetches a fresh one.
                loginPresenter.getCaptcher();
                break;
            case R.id.send_verify:
                // checkSendParam also builds verifyCodeParam, which is sent on the next line only
                // when it returns true.
                if (checkSendParam()){
                    showDialog("正在获取验证码。。。");
                    // The button stays unclickable until the countdown in handler reaches 0 or
                    // onErrorMessage restores it.
                    send_verify.setClickable(false);
                    loginPresenter.getVerifyCode(verifyCodeParam);
                }
                 break;
            case R.id.btn_login:
                // checkLoginParam builds loginParam as a side effect, in the same way.
                if (checkLoginParam()) {
                    loginPresenter.userLogin(loginParam);
                }
                break;
            case R.id.contract_agree:
                // The agreement state lives only in the view's selected flag, which
                // checkLoginParam reads.
                contract_agree.setSelected(!contract_agree.isSelected());
                break;
        }
    }
    /**
     * Checks only for empty text, mobile first and captcha second. It shows one toast for the
     * first empty field and returns false.
     */
    private boolean checkSendParam(){
        if (TextUtils.isEmpty(user_mobile.getText().toString())){
            showToast(R.string.error_mobile);
            return false;
        }
        if (TextUtils.isEmpty(captcher_edt.getText().toString())){
            showToast(R.string.error_captcher);
            return false;
        }
        verifyCodeParam = new VerifyCodeParam(captcher_edt.getText().toString(), user_mobile.getText().toString());
        return true;
    }
    /**
     * Checks the mobile, then the SMS code, then the agreement box. The captcha field is not
     * required for login.
     */
    private boolean checkLoginParam(){
        if (TextUtils.isEmpty(user_mobile.getText().toString())){
            showToast(R.string.error_mobile);
            return false;
        }
        if (TextUtils.isEmpty(verify_edt.getText().toString())){
            showToast(R.string.error_verify_code);
            return false;
        }
        if (!contract_agree.isSelected()){
            showToast(R.string.please_agree_contract);
            return false;
        }
        loginParam = new LoginParam(user_mobile.getText().toString(), verify_edt.getText().toString());
        return true;
    }
    @Override
    public void getVerifyCode(EasyResult easyResult) {
        mCurrentSecond = 60;
        handler.sendEmptyMessageDelayed(101, 1000);
        showToast(String.format("短信验证码已发送至%s请注意查收！", user_mobile.getText().toString()));
    }

    @Override
    public void getCaptcherSussesud(ResponseBody responseBody)throws  Exception {
        // Decodes the response body into a bitmap. Any exception passes up to the caller.
        code_img.setImageBitmap(MyFunc.getBitMapFromStream(responseBody));
    }

    @Override
    public void userLogin(TokenInfo tokenInfo) {
        // A null TokenInfo or an empty token both count as a failed login.
        if (tokenInfo != null && !TextUtils.isEmpty(tokenInfo.getToken())){
            SPUtils.getInstance(this).put("USER_TOKEN", tokenInfo.getToken());
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }else{
            showToast(R.string.login_failed);
        }
    }

    @Override
    public void onLoading() {
        hideKeyboard();
        showDialog("loading...");
    }

    @Override
    public void onFinishloading() {
        hintDialog();
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        // The error callback serves every request, so a captcha or login error also cancels a
        // running countdown and re-enables resend.
        send_verify.setClickable(true);
        handler.removeMessages(101);
        send_verify.setText(R.string.send_verify);
        showToast(errorMessage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending ticks keeps the handler from touching send_verify after the activity is
        // destroyed.
        handler.removeMessages(101);
        ActivityCollectorUtil.removeActivity(this);
    }
}

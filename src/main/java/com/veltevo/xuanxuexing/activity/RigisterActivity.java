/*
 * Runs a phone-number sign-up screen that reuses the login layout. It fetches an image captcha on
 * start, then sends the mobile number and the typed captcha to request an SMS code, and counts
 * down before another request is allowed. Requests go through LoginPresenter, which calls back
 * into the LoginView methods here. The send button stays unclickable from the tap until either the
 * countdown reaches zero or onErrorMessage re-enables it. The register button only opens
 * MainActivity and closes this screen.
 */
package com.veltevo.xuanxuexing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.MainActivity;
import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.entities.EasyResult;
import com.veltevo.xuanxuexing.entities.TokenInfo;
import com.veltevo.xuanxuexing.mvp.contracts.LoginContract;
import com.veltevo.xuanxuexing.mvp.presenters.LoginPresenter;
import com.veltevo.xuanxuexing.network.params.VerifyCodeParam;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;

import okhttp3.ResponseBody;

/**
 * 类描述：  注册界面
 */
public class RigisterActivity extends BaseActivty implements LoginContract.LoginView {


    private LoginPresenter loginPresenter;
    private VerifyCodeParam verifyCodeParam;
    @BindView(R.id.code_img)
    ImageView code_img;
    @BindView(R.id.send_verify)
    TextView send_verify;
    @BindView(R.id.user_mobile)
    TextView user_mobile;
    @BindView(R.id.captcher_edt)
    TextView captcher_edt;
    @BindView(R.id.btn_login)
    TextView btn_login;
    /**
     * Seconds left before the send button is re-enabled. getVerifyCode resets it to 60 and the
     * handler decrements it once per tick.
     */
    private int mCurrentSecond = 60; //当前剩余秒数
    /**
     * Drives the countdown on the thread that created it, with one message 102 per second. Trace:
     * after getVerifyCode, the first tick shows 60 and sets 59, the next shows 59, and so on. The
     * tick that finds 0 restores the label and clickability instead of posting again, about 61
     * seconds after the callback.
     */
    private  Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 102:
                    Log.v("mCurrentSecond",String.valueOf(mCurrentSecond));
                    if(mCurrentSecond == 0){
                        send_verify.setClickable(true);
                        send_verify.setText(R.string.send_verify);
                    }else{
                        send_verify.setText(String.format("%s秒后重试",mCurrentSecond));
                        mCurrentSecond--;
                        handler.sendEmptyMessageDelayed(102,1000);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_login);
        ButterKnife.bind(this);
        ActivityCollectorUtil.addActivity(this);
        btn_login.setText(R.string.user_register);
        // The presenter is created after binding because its callbacks write to the bound views.
        // The first captcha image is requested right away.
        loginPresenter = new LoginPresenter(this);
        loginPresenter.getCaptcher();
    }


    @OnClick({R.id.code_img, R.id.send_verify, R.id.btn_login})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.code_img:
                loginPresenter.getCaptcher();
                break;
            case R.id.send_verify:
                // A failed check shows a toast and leaves the button clickable, since the button
                // is disabled only after the checks pass.
                if(!checkSendParam()){
                    return ;
                }
                showDialog("正在获取验证码。。。");
                // Blocks repeat taps while the request is in flight. The countdown or
                // onErrorMessage turns the button back on.
                send_verify.setClickable(false);
                loginPresenter.getVerifyCode(verifyCodeParam);
                break;
            case R.id.btn_login:
                Intent intent = new Intent(RigisterActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }


    /**
     * 检查发送验证码参数
     */
    private boolean checkSendParam() {
        // The mobile number is checked before the captcha, so an empty form reports only the
        // mobile error. On success the param is stored in verifyCodeParam, built with the captcha
        // first and the mobile second, and the click handler reads it right after.
        if(TextUtils.isEmpty(user_mobile.getText().toString())){
            showToast(R.string.error_mobile);
            return false;
        }
        if(TextUtils.isEmpty(captcher_edt.getText().toString())){
            showToast(R.string.error_captcher);
            return false;
        }
        verifyCodeParam = new VerifyCodeParam(captcher_edt.getText().toString(),user_mobile.getText().toString());
        return true;
    }


    //获取 验证码接口的回调
    @Override
    public void getVerifyCode(EasyResult result) {
        // Restarting at 60 and posting the first tick one second later begins the countdown. The
        // result content is not inspected.
        mCurrentSecond = 60;
        handler.sendEmptyMessageDelayed(102,1000);
    }

    @Override
    public void userLogin(TokenInfo tokenInfo) {

    }

    @Override
    public void getCaptcherSussesud(ResponseBody responseBody) throws Exception {
        // MyFunc turns the response body into a bitmap, which is shown as the captcha. An
        // exception from that conversion propagates out of this callback.
        Bitmap bitmap = MyFunc.getBitMapFromStream(responseBody);
        code_img.setImageBitmap(bitmap);
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {
        hintDialog();
    }

    @Override
    public void onErrorMessage(String errorMessage) {

        // Any error stops the countdown, restores the send button, shows the message and fetches a
        // fresh captcha image.
        send_verify.setClickable(true);
        handler.removeMessages(102);
        send_verify.setText(R.string.send_verify);
        showToast(errorMessage);
        loginPresenter.getCaptcher();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are dropped so the handler does not update the views of a destroyed
        // screen.
        handler.removeMessages(102);
        ActivityCollectorUtil.removeActivity(this);
    }
}

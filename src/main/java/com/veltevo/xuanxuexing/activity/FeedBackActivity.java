/*
 * Collects free-text feedback and submits it through FeedBackPresenter, with a user token read
 * once from SPUtils at start-up. The submit click refuses empty text, puts the text into the
 * shared JubaoParam and calls feedBack. The presenter, given this activity as its view, reports
 * back through onLoading, onFinishloading, onErrorMessage or feedBackSuccessed. On success the
 * activity shows a toast and closes itself.
 */
package com.veltevo.xuanxuexing.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.mvp.contracts.FeedBackContract;
import com.veltevo.xuanxuexing.mvp.presenters.FeedBackPresenter;
import com.veltevo.xuanxuexing.network.params.JubaoParam;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;
import com.veltevo.xuanxuexing.utils.SPUtils;

public class FeedBackActivity extends BaseActivty implements FeedBackContract.FeedBackView{


    @BindView(R.id.title_layout_about_us)
    RelativeLayout title_layout_about_us;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.return_img)
    ImageView return_img;
    @BindView(R.id.feed_back_edt)
    EditText feed_back_edt;

    private JubaoParam jubaoParam;
    private FeedBackPresenter feedBackPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_feedback);
        ButterKnife.bind(this);
        ActivityCollectorUtil.addActivity(this);

        title_layout_about_us.setBackgroundColor(getResources().getColor(R.color.main_color));
        MyFunc.setStatusBar(this);
        return_img.setVisibility(View.VISIBLE);

        jubaoParam = new JubaoParam();
        // The token is read once here, so every submit from this screen reuses this value and a
        // token saved later is not picked up.
        jubaoParam.setToken(SPUtils.getInstance(this).getString("USER_TOKEN"));
        feedBackPresenter = new FeedBackPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollectorUtil.removeActivity(this);
    }

    @OnClick({R.id.return_img, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.submit:
                // Empty input stops here with a toast and no request; any non-empty text,
                // including only spaces, is sent.
                if (TextUtils.isEmpty(feed_back_edt.getText().toString())) {
                    showToast("请填写意见！");
                    return;
                }
                // Only the content changes between submits; the token set in onCreate stays on the
                // same object.
                jubaoParam.setContent(feed_back_edt.getText().toString());
                feedBackPresenter.feedBack(jubaoParam);
                break;
        }
    }

    /**
     * Returns the system status bar height in pixels, or 0 if the platform has no
     * status_bar_height dimension.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height","dimen","android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onLoading() {
        showDialog("正在提交...");
    }

    @Override
    public void onFinishloading() {
        hintDialog();
    }

    @Override
    public void onErrorMessage(String message) {
        // Unlike the success path, the activity stays open on error, so the typed text remains for
        // another attempt.
        showToast(message);
    }

    @Override
    public void feedBackSuccessed() {
        showToast("反馈成功！");
        finish();
    }
}

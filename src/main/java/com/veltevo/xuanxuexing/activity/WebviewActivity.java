/*
 * Shows a web page under a title, both taken from the Intent extras EXTRA_TITLE and EXTRA_URL, and
 * the back image closes the screen. Callers must put the extras under these exact keys. A missing
 * or empty title keeps the layout's title, and a missing or empty url leaves the page blank.
 */
package com.veltevo.xuanxuexing.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;

/**
 * 类描述：  网页界面，显示EXTRA_TITLE标题并加载EXTRA_URL
 */
public class WebviewActivity extends BaseActivty {

    /**
     * Callers use this key for the title string; the value is read once, in onCreate.
     */
    public static final String EXTRA_TITLE = "com.veltevo.xuanxuexing.activity.WebviewActivity.EXTRA_TITLE";
    /**
     * Callers use this key for the address to load; it is read once, in onCreate, and only loaded
     * when it is not empty.
     */
    public static final String EXTRA_URL = "com.veltevo.xuanxuexing.activity.WebviewActivity.EXTRA_URL";

    @BindView(R.id.title_layout_person)
    RelativeLayout title_layout_person;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.return_img)
    ImageView return_img;
    @BindView(R.id.webvew)
    WebView web_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_webview);
        ButterKnife.bind(this);
        ActivityCollectorUtil.addActivity(this);
        title_layout_person.setBackgroundColor(getResources().getColor(R.color.main_color));
        MyFunc.setStatusBar(this);

        // 链接在本页内打开，不跳到外部浏览器
        web_view.setWebViewClient(new WebViewClient());
        // Pages that need JavaScript run it, because the default WebView settings turn it off.
        web_view.getSettings().setJavaScriptEnabled(true);

        String titleString = getIntent().getStringExtra(EXTRA_TITLE);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // TextUtils.isEmpty is true for null, so an Intent without the extra is handled the same
        // as an empty one.
        if (!TextUtils.isEmpty(titleString)) {
            title.setText(titleString);
        }
        if (!TextUtils.isEmpty(url)) {
            web_view.loadUrl(url);
        }
    }

    @OnClick(R.id.return_img)
    public void onViewClicked(View view) {
        // The back image is the only bound view, so no id check is needed before closing.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollectorUtil.removeActivity(this);
    }
}

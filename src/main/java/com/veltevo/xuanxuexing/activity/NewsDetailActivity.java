/*
 * Shows one article. The id arrives as an intent extra, NewsDetailPresenter fetches the detail,
 * and getDetailSuccessed puts the title in a TextView and renders the HTML content in a WebView.
 * onCreate binds the views, sizes a spacer to the status bar, and configures the WebView before
 * starting the fetch, so the WebView is ready before content can arrive. The loading and error
 * callbacks only log, so no dialog or message appears on this screen.
 */
package com.veltevo.xuanxuexing.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.entities.NewsDetailEntity;
import com.veltevo.xuanxuexing.mvp.contracts.DetailContract;
import com.veltevo.xuanxuexing.mvp.presenters.NewsDetailPresenter;
import com.veltevo.xuanxuexing.network.params.GetDetailParam;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;

public class NewsDetailActivity extends AppCompatActivity implements DetailContract.DetailView {
    private static final String TAG = "NewsDetailActivity";
    /**
     * Intent extra key under which callers pass the article id.
     */
    public static final String ARTICAL_ID ="com.xh.bofu.activity.NewsDetailActivity.ARTICAL_ID" ;
    @BindView(R.id.return_img)
    ImageView return_img;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.news_title)
    TextView news_title;
    private NewsDetailPresenter newsDetailPresenter;
    private String aid;
    private GetDetailParam getDetailParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_news_detail);
        ButterKnife.bind(this);
        ActivityCollectorUtil.addActivity(this);

        View statusBarView=findViewById(R.id.statusBarView);
        // The spacer gets the status bar's height, or 0 when that system dimension is not found,
        // so it takes up the status bar's space.
        statusBarView.getLayoutParams().height=getStatusBarHeight();

        MyFunc.setStatusBar(this);
        initWebView();
        title.setText("玄学说详情");
        return_img.setVisibility(View.VISIBLE);
        // getStringExtra returns null when the extra is missing or not a String, and that null
        // then goes into GetDetailParam.
        aid=getIntent().getStringExtra(ARTICAL_ID);
        getDetailParam=new GetDetailParam(aid);

        newsDetailPresenter = new NewsDetailPresenter(NewsDetailActivity.this);
        newsDetailPresenter.getNewsDetail(getDetailParam);

    }

    @OnClick(R.id.return_img)
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                NewsDetailActivity.this.finish();
                break;
        }
    }


    /**
     * 通知栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Finds the dimension by name in the android package. getIdentifier returns 0 when it does
        // not exist, and the method then returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void initWebView() {
        initWebViewSetting();
    }


    private void initWebViewSetting() {
        web_view.setVerticalScrollBarEnabled(true);
        /**2、加载js*/
        WebSettings settings = web_view.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        web_view.setInitialScale(25);//为25%，最小缩放等级
        settings.setPluginState(WebSettings.PluginState.ON);
        // A wide viewport together with overview mode lays the page out at full width and then
        // zooms out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
//将图片调整到适合webview的大小
        settings.setSaveFormData(false);//不保存表单的数据
        settings.setSavePassword(false);//不保存密码
        // LOAD_NO_CACHE makes every load go to the network instead of reusing cached responses.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        /**自定义标识浏览器userAgent*/
        settings.setUserAgentString(settings.getUserAgentString() + " ; cc-User-Agent");

        // Database storage uses an app-private directory named database, which getDir creates if
        // it is absent.
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();

        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(dir);
        settings.setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }


/**3、绑定WebViewClient*/
        web_view.setWebChromeClient(new WebChromeClient());
        // Both overrides load the link in this same WebView and return true, so navigation stays
        // inside the app. The String overload serves older platforms, and the WebResourceRequest
        // one serves API 24 and later.
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });


    }

    class AndroidtoJs {
        //定义JS需要调用的方法//被JS调用的方法必须加入注解
        @JavascriptInterface
        private void getContent() {
            newsDetailPresenter.getNewsDetail(getDetailParam);
        }
    }

    @Override
    public void getDetailSuccessed(NewsDetailEntity newsDetailEntity) {
        Log.v(TAG,"getNewsSuccessed");
        news_title.setText(newsDetailEntity.getTitle());
        // The content is wrapped in a minimal page whose style sets 30px dark text and caps images
        // at 100% of the view width, so wide images shrink to fit.
        String css = "<html><head><style>* {font-size:30px;color:#212121;}" +
                "img{max-width: 100%; width:auto; height: auto;}</style></head><body>";
        String html = css+newsDetailEntity.getContent();
        String body = html+"</body></html>";

        // A null base URL gives the page no server origin, so relative paths inside the content do
        // not resolve. The text is decoded as UTF-8.
        web_view.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
    }

    /**
     * This callback, and the two after it, only write verbose log lines.
     */
    @Override
    public void onLoading() {
        Log.v(TAG,"onLoading");

    }

    @Override
    public void onFinishloading() {
        Log.v(TAG,"onFinishloading");

    }

    @Override
    public void onErrorMessage(String msg) {
        Log.v(TAG,"onErrorMessage="+msg);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollectorUtil.removeActivity(this);
    }
}

/*
 * Shows one article in a nested web view with a comment list below it, and lets the user comment,
 * collect, report and record a visit. onCreate reads the article id, url and title from the
 * intent, builds one request object per server action with that id, and starts the visit, comment
 * and collect-status requests. The presenters answer through the view callbacks, which refill the
 * list, toggle the collect icon and show toasts. The stored user token decides whether the visit
 * is recorded and whether the report request carries an id and token. A comment tap without a
 * token sends the user to login instead.
 */
package com.veltevo.xuanxuexing.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.adapter.RvAdapter;
import com.veltevo.xuanxuexing.entities.CollectionResult;
import com.veltevo.xuanxuexing.entities.CommnetEntity;
import com.veltevo.xuanxuexing.entities.InformationEntity;
import com.veltevo.xuanxuexing.mvp.contracts.AddFootContract;
import com.veltevo.xuanxuexing.mvp.contracts.CollectContract;
import com.veltevo.xuanxuexing.mvp.contracts.CommentContract;
import com.veltevo.xuanxuexing.mvp.contracts.ReportContract;
import com.veltevo.xuanxuexing.mvp.presenters.AddFootPresenter;
import com.veltevo.xuanxuexing.mvp.presenters.CollectPresenter;
import com.veltevo.xuanxuexing.mvp.presenters.CommentPesenter;
import com.veltevo.xuanxuexing.mvp.presenters.ReportPresenter;
import com.veltevo.xuanxuexing.nested.NestedScrollWebView;
import com.veltevo.xuanxuexing.nested.NestedWebViewRecyclerViewGroup;
import com.veltevo.xuanxuexing.nested.ReadUtil;
import com.veltevo.xuanxuexing.network.params.AddFootParam;
import com.veltevo.xuanxuexing.network.params.CollectParam;
import com.veltevo.xuanxuexing.network.params.CommentParam;
import com.veltevo.xuanxuexing.network.params.CommentsQueryParam;
import com.veltevo.xuanxuexing.network.params.IsCollectParam;
import com.veltevo.xuanxuexing.network.params.JubaoParam;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;
import com.veltevo.xuanxuexing.utils.SPUtils;

import java.util.List;

public class InformationDetialActivity extends BaseActivty implements CommentContract.CommentView, CollectContract.CollectView, AddFootContract.AddFootView,ReportContract.ReportView {

    public static final String EXTRA_TITLE = "com.veltevo.xuanxuexing.activity.InformationDetialActivity.EXTRA_TITLE";
    public static final String EXTRA_URL = "com.veltevo.xuanxuexing.activity.InformationDetialActivity.EXTRA_URL";
    public static final String EXTRA_GID = "com.veltevo.xuanxuexing.activity.InformationDetialActivity.EXTRA_GID";
    /**
     * Article id from EXTRA_GID, or -1 when the intent lacks it; every request object below is
     * built with this same value.
     */
    private int gid;
    private CommentPesenter commentPesenter;
    private CollectPresenter collectPresenter;
    private RvAdapter rvAdapter;
    private CommentsQueryParam commentsQueryParam;
    private AddFootParam addFootParam;
    private CommentParam commentParam;
    private  CollectParam collectParam;
    private IsCollectParam isCollectParam;
    private AddFootPresenter addFootPresenter;
    private ReportPresenter reportPresenter;


    @BindView(R.id.title_layout_person)
    RelativeLayout title_layout_person;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.return_img)
    ImageView return_img;

    @BindView(R.id.webview)
    NestedScrollWebView web_view;
    @BindView(R.id.nest_parent)
    NestedWebViewRecyclerViewGroup nest_parent;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.nest_rv)
    RecyclerView nest_rv;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.ic_collect)
    ImageView ic_collect;

    /**
     * Report reasons offered in the dialog; the chosen index picks the text sent as the report
     * content.
     */
    private final String[] items = new String[]{"涉嫌违法犯罪", "标题夸张", "低俗色情", "错别字多", "涉及侵权"};
    /**
     * Mirrors the server's collect state for this article; it stays false until the first
     * isCollected answer arrives, so an early tap sends a collect request.
     */
    private boolean isCollected=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_information_detail);
        ButterKnife.bind(this);
        ActivityCollectorUtil.addActivity(this);
        title_layout_person.setBackgroundColor(getResources().getColor(R.color.main_color));
        MyFunc.setStatusBar(this);
        return_img.setVisibility(View.VISIBLE);
        // The title bar's save button is relabelled and used as the report trigger.
        save.setText("举报");

        initWebViewSetting();

        rvAdapter = new RvAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        nest_rv.setLayoutManager(manager);
        nest_rv.setAdapter(rvAdapter);


        String url = getIntent().getStringExtra(EXTRA_URL);
        String titlesString = getIntent().getStringExtra(EXTRA_TITLE);

        if (!TextUtils.isEmpty(titlesString)) {
            title.setText(titlesString);
        }

        if (!TextUtils.isEmpty(url)) {
            web_view.loadUrl(url);
        }

        gid = getIntent().getIntExtra(EXTRA_GID, -1);

        commentPesenter = new CommentPesenter(this);
        collectPresenter =new CollectPresenter(this);
        addFootPresenter=new AddFootPresenter(this);

        commentsQueryParam = new CommentsQueryParam();
        // Only page 1 of the comments is ever requested, both here and after a new comment is
        // posted.
        commentsQueryParam.setP(1);
        commentsQueryParam.setGid(gid);

        commentParam = new CommentParam();
        commentParam.setGid(gid);

        isCollectParam = new IsCollectParam();
        isCollectParam.setGid(gid);
        // The token is copied into the collect request objects once, here; a token stored later is
        // not picked up by them.
        isCollectParam.setToken(SPUtils.getInstance(this).getString("USER_TOKEN"));

        collectParam = new CollectParam();
        collectParam.setGid(gid);
        collectParam.setToken(SPUtils.getInstance(this).getString("USER_TOKEN"));

        // Created even without a token so the report dialog always has an object to fill; gid and
        // token are set only in the logged-in branch below.
        jubaoParam = new JubaoParam();

        /*
         *
         * 举报
         * */
        reportPresenter = new ReportPresenter(this);


        // The visit is recorded only when a token is stored.
        if (!TextUtils.isEmpty(SPUtils.getInstance(this).getString("USER_TOKEN"))) {

            addFootParam =new AddFootParam(gid,SPUtils.getInstance(this).getString("USER_TOKEN"));
            addFootPresenter.addFoot(addFootParam);

            jubaoParam.setGid(gid);
            jubaoParam.setToken(SPUtils.getInstance(this).getString("USER_TOKEN"));
        }

        // The comment list and the collect state are both fetched on open, regardless of login.
        commentPesenter.getComments(commentsQueryParam);

        collectPresenter.isCollected(isCollectParam);
    }

    @OnClick({R.id.ic_collect,R.id.return_img, R.id.tv_comment, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_collect:
                // The choice between collect and uncollect comes from the last server answer, not
                // from the icon's own state.
                if (isCollected){
                    collectPresenter.unCollect(collectParam);
                }else collectPresenter.collect(collectParam);
                break;
            case R.id.return_img:
                finish();
                break;
            case R.id.tv_comment:

                // Without a token the tap opens the login screen and closes this one, so nothing
                // is posted.
                if (TextUtils.isEmpty(SPUtils.getInstance(this).getString("USER_TOKEN"))) {
                    Intent intent = new Intent(InformationDetialActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                }

                commentParam.setToken(SPUtils.getInstance(this).getString("USER_TOKEN"));
                // The text is sent as typed, including an empty string, and the input box is not
                // cleared afterwards.
                commentParam.setComment(et_comment.getText().toString());
                commentPesenter.commitComment(commentParam);

                break;
            case R.id.save:

                showSingleChoiceDialog();



                break;
        }
    }

    /**
     * Looks up the platform's "status_bar_height" dimension by name; if the resource id is 0 (not
     * found) the method returns 0.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    private void initWebViewSetting() {
        web_view.setVerticalScrollBarEnabled(false); // 取消滚动条
        web_view.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = web_view.getSettings();
        webSettings.setJavaScriptEnabled(true); // 支持js
        webSettings.setSupportZoom(false);          //不支持缩放
        webSettings.setBuiltInZoomControls(true);//自带默认缩放机制

        // Starts the page at 25 percent scale; the wide viewport and overview mode below then fit
        // the content to the screen width.
        web_view.setInitialScale(25);               //依据屏幕和内容设置缩放
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setUseWideViewPort(true);   //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        webSettings.setSaveFormData(false);  //不存储表单数据
        webSettings.setSavePassword(false);  //不存储密码数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置不使用缓存

        webSettings.setDomStorageEnabled(true);
        // User settings
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " ; cc-User-Agent");
        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setBlockNetworkImage(false);// 解决图片不显示
        // Images load automatically only on KitKat and later; on older versions this passes false.
        webSettings.setLoadsImagesAutomatically(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);

        web_view.setWebChromeClient(new WebChromeClient());
        // Both overloads load every link in this same view and return true, which tells the
        // WebView the app has handled the navigation itself.
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlString) {

                    view.loadUrl(urlString);        //重定向在当前加载WebView中
                    return true;

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                    view.loadUrl(request.getUrl().toString());  //链接跳转在当前加载的WebView中
                    return true;

            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Each time the screen leaves the foreground, the parent's current vertical scroll offset
        // is handed to ReadUtil.saveRead.
        ReadUtil.saveRead(this,nest_parent.getCurrentScrollY());
    }

    @Override
    public void getCommentSuccessed(List<CommnetEntity> commnetEntities) {
        // Replaces the adapter's whole list with the page just returned.
        rvAdapter.setList(commnetEntities);


    }

    @Override
    public void getCommentFailed(String message) {
        showToast(message);

    }

    @Override
    public void addFootSuccessed() {

    }

    @Override
    public void getMyCollectSuccessed(List<InformationEntity> informationEntities) {

    }

    @Override
    public void commitComnmetSuccessed() {
        showToast("评论成功！");
        // Reloads page 1 so the newly posted comment can appear in the list.
        commentPesenter.getComments(commentsQueryParam);

    }

    @Override
    public void onLoading() {
        showDialog("正在加载...");

    }

    @Override
    public void onFinishloading() {
        hintDialog();

    }

    @Override
    public void onErrorMessage(String message) {
        showToast(message);
    }

    @Override
    public void getCollectResultSuccessed(CollectionResult collectionResult) {
        // Only the value 1 counts as collected; any other value leaves the icon unselected.
        isCollected = collectionResult.getIs_collection() == 1;
        ic_collect.setSelected(isCollected);
    }


    @Override
    public void collectSuccessed() {
         showToast("已收藏！");
         // The flag is refreshed from the server rather than flipped locally, so the icon always
         // shows the server's answer.
         collectPresenter.isCollected(isCollectParam);
    }

    @Override
    public void unCollectSuccessed() {
        showToast("已取消收藏！");
        collectPresenter.isCollected(isCollectParam);
    }

    private void showSingleChoiceDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("举报本文");

        // Item 0 is shown checked and yourChoice starts there, so confirm without a tap reports
        // item 0.
        int checkedItem =0;
        // Reset on every opening, so a choice made in an earlier dialog does not carry over.
        yourChoice = checkedItem;

        builder.setSingleChoiceItems(items,checkedItem, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                yourChoice = which;

            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // yourChoice is -1 only before the first dialog opens, and it is set to 0 above
                // before any click can happen.
                if (yourChoice != -1) {

                    // yourChoice is an index into items, so it is always 0 to 4 here.
                    jubaoParam.setContent(items[yourChoice]);
                    reportPresenter.report(jubaoParam);

                }
            }
        });
        builder.show();

    }
    /**
     * -1 marks that no dialog has been shown yet.
     */
    private int yourChoice = -1;
    private JubaoParam jubaoParam;

    @Override
    public void reportSuccessed() {
        showToast("举报成功！");
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate so the collector does not keep a finished screen.
        ActivityCollectorUtil.removeActivity(this);
    }

}

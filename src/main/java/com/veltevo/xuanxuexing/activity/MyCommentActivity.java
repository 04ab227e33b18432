/*
 * Shows the signed-in user's comments as a paged list with pull-to-refresh and load-more. onCreate
 * sets up the list, builds one MyCollectParam that carries the stored token, and asks
 * MyCommentPresenter for page 1. The presenter then calls onLoading, onFinishloading,
 * onErrorMessage or getMyCommentList. The page field is shared by these paths: the load listener
 * moves it into the request, the error path steps it back, and the list callback uses it to choose
 * between replacing and appending.
 */
package com.veltevo.xuanxuexing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.adapter.MyCommentAdapter;
import com.veltevo.xuanxuexing.entities.MyComment;
import com.veltevo.xuanxuexing.mvp.contracts.MyCommentContract;
import com.veltevo.xuanxuexing.mvp.presenters.MyCommentPresenter;
import com.veltevo.xuanxuexing.network.params.MyCollectParam;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;
import com.veltevo.xuanxuexing.utils.SPUtils;
import com.veltevo.xuanxuexing.views.SwipeRecyclerView;

import java.util.List;

public class MyCommentActivity extends BaseActivty implements MyCommentContract.MyCommentView{
    @BindView(R.id.laugh_list)
    SwipeRecyclerView recycle_list;
    @BindView(R.id.title_layout_mycollect)
    RelativeLayout title_layout_mycollect;
    @BindView(R.id.title)
    TextView title;
    private MyCommentAdapter myCommentAdapter;
    /**
     * Page of the latest request, starting at 1. It must match the request in flight, because
     * getMyCommentList reads it to decide whether to append or replace.
     */
    private int page = 1;

    private MyCommentPresenter myCommentPresenter;
    private MyCollectParam collectParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_my_collect);
        ButterKnife.bind(this);
        title_layout_mycollect.setBackgroundColor(getResources().getColor(R.color.main_color));
        MyFunc.setStatusBar(this);
        ActivityCollectorUtil.addActivity(this);
        title.setText(R.string.my_pinglun);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myCommentAdapter = new MyCommentAdapter(this);
        recycle_list.getRecyclerView().setLayoutManager(layoutManager);
        recycle_list.setAdapter(myCommentAdapter);
        // The listener uses collectParam and myCommentPresenter, which are assigned below, so both
        // must be set before the first refresh or load-more fires. Refresh goes back to page 1 and
        // load-more asks for the next page, and both reuse the one param object.
        recycle_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                collectParam.setP(page);
                myCommentPresenter.getMyComments(collectParam);
            }

            @Override
            public void onLoadMore() {
                page++;
                collectParam.setP(page);
                myCommentPresenter.getMyComments(collectParam);
            }
        });

        myCommentPresenter = new MyCommentPresenter(this);
        collectParam = new MyCollectParam();
        collectParam.setP(1);
        // The token is read from SPUtils under USER_TOKEN and travels with every later page
        // request, because the same param object is reused.
        collectParam.setToken(SPUtils.getInstance(this).getString("USER_TOKEN"));
        myCommentPresenter.getMyComments(collectParam);
    }

    @OnClick(R.id.return_img)
    public void onCilcked(View view) {
        switch (view.getId()) {

            case R.id.return_img:
                finish();
                break;
        }
    }

    @Override
    public void onLoading() {
        showDialog("正在加载...");
    }

    @Override
    public void onFinishloading() {
        hintDialog();
    }

    /**
     * Example: if page 3 fails, page drops to 2, so the next load-more asks for 3 again. A failed
     * page 1 stays at 1.
     */
    @Override
    public void onErrorMessage(String msg) {
        // A failed page is asked for again by the next load-more, and the spinner or footer ends.
        if (page > 1) page--;
        recycle_list.complete();
        showToast(msg);
    }

    @Override
    public void getMyCommentList(List<MyComment> MyCommentList) {
        recycle_list.complete();
        // A null or empty result ends paging on any page. On page 1, a non-empty result replaces
        // the adapter's data. Fewer than 10 rows, say 7, also ends paging there, while 10 or more
        // lets load-more run again. Later pages only append.
        if (MyCommentList==null || MyCommentList.size()<=0 ){
            recycle_list.onNoMore("没有更多了");
        }else {
            if (page>1){
                myCommentAdapter.addData(MyCommentList);
            }else {
                myCommentAdapter.setMyComments(MyCommentList);
                if (MyCommentList.size() < 10) {
                    recycle_list.onNoMore("没有更多了");
                }else {
                    recycle_list.stopLoadingMore();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollectorUtil.removeActivity(this);
    }
}

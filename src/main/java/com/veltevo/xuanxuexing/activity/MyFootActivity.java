/*
 * Shows a paged list of InformationEntity items for the signed-in user, with pull-to-refresh and
 * load-more. onCreate sets up the list and an InfomationAdapter, builds one MyCollectParam that
 * holds the stored token, and asks FootPresenter for page 1. Results come back through
 * getMyFootSuccessed, and failures through onErrorMessage. The page field links the load listener,
 * which advances it and copies it into the request, with the callbacks, which step it back on
 * error or use it to decide between replacing and appending rows.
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
import com.veltevo.xuanxuexing.adapter.InfomationAdapter;
import com.veltevo.xuanxuexing.entities.InformationEntity;
import com.veltevo.xuanxuexing.mvp.contracts.FootContract;
import com.veltevo.xuanxuexing.mvp.presenters.FootPresenter;
import com.veltevo.xuanxuexing.network.params.MyCollectParam;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;
import com.veltevo.xuanxuexing.utils.SPUtils;
import com.veltevo.xuanxuexing.views.SwipeRecyclerView;

import java.util.List;

public class MyFootActivity extends BaseActivty implements FootContract.FootView {
    @BindView(R.id.laugh_list)
    SwipeRecyclerView recycle_list;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout_mycollect)
    RelativeLayout title_layout_mycollect;
    private InfomationAdapter infomationAdapter;
    /**
     * Page of the request in flight, starting at 1. getMyFootSuccessed reads it to tell a first
     * page from a later one.
     */
    private int page = 1;

    private FootPresenter footPresenter;
    private MyCollectParam collectParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_my_collect);
        ButterKnife.bind(this);
        title_layout_mycollect.setBackgroundColor(getResources().getColor(R.color.main_color));
        MyFunc.setStatusBar(this);
        ActivityCollectorUtil.addActivity(this);
        title.setText(R.string.my_zuji);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        infomationAdapter = new InfomationAdapter(this);
        recycle_list.getRecyclerView().setLayoutManager(layoutManager);
        recycle_list.setAdapter(infomationAdapter);
        // footPresenter and collectParam are assigned after this listener is registered, so they
        // must exist before any refresh or load-more callback. Refresh returns to page 1, while
        // load-more increments page and reuses the same param.
        recycle_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                collectParam.setP(page);
                footPresenter.getMyFootList(collectParam);
            }

            @Override
            public void onLoadMore() {
                page++;
                collectParam.setP(page);
                footPresenter.getMyFootList(collectParam);
            }
        });
        footPresenter = new FootPresenter(this);
        collectParam = new MyCollectParam();
        collectParam.setP(1);
        // The token stored under USER_TOKEN is set once here and sent with every page, since the
        // param object is shared.
        collectParam.setToken(SPUtils.getInstance(this).getString("USER_TOKEN"));
        footPresenter.getMyFootList(collectParam);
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
     * Example: when page 4 fails, page becomes 3, and the next load-more requests 4 again. Page 1
     * is never lowered below 1.
     */
    @Override
    public void onErrorMessage(String msg) {
        // A failed page is asked for again by the next load-more, and the spinner or footer ends.
        if (page > 1) page--;
        recycle_list.complete();
        showToast(msg);
    }

    @Override
    public void getMyFootSuccessed(List<InformationEntity> footList) {
        recycle_list.complete();
        // A null or empty list ends paging whatever the page. Page 1 with data replaces the
        // adapter contents, and if it holds fewer than 10 items, for example 6, paging ends. With
        // 10 or more, load-more is enabled again. Pages after the first are appended.
        if (footList == null || footList.size() <= 0) {
            recycle_list.onNoMore("没有更多了");
        } else {
            if (page > 1) {
                infomationAdapter.addData(footList);
            } else {
                infomationAdapter.setInformationEntities(footList);
                if (footList.size() < 10) {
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

/*
 * Lists the signed-in user's collected items page by page in a SwipeRecyclerView. Each request
 * carries the token stored under "USER_TOKEN". CollectPresenter's getMyCollects delivers results
 * to getMyCollectSuccessed. The page field and the shared collectParam carry the page number
 * between the refresh and load-more listener and that callback. The collect and uncollect
 * callbacks have empty bodies here, and loading shows a dialog.
 */
package com.veltevo.xuanxuexing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.adapter.InfomationAdapter;
import com.veltevo.xuanxuexing.entities.CollectionResult;
import com.veltevo.xuanxuexing.entities.InformationEntity;
import com.veltevo.xuanxuexing.mvp.contracts.CollectContract;
import com.veltevo.xuanxuexing.mvp.presenters.CollectPresenter;
import com.veltevo.xuanxuexing.network.params.MyCollectParam;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;
import com.veltevo.xuanxuexing.utils.SPUtils;
import com.veltevo.xuanxuexing.views.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivty implements CollectContract.CollectView {
    @BindView(R.id.laugh_list)
    SwipeRecyclerView recycle_list;
    private InfomationAdapter infomationAdapter;
    @BindView(R.id.title_layout_mycollect)
    RelativeLayout title_layout_mycollect;
    /**
     * Page numbers start at 1. A refresh resets the page to 1, and load-more raises it before the
     * request.
     */
    private int page = 1;
    private CollectPresenter collectPresenter;
    private MyCollectParam collectParam;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_my_collect);
        ButterKnife.bind(this);
        title_layout_mycollect.setBackgroundColor(getResources().getColor(R.color.main_color));
        MyFunc.setStatusBar(this);
        ActivityCollectorUtil.addActivity(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        infomationAdapter = new InfomationAdapter(this);
        recycle_list.getRecyclerView().setLayoutManager(layoutManager);
        recycle_list.setAdapter(infomationAdapter);
        // These callbacks use collectPresenter and collectParam, which are assigned below in
        // onCreate before the first request.
        recycle_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                collectParam.setP(page);
                collectPresenter.getMyCollects(collectParam);
            }

            @Override
            public void onLoadMore() {
                page++;
                collectParam.setP(page);
                collectPresenter.getMyCollects(collectParam);
            }
        });
        collectPresenter = new CollectPresenter(this);
        collectParam = new MyCollectParam();
        collectParam.setP(1);
        // The token is read once here, so this screen's requests do not see a token stored later.
        collectParam.setToken(SPUtils.getInstance(this).getString("USER_TOKEN"));
        collectPresenter.getMyCollects(collectParam);
    }
    @OnClick({R.id.return_img})
    public void onCilcked(View v) {
        switch (v.getId()) {
            case R.id.return_img:
                finish();
                break;
        }
    }
    @Override
    public void getMyCollectSuccessed(List<InformationEntity> informationEntities) {
        // complete() runs for every result, ending the refresh spinner or the load-more footer.
        recycle_list.complete();
        if (informationEntities != null && informationEntities.size() > 0) {
            // Later pages are appended, and page 1 replaces the list. On later pages a short
            // result does not end paging.
            if (page > 1){
                infomationAdapter.addData(informationEntities);
            }else{
                infomationAdapter.setInformationEntities(informationEntities);
                // On page 1, fewer than 10 items ends paging. Example: 4 items show the no-more
                // footer, while 10 keep load-more on.
                if (informationEntities.size() < 10) {
                    recycle_list.onNoMore("没有更多了");
                } else {
                    recycle_list.stopLoadingMore();
                }
            }
        } else {
            // A null or empty result ends paging on any page, and on page 1 empties the list.
            if (page == 1) infomationAdapter.setInformationEntities(new ArrayList<>());
            recycle_list.onNoMore("没有更多了");
        }
    }



    @Override
    public void onLoading() {
        // The dialog opened here is closed by onFinishloading through hintDialog.
        showDialog("正在加载...");
    }

    @Override
    public void onFinishloading() {
        hintDialog();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollectorUtil.removeActivity(this);
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        // A failed page is asked for again by the next load-more, and the spinner or footer ends.
        if (page > 1) page--;
        recycle_list.complete();
        showToast(errorMessage);
    }

    @Override
    public void collectSuccessed() {

    }

    @Override
    public void getCollectResultSuccessed(CollectionResult collectionResult) {

    }

    @Override
    public void unCollectSuccessed() {

    }
}

/*
 * Shows a paged list of information items in a SwipeRecyclerView. Page 1 loads on open, and more
 * pages load through pull-to-refresh and load-more. Homepresenter's getInfomations fills the list
 * through the HomeContract.View callback. The page field and the shared simpleQueryParam carry the
 * current page between the listener and that callback. The banner, notice and loading callbacks
 * have empty bodies here.
 */
package com.veltevo.xuanxuexing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.adapter.InfomationAdapter;
import com.veltevo.xuanxuexing.entities.BannerEntity;
import com.veltevo.xuanxuexing.entities.InformationEntity;
import com.veltevo.xuanxuexing.entities.NoticeEntity;
import com.veltevo.xuanxuexing.mvp.contracts.HomeContract;
import com.veltevo.xuanxuexing.mvp.presenters.Homepresenter;
import com.veltevo.xuanxuexing.network.params.SimpleQueryParam;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;
import com.veltevo.xuanxuexing.views.SwipeRecyclerView;

import java.util.List;

public class MoreNewsActivity extends BaseActivty implements HomeContract.View {
    @BindView(R.id.recycle_list)
    SwipeRecyclerView recycle_list;
    @BindView(R.id.title_layout_mycollect)
    RelativeLayout title_layout_mycollect;
    @BindView(R.id.title)
    TextView title;
    /**
     * Page numbers start at 1. A refresh resets the page to 1, and load-more raises it before
     * asking.
     */
    private int page = 1;
    private Homepresenter homepresenter;
    private SimpleQueryParam simpleQueryParam;
    private InfomationAdapter infomationAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_more_news);
        ButterKnife.bind(this);
        ActivityCollectorUtil.addActivity(this);
        title_layout_mycollect.setBackgroundColor(getResources().getColor(R.color.main_color));
        MyFunc.setStatusBar(this);
        title.setText(R.string.news_today);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        infomationAdapter = new InfomationAdapter(this);
        recycle_list.getRecyclerView().setLayoutManager(layoutManager);
        recycle_list.setAdapter(infomationAdapter);
        // These callbacks use homepresenter and simpleQueryParam, which are assigned further down
        // in onCreate before the first request.
        recycle_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                simpleQueryParam.setP(page);
                homepresenter.getInfomations(simpleQueryParam);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so getInfomations sees the number of
                // the page that was asked for.
                page++;
                simpleQueryParam.setP(page);
                homepresenter.getInfomations(simpleQueryParam);
            }
        });
        homepresenter = new Homepresenter(this);
        simpleQueryParam = new SimpleQueryParam();
        simpleQueryParam.setP(1);
        homepresenter.getInfomations(simpleQueryParam);
    }
    @Override
    public void getInfomations(List<InformationEntity> informationEntities) {
        // complete() runs for every result, ending the refresh spinner or the load-more footer.
        recycle_list.complete();
        if (informationEntities != null && informationEntities.size() > 0) {
            // Later pages are appended, and page 1 replaces the list. On later pages only a null
            // or empty result ends paging.
            if (page > 1){
                infomationAdapter.addData(informationEntities);
            }else{
                infomationAdapter.setInformationEntities(informationEntities);
                // On page 1, fewer than 10 items ends paging. Example: 7 items show the no-more
                // footer, while 12 keep load-more on.
                if (informationEntities.size() < 10) {
                    recycle_list.onNoMore("没有更多了");
                } else {
                    recycle_list.stopLoadingMore();
                }
            }
        } else {
            // A null or empty result on any page shows the no-more footer and leaves the adapter's
            // current items in place.
            recycle_list.onNoMore("没有更多了");
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollectorUtil.removeActivity(this);
    }

    @Override
    public void getBannerList(List<BannerEntity> bannerEntities) {

    }

    @Override
    public void getNoticeListSuccessed(List<NoticeEntity> noticeEntities) {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }

    @Override
    public void onErrorMessage(String errorMessage) {
        // A failed page is asked for again by the next load-more, and the spinner or footer ends.
        if (page > 1) page--;
        recycle_list.complete();
        showToast(errorMessage);
    }
    /**
     * Only return_img is bound, and it closes the screen.
     */
    @OnClick({R.id.return_img})
    public void onViewCliceked(View v) {
        switch (v.getId()) {
            case R.id.return_img:
                finish();
                break;
        }
    }
}

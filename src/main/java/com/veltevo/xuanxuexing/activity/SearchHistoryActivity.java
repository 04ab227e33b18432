/*
 * Shows a "today in history" list. On create it sizes a status-bar placeholder, sets up a vertical
 * RecyclerView with an empty HistoryAdapter, and asks HistoryPresenter for entries. The entries
 * come back through getHistorySuccessed, which hands them to the adapter. Errors are only logged,
 * and the back icon closes the screen.
 */
package com.veltevo.xuanxuexing.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.adapter.HistoryAdapter;
import com.veltevo.xuanxuexing.entities.HistoryEntity;
import com.veltevo.xuanxuexing.mvp.contracts.HistoryContract;
import com.veltevo.xuanxuexing.mvp.presenters.HistoryPresenter;
import com.veltevo.xuanxuexing.utils.MyFunc;

import java.util.List;

/**
 * 历史上的今天
 */
public class SearchHistoryActivity extends BaseActivty implements HistoryContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.history_today_list)
    RecyclerView history_today_list;
    @BindView(R.id.return_img)
    ImageView return_img;

    private HistoryPresenter historyPresenter;
    private HistoryAdapter historyAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_search_history);
        ButterKnife.bind(this);
        // The placeholder view gets the system status bar height so that content starts below the
        // bar. A height of 0 leaves it collapsed.
        findViewById(R.id.statusBarView).getLayoutParams().height = getStatusBarHeight();
        MyFunc.setStatusBar(this);
        title.setText(R.string.history_today);
        return_img.setVisibility(View.VISIBLE);
        // Adapter and layout manager are attached before the fetch starts, so the success callback
        // always has an adapter to fill.
        historyAdapter = new HistoryAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        history_today_list.setLayoutManager(layoutManager);
        history_today_list.setAdapter(historyAdapter);
        historyPresenter = new HistoryPresenter(this);
        historyPresenter.getHistory();
    }

    /**
     * Looks up the platform's status_bar_height dimension. getIdentifier returns 0 when the
     * resource is absent, and in that case 0 is returned instead of reading a resource.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick(R.id.return_img)
    public void OnViewClicked(View view){
        switch (view.getId()){
            case R.id.return_img:
                finish();
                break;
        }
    }


    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }

    @Override
    public void onErrorMessage(String errorMessage) {
        Log.v("汇率",errorMessage.toString());
    }

    @Override
    public void getHistorySuccessed(List<HistoryEntity> historyEntities) {
        // The log line calls size() on the list, so a null list would throw here before reaching
        // the adapter.
        Log.v("History","historyEntities大小："+historyEntities.size());
        historyAdapter.setHistoryEntities(historyEntities);
    }
}

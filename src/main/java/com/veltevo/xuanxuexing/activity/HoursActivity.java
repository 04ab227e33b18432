/*
 * Shows the hour-by-hour entries for one date passed in the EXTRA_TIME extra, fetched through
 * OldCannadarPresenter and listed in a vertical RecyclerView. onCreate titles the screen with that
 * date, builds the adapter, attaches a swipe-to-refresh handler and sends the first request. A
 * swipe repeats the same request with the same parameter object. onFinishloading hides the dialog
 * and also stops the refresh spinner, so one callback ends both the first load and a swipe.
 */
package com.veltevo.xuanxuexing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.adapter.HoursAdapter;
import com.veltevo.xuanxuexing.entities.OldCanadar;
import com.veltevo.xuanxuexing.entities.OldDayEntity;
import com.veltevo.xuanxuexing.mvp.contracts.OldCanContract;
import com.veltevo.xuanxuexing.mvp.presenters.OldCannadarPresenter;
import com.veltevo.xuanxuexing.network.params.OldCanaderParam;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;

import java.util.List;

public class HoursActivity extends BaseActivty implements OldCanContract.View{
    @BindView(R.id.title_layout_mycollect)
    RelativeLayout title_layout_mycollect;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycle_list)
    RecyclerView recycle_list;
    @BindView(R.id.swip_refresh_lay)
    SwipeRefreshLayout swip_refresh_lay;

    private HoursAdapter hoursAdapter;
    private OldCannadarPresenter oldCannadarPresenter;
    private OldCanaderParam oldCanaderParam;
    /**
     * The date string from the starting intent; it is shown as the title and sent unchanged as the
     * query's date.
     */
    private String mDate;

    /**
     * Key under which callers put the date; it is read with getStringExtra, so it must be stored
     * as a String.
     */
    public static final String EXTRA_TIME = "com.veltevo.xuanxuexing.activity.HoursActivity.EXTRA_TIME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_my_hours);
        ButterKnife.bind(this);
        ActivityCollectorUtil.addActivity(this);
        title_layout_mycollect.setBackgroundColor(getResources().getColor(R.color.main_color));
        MyFunc.setStatusBar(this);

        mDate = getIntent().getStringExtra(EXTRA_TIME);
        title.setText(mDate);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        hoursAdapter = new HoursAdapter(this);
        recycle_list.setLayoutManager(linearLayoutManager);
        recycle_list.setAdapter(hoursAdapter);

        // The presenter and parameter are assigned a few lines below; the listener reads them only
        // when the user swipes, which happens after onCreate has finished.
        swip_refresh_lay.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                oldCannadarPresenter.getOldHour(oldCanaderParam);
            }
        });

        oldCannadarPresenter = new OldCannadarPresenter(this);
        oldCanaderParam = new OldCanaderParam();
        oldCanaderParam.setDate(mDate);
        oldCannadarPresenter.getOldHour(oldCanaderParam);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollectorUtil.removeActivity(this);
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
        swip_refresh_lay.setRefreshing(false);
    }

    @Override
    public void onErrorMessage(String message) {

    }

    @Override
    public void getOldHourSuccessed(List<OldCanadar> canadars) {
        // A null or empty result leaves the adapter as it was, so a refresh that returns nothing
        // keeps the previous hours on screen.
        if (canadars != null && canadars.size() > 0) {
            hoursAdapter.setHuangliItemEntities(canadars);
        }
    }

    @Override
    public void getOldDaySuccessed(OldDayEntity oldDayEntity) {

    }
}

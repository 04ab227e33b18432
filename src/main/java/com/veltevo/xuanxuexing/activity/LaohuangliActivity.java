/*
 * Shows the traditional almanac for a chosen day and links to an hour-by-hour view for that day.
 * onCreate requests the calendar's current date, and every day picked on the calendar is formatted
 * as yyyy-MM-dd and requested again through the same param object and presenter. The presenter's
 * day result fills three text fields and a three-column grid of five labelled entries. The hours
 * button passes whichever date was last requested to HoursActivity.
 */
package com.veltevo.xuanxuexing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CalendarView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.adapter.HuangliAdapter;
import com.veltevo.xuanxuexing.entities.HuangliItemEntity;
import com.veltevo.xuanxuexing.entities.OldCanadar;
import com.veltevo.xuanxuexing.entities.OldDayEntity;
import com.veltevo.xuanxuexing.mvp.contracts.OldCanContract;
import com.veltevo.xuanxuexing.mvp.presenters.OldCannadarPresenter;
import com.veltevo.xuanxuexing.network.params.OldCanaderParam;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.DateUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;

import java.util.ArrayList;
import java.util.List;

public class LaohuangliActivity extends BaseActivty implements OldCanContract.View {

    @BindView(R.id.title_layout_laohuangli)
    RelativeLayout title_layout_laohuangli;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.yinli)
    TextView yinli;
    @BindView(R.id.yi)
    TextView yi;
    @BindView(R.id.ji)
    TextView ji;
    @BindView(R.id.huangli_grid)
    RecyclerView huangli_grid;
    @BindView(R.id.calendarView)
    CalendarView calendarView;

    /**
     * One list instance is cleared and refilled for each result and then passed to the adapter
     * again.
     */
    private List<HuangliItemEntity> huangliItemEntities = new ArrayList<>();
    private HuangliAdapter huangliAdapter;
    private OldCanaderParam oldCanaderParam;
    private OldCannadarPresenter oldCannadarPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_laohuangli);
        ButterKnife.bind(this);
        ActivityCollectorUtil.addActivity(this);
        MyFunc.setStatusBar(this);
        title_layout_laohuangli.setBackgroundColor(getResources().getColor(R.color.main_color));
        title.setText(R.string.old_can);


        huangliAdapter = new HuangliAdapter(this);
        // Three columns, so the five entries lay out as a row of three and a row of two.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        huangli_grid.setLayoutManager(manager);
        huangli_grid.setAdapter(huangliAdapter);

        // The listener reads oldCanaderParam and the presenter when it is called, so assigning
        // them a few lines below is fine as long as no date change fires during onCreate.
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {

            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                Log.v("LaohuangliActivity", "year==" + year + "\n" + "month==" + month + "\n" + "dayOfMonth==" + dayOfMonth + "\n" + "date==" +
                        DateUtil.longToDateString(view.getDate(), "yyyy-MM-dd"));

                // The date is rebuilt from the callback's year, month and day, not from
                // view.getDate(), which is only logged above.
                oldCanaderParam.setDate(getRili(year, month, dayOfMonth));
                oldCannadarPresenter.getOldDay(oldCanaderParam);
            }
        });

        oldCanaderParam = new OldCanaderParam();
        oldCannadarPresenter = new OldCannadarPresenter(this);

        // The first request uses the calendar's initial date in the same yyyy-MM-dd form that
        // getRili produces.
        oldCanaderParam.setDate(DateUtil.longToDateString(calendarView.getDate(), "yyyy-MM-dd"));
        oldCannadarPresenter.getOldDay(oldCanaderParam);

    }

    // mon is zero-based, as delivered by CalendarView
    private String getRili(int year, int mon, int day) {

        // Adds 1 to the month and pads month and day to two digits, so month 8 and day 5 give
        // "-09-05", and month 11 and day 25 give "-12-25".
        return String.valueOf(year) + "-" + (mon + 1 > 9 ? String.valueOf(mon + 1) : "0" + String.valueOf(mon + 1)) + "-" +
                (day > 9 ? String.valueOf(day) : "0" + String.valueOf(day));
    }

    @Override
    public void getOldDaySuccessed(OldDayEntity oldDayEntity) {
        setResult(oldDayEntity);

    }

    @Override
    public void getOldHourSuccessed(List<OldCanadar> oldCanadars) {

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

    }


    @OnClick({R.id.return_img, R.id.shichen})
    public void onCilcked(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.shichen:
                Intent intent = new Intent(LaohuangliActivity.this, HoursActivity.class);
                // Passes the date of the last almanac request, which is the last day picked or the
                // initial calendar date.
                intent.putExtra(HoursActivity.EXTRA_TIME,oldCanaderParam.getDate());
                startActivity(intent);
                break;
        }
    }

    /**
     * Overload with an OldDayEntity parameter; it fills the screen and does not set an activity
     * result.
     */
    private void setResult(OldDayEntity oldDayEntity) {
        yinli.setText(oldDayEntity.getYinli());
        yi.setText(oldDayEntity.getYi());
        ji.setText(oldDayEntity.getJi());

        // Cleared first so a new day's result replaces the previous five entries instead of adding
        // to them.
        huangliItemEntities.clear();

        huangliItemEntities.add(new HuangliItemEntity("五行", oldDayEntity.getWuxing()));
        huangliItemEntities.add(new HuangliItemEntity("冲煞", oldDayEntity.getChongsha()));
        huangliItemEntities.add(new HuangliItemEntity("凶神宜忌", oldDayEntity.getXiongshen()));
        huangliItemEntities.add(new HuangliItemEntity("吉神宜趋", oldDayEntity.getJishen()));
        huangliItemEntities.add(new HuangliItemEntity("彭祖百忌", oldDayEntity.getBaiji()));

        huangliAdapter.setHuangliItemEntities(huangliItemEntities);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollectorUtil.removeActivity(this);
    }
}

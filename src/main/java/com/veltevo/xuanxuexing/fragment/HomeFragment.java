/*
 * Drives the home screen: a looping banner, a fixed four-column grid of tools, a vertical news
 * list, a scrolling notice ticker, and a title bar that fades in as the page scrolls.
 * onViewCreated binds the views, sets up each widget, creates the Homepresenter and then calls
 * initData, which asks the presenter for banners, news and notices at page 1. The presenter
 * answers through the HomeContract.View callbacks below, which fill the widgets. Each finished
 * request is counted in onFinishloading to stop the pull-to-refresh spinner. Swipe-to-refresh
 * reruns initData, and every scroll change recomputes scrollProgress and reapplies it to the title
 * bar.
 */
package com.veltevo.xuanxuexing.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.activity.MoreNewsActivity;
import com.veltevo.xuanxuexing.adapter.BannerAdapter;
import com.veltevo.xuanxuexing.adapter.InfomationAdapter;
import com.veltevo.xuanxuexing.adapter.ToolAdapter;
import com.veltevo.xuanxuexing.entities.BannerEntity;
import com.veltevo.xuanxuexing.entities.InformationEntity;
import com.veltevo.xuanxuexing.entities.NoticeEntity;
import com.veltevo.xuanxuexing.entities.ToolEntity;
import com.veltevo.xuanxuexing.mvp.contracts.HomeContract;
import com.veltevo.xuanxuexing.mvp.presenters.Homepresenter;
import com.veltevo.xuanxuexing.network.params.SimpleQueryParam;
import com.veltevo.xuanxuexing.views.MyScrollView;
import com.veltevo.xuanxuexing.views.NoticeDetialDialog;
import com.zhpan.bannerview.BannerViewPager;

import ezy.ui.view.NoticeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends Fragment implements HomeContract.View{

    @BindView(R.id.banner_view)
    BannerViewPager banner_view;
    @BindView(R.id.box_gridview)
    RecyclerView box_gridview;
    @BindView(R.id.news_today_gridview)
    RecyclerView news_today_gridview;
    /**
     * Holds the six tool entries that initTool builds; the same list is handed to toolAdapter.
     */
    private ToolAdapter toolAdapter;
    private List<ToolEntity> toolEntities = new ArrayList<>();
    /**
     * Page number sent with the home requests; initData resets it to 1, and nothing here raises
     * it.
     */
    private  int page = 1;
    private InfomationAdapter infomationAdapter;
    @BindView(R.id.title_layout2)
    RelativeLayout title_layout2;
    @BindView(R.id.scroll)
    MyScrollView scroll;
    @BindView(R.id.title2)
    TextView title2;
    /**
     * Fraction of the scrollable distance covered, 0 at the top; titleAnima writes it and
     * setTitleBarAlpha reads it.
     */
    private float scrollProgress = 0.0f;

    @BindView(R.id.notice)
    NoticeView vNotice;
    @BindView(R.id.home_refresh_layout)
    SwipeRefreshLayout home_refresh_layout;
    private NoticeDetialDialog noticeDetialDialog;

    /**
     * Counts onFinishloading calls across all requests and all refreshes; nothing here clears it.
     */
    private int finishedRequests = 0;
    /**
     * mNotices keeps the entities and noticeStringList their titles in the same order, so a title
     * shown in the ticker can be mapped back to its notice.
     */
    private List<NoticeEntity> mNotices = new ArrayList<>();
    private List<String> noticeStringList = new ArrayList<>();
    private Homepresenter homepresenter;
    /**
     * Rebuilt by each initData call and shared by the news and notice requests.
     */
    private SimpleQueryParam simpleQueryParam;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_home,null);
    }

    //获取轮播图数据
    private void getBanners() {
        homepresenter.getBannerLsit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills every @BindView field, so it must run before any of them is used below.
        ButterKnife.bind(this,view);
        title2.setText(R.string.home_page);
        // Sizes the spacer to the system status bar so the title bar sits just below it.
        view.findViewById(R.id.statusBarView2).getLayoutParams().height = getStatusBarHeight();
        // Starts the title bar fully transparent, since scrollProgress begins at 0.
        setTitleBarAlpha();

        scroll.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy) {
                titleAnima(y);
            }
        });

        home_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

        noticeDetialDialog = new NoticeDetialDialog(getActivity());


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        infomationAdapter = new InfomationAdapter(getContext());
        news_today_gridview.setLayoutManager(layoutManager);
        news_today_gridview.setAdapter(infomationAdapter);

        setupViewPager();
        initTool();
        // Must exist before initData below, which calls the presenter for every request.
        homepresenter = new Homepresenter(this);

        initData();
    }

    @Override
    public void getBannerList(List<BannerEntity> bannerEntities) {

        // Replaces the banner pages with the new list.
        banner_view.refreshData(bannerEntities);
    }

    @Override
    public void getInfomations(List<InformationEntity> informationEntities) {
        // A null or empty reply leaves the current news items on screen.
        if (informationEntities != null && informationEntities.size()>0) {

            infomationAdapter.setInformationEntities(informationEntities);

        }
    }

    @OnClick(R.id.more_news)
    public void onViewClicked(View v) {
        // Only more_news is bound to this handler, so the switch has a single case, which opens
        // MoreNewsActivity.
        switch (v.getId()) {
            case R.id.more_news: {
                Intent intent  = new Intent(getActivity(), MoreNewsActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void getNoticeListSuccessed(List<NoticeEntity> noticeList) {
        // Keeps the list itself, which getNotice searches when the ticker is clicked.
        mNotices = noticeList;
        getNoticeStrings(noticeList);
        // The titles are rebuilt first because start shows whatever noticeStringList holds at this
        // moment.
        vNotice.start(noticeStringList);

        // Each call replaces the previous click listener on the ticker.
        vNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The notice is found by the title currently shown. With duplicate titles the
                // first match wins, and no match or no notice shows nothing.
                if (noticeStringList.isEmpty()) return;
                NoticeEntity notice = getNotice(noticeStringList.get(vNotice.getIndex()));
                if(notice != null){
                    noticeDetialDialog.show();
                    noticeDetialDialog.setdetail(notice.getContent());
                }

            }
        });
    }

    private void getNoticeStrings(List<NoticeEntity> noticeList) {
        // Clearing first stops a refresh from appending a second copy of every title.
        noticeStringList.clear();
        for (NoticeEntity notice : noticeList) {
            noticeStringList.add(notice.getTitle());
        }
    }

    /**
     * Linear search for the first notice whose title equals the given one. TextUtils.equals treats
     * two nulls as equal, and when nothing matches the method returns null.
     */
    private NoticeEntity getNotice(String title){
        for (NoticeEntity notice : mNotices) {
            if(TextUtils.equals(title,notice.getTitle()))
                return notice;
        }
        return null;
    }


    @Override
    public void onErrorMessage(String msg) {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

        // Three requests go out per initData. From the second counted finish onward, every finish
        // turns the spinner off, including those in later refreshes.
        finishedRequests++;
        if(finishedRequests > 1) home_refresh_layout.setRefreshing(false);
    }


    private void setupViewPager() {

        // Auto-play moves to the next page every 3000 ms with an 800 ms slide, and the fragment
        // lifecycle is handed to the banner; create() ends the chain after all the settings.
        banner_view

                .setAutoPlay(true)
                .setScrollDuration(800)
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_4))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_4), getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setIndicatorSliderColor(getActivity().getColor(R.color.bgPrimary),
                        getActivity().getColor(R.color.color_white))
                .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                .setInterval(3000)
                .setAdapter(new BannerAdapter())
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int pos) {
                        super.onPageSelected(pos);

                    }
                }).create();



    }
    private void initTool() {
        toolAdapter = new ToolAdapter(getContext());
        // Four columns, so the six tools fill one full row of four and a second row of two.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        box_gridview.setLayoutManager(layoutManager);
        box_gridview.setAdapter(toolAdapter);
        // Clearing first keeps the list at six entries if this runs again.
        toolEntities.clear();
        // Each entry takes an id from 1 to 6, an icon and a label; they are added in this order.
        ToolEntity xingzuoYunshi = new ToolEntity(1, R.mipmap.xingzuoyunshi,R.string.digit_des);
        ToolEntity xingzuoMatch = new ToolEntity(2, R.mipmap.xingzuopeidui,R.string.digit_destiny);
        ToolEntity shengxiaoMatch = new ToolEntity(3, R.mipmap.shengxiao,R.string.shengxiao_match);
        ToolEntity dream = new ToolEntity(4, R.mipmap.zhougongjiemeng,R.string.digit_dream);
        ToolEntity qqMatch = new ToolEntity(5, R.mipmap.qq,R.string.qq_destiny);
        ToolEntity laohuangli = new ToolEntity(6, R.mipmap.huangli,R.string.old_can);
        toolEntities.add(xingzuoYunshi);
        toolEntities.add(xingzuoMatch);
        toolEntities.add(shengxiaoMatch);
        toolEntities.add(dream);
        toolEntities.add(qqMatch);
        toolEntities.add(laohuangli);
        toolAdapter.setToolEntities(toolEntities);
    }

    /**
     * 获取首页数据
     */
    private void initData() {
        // Every refresh starts over at page 1 with a fresh query object.
        page = 1;
        simpleQueryParam = new SimpleQueryParam();
        simpleQueryParam.setP(page);
        //获取首页轮播图数据

        getBanners();
        //获取首页资讯列表数据
        homepresenter.getInfomations(simpleQueryParam);
        //获取首页公告信息
        homepresenter.getNoticeList(simpleQueryParam);
    }

    /**
     * Maps the scroll offset to progress by dividing it by the scroll range, which is the content
     * height minus the viewport height. For example, 2000 px of content in a 1200 px view gives a
     * range of 800, so y = 400 yields 0.5 and an alpha of 127.
     */
    public void  titleAnima( int y){
        Log.v("scrollY",""+scrollProgress);

         scrollProgress = (float) y
                / (scroll.getChildAt(0)
                .getHeight() - scroll.getHeight());
        setTitleBarAlpha();

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Looks up the platform's status_bar_height dimension by name; if it is not found, the id is 0
     * and the method returns 0.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Applies scrollProgress as the alpha of both the background and the title text. For example,
     * 0.6 gives 153 of 255.
     */
    public void setTitleBarAlpha() {
        setTitleBarAlpha(scrollProgress);
    }
    /**
     * Same as setTitleBarAlpha() but takes an explicit progress in place of scrollProgress.
     */
    public void setTitleBarAlpha( float alpha) {

        // Sets the background drawable's alpha directly, from 0 (clear) to 255 (opaque).
        Drawable drawable = title_layout2.getBackground();
        drawable.setAlpha((int) (255 * alpha));
        // The text color's alpha is replaced rather than multiplied, so repeated calls with the
        // same progress give the same color.
        int color = title2.getTextColors().getDefaultColor();
        int newColor = Color.argb((int) (alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
        title2.setTextColor(newColor);

    }
}

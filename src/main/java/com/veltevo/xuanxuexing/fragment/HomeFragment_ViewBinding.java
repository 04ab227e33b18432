/*
 * Connects HomeFragment to its layout for ButterKnife.bind. The constructor looks up each view by
 * id, stores it in the matching fragment field, and routes clicks on more_news to onViewClicked.
 * unbind undoes all of this and can run only once.
 */
package com.veltevo.xuanxuexing.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.views.MyScrollView;
import com.zhpan.bannerview.BannerViewPager;

import ezy.ui.view.NoticeView;

/**
 * Home
 */
public class HomeFragment_ViewBinding  implements Unbinder {
    private HomeFragment target;
    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View moreNewsView;


    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type; the quoted text
        // names the field in that error.
        target.banner_view = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'banner_view'", BannerViewPager.class);
        target.box_gridview = Utils.findRequiredViewAsType(source, R.id.box_gridview, "field 'box_gridview'", RecyclerView.class);
        target.news_today_gridview = Utils.findRequiredViewAsType(source,R.id.news_today_gridview, "field 'news_today_gridview'", RecyclerView.class);
        target.title_layout2 = Utils.findRequiredViewAsType(source, R.id.title_layout2, "field 'title_layout2'", RelativeLayout.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", MyScrollView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
        target.vNotice =  Utils.findRequiredViewAsType(source, R.id.notice, "field 'vNotice'", NoticeView.class);
        target.home_refresh_layout = Utils.findRequiredViewAsType(source, R.id.home_refresh_layout, "field 'home_refresh_layout'", SwipeRefreshLayout.class);


        moreNewsView = Utils.findRequiredView(source, R.id.more_news, "method 'onViewClicked'");
        // The debouncing listener ignores further clicks until the main thread re-enables it after
        // a handled click, so a quick double tap opens MoreNewsActivity only once.
        moreNewsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws, so each binding can be cleared only once.
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        // Nulling the fields stops the fragment from holding views of a layout that is gone.
        target.banner_view = null;
        target.box_gridview = null;
        target.news_today_gridview = null;
        target.title_layout2 = null;
        target.scroll = null;
        target.title2 = null;
        target.vNotice = null;
        target.home_refresh_layout = null;

        // Removing the listener drops the view's reference back to the fragment.
        moreNewsView.setOnClickListener(null);
        moreNewsView = null;
    }
}

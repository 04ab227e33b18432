// Stand-in for com.zhpan.bannerview.BannerViewPager (BannerViewPager library): a ViewPager2 that
// pages through its data, turns the page by itself at an interval while its lifecycle is resumed,
// and shows a slider indicator below the pages.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    private final ViewPager2 mViewPager;
    private final LinearLayout mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T, ?> mAdapter;
    private boolean autoPlay;
    private int interval = 3000;
    private int sliderGap;
    private int normalWidth;
    private int checkedWidth;
    private int normalColor;
    private int checkedColor;

    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) {
                // After the last page the banner goes back to the first.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
                mHandler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (10 * context.getResources().getDisplayMetrics().density);
        addView(mIndicator, indicatorParams);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /**
     * ViewPager2 offers no setting for the slide time, so its own smooth scroll is used whatever
     * the value.
     */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        return this;
    }

    /**
     * Turns pages only while the owner is resumed.
     */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    startLoop();
                } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                    stopLoop();
                }
            }
        });
        return this;
    }

    /**
     * One look is drawn whatever the style: rounded sliders, the current one wider.
     */
    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        this.sliderGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setOrientation(int orientation) {
        mViewPager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T, ?> adapter) {
        this.mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    /**
     * Puts the adapter on the pager; call it after the settings.
     */
    public void create() {
        mViewPager.setAdapter(mAdapter);
        buildIndicator();
        startLoop();
    }

    /**
     * Shows the given data from its first page.
     */
    public void refreshData(List<T> list) {
        mAdapter.setData(list);
        mViewPager.setCurrentItem(0, false);
        buildIndicator();
        startLoop();
    }

    private void startLoop() {
        stopLoop();
        if (autoPlay && mAdapter != null && mAdapter.getItemCount() > 1) {
            mHandler.postDelayed(mTurnPage, interval);
        }
    }

    private void stopLoop() {
        mHandler.removeCallbacks(mTurnPage);
    }

    private void buildIndicator() {
        mIndicator.removeAllViews();
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        // A single page needs no indicator.
        if (count < 2) return;
        for (int i = 0; i < count; i++) {
            View slider = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(normalWidth, normalWidth);
            params.leftMargin = i == 0 ? 0 : sliderGap;
            mIndicator.addView(slider, params);
        }
        updateIndicator(mViewPager.getCurrentItem());
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            View slider = mIndicator.getChildAt(i);
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(normalWidth / 2f);
            shape.setColor(i == position ? checkedColor : normalColor);
            slider.setBackground(shape);
            slider.getLayoutParams().width = i == position ? checkedWidth : normalWidth;
            slider.requestLayout();
        }
    }
}

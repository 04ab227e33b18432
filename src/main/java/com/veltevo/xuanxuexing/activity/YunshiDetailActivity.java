/*
 * Shows one sign's fortune across five tabbed periods, with a pager of pages supplied by
 * YunshiAdapter kept in step with the tab bar, and lets the user share a snapshot of the share
 * area. The sign name arrives in the YUNSHI_NAME intent extra and serves both as the heading and
 * as the adapter's argument. The save button is relabelled as a share button and opens
 * ShareDialog, whose callbacks render share_area to a bitmap and pass it to ShareUtil. The
 * activity registers with ActivityCollectorUtil in onCreate and unregisters in onDestroy.
 */
package com.veltevo.xuanxuexing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.adapter.YunshiAdapter;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;
import com.veltevo.xuanxuexing.utils.ShareUtil;
import com.veltevo.xuanxuexing.views.ShareDialog;

public class YunshiDetailActivity extends BaseActivty {

    @BindView(R.id.tab_lay)
    TabLayout mytab;
    @BindView(R.id.yunshi_viewpager)
    ViewPager yunshi_viewpager;
    @BindView(R.id.title_layout_yunshi)
    RelativeLayout title_layout_yunshi;
    @BindView(R.id.parent_layout)
    LinearLayout parent_layout;
    @BindView(R.id.yunshi_title)
    TextView yunshi_title;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.share_area)
    LinearLayout share_area;

    private YunshiAdapter yunshiAdapter;
    private String yunshiName;
    /**
     * Intent extra key that callers must use to pass the sign name; if the extra is absent,
     * yunshiName is null.
     */
    public static final String YUNSHI_NAME = "YUNSHI_NAME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_yunshi);
        ButterKnife.bind(this);
        save.setText("分享");
        MyFunc.setStatusBar(this);
        ActivityCollectorUtil.addActivity(this);
        title_layout_yunshi.setBackgroundColor(getResources().getColor(R.color.main_color));
        parent_layout.setBackgroundColor(getResources().getColor(R.color.main_color));
        yunshiName = getIntent().getStringExtra(YUNSHI_NAME);
        yunshi_title.setText(yunshiName);
        // The tabs are added by hand rather than taken from the adapter, so their order must match
        // the adapter's pages: position 0 is today, then tomorrow, this week, this month, and
        // position 4 is this year.
        mytab.addTab(mytab.newTab().setText("今日"));
        mytab.addTab(mytab.newTab().setText("明日"));
        mytab.addTab(mytab.newTab().setText("本周"));
        mytab.addTab(mytab.newTab().setText("本月"));
        mytab.addTab(mytab.newTab().setText("今年"));
        yunshiAdapter = new YunshiAdapter(getSupportFragmentManager(), this, yunshiName);
        yunshi_viewpager.setAdapter(yunshiAdapter);
        yunshi_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getTabAt returns null for a position that has no tab, so the adapter may supply
                // at most five pages. Selecting the tab fires onTabSelected, which sets the same
                // page again; ViewPager does not report a page that is already current, so the two
                // listeners do not loop.
                mytab.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mytab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                yunshi_viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @OnClick({R.id.save,
            R.id.return_img})
    public void OnViewClicked(View view) {

        switch (view.getId()) {
            case R.id.save:
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.setOnShareLisetenr(shareLisetenr);
                shareDialog.show();
                break;
            case R.id.return_img:
                finish();
                break;
        }
    }

    private ShareDialog.OnShareLisetenr shareLisetenr = new ShareDialog.OnShareLisetenr() {
        @Override
        public void ShareTofrend() {
            // The bitmap is taken when the user picks a share target, so it reflects share_area as
            // drawn at that moment.
            Bitmap bitmap = ShareUtil.convertViewToBitmap(share_area);
            ShareUtil.SharePICToFriends(YunshiDetailActivity.this, bitmap);
        }

        @Override
        public void ShareToCircle() {
            Bitmap bitmap = ShareUtil.convertViewToBitmap(share_area);
            ShareUtil.SharePICToZoom(YunshiDetailActivity.this, bitmap);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollectorUtil.removeActivity(this);
    }
}

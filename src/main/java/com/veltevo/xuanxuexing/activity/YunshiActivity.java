/*
 * Shows a three-column grid of twelve star-sign cards under a coloured title bar, and closes when
 * the back image is tapped. onCreate sets the layout, binds the annotated views, registers with
 * ActivityCollectorUtil and then fills the grid through initXingzuo; onDestroy unregisters the
 * same instance. The card data is built in code and handed to XingzuoAdapter, which decides how
 * each card is drawn.
 */
package com.veltevo.xuanxuexing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.adapter.XingzuoAdapter;
import com.veltevo.xuanxuexing.entities.XingZuoEntity;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;

import java.util.ArrayList;
import java.util.List;

public class YunshiActivity extends BaseActivty {

    @BindView(R.id.xingzuo_grid)
    RecyclerView xingzuo_grid;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout_yunshi)
    RelativeLayout title_layout_yunshi;

    private XingzuoAdapter xingzuoAdapter;
    private List<XingZuoEntity> xingZuoEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_xingzuo_yunshi);
        // Binding runs after setContentView because the views are looked up in the window's decor
        // view; done earlier, the required lookups would find nothing and fail.
        ButterKnife.bind(this);
        MyFunc.setStatusBar(this);
        ActivityCollectorUtil.addActivity(this);
        title_layout_yunshi.setBackgroundColor(getResources().getColor(R.color.main_color));
        title.setText(R.string.digit_des);
        initXingzuo();
    }

    @OnClick({R.id.return_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
        }
    }

    private void initXingzuo() {
        xingzuoAdapter = new XingzuoAdapter(this);
        // Three spans per row, so the twelve entries below lay out as four full rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        xingzuo_grid.setLayoutManager(gridLayoutManager);
        xingzuo_grid.setAdapter(xingzuoAdapter);
        // Clearing first keeps a repeated call from appending a second set of twelve cards.
        xingZuoEntities.clear();
        // Each entry carries a name, an icon, a text colour resource, a card background colour
        // resource and a month.day range such as 3.21-4.19, which runs from March 21 to April 19.
        xingZuoEntities.add(new XingZuoEntity("白羊座", R.mipmap.xingzuo_baiyang, R.color.color_white,  R.color.color_xingzuo_card_1,"3.21-4.19"));
        xingZuoEntities.add(new XingZuoEntity("金牛座", R.mipmap.xingzuo_jinniu, R.color.text_color_dark_gray, R.color.color_xingzuo_card_2,"4.20-5.20"));
        xingZuoEntities.add(new XingZuoEntity("双子座", R.mipmap.xingzuo_shuangzi, R.color.color_white, R.color.color_xingzuo_card_3,"5.21-6.21"));
        xingZuoEntities.add(new XingZuoEntity("巨蟹座", R.mipmap.xingzuo_juxie, R.color.color_white, R.color.color_xingzuo_card_4,"6.22-7.22"));
        xingZuoEntities.add(new XingZuoEntity("狮子座", R.mipmap.xingzuo_shizi,  R.color.text_color_dark_gray, R.color.color_xingzuo_card_5,"7.23-8.22"));
        xingZuoEntities.add(new XingZuoEntity("处女座", R.mipmap.xingzuo_chunv, R.color.color_white, R.color.color_xingzuo_card_6,"8.23-9.22"));
        xingZuoEntities.add(new XingZuoEntity("天秤座", R.mipmap.xingzuo_tiancheng,   R.color.text_color_dark_gray, R.color.color_xingzuo_card_7,"9.23-10.23"));
        xingZuoEntities.add(new XingZuoEntity("天蝎座", R.mipmap.xingzuo_tianxie,  R.color.color_white, R.color.color_xingzuo_card_8,"10.24-11.22"));
        xingZuoEntities.add(new XingZuoEntity("射手座", R.mipmap.xingzuo_sheshou,   R.color.color_white, R.color.color_xingzuo_card_9,"11.23-12.21"));
        xingZuoEntities.add(new XingZuoEntity("摩羯座", R.mipmap.xingzuo_mojie,  R.color.color_white, R.color.color_xingzuo_card_10,"12.22-1.19"));
        xingZuoEntities.add(new XingZuoEntity("水瓶座", R.mipmap.xingzuo_shuiping,   R.color.text_color_dark_gray, R.color.color_xingzuo_card_11,"1.20-2.18"));
        xingZuoEntities.add(new XingZuoEntity("双鱼座", R.mipmap.xingzuo_shuangyu,  R.color.color_white, R.color.color_xingzuo_card_12,"2.19-3.20"));
        // The list is fully built before it is handed over, so the adapter receives all twelve
        // entries in one call.
        xingzuoAdapter.setXingZuoEntities(xingZuoEntities);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate so the collector does not keep a destroyed
        // activity.
        ActivityCollectorUtil.removeActivity(this);
    }
}

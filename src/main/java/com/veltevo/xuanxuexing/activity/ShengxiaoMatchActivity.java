/*
 * Shows the compatibility reading for two zodiac signs picked from two spinners. onCreate draws
 * the default pair 马/马, fills both spinners from the same string array and asks ShengxiaoPresenter
 * about that pair. Each later selection updates its side's image and label, writes both current
 * signs into the one shared ShengxiaoParam and asks again. Replies arrive through
 * matchShengxiaoSuccessed, which shows only a reply that matches the pair now on screen. getStarId
 * turns a sign string into its image, and the activity stays registered with ActivityCollectorUtil
 * from onCreate until onDestroy.
 */
package com.veltevo.xuanxuexing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.entities.ShengxiaoResult;
import com.veltevo.xuanxuexing.mvp.contracts.ShengxiaoContract;
import com.veltevo.xuanxuexing.mvp.presenters.ShengxiaoPresenter;
import com.veltevo.xuanxuexing.network.params.ShengxiaoParam;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;

public class ShengxiaoMatchActivity extends BaseActivty implements ShengxiaoContract.View {


    @BindView(R.id.return_img)
    ImageView return_img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.men_spanner)
    Spinner men_spanner;
    @BindView(R.id.women_spanner)
    Spinner women_spanner;
    @BindView(R.id.result_des)
    TextView result_des;
    @BindView(R.id.title_layout_xingzuomatch)
    RelativeLayout title_layout_xingzuomatch;
    @BindView(R.id.parent_layout)
    ScrollView parent_layout;
    @BindView(R.id.male_star_name)
    TextView male_star_name;
    @BindView(R.id.male_star)
    ImageView male_star;
    @BindView(R.id.female_star_name)
    TextView female_star_name;
    @BindView(R.id.female_star)
    ImageView female_star;
    @BindView(R.id.save)
    TextView save;

    private ArrayAdapter<String> menAdapter;
    private ArrayAdapter<String> womenAdapter;

    /**
     * Sign strings from R.array.shengxiao; both adapters are built on this same array, so a
     * spinner position indexes straight into it.
     */
    private String[] itmes;
    private ShengxiaoPresenter shengxiaoPresenter;
    /**
     * Current male and female signs; they start as 马, each selection replaces one of them, and
     * matchShengxiaoSuccessed compares replies against both.
     */
    private String menStar = "马";
    private String womenStar = "马";
    /**
     * One request object is reused for every query, so each send rewrites both sides before
     * calling the presenter.
     */
    private ShengxiaoParam shengxiaoParam;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_shengxiao);
        // Binding has to run after setContentView and before any view field below is touched,
        // since every such field is filled by it.
        ButterKnife.bind(this);
        ActivityCollectorUtil.addActivity(this);
        MyFunc.setStatusBar(this);
        title_layout_xingzuomatch.setBackgroundColor(getResources().getColor(R.color.main_color));
        parent_layout.setBackgroundColor(getResources().getColor(R.color.main_color));
        title.setText(R.string.shengxiao_match);
        save.setVisibility(View.GONE);
        return_img.setVisibility(View.VISIBLE);
        // The default pair is drawn before the adapters are attached, so both images and labels
        // show before either spinner reports a selection.
        male_star.setImageResource(getStarId(menStar));
        male_star_name.setText(menStar);
        female_star.setImageResource(getStarId(womenStar));
        female_star_name.setText(womenStar);
        shengxiaoParam = new ShengxiaoParam();
        shengxiaoPresenter = new ShengxiaoPresenter(this);
        itmes = getResources().getStringArray(R.array.shengxiao);


        menAdapter = new ArrayAdapter<>(this, R.layout.item_drop, itmes);
        womenAdapter = new ArrayAdapter<>(this, R.layout.item_drop, itmes);

        men_spanner.setAdapter(menAdapter);
        women_spanner.setAdapter(womenAdapter);
        men_spanner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes itmes directly because menAdapter holds that same array.
                menStar = itmes[position];
                male_star.setImageResource(getStarId(menStar));
                male_star_name.setText(menStar);
                // Both sides are written even though only the male side changed, which keeps the
                // reused param matching the two current selections.
                shengxiaoParam.setMen(menStar);
                shengxiaoParam.setWomen(womenStar);
                shengxiaoPresenter.matchShengxiao(shengxiaoParam);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        women_spanner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                womenStar = itmes[position];
                female_star.setImageResource(getStarId(womenStar));
                female_star_name.setText(womenStar);
                // Same order as the male listener: update this side's image and label, then send
                // the full current pair.
                shengxiaoParam.setMen(menStar);
                shengxiaoParam.setWomen(womenStar);
                shengxiaoPresenter.matchShengxiao(shengxiaoParam);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // 默认生肖配对
        shengxiaoParam.setMen(menStar);
        shengxiaoParam.setWomen(womenStar);
        shengxiaoPresenter.matchShengxiao(shengxiaoParam);

    }


    /**
     * 获取状态栏的高度
     */
    public int getStatusBarHeight() {
        // getIdentifier returns 0 when the platform has no such dimension, in which case the
        // method returns 0 without reading any resource.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    @Override
    public void onFinishloading() {

    }


    @Override
    public void onLoading() {

    }

    @Override
    public void onErrorMessage(String message) {

    }

    @OnClick(R.id.return_img)
    public void onViewClicked(View view) {
        // Only the back image is bound to this handler; tapping it closes the screen.
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
        }
    }

    private int getStarId(String star) {
        // Maps each of the twelve case strings to its image; any other string, for example "猫",
        // falls through to shengxiao_shu.
        switch (star) {
            case "鼠":
                return R.mipmap.shengxiao_shu;
            case "马":
                return R.mipmap.shengxiao_ma;
            case "蛇":
                return R.mipmap.shengxiao_se;
            case "羊":
                return R.mipmap.shengxiao_yang;
            case "牛":
                return R.mipmap.shengxiao_niu;
            case "龙":
                return R.mipmap.shengxiao_long;
            case "虎":
                return R.mipmap.shengxiao_hu;
            case "兔":
                return R.mipmap.shengxiao_tu;
            case "狗":
                return R.mipmap.shengxiao_gou;
            case "鸡":
                return R.mipmap.shengxiao_ji;
            case "猴":
                return R.mipmap.shengxiao_hou;
            case "猪":
                return R.mipmap.shengxiao_zhu;

        }
        return R.mipmap.shengxiao_shu;

    }

    @Override
    public void matchShengxiaoSuccessed(ShengxiaoResult shengxiaoResult) {
        // Replies can come back out of order, so only the one for the pair now chosen is shown.
        if (!menStar.equals(shengxiaoResult.getMen()) || !womenStar.equals(shengxiaoResult.getWomen())) return;
        // A reply whose getMen or getWomen is null counts as a mismatch above and is dropped,
        // because equals on a non-null string returns false for null; a matching reply replaces
        // any earlier text.
        result_des.setText(shengxiaoResult.getData());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollectorUtil.removeActivity(this);
    }
}

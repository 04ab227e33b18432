/*
 * Shows how two zodiac signs, chosen in two spinners, match as a pair. Both spinners share one
 * listener. It reads both positions, updates each sign's image and name, fills starParam and asks
 * StarMatchPresenter for the pairing. The presenter answers through starMatchSuccessed, which
 * writes the seven result views only when the reply's pair equals the current menStar and
 * womenStar. The loading and error callbacks of the contract change nothing on this screen, and
 * getStarId turns a sign name into its image.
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
import com.veltevo.xuanxuexing.entities.StartEntity;
import com.veltevo.xuanxuexing.mvp.contracts.StartMatchContract;
import com.veltevo.xuanxuexing.mvp.presenters.StarMatchPresenter;
import com.veltevo.xuanxuexing.network.params.StarParam;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;

public class DestinyActivity extends BaseActivty implements StartMatchContract.View {


    @BindView(R.id.return_img)
    ImageView return_img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.men_spanner)
    Spinner men_spanner;
    @BindView(R.id.women_spanner)
    Spinner women_spanner;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.xiangyue)
    TextView xiangyue;
    @BindView(R.id.long_core)
    TextView long_core;
    @BindView(R.id.result_des)
    TextView result_des;
    @BindView(R.id.suggest)
    TextView suggest;
    @BindView(R.id.attention)
    TextView attention;
    @BindView(R.id.match_core)
    TextView match_core;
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

    private String[] itmes;
    private StarMatchPresenter starMatchPresenter;
    /**
     * These set the images shown before any selection and are the pair that starMatchSuccessed
     * compares each reply with.
     */
    private String menStar = "白羊座";
    private String womenStar = "白羊座";
    /**
     * One StarParam serves every request; its men and women are overwritten before each call.
     */
    private StarParam starParam;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_destiny);
        ButterKnife.bind(this);
        ActivityCollectorUtil.addActivity(this);
        MyFunc.setStatusBar(this);
        // The title bar and the scroll area both take main_color, so the page shows one
        // background.
        title_layout_xingzuomatch.setBackgroundColor(getResources().getColor(R.color.main_color));
        parent_layout.setBackgroundColor(getResources().getColor(R.color.main_color));
        title.setText(R.string.digit_destiny);
        save.setVisibility(View.GONE);
        return_img.setVisibility(View.VISIBLE);
        male_star.setImageResource(getStarId(menStar));
        male_star_name.setText(menStar);
        female_star.setImageResource(getStarId(womenStar));
        female_star_name.setText(womenStar);
        starParam = new StarParam();
        starMatchPresenter = new StarMatchPresenter(this);
        // The same array backs both adapters, so a spinner position is also an index into itmes.
        itmes = getResources().getStringArray(R.array.xingzuo);


        menAdapter = new ArrayAdapter<>(this, R.layout.item_drop, itmes);
        womenAdapter = new ArrayAdapter<>(this, R.layout.item_drop, itmes);

        men_spanner.setAdapter(menAdapter);
        women_spanner.setAdapter(womenAdapter);
        // Either choice shows both signs and asks for their pairing. The spinners' first layout
        // selects the default signs, which asks for the default pairing.
        AdapterView.OnItemSelectedListener onStarSelected = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both positions are read instead of using position, because the listener serves
                // both spinners and the request needs the pair.
                menStar = itmes[men_spanner.getSelectedItemPosition()];
                womenStar = itmes[women_spanner.getSelectedItemPosition()];
                male_star.setImageResource(getStarId(menStar));
                male_star_name.setText(menStar);
                female_star.setImageResource(getStarId(womenStar));
                female_star_name.setText(womenStar);
                starParam.setMen(menStar);
                starParam.setWomen(womenStar);
                // A request goes out on every selection, so several replies can be outstanding at
                // once.
                starMatchPresenter.starMatch(starParam);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        men_spanner.setOnItemSelectedListener(onStarSelected);
        women_spanner.setOnItemSelectedListener(onStarSelected);

    }


    @Override
    public void onFinishloading() {

    }


    @Override
    public void onLoading() {

    }

    /**
     * An error leaves the previous result on screen.
     */
    @Override
    public void onErrorMessage(String message) {

    }

    /**
     * The method is bound only to return_img, so the switch has a single case.
     */
    @OnClick(R.id.return_img)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
        }
    }

    /**
     * Maps one of twelve sign names to its image; any other string, including one in the xingzuo
     * array outside these twelve, falls back to the 白羊座 image.
     */
    private int getStarId(String star) {
        switch (star) {
            case "白羊座":
                return R.mipmap.xingzuo_baiyang;
            case "金牛座":
                return R.mipmap.xingzuo_jinniu;
            case "双子座":
                return R.mipmap.xingzuo_shuangzi;
            case "巨蟹座":
                return R.mipmap.xingzuo_juxie;
            case "狮子座":
                return R.mipmap.xingzuo_shizi;
            case "处女座":
                return R.mipmap.xingzuo_chunv;
            case "天秤座":
                return R.mipmap.xingzuo_tiancheng;
            case "天蝎座":
                return R.mipmap.xingzuo_tianxie;
            case "射手座":
                return R.mipmap.xingzuo_sheshou;
            case "摩羯座":
                return R.mipmap.xingzuo_mojie;
            case "水瓶座":
                return R.mipmap.xingzuo_shuiping;
            case "双鱼座":
                return R.mipmap.xingzuo_shuangyu;

        }
        return R.mipmap.xingzuo_baiyang;

    }

    @Override
    public void starMatchSuccessed(StartEntity data) {
        // Replies can come back out of order, so only the one for the pair now chosen is shown.
        if (!menStar.equals(data.getMen()) || !womenStar.equals(data.getWomen())) return;
        // Each view gets the reply's string as it is; nothing is formatted or checked here.
        match_core.setText(data.getZhishu());
        weight.setText(data.getBizhong());
        xiangyue.setText(data.getXiangyue());
        long_core.setText(data.getTcdj());
        result_des.setText(data.getJieguo());
        suggest.setText(data.getLianai());
        attention.setText(data.getZhuyi());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollectorUtil.removeActivity(this);
    }
}

/*
 * Looks up an IP address. The text typed in the search field is wrapped in a SearchIPParam and
 * passed to SearchIPPresenter. The reply arrives in searchIpSuccessed, which fills the country,
 * province, city and ISP labels. The queried address is kept in a field between the tap and the
 * reply. Loading and error callbacks do nothing, so a failed lookup leaves the previous result on
 * screen.
 */
package com.veltevo.xuanxuexing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.entities.IPEntity;
import com.veltevo.xuanxuexing.mvp.contracts.IPContract;
import com.veltevo.xuanxuexing.mvp.presenters.SearchIPPresenter;
import com.veltevo.xuanxuexing.network.params.SearchIPParam;
import com.veltevo.xuanxuexing.utils.MyFunc;

/**
 * IP查询
 */
public class SearchIPActivity extends BaseActivty implements IPContract.View{
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.return_img)
    ImageView return_img;
    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.country)
    TextView country;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.province)
    TextView province;
    @BindView(R.id.isp)
    TextView isp;
    @BindView(R.id.ip_num)
    TextView ip_num;

    private SearchIPPresenter searchIPPresenter;
    /**
     * Set on each search tap and read when the reply arrives. If two searches overlap, the label
     * shows the address tapped last.
     */
    private String queriedIp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_search_ip);
        ButterKnife.bind(this);
        // Sizes the status-bar placeholder so that content starts below the system bar.
        findViewById(R.id.statusBarView).getLayoutParams().height = getStatusBarHeight();
        MyFunc.setStatusBar(this);
        title.setText(R.string.ip_search);
        return_img.setVisibility(View.VISIBLE);
        searchIPPresenter = new SearchIPPresenter(this);
    }

    /**
     * Returns the platform status_bar_height in pixels, or 0 when the resource id is not found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.weather_search_btn,R.id.return_img})
    public void OnViewClicked(View view){
        switch (view.getId()){
            case R.id.return_img:
                finish();
                break;
            case R.id.weather_search_btn:
                // The text is sent as typed, with no empty or format check on this screen.
                queriedIp = search_edit.getText().toString();
                SearchIPParam searchIPParam = new SearchIPParam (queriedIp);
                searchIPPresenter.searchIP(searchIPParam);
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

    }

    @Override
    public void searchIpSuccessed(IPEntity ipEntity) {
        // The label shows the address that was sent, even if the field was edited meanwhile.
        ip_num.setText(String.format("查询IP：%s", queriedIp));
        country.setText(ipEntity.getCountry());
        city.setText(ipEntity.getCity());
        province.setText(ipEntity.getProvince());
        isp.setText(ipEntity.getIsp());
    }
}

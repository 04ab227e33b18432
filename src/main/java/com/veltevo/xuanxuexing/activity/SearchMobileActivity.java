/*
 * Looks up where a phone number is registered. Tapping search wraps the typed number in a
 * SearchPhoneParam for SearchPhonePresenter. The presenter's success callback fills the province,
 * city, zip, area code and company labels. No request state is kept between the tap and the reply.
 * Loading and error callbacks are empty, so on failure the labels keep whatever they showed
 * before.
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
import com.veltevo.xuanxuexing.entities.MobileResultEntity;
import com.veltevo.xuanxuexing.mvp.contracts.PhoneContract;
import com.veltevo.xuanxuexing.mvp.presenters.SearchPhonePresenter;
import com.veltevo.xuanxuexing.network.params.SearchPhoneParam;
import com.veltevo.xuanxuexing.utils.MyFunc;

/**
 * 类描述：   手机归属地查询
 */
public class SearchMobileActivity extends BaseActivty implements PhoneContract.View {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.return_img)
    ImageView return_img;
    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.province)
    TextView province;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.areacode)
    TextView areacode;
    @BindView(R.id.zip)
    TextView zip;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.mobile_num)
    TextView mobile_num;

    private SearchPhonePresenter searchPhonePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_search_mobile);
        ButterKnife.bind(this);
        // Sizes the status-bar placeholder from getStatusBarHeight so that content sits below the
        // system bar.
        findViewById(R.id.statusBarView).getLayoutParams().height = getStatusBarHeight();
        MyFunc.setStatusBar(this);
        title.setText(R.string.mobile_search);
        return_img.setVisibility(View.VISIBLE);
        searchPhonePresenter = new SearchPhonePresenter(this);
    }

    /**
     * Reads the platform status_bar_height dimension, and returns 0 if the id lookup fails.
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
                // The field's text is sent unchanged, so an empty or malformed number reaches the
                // presenter.
                SearchPhoneParam param = new SearchPhoneParam(search_edit.getText().toString());
                searchPhonePresenter.searchPhone(param);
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
    public void searchPhoneSuccessed(MobileResultEntity mobileResultEntity) {
        // The number label is read from the input when the reply arrives. It therefore shows any
        // edit made after the search was sent, not the number that was queried.
        mobile_num.setText(String.format("查询号码：%s", search_edit.getText().toString()));
        province.setText(mobileResultEntity.getProvince());
        city.setText(mobileResultEntity.getCity());
        zip.setText(mobileResultEntity.getZip());
        areacode.setText(mobileResultEntity.getAreacode());
        company.setText(mobileResultEntity.getCompany());
    }
}

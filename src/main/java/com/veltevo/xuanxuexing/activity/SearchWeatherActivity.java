/*
 * Shows current weather and a forecast for one city. onCreate sizes the status bar spacer,
 * attaches a WeatherAdapter to a vertical RecyclerView, and requests a fixed default city through
 * SearchWeatherPresenter. The search button repeats the request with the text typed in
 * search_edit. Each result arrives in getWeatherSuccessed, which fills the realtime text views and
 * passes the forecast list to the adapter.
 */
package com.veltevo.xuanxuexing.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.adapter.WeatherAdapter;
import com.veltevo.xuanxuexing.entities.WeatherEntity;
import com.veltevo.xuanxuexing.mvp.contracts.WeatherContract;
import com.veltevo.xuanxuexing.mvp.presenters.SearchWeatherPresenter;
import com.veltevo.xuanxuexing.network.params.SearchWeatherParam;
import com.veltevo.xuanxuexing.utils.MyFunc;

public class SearchWeatherActivity extends BaseActivty implements WeatherContract.View{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.temperature)
    TextView temperature;
    @BindView(R.id.humidity)
    TextView humidity;
    @BindView(R.id.direct)
    TextView direct;
    @BindView(R.id.power)
    TextView power;
    @BindView(R.id.aqi)
    TextView aqi;
    //当前城市
    @BindView(R.id.current_city)
    TextView current_city;
    @BindView(R.id.futrue_weather)
    RecyclerView futrue_weather;
    @BindView(R.id.return_img)
    ImageView return_img;
    private SearchWeatherPresenter searchWeatherPresenter;
    private WeatherAdapter weatherAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_search_weather);
        ButterKnife.bind(this);
        View statusBarView = findViewById(R.id.statusBarView);
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        MyFunc.setStatusBar(this);
        title.setText(R.string.weather_search);
        return_img.setVisibility(View.VISIBLE);
        // The presenter exists before the adapter, but no request is sent until the adapter is
        // attached below, so getWeatherSuccessed can rely on weatherAdapter.
        searchWeatherPresenter = new SearchWeatherPresenter(this);
        weatherAdapter = new WeatherAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        futrue_weather.setLayoutManager(linearLayoutManager);
        futrue_weather.setAdapter(weatherAdapter);
        // The first request uses a fixed city so the screen has data before the user searches.
        SearchWeatherParam searchWeatherParam = new SearchWeatherParam("上海");
        searchWeatherPresenter.searchWeather(searchWeatherParam);
    }
    /**
     * Returns the pixel size of the platform status_bar_height dimension, or 0 when that resource
     * is absent.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    @OnClick({R.id.return_img, R.id.weather_search_btn})
    public void OnViewClicked(View view){
        switch (view.getId()){
            case R.id.return_img :
                finish();
                break;
            case R.id.weather_search_btn :
                // The typed text is sent as it is, with no trimming or empty check, and every tap
                // sends a new request.
                SearchWeatherParam searchWeatherParam = new SearchWeatherParam(search_edit.getText().toString());
                searchWeatherPresenter.searchWeather(searchWeatherParam);
                break;
            default:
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
    public void getWeatherSuccessed(WeatherEntity weatherEntity) {
        // getRealtime() is read again for each line, so it must be non-null. Every value is shown
        // as returned, and only temperature gets a ℃ suffix.
        current_city.setText(weatherEntity.getCity());
        info.setText(weatherEntity.getRealtime().getInfo());
        temperature.setText(weatherEntity.getRealtime().getTemperature()+"℃");
        humidity.setText(weatherEntity.getRealtime().getHumidity());
        direct.setText(weatherEntity.getRealtime().getDirect());
        power.setText(weatherEntity.getRealtime().getPower());
        aqi.setText(weatherEntity.getRealtime().getAqi());
        // The forecast list goes to the adapter for the rows below the current conditions.
        weatherAdapter.setFutures(weatherEntity.getFuture());
    }
}

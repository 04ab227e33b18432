/*
 * Shows a menu of seven tool tiles; each tap opens one search or match activity. Nothing is
 * fetched, no state is kept, and no login check is made.
 */
package com.veltevo.xuanxuexing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.activity.DestinyActivity;
import com.veltevo.xuanxuexing.activity.QQMatchActivity;
import com.veltevo.xuanxuexing.activity.SearchHistoryActivity;
import com.veltevo.xuanxuexing.activity.SearchIPActivity;
import com.veltevo.xuanxuexing.activity.SearchMobileActivity;
import com.veltevo.xuanxuexing.activity.SearchRateActivity;
import com.veltevo.xuanxuexing.activity.SearchWeatherActivity;

public class ToolsFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_tools,null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding attaches the @OnClick handler below; this fragment has no bound fields.
        ButterKnife.bind(this,view);
    }

    /**
     * Each of the seven ids maps to exactly one activity, and the case order does not matter.
     */
    @OnClick({R.id.weather, R.id.ip_search, R.id.exchange_rate, R.id.history_today, R.id.qq_destiny,R.id.digit_destiny,R.id.mobile_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                startActivity(new Intent(getActivity(), SearchWeatherActivity.class));
                break;
            case R.id.ip_search:
                startActivity(new Intent(getActivity(), SearchIPActivity.class));
                break;
            case R.id.exchange_rate:
                startActivity(new Intent(getActivity(), SearchRateActivity.class));
                break;
            case R.id.history_today:
                startActivity(new Intent(getActivity(), SearchHistoryActivity.class));
                break;
            case R.id.qq_destiny:
                startActivity(new Intent(getActivity(), QQMatchActivity.class));
                break;
            case R.id.mobile_city:
                startActivity(new Intent(getActivity(), SearchMobileActivity.class));
                break;
            // digit_destiny opens DestinyActivity, while qq_destiny above opens QQMatchActivity.
            case R.id.digit_destiny:
                startActivity(new Intent(getActivity(), DestinyActivity.class));
                break;
        }
    }
}

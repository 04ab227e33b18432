/*
 * Shows a list of exchange rates that is fetched once when the screen opens. onCreate sizes a
 * spacer to the status bar, attaches a RateAdapter to a vertical RecyclerView, and asks
 * SearchRatePresenter for rates. The presenter answers through the RateContract.View callbacks,
 * and getRateSuccessed copies the currencies of the first returned entity into rateChildren before
 * handing that list to the adapter.
 */
package com.veltevo.xuanxuexing.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.adapter.RateAdapter;
import com.veltevo.xuanxuexing.entities.RateChildren;
import com.veltevo.xuanxuexing.entities.RateEntity;
import com.veltevo.xuanxuexing.mvp.contracts.RateContract;
import com.veltevo.xuanxuexing.mvp.presenters.SearchRatePresenter;
import com.veltevo.xuanxuexing.utils.MyFunc;

import java.util.ArrayList;
import java.util.List;

public class SearchRateActivity extends BaseActivty implements RateContract.View{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.update_time)
    TextView update_time;
    @BindView(R.id.rate_list)
    RecyclerView rate_list;
    @BindView(R.id.return_img)
    ImageView return_img;
    private RateAdapter rateAdapter;
    private SearchRatePresenter searchRatePresenter;
    /**
     * This list is reused: each successful result clears it and refills it, so the adapter gets
     * the same list instance every time.
     */
    private List<RateChildren> rateChildren = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_search_rate);
        // Binding has to follow setContentView because the bound views are looked up in the
        // inflated layout; title and return_img would be null below otherwise.
        ButterKnife.bind(this);
        View statusBarView = findViewById(R.id.statusBarView);
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        // Gives the spacer view the status bar's height so the title row starts below the status
        // bar.
        layoutParams.height = getStatusBarHeight();
        MyFunc.setStatusBar(this);
        title.setText(R.string.exchange_rate);
        return_img.setVisibility(View.VISIBLE);
        rateAdapter = new RateAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rate_list.setLayoutManager(linearLayoutManager);
        rate_list.setAdapter(rateAdapter);
        // The request is sent only after the adapter is attached, so getRateSuccessed finds
        // rateAdapter already set.
        searchRatePresenter = new SearchRatePresenter(this);
        searchRatePresenter.searchRate();

    }
    /**
     * Looks up the platform dimension status_bar_height and returns its size in pixels;
     * getIdentifier gives 0 when no such resource exists, and then the method returns 0.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    @OnClick(R.id.return_img)
    public void OnViewClicked(View view){
        // return_img is the only view routed here, and it closes the screen.
        switch (view.getId()){
            case R.id.return_img:
                finish();
                break;
        }
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }

    /**
     * Errors are only logged at verbose level and nothing is shown to the user. errorMessage must
     * be non-null because toString is called on it.
     */
    @Override
    public void onErrorMessage(String errorMessage) {
        Log.v("汇率",errorMessage.toString());
    }


    @Override
    public void getRateSuccessed(List<RateEntity> rateEntity) {
        // Expects at least one entity, because only index 0 is read; any later entities are
        // ignored.
        Log.v("汇率","汇率"+rateEntity.size());
        // Clearing first makes a repeated result replace the 22 rows instead of appending a second
        // set.
        rateChildren.clear();
        // The order of these 22 getters is the order of the rows in the list, so moving a line
        // moves its row.
        rateChildren.add(rateEntity.get(0).get美元());
        rateChildren.add(rateEntity.get(0).get欧元());
        rateChildren.add(rateEntity.get(0).get港币());
        rateChildren.add(rateEntity.get(0).get日元());
        rateChildren.add(rateEntity.get(0).get英镑());
        rateChildren.add(rateEntity.get(0).get澳大利亚元());
        rateChildren.add(rateEntity.get(0).get加拿大元());
        rateChildren.add(rateEntity.get(0).get泰国铢());
        rateChildren.add(rateEntity.get(0).get新加坡元());
        rateChildren.add(rateEntity.get(0).get瑞士法郎());
        rateChildren.add(rateEntity.get(0).get丹麦克朗());
        rateChildren.add(rateEntity.get(0).get澳门元());
        rateChildren.add(rateEntity.get(0).get林吉特());
        rateChildren.add(rateEntity.get(0).get挪威克朗());
        rateChildren.add(rateEntity.get(0).get新西兰元());
        rateChildren.add(rateEntity.get(0).get菲律宾比索());
        rateChildren.add(rateEntity.get(0).get卢布());
        rateChildren.add(rateEntity.get(0).get瑞典克朗());
        rateChildren.add(rateEntity.get(0).get新台币());
        rateChildren.add(rateEntity.get(0).get巴西雷亚尔());
        rateChildren.add(rateEntity.get(0).get韩国元());
        rateChildren.add(rateEntity.get(0).get南非兰特());
        rateAdapter.setRateChildren(rateChildren);
    }


}

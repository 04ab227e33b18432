/*
 * Shows a yearly horoscope reading for one sign. newInstance stores style and sign in the
 * arguments, and onCreate restores them. onViewCreated binds eight TextViews, creates a presenter
 * with this fragment as its view and requests the year reading. Only getYearYunshiSuccessed acts
 * on a result: it writes the date, luck stone, mima info line and first mima text, plus the first
 * entry of the love, health, career and finance lists. The other callbacks are empty.
 */
package com.veltevo.xuanxuexing.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.entities.DayYunshiEntity;
import com.veltevo.xuanxuexing.entities.YearYunshiEntity;
import com.veltevo.xuanxuexing.entities.YunshiWMEntity;
import com.veltevo.xuanxuexing.mvp.contracts.YunShiContract;
import com.veltevo.xuanxuexing.mvp.presenters.YunshiPresenter;
import com.veltevo.xuanxuexing.network.params.YunshiParam;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link YearYunshiFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class YearYunshiFragment extends Fragment implements YunShiContract.YunshiView {

    private static final String TAG = "YunshiFragment";
    public static final String YUNSHI_STYLE = "YUNSHI_STYLE";
    public static final String YUNSHI_XINGZUO = "YUNSHI_XINGZUO";

    private String style;
    private String mXingzuo;
    @BindView(R.id.date_time)
    TextView date_time;
    @BindView(R.id.mima_content)
    TextView mima_content;
    @BindView(R.id.yunshi_love)
    TextView yunshi_love;
    @BindView(R.id.yunshi_health)
    TextView yunshi_health;
    @BindView(R.id.yunshi_work)
    TextView yunshi_work;
    @BindView(R.id.yunshi_money)
    TextView yunshi_money;
    @BindView(R.id.mima_info)
    TextView mima_info;
    @BindView(R.id.luck_stone)
    TextView luck_stone;
    private YunshiParam yunshiParam;
    private YunshiPresenter yunshiPresenter;

    public YearYunshiFragment() {
        // Required empty public constructor
    }

    public static YearYunshiFragment newInstance(String style, String xingzuo) {
        YearYunshiFragment fragment = new YearYunshiFragment();
        Bundle args = new Bundle();
        args.putString(YUNSHI_STYLE,style);
        args.putString(YUNSHI_XINGZUO,xingzuo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave both values null, and they go into YunshiParam unchanged.
        if (getArguments() != null) {
            style = getArguments().getString(YUNSHI_STYLE);
            mXingzuo = getArguments().getString(YUNSHI_XINGZUO);
        }
        Log.v(TAG,"style===="+style+
                "\nmXingzuo===" + mXingzuo);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_yunshi_year,null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the request so that the result callback finds its TextViews
        // assigned.
        ButterKnife.bind(this,view);
        yunshiPresenter=new YunshiPresenter(this);
        yunshiParam=new YunshiParam(mXingzuo,style);
            // The year request goes out for any style value, each time the view is created.
            yunshiPresenter.getYearYunshi(yunshiParam);
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }

    @Override
    public void onErrorMessage(String msg) {

    }

    @Override
    public void getDayYunshiSuccessed(DayYunshiEntity dayYunshiEntity) {

    }

    @Override
    public void getWMYunshiSuccessed(YunshiWMEntity yunshiWMEntity) {

    }

    @Override
    public void getYearYunshiSuccessed(YearYunshiEntity yearYunshiEntity) {
        // Needs a non-null entity with a non-null mima and non-empty lists. Each get(0) throws
        // IndexOutOfBoundsException on an empty list, and only the first element is shown: love
        // ["A", "B"] displays just "A".
        date_time.setText(yearYunshiEntity.getDate());
        luck_stone.setText(yearYunshiEntity.getLuckeyStone());
        mima_info.setText(yearYunshiEntity.getMima().getInfo());
        mima_content.setText(yearYunshiEntity.getMima().getText().get(0));
        yunshi_love.setText(yearYunshiEntity.getLove().get(0));
        yunshi_health.setText(yearYunshiEntity.getHealth().get(0));
        yunshi_work.setText(yearYunshiEntity.getCareer().get(0));
        yunshi_money.setText(yearYunshiEntity.getFinance().get(0));
    }
}

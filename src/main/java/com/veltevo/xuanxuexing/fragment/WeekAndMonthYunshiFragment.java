/*
 * Shows a week or month horoscope reading for one sign. newInstance stores the style and sign in
 * the arguments, and onCreate reads them back. onViewCreated binds the views, creates a presenter
 * with this fragment as its view, and asks it for the week/month reading with those two values. Of
 * the view callbacks, only getWMYunshiSuccessed acts: it copies the entity's texts into the bound
 * TextViews, choosing study or health text for one slot. The loading, error and other reading
 * callbacks do nothing here.
 */
package com.veltevo.xuanxuexing.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
 * Use the {@link WeekAndMonthYunshiFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WeekAndMonthYunshiFragment extends Fragment implements YunShiContract.YunshiView {

    private static final String TAG = "YunshiFragment";
    /**
     * Argument keys written by newInstance and read back in onCreate; the other reading fragments
     * in this package use the same literal keys.
     */
    public static final String YUNSHI_STYLE = "YUNSHI_STYLE";
    public static final String YUNSHI_XINGZUO = "YUNSHI_XINGZUO";

    private String style;
    private String mXingzuo;
    @BindView(R.id.date_time)
    TextView date_time;
    @BindView(R.id.yunshi_all)
    TextView yunshi_all;
    @BindView(R.id.yunshi_love)
    TextView yunshi_love;
    @BindView(R.id.yunshi_study)
    TextView yunshi_study;
    @BindView(R.id.yunshi_work)
    TextView yunshi_work;
    @BindView(R.id.yunshi_money)
    TextView yunshi_money;
    @BindView(R.id.yunshi_study_title)
    TextView yunshi_study_title;
    private YunshiParam yunshiParam;
    private YunshiPresenter yunshiPresenter;

    public WeekAndMonthYunshiFragment() {
        // Required empty public constructor
    }

    /**
     * Keeping both values in the arguments Bundle, not in fields, lets them survive when the
     * system recreates the fragment through the empty constructor and restores its arguments.
     */
    public static WeekAndMonthYunshiFragment newInstance(String style, String xingzuo) {
        WeekAndMonthYunshiFragment fragment = new WeekAndMonthYunshiFragment();
        Bundle args = new Bundle();
        args.putString(YUNSHI_STYLE,style);
        args.putString(YUNSHI_XINGZUO,xingzuo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the bare constructor has no arguments, so style and mXingzuo stay
        // null and reach YunshiParam as null.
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
        return inflater.inflate(R.layout.layout_fragment_yunshi_week_and_month,null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the request so the TextViews are already assigned when
        // getWMYunshiSuccessed writes to them.
        ButterKnife.bind(this,view);
        yunshiPresenter=new YunshiPresenter(this);
        yunshiParam=new YunshiParam(mXingzuo,style);
            // The week/month request is sent whatever the style is, and again each time the view
            // is created.
            yunshiPresenter.getWMYunshi(yunshiParam);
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
        // The entity is dereferenced without a check, so it must be non-null here.
        date_time.setText(yunshiWMEntity.getDate());
        yunshi_all.setText(yunshiWMEntity.getAll());
        yunshi_love.setText(yunshiWMEntity.getLove());
        yunshi_money.setText(yunshiWMEntity.getMoney());
        yunshi_work.setText(yunshiWMEntity.getWork());
        // The fourth slot shows study text when getJob() is non-empty, and health text otherwise.
        // For example, job null or "" with health "Rest well" sets the title to R.string.health
        // and the body to "Rest well", while job "Exams go well" sets R.string.study and that
        // text.
        if (TextUtils.isEmpty(yunshiWMEntity.getJob())){
            yunshi_study_title.setText(R.string.health);
            yunshi_study.setText(yunshiWMEntity.getHealth());
        }else {
            yunshi_study_title.setText(R.string.study);
            yunshi_study.setText(yunshiWMEntity.getJob());
        }
    }

    @Override
    public void getYearYunshiSuccessed(YearYunshiEntity yearYunshiEntity) {

    }
}

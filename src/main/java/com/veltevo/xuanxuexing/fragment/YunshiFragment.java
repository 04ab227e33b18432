/*
 * Shows a daily horoscope reading with scores for one sign. newInstance stores style and sign in
 * the arguments, and onCreate restores them. onViewCreated binds the views, creates a presenter
 * with this fragment as its view, and requests the day reading only for the "today" and "tomorrow"
 * styles. getDayYunshiSuccessed fills five score rows (all, love, work, money, health), each a
 * ProgressBar plus a TextView. It also sets the date, match_xingzuo, luck_num, luck_color and
 * summary texts. For any other style no request is made here and the views keep their layout
 * values.
 */
package com.veltevo.xuanxuexing.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

public class YunshiFragment extends Fragment implements YunShiContract.YunshiView {

    private static final String TAG = "YunshiFragment";
    public static final String YUNSHI_STYLE = "YUNSHI_STYLE";
    public static final String YUNSHI_XINGZUO = "YUNSHI_XINGZUO";

    private String style;
    private String mXingzuo;
    @BindView(R.id.all_score_progress)
    ProgressBar all_score_progress;
    @BindView(R.id.all_score)
    TextView all_score;
    @BindView(R.id.date_time)
    TextView date_time;
    @BindView(R.id.match_xingzuo)
    TextView match_xingzuo;
    @BindView(R.id.luck_num)
    TextView luck_num;
    @BindView(R.id.luck_color)
    TextView luck_color;
    @BindView(R.id.yunshi_desc)
    TextView yunshi_desc;
    @BindView(R.id.love_score_progress)
    ProgressBar love_score_progress;
    @BindView(R.id.love_score)
    TextView love_score;
    @BindView(R.id.work_score_progress)
    ProgressBar work_score_progress;
    @BindView(R.id.work_score)
    TextView work_score;
    @BindView(R.id.money_score_progress)
    ProgressBar money_score_progress;
    @BindView(R.id.money_score)
    TextView money_score;
    @BindView(R.id.health_score_progress)
    ProgressBar health_score_progress;
    @BindView(R.id.health_score)
    TextView health_score;
    private YunshiParam yunshiParam;
    private YunshiPresenter yunshiPresenter;

    public YunshiFragment() {
        // Required empty public constructor
    }

    public static YunshiFragment newInstance(String style, String xingzuo) {
        YunshiFragment fragment = new YunshiFragment();
        Bundle args = new Bundle();
        args.putString(YUNSHI_STYLE,style);
        args.putString(YUNSHI_XINGZUO,xingzuo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both stay null. A null style matches neither "today" nor "tomorrow",
        // since TextUtils.equals accepts null, so no request is sent.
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
        return inflater.inflate(R.layout.layout_fragment_yunshi,null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding precedes the request so the result callback writes into assigned views.
        ButterKnife.bind(this,view);
        yunshiPresenter=new YunshiPresenter(this);
        yunshiParam=new YunshiParam(mXingzuo,style);
        // only the daily styles are loaded here
        if (TextUtils.equals("today",style)||TextUtils.equals("tomorrow",style)){
            // For example, style "week" sends nothing from here, so the bars and labels keep their
            // layout values.
            yunshiPresenter.getDayYunshi(yunshiParam);
        }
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
        // A null entity is ignored, and the views keep what they showed before.
        if (dayYunshiEntity!=null){
            // A score is applied only when its string is non-empty. getAll() "85" sets the bar to
            // 85 (setProgress clamps to the bar's range) and the label to "85", while null or ""
            // leaves both unchanged. A non-numeric value such as "85%" makes Integer.valueOf throw
            // NumberFormatException, which skips every later row.
            if (!TextUtils.isEmpty(dayYunshiEntity.getAll())){
                all_score_progress.setProgress(Integer.valueOf(dayYunshiEntity.getAll()));
                all_score.setText(dayYunshiEntity.getAll());
            }
            // These texts are set with no empty check, so a null value shows as an empty TextView.
            date_time.setText(dayYunshiEntity.getDatetime());
            match_xingzuo.setText(dayYunshiEntity.getQFriend());
            luck_num.setText(dayYunshiEntity.getNumber());
            luck_color.setText(dayYunshiEntity.getColor());
            yunshi_desc.setText(dayYunshiEntity.getSummary());
            // Love, work, money and health use the same non-empty rule as the overall score.
            if (!TextUtils.isEmpty(dayYunshiEntity.getLove())){
                love_score_progress.setProgress(Integer.valueOf(dayYunshiEntity.getLove()));
                love_score.setText(dayYunshiEntity.getLove());
            }
            if (!TextUtils.isEmpty(dayYunshiEntity.getWork())){
                work_score_progress.setProgress(Integer.valueOf(dayYunshiEntity.getWork()));
                work_score.setText(dayYunshiEntity.getWork());
            }
            if (!TextUtils.isEmpty(dayYunshiEntity.getMoney())){
                money_score_progress.setProgress(Integer.valueOf(dayYunshiEntity.getMoney()));
                money_score.setText(dayYunshiEntity.getMoney());
            }
            if (!TextUtils.isEmpty(dayYunshiEntity.getHealth())){
                health_score_progress.setProgress(Integer.valueOf(dayYunshiEntity.getHealth()));
                health_score.setText(dayYunshiEntity.getHealth());
            }
        }
    }

    @Override
    public void getWMYunshiSuccessed(YunshiWMEntity yunshiWMEntity) {

    }

    @Override
    public void getYearYunshiSuccessed(YearYunshiEntity yearYunshiEntity) {

    }
}

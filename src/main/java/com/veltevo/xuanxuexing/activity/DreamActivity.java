/*
 * Lets the user type a dream keyword, sends it through DreamPresenter and lists the returned
 * entries in a vertical RecyclerView. onCreate binds the views, styles the header, and builds the
 * reused query parameter, the presenter and the adapter. The search click fills the parameter and
 * triggers DealDream. The activity is also the presenter's view: onLoading and onFinishloading
 * show and hide a dialog, and the result callbacks replace the adapter's data, with an empty list
 * when nothing usable came back. It registers with ActivityCollectorUtil on create and removes
 * itself on destroy.
 */
package com.veltevo.xuanxuexing.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.adapter.DreamResultAdapter;
import com.veltevo.xuanxuexing.entities.DreamCatory;
import com.veltevo.xuanxuexing.entities.DreamEntity;
import com.veltevo.xuanxuexing.mvp.contracts.DreamContract;
import com.veltevo.xuanxuexing.mvp.presenters.DreamPresenter;
import com.veltevo.xuanxuexing.network.params.DealDreamParam;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;

import java.util.ArrayList;
import java.util.List;

public class DreamActivity extends BaseActivty implements DreamContract.View {


    @BindView(R.id.title_layout_xingzuomatch)
    RelativeLayout title_layout_xingzuomatch;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.result_list)
    RecyclerView result_list;
    @BindView(R.id.parent_layout)
    NestedScrollView parent_layout;
    @BindView(R.id.return_img)
    ImageView return_img;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.search_edit)
    EditText search_edit;

    private DreamResultAdapter dreamResultAdapter;
    private DreamPresenter dreamPresenter;
    private DealDreamParam dealDreamParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_dream);
        // Binding has to follow setContentView, because the lookups need the inflated layout;
        // every @BindView field is null before this line.
        ButterKnife.bind(this);
        ActivityCollectorUtil.addActivity(this);
        MyFunc.setStatusBar(this);

        title_layout_xingzuomatch.setBackgroundColor(getResources().getColor(R.color.main_color));
        parent_layout.setBackgroundColor(getResources().getColor(R.color.main_color));
        save.setVisibility(View.GONE);
        return_img.setVisibility(View.VISIBLE);
        title.setText(R.string.digit_dream);

        // One parameter object is reused for every search, and only its q value changes between
        // queries.
        dealDreamParam = new DealDreamParam();
        // The presenter receives this activity as its view, which is how the callbacks below are
        // reached.
        dreamPresenter = new DreamPresenter(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        dreamResultAdapter = new DreamResultAdapter(this);
        result_list.setLayoutManager(linearLayoutManager);
        result_list.setAdapter(dreamResultAdapter);
    }

    /**
     * Asks the system for its status_bar_height dimension; getIdentifier returns 0 when the name
     * is absent, which leaves the result at 0 pixels.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height","dimen","android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.return_img, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.search_btn:
                // Only an empty box is rejected with a toast; an entry made of spaces passes this
                // check and is sent as the query.
                if (TextUtils.isEmpty(search_edit.getText().toString())) {
                    Toast.makeText(this, "请输入关键词！", Toast.LENGTH_LONG).show();
                    return;
                }
                dealDreamParam.setQ(search_edit.getText().toString());
                dreamPresenter.DealDream(dealDreamParam);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        ActivityCollectorUtil.removeActivity(this);
    }

    @Override
    public void onLoading() {
        // The keyboard is dismissed as each request starts, before the loading dialog appears.
        hideKeyboard();
        showDialog("Loading...");
    }

    @Override
    public void onFinishloading() {
        hintDialog();
    }

    @Override
    public void onErrorMessage(String message) {
        // The message argument is not shown; the user sees one fixed hint, and the list is emptied
        // so results from an earlier search disappear.
        showToast("未能查询到相应梦境哦，请更换描述再尝试！");
        dreamResultAdapter.setDreamEntities(new ArrayList<DreamEntity>());
    }

    @Override
    public void getDreamCatorySuccessed(List<DreamCatory> dreamCatories) {

    }

    @Override
    public void DealDreamSuccessed(List<DreamEntity> dreamEntities) {
        // Null and empty results are treated like an error: same hint, list cleared. For example,
        // a query matching nothing gives size 0 and an empty list on screen, while three matches
        // replace the list with those three entries.
        if (dreamEntities == null || dreamEntities.size() <= 0) {
            showToast("未能查询到相应梦境哦，请更换描述再尝试！");
            dreamResultAdapter.setDreamEntities(new ArrayList<DreamEntity>());
            return;
        }
        Log.v("getJokesSuccessed","getJokesSuccessed.size===" + dreamEntities.size());
        dreamResultAdapter.setDreamEntities(dreamEntities);
    }
}

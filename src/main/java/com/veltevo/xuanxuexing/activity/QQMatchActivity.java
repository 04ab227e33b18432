/*
 * Screen where the user types a QQ number, requests a match result through QQPresenter, and shows
 * the returned conclusion and analysis text. A tap on search_btn checks that the input is
 * non-empty, copies it into the shared QQParam and calls QQMatch. The presenter then calls
 * onLoading, which shows a dialog and hides the keyboard. Afterwards it calls onFinishloading,
 * plus either QQMatchSuccessed or onErrorMessage. The title bar hides its save button and shows
 * only the back arrow.
 */
package com.veltevo.xuanxuexing.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.entities.QQEntity;
import com.veltevo.xuanxuexing.mvp.contracts.QQContract;
import com.veltevo.xuanxuexing.mvp.presenters.QQPresenter;
import com.veltevo.xuanxuexing.network.params.QQParam;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;

public class QQMatchActivity extends BaseActivty implements QQContract.View {


    @BindView(R.id.result_des)
    TextView result_des;
    @BindView(R.id.analysis)
    TextView analysis;
    @BindView(R.id.return_img)
    ImageView return_img;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.title_layout_xingzuomatch)
    RelativeLayout title_layout_xingzuomatch;
    @BindView(R.id.parent_layout)
    ScrollView parent_layout;
    /**
     * A single QQParam instance is reused, and each search overwrites its qq value.
     */
    private QQParam qqParam;
    private QQPresenter matchPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_qq_match);
        ButterKnife.bind(this);
        MyFunc.setStatusBar(this);
        ActivityCollectorUtil.addActivity(this);


        title_layout_xingzuomatch.setBackgroundColor(getResources().getColor(R.color.main_color));

        parent_layout.setBackgroundColor(getResources().getColor(R.color.main_color));
        
        // The shared title layout's save action is hidden here; only back navigation is offered.
        save.setVisibility(View.GONE);
        return_img.setVisibility(View.VISIBLE);
        title.setText(R.string.qq_destiny);
        qqParam = new QQParam();

        matchPresenter = new QQPresenter(this);


    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns 0 when that resource
     * is not found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    @OnClick({R.id.search_btn, R.id.return_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_img:

                finish();

                break;

            case R.id.search_btn:

                // Only an empty field is rejected, with a toast and no request; input made of
                // spaces still passes.
                if (TextUtils.isEmpty(search_edit.getText().toString())) {

                    Toast.makeText(this, "请输入测试的QQ号！", Toast.LENGTH_LONG).show();
                    return;

                }

                qqParam.setQq(search_edit.getText().toString());

                matchPresenter.QQMatch(qqParam);

                break;

            default:
                break;
        }
    }


    @Override
    public void onErrorMessage(String string) {
        showToast(string);

    }



    @Override
    public void onLoading() {

        showDialog("loading...");

        // Hides the keyboard once the request starts so the result views are not covered.
        hideKeyboard();

    }



    @Override
    public void onFinishloading() {

        hintDialog();

    }

    @Override
    public void QQMatchSuccessed(QQEntity qqEntity) {

        // Dereferences getData() directly, so a success response is expected to carry a data
        // object.
        result_des.setText(qqEntity.getData().getConclusion());
        analysis.setText(qqEntity.getData().getAnalysis());

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate.
        ActivityCollectorUtil.removeActivity(this);
    }
}

/*
 * Settings screen. It registers itself with ActivityCollectorUtil while alive and asks
 * VersionPresenter for version info on open and again when the version row is tapped, showing the
 * result in verson_code. The other rows open feedback, open WebviewActivity on two agreement pages
 * whose addresses are built from RetrofitAdapter's base URL, or ask to log out. Logging out clears
 * the stored token, finishes every activity the collector holds, and starts LoginActivity.
 */
package com.veltevo.xuanxuexing.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.entities.UpdateEntity;
import com.veltevo.xuanxuexing.mvp.contracts.VersionContract;
import com.veltevo.xuanxuexing.mvp.presenters.VersionPresenter;
import com.veltevo.xuanxuexing.network.RetrofitAdapter;
import com.veltevo.xuanxuexing.network.params.UpdateParam;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;
import com.veltevo.xuanxuexing.utils.SPUtils;

public class SettingActivity extends BaseActivty implements VersionContract.VersionView {

    @BindView(R.id.title_layout_setting)
    RelativeLayout title_layout_setting;
    @BindView(R.id.verson_code)
    TextView verson_code;
    /**
     * Built once in onCreate and reused for every version request, so each request sends the same
     * version value.
     */
    private UpdateParam updateParam;
    private VersionPresenter versionPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_setting);
        ButterKnife.bind(this);
        // Paired with removeActivity in onDestroy; the collector's list is what finishAllActivity
        // closes at logout.
        ActivityCollectorUtil.addActivity(this);
        title_layout_setting.setBackgroundColor(getResources().getColor(R.color.main_color));
        MyFunc.setStatusBar(this);
        updateParam = new UpdateParam();
        updateParam.setVersion("1.0.0");
        versionPresenter = new VersionPresenter(this);
        versionPresenter.gerVersion(updateParam);
    }
    /**
     * All seven bound views share this handler, and the switch picks the action by view id; an
     * unmatched id reaches default and does nothing.
     */
    @OnClick({R.id.return_img, R.id.clear_cache, R.id.setting_version_code, R.id.exit_btn,R.id.setting_feed_back,R.id.setting_private_contract
    ,R.id.setting_user_contract})
    public void OnViewClicked(View view){
        switch (view.getId()){
            case R.id.return_img:
                finish();
                break;
            case R.id.clear_cache:
                break;
            case R.id.setting_version_code:
                versionPresenter.gerVersion(updateParam);
                break;
            case R.id.exit_btn:
                showExitDialog();
                break;
            case R.id.setting_feed_back:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.setting_private_contract:
                Intent privacyIntent = new Intent(this, WebviewActivity.class);
                privacyIntent.putExtra(WebviewActivity.EXTRA_TITLE,getString(R.string.private_contract));
                // The address is the Retrofit base URL plus a relative path with no leading slash,
                // so it follows the server the network layer uses and depends on that base URL
                // ending in a slash.
                privacyIntent.putExtra(WebviewActivity.EXTRA_URL,RetrofitAdapter.getBaseUrl() + "api/v1.Agreement/privacy");
                startActivity(privacyIntent);
                break;
            case R.id.setting_user_contract:
                Intent userContractIntent = new Intent(this, WebviewActivity.class);
                // The same two extras as the privacy page, carrying the user agreement title and
                // path instead.
                userContractIntent.putExtra(WebviewActivity.EXTRA_TITLE,getString(R.string.user_contract));
                userContractIntent.putExtra(WebviewActivity.EXTRA_URL,RetrofitAdapter.getBaseUrl() + "api/v1.Agreement/user");
                startActivity(userContractIntent);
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
    public void getVersionSuccessed(UpdateEntity updateEntity) {
        // Prefixes the reported version with V; for example, 1.0.0 is shown as V1.0.0.
        verson_code.setText("V"+updateEntity.getVersion());
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Takes this screen out of the collector so a later finishAllActivity does not reach it
        // after destruction.
        ActivityCollectorUtil.removeActivity(this);
    }
    /**
     * Asks for confirmation before logging out; only the positive button calls exit, and the
     * negative one just lets the dialog close.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.exit_login);
        builder.setMessage(R.string.ensure_exit);
        builder.setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                exit();
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {

            }
        });

        builder.show();

    }
    private void exit(){
        //退出时清除userToken
        SPUtils.getInstance(this).put("USER_TOKEN","");
        // This screen is finished as well, since onCreate registered it. startActivity is still
        // allowed from a finishing activity, so the login screen opens afterwards.
        ActivityCollectorUtil.finishAllActivity();
        startActivity(new Intent(this,LoginActivity.class));
    }
}

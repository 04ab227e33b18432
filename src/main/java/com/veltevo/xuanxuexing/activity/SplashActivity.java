/*
 * Entry screen that gates the app on a privacy explanation, checks for an update and then moves
 * on. onCreate sets up push and two dialogs, then either shows the explanation, until the user has
 * accepted it once, or asks VersionPresenter for update info straight away; accepting stores the
 * flag and runs that same check. An update reply opens a non-cancelable update dialog, and lauch
 * waits three seconds before jumpin opens MainActivity when a token is saved or LoginActivity
 * otherwise, finishing this screen. The many presenter view callbacks only log, while
 * onErrorMessage and getToggleSuccessed both lead into lauch.
 */
package com.veltevo.xuanxuexing.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.maning.updatelibrary.InstallUtils;
import com.veltevo.xuanxuexing.MainActivity;
import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.entities.DreamCatory;
import com.veltevo.xuanxuexing.entities.DreamEntity;
import com.veltevo.xuanxuexing.entities.FreshJoke;
import com.veltevo.xuanxuexing.entities.InformationEntity;
import com.veltevo.xuanxuexing.entities.OldCanadar;
import com.veltevo.xuanxuexing.entities.OldDayEntity;
import com.veltevo.xuanxuexing.entities.QQEntity;
import com.veltevo.xuanxuexing.entities.RandomJoke;
import com.veltevo.xuanxuexing.entities.ShengxiaoResult;
import com.veltevo.xuanxuexing.entities.StartEntity;
import com.veltevo.xuanxuexing.entities.ToggleEntity;
import com.veltevo.xuanxuexing.entities.UpdateEntity;
import com.veltevo.xuanxuexing.mvp.contracts.DreamContract;
import com.veltevo.xuanxuexing.mvp.contracts.InfomationContract;
import com.veltevo.xuanxuexing.mvp.contracts.OldCanContract;
import com.veltevo.xuanxuexing.mvp.contracts.QQContract;
import com.veltevo.xuanxuexing.mvp.contracts.RandomJokeContract;
import com.veltevo.xuanxuexing.mvp.contracts.ShengxiaoContract;
import com.veltevo.xuanxuexing.mvp.contracts.StartMatchContract;
import com.veltevo.xuanxuexing.mvp.contracts.ToggleContract;
import com.veltevo.xuanxuexing.mvp.contracts.VersionContract;
import com.veltevo.xuanxuexing.mvp.presenters.DreamPresenter;
import com.veltevo.xuanxuexing.mvp.presenters.InformationPresenter;
import com.veltevo.xuanxuexing.mvp.presenters.OldCannadarPresenter;
import com.veltevo.xuanxuexing.mvp.presenters.QQPresenter;
import com.veltevo.xuanxuexing.mvp.presenters.RandomJokePresenter;
import com.veltevo.xuanxuexing.mvp.presenters.ShengxiaoPresenter;
import com.veltevo.xuanxuexing.mvp.presenters.StarMatchPresenter;
import com.veltevo.xuanxuexing.mvp.presenters.VersionPresenter;
import com.veltevo.xuanxuexing.network.RetrofitAdapter;
import com.veltevo.xuanxuexing.network.params.UpdateParam;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.DownLoadUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;
import com.veltevo.xuanxuexing.utils.SPUtils;
import com.veltevo.xuanxuexing.views.DownLoadDialog;

import java.util.List;

public class SplashActivity extends BaseActivty implements ToggleContract.View, DreamContract.View,
        QQContract.View, RandomJokeContract.View, ShengxiaoContract.View, StartMatchContract.View,
        OldCanContract.View, InfomationContract.View,
        VersionContract.VersionView {

    @BindView(R.id.lauch_img)
    ImageView lauch_img;
    private String mURL;
    private DreamPresenter dreamPresenter;
    private QQPresenter qqPresenter;
    private RandomJokePresenter randomJokePresenter;
    private ShengxiaoPresenter shengxiaoPresenter;
    private StarMatchPresenter starMatchPresenter;
    private OldCannadarPresenter oldCannadarPresenter;
    private InformationPresenter informationPresenter;
    /**
     * Privacy explanation dialog, built once by initDialog; onCreate shows it and the accept
     * button dismisses it.
     */
    Dialog dialog;
    private UpdateEntity updateEntity;
    private DownLoadDialog mDownLoadDialog;
    private UpdateParam updateParam;
    private VersionPresenter versionPresenter;
    /**
     * Holds the pending jump so onDestroy can cancel it; null until lauch has run.
     */
    private Runnable jumpTask;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_splash);
        ButterKnife.bind(this);
        ActivityCollectorUtil.addActivity(this);
        MyFunc.setStatusBar(this);

        // 极光推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        //初始化dialog
        initDialog();

        // Progress dialog for downloadAPP, made non-cancelable so the back key cannot hide it
        // during a download.
        mDownLoadDialog = new DownLoadDialog(this);
        mDownLoadDialog.setCancelable(false);

        updateParam = new UpdateParam();
        try {
            // The installed versionName is what the update query carries; if the lookup throws,
            // the param keeps no version and the check is still sent.
            updateParam.setVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionPresenter = new VersionPresenter(this);

        // The flag becomes true only when the accept button is pressed, so until then every start
        // shows the explanation and the version check waits for that button.
        if (!SPUtils.getInstance(this).getBoolean("IS_FIRST_IN")) {
            dialog.show();
        } else {
            versionPresenter.gerVersion(updateParam);
        }


    }

    private void lauch() {
        // The assignment inside the call keeps the runnable for onDestroy; the jump runs after
        // 3000 ms on the main thread through the image view's handler.
        lauch_img.postDelayed(jumpTask = new Runnable() {
            @Override
            public void run() {
                jumpin();
            }
        }, 3000);
    }

    private void jumpin() {
        // TextUtils.isEmpty treats null and "" alike, so a missing token sends the user to the
        // login screen.
        String baseToken = SPUtils.getInstance(SplashActivity.this).getString("USER_TOKEN");
        if (!TextUtils.isEmpty(baseToken)) {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);

        } else {
            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
            startActivity(intent);
        }
        // Finishing takes the splash off the back stack, so pressing back on the next screen does
        // not return here.
        finish();

    }


    @Override
    public void getToggleSuccessed(ToggleEntity toggleEntity) {
        Log.v("testURL", "testURL=" + toggleEntity.getUrl());
        // Stores the returned URL, then starts the same timed jump used on error.
        mURL = toggleEntity.getUrl();
        lauch();

    }

    @Override
    public void onFinishloading() {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onErrorMessage(String message) {
        // Any error reported here, such as a failed version query, still moves on after the delay,
        // so the check never blocks entry to the app.
        lauch();
    }


    /**
     * This and the success callbacks below only write a size or toString to the verbose log and do
     * not advance the screen; each dereferences its argument, so a null reply throws.
     */
    @Override
    public void getDreamCatorySuccessed(List<DreamCatory> catories) {
        Log.v("getDreamCatorySuccessed", "catories.size==" + catories.size());
    }

    @Override
    public void DealDreamSuccessed(List<DreamEntity> dreamEntities) {
        Log.v("DealDreamSuccessed", "dreamEntities.size==" + dreamEntities.size());
    }

    @Override
    public void QQMatchSuccessed(QQEntity qqEntity) {
        Log.v("QQMatchSuccessed", "qqEntity==" + qqEntity.getData().toString());
    }

    @Override
    public void getRandomJokes(List<RandomJoke> randomJokes) {
        Log.v("getRandomJokes", "jokes.size==" + randomJokes.size());
    }

    @Override
    public void getFreshJokes(FreshJoke freshJoke) {
        Log.v("getFreshJokes", "freshJoke.size==" + freshJoke.getData().size());
    }

    @Override
    public void matchShengxiaoSuccessed(ShengxiaoResult shengxiaoResult) {
        Log.v("matchShengxiaoSuccessed", "ShengxiaoResult==" + shengxiaoResult.toString());
    }

    @Override
    public void starMatchSuccessed(StartEntity startEntity) {
        Log.v("starMatchSuccessed", "startEntity==" + startEntity.toString());
    }

    @Override
    public void getOldHourSuccessed(List<OldCanadar> oldCanadars) {
        Log.v("getOldHourSuccessed", "oldCanadars.size==" + oldCanadars.size());

    }

    @Override
    public void getOldDaySuccessed(OldDayEntity oldDayEntity) {
        Log.v("getOldDaySuccessed", "oldDayEntity==" + oldDayEntity.toString());
    }

    @Override
    public void getInfomationsSuccessed(List<InformationEntity> informationEntities) {
        Log.v("getInfomationsSuccessed", "informationEntities.size==" + informationEntities.size());

    }

    private void initDialog() {
        // The dialog is non-cancelable, so back presses and outside taps do nothing and only its
        // two buttons leave it.
        dialog = new Dialog(SplashActivity.this, R.style.My_DefaultDialogStyle);
        View group = View.inflate(SplashActivity.this, R.layout.dialog_private_explain, null);
        group.findViewById(R.id.dialog_cancel).setOnClickListener(onClickListener);
        group.findViewById(R.id.dialog_succeed).setOnClickListener(onClickListener);
        TextView dialog_content = group.findViewById(R.id.dialog_content);
        // The base URL fills the string resource's format argument, Html.fromHtml turns the markup
        // into spans, and LinkMovementMethod on the next line makes links in that text respond to
        // taps.
        dialog_content.setText(Html.fromHtml(getString(R.string.private_explain_content, RetrofitAdapter.getBaseUrl())));
        dialog_content.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.setCancelable(false);
        dialog.setContentView(group);
        dialog.getWindow().setGravity(Gravity.CENTER);// 设置居中
    }

    /**
     * Shared by both dialog buttons and dispatched on the clicked view's id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Declining closes the screen without storing the flag, so the explanation appears
                // again on the next start.
                case R.id.dialog_cancel:
                    // 取消
                    finish();
                    break;
                // Accepting dismisses the dialog, persists the flag so later starts go straight to
                // the version check, and runs that check now.
                case R.id.dialog_succeed:
                    // 确认
                    dialog.dismiss();
                    SPUtils.getInstance(SplashActivity.this).setBoolean("IS_FIRST_IN", true);
                    // 检测版本更新
                    versionPresenter.gerVersion(updateParam);
                    break;
            }
        }
    };

    private void showUpdate(UpdateEntity updateEntity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The title joins "V" with the reply's version; any UpdateEntity delivered to
        // getVersionSuccessed is shown here as is.
        builder.setTitle("发现新版本V" + updateEntity.getVersion());
        builder.setMessage(updateEntity.getContent());
        builder.setCancelable(false);
        // The update button passes the reply's URL to DownLoadUtil.downloadAPP; this path does not
        // call lauch, so pressing it leaves the splash screen in place.
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                DownLoadUtil.downloadAPP(SplashActivity.this, updateEntity.getUrl());
            }
        });
        // Only q equal to 0 adds a cancel button, which starts the timed jump; for any other q the
        // dialog is non-cancelable and can be left only through the update button.
        if (updateEntity.getQ() == 0) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    lauch();
                }
            });
        }
        builder.show();
    }

    @Override
    public void getVersionSuccessed(UpdateEntity updateEntity) {
        showUpdate(updateEntity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen left before the delay ends opens nothing.
        lauch_img.removeCallbacks(jumpTask);
        ActivityCollectorUtil.removeActivity(this);
    }

    private void downloadAPP(final String APK_URL) {
        // Downloads and installs through InstallUtils: start opens the progress dialog, progress
        // updates it, and completion checks install permission before installing the file at path;
        // the failure and cancel callbacks do nothing.
        InstallUtils.with(this)
                //必须-下载地址
                .setApkUrl(APK_URL)
                //非必须-下载回调
                .setCallBack(new InstallUtils.DownloadCallBack() {
                    @Override
                    public void onStart() {
                        mDownLoadDialog.show();
                        // Progress is reset to 0 so the dialog starts empty each time it opens.
                        mDownLoadDialog.setProgress(0);
                    }


                    @Override
                    public void onComplete(String path) {
                        // Installing needs the user's permission to install packages; this reports
                        // whether it is granted, and a grant installs the downloaded file at once.
                        InstallUtils.checkInstallPermission(SplashActivity.this, new InstallUtils.InstallPermissionCallBack() {
                            @Override
                            public void onGranted() {
                                InstallUtils.installAPK(SplashActivity.this, path, new InstallUtils.InstallCallBack() {

                                    @Override
                                    public void onSuccess() {
                                        Toast.makeText(SplashActivity.this, "正在安装程序", Toast.LENGTH_SHORT).show();


                                    }

                                    @Override
                                    public void onFail(Exception e) {

                                    }
                                });
                            }

                            @Override
                            public void onDenied() {
                                // On denial the user is offered the settings screen; its cancel
                                // button only closes this prompt and nothing is installed.
                                new AlertDialog.Builder(SplashActivity.this)
                                        .setTitle("温馨提示")
                                        .setMessage("必须授权才能安装APK，请设置允许安装")
                                        .setNegativeButton("取消", null)
                                        .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // When the user comes back from settings with the
                                                // permission granted, the same install runs; a
                                                // second denial only shows a toast.
                                                InstallUtils.openInstallPermissionSetting(SplashActivity.this, new InstallUtils.InstallPermissionCallBack() {
                                                    @Override
                                                    public void onGranted() {
                                                        InstallUtils.installAPK(SplashActivity.this, path, new InstallUtils.InstallCallBack() {

                                                            @Override
                                                            public void onSuccess() {
                                                                Toast.makeText(SplashActivity.this, "正在安装程序", Toast.LENGTH_SHORT).show();


                                                            }

                                                            @Override
                                                            public void onFail(Exception e) {

                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onDenied() {
                                                        //权限还是不允许，需要手动打开
                                                        Toast.makeText(SplashActivity.this, "不允许安装咋搞？强制更新就退出应用程序吧！", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            }
                                        })
                                        .create()
                                        .show();
                            }
                        });
                    }

                    @Override
                    public void onLoading(long total, long current) {
                        // Logs each progress step at error level, then passes total and current to
                        // the dialog to show.
                        Log.e("更新", "total=" + total + "/current=" + current);
                        mDownLoadDialog.setdetail(total, current);
                    }

                    @Override
                    public void onFail(Exception e) {
                        //下载失败

                    }

                    @Override
                    public void cancle() {
                        //用户主动取消下载

                    }
                })
                //开始下载
                .startDownload();
    }
}

/*
 * downloadAPP wires one DownLoadDialog to InstallUtils' download callbacks: the start shows it at
 * zero, each progress report goes to setdetail, and completion, failure or cancel dismiss it. On
 * completion the apk path is captured in the nested callbacks and passes through up to two
 * permission checks before installAPK hands it to InstallUtils. Everything the user is told comes
 * as toasts or as one alert, all built on the given activity.
 */
package com.veltevo.xuanxuexing.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.maning.updatelibrary.InstallUtils;
import com.veltevo.xuanxuexing.views.DownLoadDialog;

/**
 * Downloads an update's apk while a DownLoadDialog shows the progress, then asks to install it,
 * first sending the user to the install permission setting when the app may not install apps.
 */
public class DownLoadUtil {

    public static void downloadAPP(final Activity activity, final String APK_URL) {
        final DownLoadDialog mDownLoadDialog = new DownLoadDialog(activity);
        // Not cancelable, so the back key cannot hide the dialog while the download keeps going;
        // only the callbacks below dismiss it.
        mDownLoadDialog.setCancelable(false);
        InstallUtils.with(activity)
                .setApkUrl(APK_URL)
                .setCallBack(new InstallUtils.DownloadCallBack() {
                    @Override
                    public void onStart() {
                        // Shown here rather than at creation, so no dialog appears unless the
                        // download actually starts.
                        mDownLoadDialog.show();
                        mDownLoadDialog.setProgress(0);
                    }

                    @Override
                    public void onComplete(final String path) {
                        // Dismissed first, so the install steps below run with no progress dialog
                        // left on screen.
                        mDownLoadDialog.dismiss();
                        // The path is final, so both the granted branch here and the branch
                        // reached through the settings page install the same downloaded file.
                        InstallUtils.checkInstallPermission(activity, new InstallUtils.InstallPermissionCallBack() {
                            @Override
                            public void onGranted() {
                                installAPK(activity, path);
                            }

                            @Override
                            public void onDenied() {
                                // Asks the user first; choosing 取消 only closes the alert, which
                                // leaves the file downloaded but not installed.
                                new AlertDialog.Builder(activity)
                                        .setTitle("温馨提示")
                                        .setMessage("必须授权才能安装APK，请设置允许安装")
                                        .setNegativeButton("取消", null)
                                        .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Opens the system setting for installing apps; its
                                                // callback either installs the same path or tells
                                                // the user with a toast that updating cannot go on.
                                                InstallUtils.openInstallPermissionSetting(activity, new InstallUtils.InstallPermissionCallBack() {
                                                    @Override
                                                    public void onGranted() {
                                                        installAPK(activity, path);
                                                    }

                                                    @Override
                                                    public void onDenied() {
                                                        Toast.makeText(activity, "未允许安装，无法更新", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            }
                                        })
                                        .show();
                            }
                        });
                    }

                    @Override
                    public void onLoading(long total, long current) {
                        // total and current are passed straight on; DownLoadDialog turns them into
                        // a percent and a size in megabytes.
                        mDownLoadDialog.setdetail(total, current);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure the dialog goes away and a toast reports it; the download is
                        // not retried.
                        mDownLoadDialog.dismiss();
                        Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void cancle() {
                        // A cancel only closes the dialog and shows no message.
                        mDownLoadDialog.dismiss();
                    }
                })
                .startDownload();
    }

    /**
     * Shared by both granted branches; the outcome of the install is reported to the user only by
     * toast.
     */
    private static void installAPK(final Activity activity, String path) {
        InstallUtils.installAPK(activity, path, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(activity, "正在安装程序", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(activity, "安装失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

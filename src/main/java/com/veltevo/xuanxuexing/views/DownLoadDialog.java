package com.veltevo.xuanxuexing.views;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veltevo.xuanxuexing.R;

import java.util.Locale;

/**
 * Shows an update's download: a progress bar in percent and the megabytes loaded of the total.
 */
public class DownLoadDialog extends Dialog {

    private ProgressBar download_progress;
    private TextView download_detail;

    public DownLoadDialog(Context context) {
        super(context, R.style.My_DefaultDialogStyle);
        setContentView(R.layout.dialog_download);
        download_progress = findViewById(R.id.download_progress);
        download_detail = findViewById(R.id.download_detail);
    }

    public void setProgress(int progress) {
        download_progress.setProgress(progress);
    }

    /**
     * total is not above 0 when the server sends no length; then only the loaded size shows.
     */
    public void setdetail(long total, long current) {
        if (total > 0) {
            setProgress((int) (current * 100 / total));
            download_detail.setText(String.format(Locale.CHINA, "%.2fM/%.2fM", current / 1048576f, total / 1048576f));
        } else {
            download_detail.setText(String.format(Locale.CHINA, "%.2fM", current / 1048576f));
        }
    }
}

/*
 * The constructor inflates the notice layout in the shared dialog style and keeps a reference to
 * the text view. setdetail fills it, and because the views exist from construction on, it works
 * whether it is called before or after show.
 */
package com.veltevo.xuanxuexing.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veltevo.xuanxuexing.R;

/**
 * Shows the full text of one notice, with a button that closes it.
 */
public class NoticeDetialDialog extends Dialog {

    private TextView notice_detail;

    public NoticeDetialDialog(Context context) {
        super(context, R.style.My_DefaultDialogStyle);
        setContentView(R.layout.layout_dialog_notice_detial);
        notice_detail = findViewById(R.id.notice_detail);
        // The close button only dismisses the dialog; the text stays set, so the same dialog can
        // be shown again.
        findViewById(R.id.notice_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setdetail(String detail) {
        notice_detail.setText(detail);
    }
}

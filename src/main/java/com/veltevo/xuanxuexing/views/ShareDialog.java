/*
 * The constructor docks the dialog to the bottom of the screen at full width and routes both
 * buttons to onClick, which maps the clicked view's id to one of OnShareLisetenr's two methods.
 */
package com.veltevo.xuanxuexing.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.veltevo.xuanxuexing.R;

/**
 * Asks where to share: to a friend or to the friends' circle. The choice goes to the listener
 * and closes the dialog.
 */
public class ShareDialog extends Dialog implements View.OnClickListener {

    private OnShareLisetenr onShareLisetenr;

    public ShareDialog(Context context) {
        super(context, R.style.My_DefaultDialogStyle);
        setContentView(R.layout.layout_dialog_share);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touching outside the dialog cancels it, and no listener method is called.
        setCanceledOnTouchOutside(true);
        findViewById(R.id.share_friend).setOnClickListener(this);
        findViewById(R.id.share_circle).setOnClickListener(this);
    }

    public void setOnShareLisetenr(OnShareLisetenr onShareLisetenr) {
        this.onShareLisetenr = onShareLisetenr;
    }

    @Override
    public void onClick(View v) {
        // Dismissing comes first, so the dialog closes even when no listener is set.
        dismiss();
        if (onShareLisetenr == null) {
            return;
        }
        // Only the two button ids are routed; a click from any other view does nothing further.
        switch (v.getId()) {
            case R.id.share_friend:
                onShareLisetenr.ShareTofrend();
                break;
            case R.id.share_circle:
                onShareLisetenr.ShareToCircle();
                break;
        }
    }

    public interface OnShareLisetenr {
        void ShareTofrend();

        void ShareToCircle();
    }
}

// Stand-in for ezy.ui.view.NoticeView (NoticeView library): shows one line at a time and rotates
// through the lines it was given.
package ezy.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewAnimator;

import java.util.List;

public class NoticeView extends ViewAnimator {

    private static final int INTERVAL = 3000;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, INTERVAL);
        }
    };

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    /**
     * Replaces the lines and shows them from the first; more than one line rotates.
     */
    public void start(List<String> notices) {
        removeCallbacks(mNext);
        removeAllViews();
        for (String notice : notices) {
            TextView line = new TextView(getContext());
            line.setText(notice);
            line.setSingleLine();
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setTextColor(Color.DKGRAY);
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (notices.size() > 1) {
            postDelayed(mNext, INTERVAL);
        }
    }

    /**
     * The position of the line shown now.
     */
    public int getIndex() {
        return getDisplayedChild();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mNext);
        if (getChildCount() > 1) {
            postDelayed(mNext, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mNext);
    }
}

/*
 * A WebView that only adds getMaxScrollY, which NestedWebViewRecyclerViewGroup uses to stop the
 * page at its bottom.
 */
package com.veltevo.xuanxuexing.nested;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 文章页的 WebView。它不自己处理拖动，由外层 NestedWebViewRecyclerViewGroup 滚动它。
 */
public class NestedScrollWebView extends WebView {

    public NestedScrollWebView(Context context) {
        super(context);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 页面在本 View 内最多能往下滚的像素数，页面比 View 矮时为 0。
     */
    int getMaxScrollY() {
        // Example: a range of 3000 in a view 1000 high gives 2000, and a range of 800 gives 0.
        return Math.max(0, computeVerticalScrollRange() - getHeight());
    }
}

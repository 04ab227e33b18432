package com.veltevo.xuanxuexing.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh list that asks for more when scrolled to its end. A footer line below the list
 * shows the loading state and the no-more text.
 */
public class SwipeRecyclerView extends LinearLayout {

    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView footer;
    private OnLoadListener onLoadListener;
    private boolean loadingMore = false;
    private boolean noMore = false;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        footer.setPadding(padding, padding, padding, padding);
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts the list over, so paging is allowed again.
                stopLoadingMore();
                if (onLoadListener != null) {
                    onLoadListener.onRefresh();
                } else {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Only a scroll down that reaches the end asks for the next page.
                if (dy > 0 && !view.canScrollVertically(1) && !loadingMore && !noMore
                        && !refreshLayout.isRefreshing() && onLoadListener != null) {
                    loadingMore = true;
                    footer.setText("加载中...");
                    footer.setVisibility(VISIBLE);
                    onLoadListener.onLoadMore();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /**
     * Ends a refresh or a load-more in progress.
     */
    public void complete() {
        refreshLayout.setRefreshing(false);
        loadingMore = false;
        if (!noMore) {
            footer.setVisibility(GONE);
        }
    }

    /**
     * Ends loading and lets the next scroll to the end load more.
     */
    public void stopLoadingMore() {
        loadingMore = false;
        noMore = false;
        footer.setVisibility(GONE);
    }

    /**
     * Stops paging and shows the text below the list until the next refresh.
     */
    public void onNoMore(String text) {
        refreshLayout.setRefreshing(false);
        loadingMore = false;
        noMore = true;
        footer.setText(text);
        footer.setVisibility(VISIBLE);
    }
}

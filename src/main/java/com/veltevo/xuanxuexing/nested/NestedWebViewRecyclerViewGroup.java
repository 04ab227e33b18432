/*
 * The layout must hold a NestedScrollWebView and a RecyclerView, since the scroll methods use both
 * fields without checks. onMeasure makes every child exactly this view's size and onLayout stacks
 * the children, so scrolling this view by its own height moves from the page to the list.
 * dispatchTouchEvent feeds every event to velocityTracker and stops a fling when a new touch
 * starts. onInterceptTouchEvent takes the gesture once it is clearly vertical. onTouchEvent turns
 * moves into scrollAll calls and a release into an OverScroller fling, which computeScroll plays
 * back through scrollAll frame by frame.
 */
package com.veltevo.xuanxuexing.nested;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 文章页：上面的 NestedScrollWebView 和下面的评论 RecyclerView 连成一页滚动。
 * 两个子 View 都和本 View 一样高，竖着排开。向上拖时先把网页滚到底，再把本 View 滚到评论列表，
 * 最后滚评论列表；向下拖时反过来。松手后的惯性滑动也按这个顺序分配。
 */
public class NestedWebViewRecyclerViewGroup extends ViewGroup {

    private NestedScrollWebView webView;
    private RecyclerView recyclerView;

    private final OverScroller scroller;
    private final VelocityTracker velocityTracker = VelocityTracker.obtain();
    private final int touchSlop = Util.dip2px(4);
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private float downX;
    private float downY;
    private float lastY;
    /**
     * Set once a move is judged vertical; cleared on DOWN, UP and CANCEL.
     */
    private boolean dragging;
    /**
     * The fling position reached at the previous computeScroll, so each frame scrolls only the
     * difference; every fling starts from 0.
     */
    private int lastFlingY;

    public NestedWebViewRecyclerViewGroup(Context context) {
        this(context, null);
    }

    public NestedWebViewRecyclerViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof NestedScrollWebView) {
                webView = (NestedScrollWebView) child;
            } else if (child instanceof RecyclerView) {
                recyclerView = (RecyclerView) child;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
        // The spec sizes are taken whatever the mode, so the parent must give this view a bounded
        // size.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Example: at a height of 1200 the page spans 0 to 1200 and the list 1200 to 2400, so
            // a scrollY of 1200 shows only the list.
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
    }

    /**
     * 网页、本 View 和评论列表滚过的距离之和。
     */
    public int getCurrentScrollY() {
        return webView.getScrollY() + getScrollY() + recyclerView.computeVerticalScrollOffset();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new touch stops a running fling so the finger takes over, and clears the old
            // samples so the next velocity is measured from this gesture only.
            scroller.abortAnimation();
            velocityTracker.clear();
        }
        // Events that children handle before the intercept are recorded too, so the velocity at UP
        // covers the whole gesture.
        velocityTracker.addMovement(ev);
        return super.dispatchTouchEvent(ev);
    }

    // 竖直拖动只由本 View 处理，子 View 不能把它拦下。
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs(ev.getY() - downY);
                // Both tests must pass: the move is beyond touchSlop and more vertical than
                // horizontal. For example, 20 px down and 30 px sideways is not taken, so a
                // sideways move stays with the child.
                if (!dragging && dy > touchSlop && dy > Math.abs(ev.getX() - downX)) {
                    dragging = true;
                    // lastY starts here so that the first scroll does not jump by the slop
                    // distance.
                    lastY = ev.getY();
                }
                break;
        }
        // Once this returns true the rest of the gesture comes to onTouchEvent, and the child that
        // had it gets ACTION_CANCEL.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A DOWN reaches this method when no child consumes it; returning true below keeps
                // the rest of the gesture here.
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // dy is positive when the finger moves up. lastY drops only by the whole pixels
                // used, so fractions carry over: lastY 500.0 and y 489.6 give dy 10, lastY 490.0
                // and 0.4 left for the next move.
                int dy = (int) (lastY - ev.getY());
                lastY -= dy;
                scrollAll(dy);
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                // Pixels per second, capped at maxFlingVelocity. The sign is flipped so that, as
                // with dy, a positive value scrolls toward the list.
                int velocity = (int) -velocityTracker.getYVelocity();
                if (Math.abs(velocity) > minFlingVelocity) {
                    lastFlingY = 0;
                    // The range is unbounded; scrollAll decides where the content stops, and
                    // computeScroll cuts the fling short there.
                    scroller.fling(0, 0, 0, velocity, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
                    postInvalidateOnAnimation();
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // Only the distance covered since the last frame is passed on, because scrollAll works
            // with relative amounts.
            int dy = y - lastFlingY;
            lastFlingY = y;
            // 滚到头了就停下惯性滑动
            if (dy != 0 && scrollAll(dy) == 0) {
                scroller.abortAnimation();
                return;
            }
            // Asks for another frame while the scroller is still running.
            postInvalidateOnAnimation();
        }
    }

    /**
     * dy 大于 0 时往下看（网页、本 View、评论列表依次滚），小于 0 时往回看（顺序相反）。
     * 返回实际滚过的距离。
     */
    private int scrollAll(int dy) {
        int before = getCurrentScrollY();
        if (dy > 0) {
            dy = scrollWeb(dy);
            dy = scrollSelf(dy);
            // What the page and this view could not use goes to the list, which stops at its own
            // end.
            recyclerView.scrollBy(0, dy);
        } else if (dy < 0) {
            // RecyclerView.scrollBy does not report how far it moved, so the distance used is read
            // from the change in offset. Example: dy -300 with the offset going from 200 to 0
            // leaves -100 for this view.
            int offset = recyclerView.computeVerticalScrollOffset();
            recyclerView.scrollBy(0, dy);
            dy -= recyclerView.computeVerticalScrollOffset() - offset;
            dy = scrollSelf(dy);
            scrollWeb(dy);
        }
        // Measured from the three offsets, so 0 means every part was already at its limit in that
        // direction.
        return getCurrentScrollY() - before;
    }

    // 以下两个方法各自滚到边界为止，返回没滚完的距离
    private int scrollWeb(int dy) {
        int y = webView.getScrollY();
        // Example: y 1800, maximum 2000, dy 500 gives a target of 2000 and returns 300.
        int target = Math.max(0, Math.min(y + dy, webView.getMaxScrollY()));
        webView.scrollTo(webView.getScrollX(), target);
        return dy - (target - y);
    }

    private int scrollSelf(int dy) {
        int y = getScrollY();
        // Limited to between 0 and this view's height, which is the point where the list fills the
        // view.
        int target = Math.max(0, Math.min(y + dy, getHeight()));
        scrollTo(0, target);
        return dy - (target - y);
    }
}

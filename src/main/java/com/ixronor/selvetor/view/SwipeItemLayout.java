/*
 * A RecyclerView item container with a content child and a menu child laid out to its right,
 * outside its bounds. The menu is revealed by scrolling the container left by the menu width.
 * mIsOpen records whether the menu is shown, and onLayout reapplies it, so an open item stays open
 * through later layouts. OnSwipeItemTouchListener, attached to the RecyclerView, drives dragTo,
 * open and close from touch events. On each press it also closes every other open item and uses
 * that press only for closing.
 */
package com.ixronor.selvetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 的 item 根布局：第一个子View是内容，第二个子View是菜单（如删除按钮），菜单排在内容右边，
 * 向左滑动（或调用open()）时露出菜单
 */
public class SwipeItemLayout extends ViewGroup {

    /**
     * This is the state that onLayout restores. dragTo changes only the scroll position, not this
     * flag.
     */
    private boolean mIsOpen = false;

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private View getMenuView() {
        // Only the second child is treated as the menu, and any further children are ignored.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /**
     * 菜单的宽度，即完全打开时内容向左移动的距离
     */
    public int getMenuWidth() {
        View menu = getMenuView();
        // This is 0 before the menu has been measured or when there is no menu, so open() then
        // does not move anything.
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        if (content == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // A first pass measures the content against the parent's spec only to learn its natural
        // size.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        // A second pass fixes the content at the item's final size, so a wrap_content child still
        // fills the whole item.
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        View menu = getMenuView();
        if (menu != null) {
            // The menu width is capped at the item width: match_parent or wrap_content get at most
            // that width, and a fixed width is used as given. Its height always equals the item's
            // height.
            int menuWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    0, menu.getLayoutParams().width);
            menu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getChildAt(0);
        if (content != null) {
            // The content fills the item exactly, so the menu is visible only when scrolled into
            // view.
            content.layout(0, 0, width, height);
        }
        View menu = getMenuView();
        if (menu != null) {
            // The menu starts at x = width, just past the right edge. Scrolling right by its width
            // brings it into view.
            menu.layout(width, 0, width + menu.getMeasuredWidth(), height);
        }
        // Reapplying the scroll after each layout keeps an open item open, using the newly
        // measured menu width.
        scrollTo(mIsOpen ? getMenuWidth() : 0, 0);
    }

    /**
     * 露出菜单
     */
    public void open() {
        mIsOpen = true;
        // A positive scroll x moves the drawn content to the left by that many pixels.
        scrollTo(getMenuWidth(), 0);
    }

    /**
     * 收起菜单
     */
    public void close() {
        mIsOpen = false;
        scrollTo(0, 0);
    }

    public boolean isOpen() {
        return mIsOpen;
    }

    /**
     * 拖动中：内容左移 x 像素（0 到菜单宽度之间）
     */
    void dragTo(int x) {
        // The drag is clamped to the menu. With a 200 px menu, x = 250 gives 200 and x = -30 gives
        // 0.
        scrollTo(Math.max(0, Math.min(x, getMenuWidth())), 0);
    }

    /**
     * 加在 RecyclerView 上：手指按下时收起其它已打开的 item（这次触摸只用来收起）；
     * swipeEnable 为 true 时，横向拖动 item 可打开或收起菜单，否则菜单只能由 open() 打开
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * This is the platform's scaled touch slop: the distance a finger must move before it
         * counts as a drag.
         */
        private final int mTouchSlop;
        private final boolean mSwipeEnable;
        /**
         * This is the item under the current press, or null when the press is not on a
         * SwipeItemLayout or was used only to close items.
         */
        private SwipeItemLayout mTouchedItem;
        private float mDownX;
        private float mDownY;
        /**
         * This is the item's scroll at the start of the drag, so an open item being dragged
         * continues from its open position.
         */
        private int mStartScrollX;
        private boolean mDragging;

        public OnSwipeItemTouchListener(Context context, boolean swipeEnable) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            mSwipeEnable = swipeEnable;
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = e.getX();
                    mDownY = e.getY();
                    mDragging = false;
                    // findChildViewUnder returns a direct child of the RecyclerView, so the item's
                    // root view must itself be a SwipeItemLayout.
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    mTouchedItem = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    boolean closed = false;
                    // Only attached children are scanned. An open item that has scrolled off
                    // screen keeps its state until onLayout reapplies it when the item is rebound.
                    for (int i = 0; i < rv.getChildCount(); i++) {
                        View view = rv.getChildAt(i);
                        if (!(view instanceof SwipeItemLayout) || !((SwipeItemLayout) view).isOpen()) {
                            continue;
                        }
                        SwipeItemLayout item = (SwipeItemLayout) view;
                        // 点在已打开的item的菜单上时保留，由菜单处理点击
                        if (item == mTouchedItem && e.getX() >= item.getRight() - item.getMenuWidth()) {
                            continue;
                        }
                        item.close();
                        closed = true;
                    }
                    // Intercepting the press sends the whole gesture to onTouchEvent. Clearing the
                    // touched item and leaving mDragging false makes onTouchEvent ignore it, so
                    // the press only closes items.
                    if (closed) {
                        mTouchedItem = null;
                    }
                    return closed;
                case MotionEvent.ACTION_MOVE:
                    // Once dragging has started, this keeps returning true, which keeps
                    // intercepting.
                    if (!mSwipeEnable || mTouchedItem == null || mDragging) {
                        return mDragging;
                    }
                    float dx = e.getX() - mDownX;
                    float dy = e.getY() - mDownY;
                    // A drag starts only when the horizontal move passes the slop and is larger
                    // than the vertical one. With a slop of 24, dx = -30 and dy = 10 start a drag,
                    // while dx = -30 and dy = 40 leave it to the list's scrolling.
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mDragging = true;
                        mStartScrollX = mTouchedItem.getScrollX();
                        // Stops the RecyclerView's parent from taking the gesture once the item
                        // drag has begun.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (!mDragging || mTouchedItem == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Moving left gives a negative dx and so a larger scroll. Starting from 0 with
                    // the finger at 500 and now at 420, the item scrolls to 80.
                    mTouchedItem.dragTo(mStartScrollX - (int) (e.getX() - mDownX));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Snaps to whichever side is nearer. With a 200 px menu, a scroll of 101 opens
                    // it and 100 closes it. A cancelled gesture snaps the same way.
                    if (mTouchedItem.getScrollX() > mTouchedItem.getMenuWidth() / 2) {
                        mTouchedItem.open();
                    } else {
                        mTouchedItem.close();
                    }
                    mDragging = false;
                    break;
            }
        }

        /**
         * Requests from child views are ignored, and the drag state is not reset.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}

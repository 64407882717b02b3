/*
 * Lays out child views left to right in rows, starting a new row when the next child plus its
 * horizontal margins would not fit in the width inside the padding. onMeasure walks the children
 * to find the widest row and the sum of row heights, and uses these for any dimension that is not
 * EXACTLY. onLayout repeats the row split with the final width, stores the rows in mAllViews and
 * their heights in mLineHeight, then places each child at a running left offset and row top.
 * generateLayoutParams yields MarginLayoutParams so inflated children carry their margins.
 */
package com.ixronor.selvetor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的层流布局
 *
 */
public class FlowLayout extends ViewGroup {
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 保存所有子view
    private List<List<View>> mAllViews = new ArrayList<List<View>>();
    // 保存每一行的最大高度
    private List<Integer> mLineHeight = new ArrayList<Integer>();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default measured size set here is always replaced by the setMeasuredDimension calls
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取父容器提供给所有子View的宽高 建议
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 获取父容器提供给子元素的高度
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        // 获取测量模式
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        // 获取测量模式
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // 只有当布局模式为wrap_content的时候才需要手动计算高度宽度，
        // 如果布局模式为match_parent或加了固定值，那宽度高度就是父控件提供的
        int height = 0;
        int width = 0;
        int childWidth = 0;
        int childHeight = 0;

        int lineHeight = 0;
        int lineWidth = 0;

        int childRealWidth;
        int childRealHeight;
        // 获取子view的个数
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // 测量每一个child的宽和高
            // 获取子View的LayoutParams
            ViewGroup.LayoutParams clp = childView.getLayoutParams();
            // A MarginLayoutParams built from plain LayoutParams keeps width and height but has
            // zero margins.
            ViewGroup.MarginLayoutParams mParams = null;
            if (clp instanceof MarginLayoutParams) {
                mParams = (ViewGroup.MarginLayoutParams) clp;
            } else {
                // 使用基类的LayoutParams实例化 MarginLayoutParams对象
                mParams = new ViewGroup.MarginLayoutParams(clp);
            }
            // Margins are subtracted straight from the packed MeasureSpec; since the mode sits in
            // the high bits, this shrinks only the size while the margins are smaller than it.
            measureChild(childView, widthMeasureSpec - mParams.leftMargin -
                    mParams.rightMargin, heightMeasureSpec);
            childWidth = childView.getMeasuredWidth();
            childHeight = childView.getMeasuredHeight();
            childRealWidth = childWidth + mParams.leftMargin + mParams.rightMargin;
            childRealHeight = childHeight + mParams.topMargin + mParams.bottomMargin;
            // A GONE child is still measured but adds no width or height to its row.
            if (childView.getVisibility() == View.GONE) {
                childRealWidth = 0;
                childRealHeight = 0;
            }
            // Example: width 300 with padding 10 on each side leaves 280; after two 100-wide
            // children lineWidth is 200, so a third 100-wide child gives 300 > 280, closing the
            // row and starting a new one at 100.
            if (lineWidth + childRealWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                // 对比得到最大的宽度
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineHeight = childRealHeight;
                lineWidth = childRealWidth;
            } else {
                lineWidth = lineWidth + childRealWidth;
                lineHeight = Math.max(lineHeight, childRealHeight);
            }
            //如果是最后一个孩子，需要加上最后一行的宽高
            if (i == childCount - 1) {
                // The last child closes the final row, which the wrap branch never adds itself.
                width = Math.max(width, lineWidth);
                height = height + lineHeight;
            }
            // Called on every pass of the loop; only the call for the last child holds the final
            // totals. EXACTLY takes the parent's size, and any other mode takes content plus
            // padding.
            setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth :
                            width + getPaddingLeft() + getPaddingRight(),
                    modeHeight == MeasureSpec.EXACTLY ? sizeHeight :
                            height + getPaddingTop() + getPaddingBottom());
        }
        // With no children the loop never runs, so the size is 0 by 0 even under EXACTLY.
        if (childCount <= 0) {
            setMeasuredDimension(0, 0);
        }

    }

    /**
     * Returns the live list, which onLayout clears and refills on each layout pass.
     */
    public List<List<View>> getmAllViews() {
        return mAllViews;
    }

    public void setmAllViews(List<List<View>> mAllViews) {
        // A list set here is cleared and overwritten by the next onLayout.
        this.mAllViews = mAllViews;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 清除数据，避免加载重复数据
        mAllViews.clear();
        // Both lists are cleared so repeated layout passes do not append rows twice.
        mLineHeight.clear();
        int width = getWidth();
        getHeight();

        int lineWidth = 0;
        int lineHeight = 0;
        // 保存每一行的view
        List<View> lineViews = new ArrayList<View>();

        // 获取子view的个数
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) {
                continue;
            }
            ViewGroup.LayoutParams clp = childView.getLayoutParams();
            ViewGroup.MarginLayoutParams mParams = null;
            if (clp instanceof MarginLayoutParams) {
                mParams = (ViewGroup.MarginLayoutParams) clp;
            } else {
                // 使用基类的LayoutParams实例化 MarginLayoutParams对象
                mParams = new ViewGroup.MarginLayoutParams(clp);
            }

            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            int tempChildWidth = childWidth + mParams.leftMargin + mParams.rightMargin;
            // 将当前行的所有view添加到集合里，如果超出最大宽度换行，之前的view保存行信息
            if (tempChildWidth + lineWidth > width - getPaddingLeft() - getPaddingRight()) {
                // If the first child alone is wider than the space, an empty row of height 0 is
                // saved before it.
                mLineHeight.add(lineHeight);
                mAllViews.add(lineViews);
                lineViews = new ArrayList<View>();
                lineWidth = 0;
            }
            lineWidth = lineWidth + childWidth + mParams.leftMargin + mParams.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + mParams.topMargin + mParams.bottomMargin);
            lineViews.add(childView);
        }
        // The last row is always added, so with no visible children there is one empty row.
        mLineHeight.add(lineHeight);
        mAllViews.add(lineViews);

        // 确定子view的位置 初始化子view的l t坐标
        int curL = 0;
        int curT = 0;

        // 当前布局需要使用到的行数
        int lineNums = mAllViews.size();
        // Rows are placed top down; curT grows by each row height, which already includes the
        // vertical margins.
        for (int i = 0; i < lineNums; i++) {
            lineViews = mAllViews.get(i);
            lineHeight = mLineHeight.get(i);
            for (int j = 0; j < lineViews.size(); j++) {
                View childView = lineViews.get(j);
                if (childView.getVisibility() == View.GONE) {
                    continue;
                }
                // 获取子View的LayoutParams
                ViewGroup.LayoutParams clp = childView.getLayoutParams();
                ViewGroup.MarginLayoutParams mParams = null;
                if (clp instanceof MarginLayoutParams) {
                    mParams = (ViewGroup.MarginLayoutParams) clp;
                } else {
                    // 使用基类的LayoutParams实例化 MarginLayoutParams对象
                    mParams = new ViewGroup.MarginLayoutParams(clp);
                }


                // Example: left padding 10, left margin 5 and curL 0 give cLeft 15; curL then
                // advances by the width plus both margins, so the next child's left margin starts
                // after this child's right margin.
                int cLeft = mParams.leftMargin + curL + getPaddingLeft();
                int cTop = curT + mParams.topMargin + getPaddingTop();
                int cRight = cLeft + childView.getMeasuredWidth();
                int cBottom = cTop + childView.getMeasuredHeight();
                childView.layout(cLeft, cTop, cRight, cBottom);
                curL += childView.getMeasuredWidth() + mParams.rightMargin + mParams.leftMargin;
            }
            // Each row starts again at the left padding.
            curL = 0;
            curT += lineHeight;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * 为子view生成支持margin的LayoutParams
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Built from XML attributes so layout_margin values are read; children given plain
        // LayoutParams in code fall back to the zero-margin copies made in onMeasure and onLayout.
        return new MarginLayoutParams(getContext(), attrs);

    }
}

/*
 * A vertical index bar that splits its padded height into equal cells, one per entry in LETTERS,
 * and draws each letter centred in its cell. Touches map the y position to a cell and call the
 * listener only when the cell changes. mChoose, the cell under the finger, drives both the
 * callback and the highlighted letter, and it is cleared when the finger lifts.
 */
package com.ixronor.selvetor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixronor.selvetor.R;

/**
 * 联系人列表右侧的字母索引条：A..Z 和 "#"，手指按下或滑过某个字母时回调该字母
 */
public class SideBar extends View {

    /**
     * The array index is the cell index from top to bottom, so reordering it changes both the
     * drawing and the touch mapping.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedlistener mListener;
    /**
     * -1 means no letter is under the finger.
     */
    private int mChoose = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        super(context);
        init();
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Center alignment makes the x passed to drawText the middle of the letter.
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(getResources().getDimension(R.dimen.views_sidebar_text_size));
    }

    private float getLetterHeight() {
        // With a height of 540 and no padding, each of the 27 cells is 20 px tall.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float letterHeight = getLetterHeight();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            boolean chosen = i == mChoose;
            // Colour and typeface are set again for each letter, because the paint is shared by
            // all of them.
            mPaint.setColor(ContextCompat.getColor(getContext(),
                    chosen ? R.color.views_sidebar_selected_color : R.color.views_sidebar_text_color));
            mPaint.setTypeface(chosen ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // 文字竖直居中于自己的格子
            float y = getPaddingTop() + letterHeight * i + letterHeight / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(LETTERS[i], x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN and ACTION_MOVE both go to the default branch, so a press selects a letter
        // at once.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                invalidate();
                break;
            default:
                // With a cell height of 20 and no top padding, y = 105 gives index 5, which is
                // "F".
                int index = (int) ((event.getY() - getPaddingTop()) / getLetterHeight());
                // Clamping maps a finger above the bar to "A" and one below it to "#". Truncation
                // already turns -0.5 into 0, and y = -30 gives -1, which is clamped to 0.
                index = Math.max(0, Math.min(index, LETTERS.length - 1));
                // Moving within the same cell produces no repeated callback and no redraw.
                if (index != mChoose) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
        }
        // Returning true for every event, including the DOWN, keeps the following MOVE and UP
        // events coming to this view.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedlistener listener) {
        mListener = listener;
    }

    public interface OnTouchingLetterChangedlistener {
        void onTouchingLetterChanged(String letter);
    }
}

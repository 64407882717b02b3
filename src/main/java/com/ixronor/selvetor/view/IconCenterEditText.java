/*
 * An EditText that draws its left compound drawable and hint shifted to the middle while it is
 * empty and unfocused, and draws normally otherwise. Focus changes update the static isLeft flag
 * and force a redraw, and onDraw reads the flag to decide whether to translate the canvas. isLeft
 * is static, so every instance shares it: focusing one such field affects how all of them are
 * drawn.
 */
package com.ixronor.selvetor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 搜索框：未获得焦点且没有内容时，左侧图标和提示文字居中绘制；获得焦点后恢复靠左
 */
public class IconCenterEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    /** 图标和提示是否靠左（搜索框已获得焦点或有内容） */
    public static boolean isLeft = false;

    public IconCenterEditText(Context context) {
        super(context);
        init();
    }

    public IconCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IconCenterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The view registers itself as its own focus listener, so a listener set later with
        // setOnFocusChangeListener replaces it and centring stops following focus.
        setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The flag is updated only while the field is empty. Focus changes made while text is
        // present leave it as it was.
        if (TextUtils.isEmpty(getText())) {
            isLeft = hasFocus;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawableLeft = getCompoundDrawables()[0];
        // Without a left drawable there is nothing to centre, so it is drawn normally.
        if (isLeft || drawableLeft == null) {
            super.onDraw(canvas);
            return;
        }
        CharSequence hint = getHint();
        float textWidth = hint == null ? 0 : getPaint().measureText(hint.toString());
        // The body is the width of the icon plus the padding plus the hint, which is the block
        // that super.onDraw places at the left.
        float bodyWidth = textWidth + drawableLeft.getIntrinsicWidth() + getCompoundDrawablePadding();
        canvas.save();
        // Moves that block to the centre of the content area. With width 600, padding 20+20 and
        // body 200, it shifts by (560 - 200) / 2 = 180 px.
        canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2, 0);
        super.onDraw(canvas);
        // Restoring the canvas keeps the translation from leaking into later drawing on the same
        // canvas.
        canvas.restore();
    }
}

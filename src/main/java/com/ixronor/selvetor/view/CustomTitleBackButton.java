/*
 * Builds a title-bar back control from a layout resource and sets its label from a custom XML
 * attribute. Only the two-argument constructor, which is the one used when the view is inflated
 * from XML, inflates the layout and reads the attribute. The other constructors leave an empty
 * LinearLayout.
 */
package com.ixronor.selvetor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ixronor.selvetor.R;

public class CustomTitleBackButton extends LinearLayout {

    public CustomTitleBackButton(Context context) {
        super(context);
    }

    public CustomTitleBackButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.title_back_view, this);
        TextView textView = view.findViewById(R.id.tv_title_back_text);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBackButton);
        if (typedArray!=null){
            // Index 0 is the first attribute declared in the CustomTitleBackButton styleable. When
            // that attribute is absent, the label keeps the text set in the layout.
            String str = typedArray.getString(0);
            if (str!=null){
                textView.setText(str);
            }
            // Recycling returns the array to the system pool, so it must not be read after this
            // call.
            typedArray.recycle();
        }

    }

    public CustomTitleBackButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomTitleBackButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

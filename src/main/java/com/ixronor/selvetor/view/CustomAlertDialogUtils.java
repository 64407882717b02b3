/*
 * Builds and shows a CustomAlertDialog in its constructor, so creating the object is what opens
 * the dialog. The dialog's item callback is wrapped so that it dismisses the dialog and then
 * forwards the view and position to the caller's listener. The dialog can be cancelled by touching
 * outside it or with the back key, in which case the listener is not called.
 */
package com.ixronor.selvetor.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixronor.selvetor.R;

/**
 * 弹出 CustomAlertDialog：标题（null 时不显示）和可点击的条目列表，点击条目后关闭对话框并回调
 * gravity 是对话框在窗口中的位置，默认在底部
 */
public class CustomAlertDialogUtils {

    private CustomAlertDialog mDialog;
    private OnClickMessageListener mListener;

    public CustomAlertDialogUtils(Context context, OnClickMessageListener listener, String title, String[] items) {
        this(context, listener, title, items, Gravity.BOTTOM);
    }

    public CustomAlertDialogUtils(Context context, OnClickMessageListener listener, String title, String[] items, int gravity) {
        mListener = listener;
        // mDialog is assigned before any click can happen, so the anonymous listener can dismiss
        // it. mListener must be non-null when an item is clicked.
        mDialog = new CustomAlertDialog(context, new CustomAlertDialog.OnClickMessageListener() {
            @Override
            public void onclick(View view, int position) {
                mDialog.dismiss();
                mListener.onclick(view, position);
            }
        });
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
        // The gravity and the view lookups are applied only after show().
        mDialog.getWindow().setGravity(gravity);

        TextView titleView = mDialog.findViewById(R.id.tv_alert_dailog_title);
        // Only null hides the title. An empty string still leaves a visible, blank title row.
        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            mDialog.setmAlertTitleText(title);
        }
        mDialog.setAlertContent(items);
    }

    public interface OnClickMessageListener {
        void onclick(View view, int position);
    }
}

/*
 * Shows a dialog with a title and a list of messages in a RecyclerView, and reports which message
 * was tapped through the listener passed to the constructor. The views and the adapter are created
 * in onCreate, so the title and content setters work only once the dialog has been created, for
 * example after show(). The inner adapter reads the message array held by the enclosing dialog.
 */
package com.ixronor.selvetor.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronor.selvetor.R;

/**
 * 自定义的AlertDialog
 *
 */
public class CustomAlertDialog extends AlertDialog {

    private TextView mAlertTitle;
    private RecyclerView mRVContent;
    private String mContentString[];
    private AlertDialogAdapter mAdapter;
    private OnClickMessageListener mListener;

    public CustomAlertDialog(@NonNull Context context, OnClickMessageListener onClickMessageListener) {
        super(context);
        mListener = onClickMessageListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog_layout);
        mAlertTitle = findViewById(R.id.tv_alert_dailog_title);
        mRVContent = findViewById(R.id.recyclerview_alert_dialog_content);
        mAdapter = new AlertDialogAdapter();
        mRVContent.setAdapter(mAdapter);
    }

    /**
     * This uses the view found in onCreate; before onCreate has run, the field is still null.
     */
    public void setmAlertTitleText(String titleText) {
        mAlertTitle.setText(titleText);
    }

    /**
     * Keeps the caller's array reference and tells the adapter to rebind every row.
     */
    public void setAlertContent(String[] content) {
        mContentString = content;
        mAdapter.notifyDataSetChanged();

    }

    public class AlertDialogAdapter extends RecyclerView.Adapter<AlertDialogAdapter.ADViewHolder> {

        @NonNull
        @Override
        public ADViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_dialog_layout_item, null);
            return new ADViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ADViewHolder holder, int position) {
            // position is captured when the row is bound, and it is the index handed to the
            // listener when that row is tapped.
            holder.mTVMessage.setText(mContentString[position]);
            holder.mTVMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onclick(v, position);
                }
            });

        }

        @Override
        public int getItemCount() {
            // With no content set, the list has zero rows, so nothing is bound before
            // setAlertContent.
            return mContentString == null ? 0 : mContentString.length;
        }

        public class ADViewHolder extends RecyclerView.ViewHolder {
            TextView mTVMessage;

            public ADViewHolder(@NonNull View itemView) {
                super(itemView);
                mTVMessage = itemView.findViewById(R.id.tv_alert_dialog_item_message);
            }
        }
    }


    public interface OnClickMessageListener {
        void onclick(View view, int position);
    }
}

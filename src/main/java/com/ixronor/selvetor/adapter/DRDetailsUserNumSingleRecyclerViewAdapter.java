/*
 * Shows a tappable list of participant numbers, one per row, and passes each row tap with its
 * position to the listener registered through setOnClickListener. Unlike the adapter that formats
 * by record type, every row here shows only the number.
 */
package com.ixronor.selvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.utils.CustomDialogRecordUser;

import java.util.List;

public class DRDetailsUserNumSingleRecyclerViewAdapter extends RecyclerView.Adapter<DRDetailsUserNumSingleRecyclerViewAdapter.DRDetailsUserNumViewHolder> {

    private Context mContext;
    private CustomDialogRecordUser mDialogRecordUser;
    private List<CustomDialogRecordUser> mLists;
    private OnItemClickListener mOnItemClickListener;

    public DRDetailsUserNumSingleRecyclerViewAdapter(Context context, List<CustomDialogRecordUser> lists, CustomDialogRecordUser user) {
        mContext = context;
        mLists = lists;
        mDialogRecordUser = user;
    }

    @NonNull
    @Override
    public DRDetailsUserNumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.details_dialog_record_number_item, parent, false);
        return new DRDetailsUserNumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DRDetailsUserNumViewHolder holder, int position) {

        // Only the number is shown, whatever the record type or contact status.
        holder.mTVNumber.setText(mLists.get(position).getUserNumber());

        // A new listener is attached on each bind, replacing the one from the holder's previous
        // position. setOnClickListener must be called before the first tap, since the handler
        // calls the listener directly.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public class DRDetailsUserNumViewHolder extends RecyclerView.ViewHolder{

        public TextView mTVNumber;

        public DRDetailsUserNumViewHolder(@NonNull View itemView) {
            super(itemView);
            mTVNumber = itemView.findViewById(R.id.tv_details_dialog_record_number);
        }
    }

    /**
     * Receives the tapped row view and its position in the list passed to the constructor.
     */
    public interface OnItemClickListener{
        void OnItemClick(View view,int position);
    }

    public void setOnClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }
}

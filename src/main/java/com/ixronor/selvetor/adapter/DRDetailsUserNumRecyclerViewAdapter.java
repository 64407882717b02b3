/*
 * Lists the participant numbers of one call record in a details dialog, formatting each row by the
 * record type given to the constructor. Single-call types show the bare number. Conference types
 * show name(number) for users found in either contact source and the bare number for everyone
 * else.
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

public class DRDetailsUserNumRecyclerViewAdapter extends RecyclerView.Adapter<DRDetailsUserNumRecyclerViewAdapter.DRDetailsUserNumViewHolder> {

    private Context mContext;
    /**
     * Record type code shared by every row; it selects the formatting branch in onBindViewHolder.
     */
    private int dialogType = 0;
    private List<CustomDialogRecordUser> mLists;

    public DRDetailsUserNumRecyclerViewAdapter(Context mContext, int type, List<CustomDialogRecordUser> mLists) {
        this.mContext = mContext;
        this.dialogType = type;
        this.mLists = mLists;
    }

    @NonNull
    @Override
    public DRDetailsUserNumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.details_dialog_record_number_item, parent, false);
        return new DRDetailsUserNumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DRDetailsUserNumViewHolder holder, int position) {

        switch (dialogType){
            // 单呼：只显示号码
            case 600:
            case 603:
                holder.mTVNumber.setText(mLists.get(position).getUserNumber());
                break;
            // 会议：联系人显示 名称(号码)
            case 601:
            case 602:
            case 604:
            case 605:
                // A user marked as either kind of contact gets display name and number together; a
                // display name A with number 100 renders as A(100).
                if (mLists.get(position).isSelvetorContacts() || mLists.get(position).isPhoneContacts()) {
                    holder.mTVNumber.setText(mLists.get(position).getRecordDisplayName() + "(" + mLists.get(position).getUserNumber() + ")");
                } else {
                    holder.mTVNumber.setText(mLists.get(position).getUserNumber());
                }
                break;
            // For any unlisted type the TextView is not touched, so a recycled row keeps whatever
            // it showed before.
            default:break;
        }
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
}

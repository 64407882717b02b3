/*
 * Binds a list of call records into detail rows. Each row shows a direction label taken from the
 * record state, an audio or video icon taken from the record type, the duration and the start
 * time. Records are read by position from the list given to the constructor, with no reordering or
 * filtering.
 */
package com.ixronor.selvetor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.utils.CustomDialogRecord;

import java.util.List;

public class DRDetailsRecyclerViewAdapter extends RecyclerView.Adapter<DRDetailsRecyclerViewAdapter.DRDetailsViewHolder> {

    private Context mContext;
    /**
     * The caller's list is used directly, so getItemCount follows its current size.
     */
    private List<CustomDialogRecord> mLists;

    public DRDetailsRecyclerViewAdapter(Context mContext, List<CustomDialogRecord> mLists) {
        this.mContext = mContext;
        this.mLists = mLists;
    }

    @Override
    public DRDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dr_details_record, parent, false);
        return new DRDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DRDetailsViewHolder holder, int position) {

        CustomDialogRecord CustomDialogRecord = mLists.get(position);
        int state = mLists.get(position).getDialogRecordState();
        int type = mLists.get(position).getDialogRecordType();
        String duration = mLists.get(position).getDialogDuration();

        // Null or empty durations, and a duration equal to the app_zero_time string, are all shown
        // as blank, so zero-length calls show no duration text.
        if (TextUtils.isEmpty(duration)){
            duration = "";
        } else {
            if (duration.equals(mContext.getString(R.string.app_zero_time))){
                duration = "";
            }
        }

        String stateText = "";
        // States 621, 622 and 620 map to the out, in and lost strings. Any other state sets an
        // empty label rather than keeping a recycled row's text.
        switch (state) {
            case 621:
                stateText = mContext.getString(R.string.app_dr_details_out);
                break;
            case 622:
                stateText = mContext.getString(R.string.app_dr_details_in);
                break;
            case 620:
                stateText = mContext.getString(R.string.app_dr_details_lost);
                break;
            default:break;
        }
        // 603/604/605 为视频通话
        switch (type) {
            case 603:
            case 604:
            case 605:
                holder.mIVImg.setBackground(mContext.getResources().getDrawable(R.drawable.ic_dr_details_video));
                break;
            // Every type other than 603, 604 and 605 falls back to the audio icon, so each bind
            // sets some background.
            default:
                holder.mIVImg.setBackground(mContext.getResources().getDrawable(R.drawable.ic_dr_details_audio));
                break;
        }

        holder.mTVRecordType.setText(stateText);
        holder.mTVRecordDuration.setText(duration);
        // The start time is shown as stored, with no formatting.
        holder.mTVRecordStartTime.setText(mLists.get(position).getStartTime());
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public class DRDetailsViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIVImg;
        public TextView mTVRecordType;
        public TextView mTVRecordDuration;
        public TextView mTVRecordStartTime;

        public DRDetailsViewHolder(View itemView) {
            super(itemView);
            mIVImg = itemView.findViewById(R.id.iv_dr_details_img_audio_or_video);
            mTVRecordType = itemView.findViewById(R.id.tv_dr_details_record_type);
            mTVRecordDuration = itemView.findViewById(R.id.tv_dr_details_record_duration);
            mTVRecordStartTime = itemView.findViewById(R.id.tv_dr_details_record_time);
        }
    }
}

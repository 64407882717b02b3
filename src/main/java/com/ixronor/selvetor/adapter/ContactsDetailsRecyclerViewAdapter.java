/*
 * Shows one contact's phone numbers in a RecyclerView, one row per PhoneBook entry.
 * getItemViewType returns the entry's phone type value. onCreateViewHolder turns type 1, 2 or 3
 * into one of three row layouts, and onBindViewHolder fills the matching holder with a tag label,
 * the number and, for type 1 only, a hotkey line. Row taps go to the OnItemClickListener stored by
 * setOnClickListener, so that listener has to be set before any row is tapped.
 */
package com.ixronor.selvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronor.selvetor.R;

import java.util.ArrayList;
import java.util.List;

import obsaTra.AddressBookOuterClass;

public class ContactsDetailsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The constructor replaces this empty list with the caller's list, keeping that reference
     * rather than a copy, so getItemCount and onBindViewHolder read whatever the caller's list
     * holds at the time.
     */
    private List<AddressBookOuterClass.PhoneBook> mList = new ArrayList<AddressBookOuterClass.PhoneBook>();
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The raw List is read as PhoneBook entries. mContext is only used to look up label and hotkey
     * strings while binding.
     */
    public ContactsDetailsRecyclerViewAdapter(Context context, List list) {
        mList = list;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        // Case numbers are the phone type values returned by getItemViewType: 1 uses the selvetor
        // number layout, 2 the inline layout and 3 the outline layout.
        switch(viewType){
            case 1:
                View selvetorView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.details_contact_selvetor_number,parent,false);
                holder = new SelvetorViewHolder(selvetorView);
                break;
            case 2:
                View inlineView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.details_contact_inline_number,parent,false);
                holder = new InlineViewHolder(inlineView);
                break;
            case 3:
                View outlineView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.details_contact_outline_number,parent,false);
                holder = new OutlineViewHolder(outlineView);
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The label starts as the work string, so any tag value outside 1 to 4 is shown as work.
        // Tag 4 takes the entry's own customised text instead of a string resource.
        String tag = mContext.getString(R.string.app_add_selvetor_tag_work);
        switch(mList.get(position).getPhoneTagValue()){
            case 4:
                tag = mList.get(position).getTagCustomize();
                break;
            case 3:
                tag = mContext.getString(R.string.app_add_selvetor_tag_personal);
                break;
            case 2:
                tag = mContext.getString(R.string.app_add_selvetor_tag_home);
                break;
            case 1:
                tag = mContext.getString(R.string.app_add_selvetor_tag_work);
                break;
        }


        switch(holder.getItemViewType()){
            case 1:

                // Only the final row hides its divider: with three entries, position 2 hides it
                // while 0 and 1 show it. The else branch matters because a recycled holder may
                // still carry GONE from when it was the last row.
                if(position == mList.size() - 1){
                    ((SelvetorViewHolder)holder).selvetorDivider.setVisibility(View.GONE);
                }else{
                    ((SelvetorViewHolder) holder).selvetorDivider.setVisibility(View.VISIBLE);
                }
                ((SelvetorViewHolder)holder).selvetorNumberLabel.setText(tag);
                ((SelvetorViewHolder)holder).selvetorNumber.setText(mList.get(position).getNumber());
                // An empty hotkey clears the view so that a recycled holder does not keep another
                // number's hotkey. Otherwise the hotkey is put into the formatted string resource.
                if (!mList.get(position).getHotkey().isEmpty()) {
                    ((SelvetorViewHolder)holder).selvetorNumberHotKey.setText(String.format(
                            mContext.getResources().getString(R.string.app_contact_details_hotkey)
                            ,mList.get(position).getHotkey()));
                } else {
                    ((SelvetorViewHolder)holder).selvetorNumberHotKey.setText("");
                }

                ((SelvetorViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position captured when the row was bound.
                        // mOnItemClickListener is read at tap time, so it must already have been
                        // set through setOnClickListener.
                        mOnItemClickListener.OnItemClick(v,position);
                    }
                });

                break;
            case 2:

                if(position == mList.size() - 1){
                    ((InlineViewHolder)holder).inlineDivider.setVisibility(View.GONE);
                }else{
                    ((InlineViewHolder) holder).inlineDivider.setVisibility(View.VISIBLE);
                }
                ((InlineViewHolder)holder).inlineLabel.setText(tag);
                ((InlineViewHolder)holder).inlineNumber.setText(mList.get(position).getNumber());
                ((InlineViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.OnItemClick(v,position);
                    }
                });

                break;
            case 3:

                if(position == mList.size() - 1){
                    ((OutlineViewHolder)holder).outlineDivider.setVisibility(View.GONE);
                }else{
                    ((OutlineViewHolder) holder).outlineDivider.setVisibility(View.VISIBLE);
                }
                ((OutlineViewHolder)holder).outlineLabel.setText(tag);
                ((OutlineViewHolder)holder).outlineNumber.setText(mList.get(position).getNumber());

                ((OutlineViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.OnItemClick(v,position);
                    }
                });
                break;

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The phone type value doubles as the view type, so one value picks both the layout in
        // onCreateViewHolder and the branch in onBindViewHolder.
        return mList.get(position).getPhoneTypeValue();
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }

    /**
     * A later call replaces the earlier listener. Rows bound before the call still reach the new
     * one, because their click handlers read this field only when tapped.
     */
    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Caches the view lookups of a type 1 row, including the hotkey text view that only this
     * layout has, so binding does not search the view tree again.
     */
    public class SelvetorViewHolder extends RecyclerView.ViewHolder {
        TextView selvetorNumberLabel, selvetorHotkey, selvetorNumberHotKey, selvetorNumber;
        ImageView selvetorDivider;
        public SelvetorViewHolder(View itemView) {
            super(itemView);
            selvetorNumberLabel = (TextView) itemView.findViewById(R.id.tv_details_selvetor_number_label);
            selvetorNumberHotKey = (TextView) itemView.findViewById(R.id.tv_details_selvetor_number_hotkey);
            selvetorNumber = (TextView) itemView.findViewById(R.id.tv_details_selvetor_number);
            selvetorDivider = (ImageView) itemView.findViewById(R.id.img_details_selvetor_divider);

        }

    }

    /**
     * Caches the label, number and divider of a type 2 row.
     */
    public class InlineViewHolder extends RecyclerView.ViewHolder {
        TextView inlineLabel,inlineNumber;
        ImageView inlineDivider;
        public InlineViewHolder(View itemView) {
            super(itemView);
            inlineLabel = (TextView) itemView.findViewById(R.id.tv_details_inline_label);
            inlineNumber = (TextView) itemView.findViewById(R.id.tv_details_inline_number);
            inlineDivider = (ImageView) itemView.findViewById(R.id.img_details_inline_divider);
        }

    }

    /**
     * Caches the label, number and divider of a type 3 row.
     */
    public class OutlineViewHolder extends RecyclerView.ViewHolder {
        TextView outlineLabel,outlineNumber;
        ImageView outlineDivider;
        public OutlineViewHolder(View itemView) {
            super(itemView);
            outlineLabel = (TextView) itemView.findViewById(R.id.tv_details_outline_label);
            outlineNumber = (TextView) itemView.findViewById(R.id.tv_details_outline_number);
            outlineDivider = (ImageView) itemView.findViewById(R.id.img_details_outline_divider);
        }

    }
}

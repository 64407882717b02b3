/*
 * Binds a list of Contacts into contact_item rows and shows a letter header on the first row of
 * each group. onBindViewHolder takes each row's group key from getSectionForPosition, then asks
 * getPositonForSection which row first carries that key; only that row shows the header. Rows that
 * share a letter must be adjacent, or the rows after the first match show no header. updateList
 * swaps the list and redraws every row, and click handling goes through the one
 * OnItemClickListener.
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
import com.ixronor.selvetor.bean.Contacts;
import com.ixronor.selvetor.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ContactRecyclerViewAdapter extends RecyclerView.Adapter<ContactRecyclerViewAdapter.ViewHolder> {

    private List<Contacts> mLists = new ArrayList<Contacts>();
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    public ContactRecyclerViewAdapter(Context context, List<Contacts> list){
        mContext = context;
        mLists = list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_item,
                parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The section is the character code of the first sort letter, for example 66 when
        // getLetters starts with "B".
        int currentSection = getSectionForPosition(position);
        int fifteen = DensityUtil.dip2px(mContext,15.0F);
        // If rows 3, 4 and 5 all start with 'B', getPositonForSection(66) returns 3, so only row 3
        // shows the header and hides its top divider.
        if(position == getPositonForSection(currentSection)){
            holder.tvSection.setVisibility(View.VISIBLE);
            // 这个地方获取的是全部联系人列表，所以直接获取当前位置的字母即可
            holder.tvSection.setText(mLists.get(position).getFirstLetters());
            holder.ivDividerTop.setVisibility(View.GONE);
        }else{
            holder.tvSection.setVisibility(View.GONE);
            holder.ivDividerTop.setVisibility(View.VISIBLE);
        }
        // Only the last row shows the bottom divider, which closes the list.
        if(position == getItemCount() -1){
            holder.ivDivider.setVisibility(View.VISIBLE);
        }else{
            holder.ivDivider.setVisibility(View.GONE);
        }
        // The whole-row click is wired only if a listener was set before this row was bound.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the row was bound.
                    mOnItemClickListener.onItemClick(holder.itemView,position);
                }
            });
        }
        String name = mLists.get(position).getDisplayName();
        holder.tvName.setText(name);
        // A tap on the name goes to onContactsItemClick, separately from the whole-row click.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onContactsItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        TextView tvName;
        TextView tvSection;
        ImageView ivDivider;
        ImageView ivDividerTop;

        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvSection = (TextView) itemView.findViewById(R.id.tv_section);
            ivDivider = (ImageView) itemView.findViewById(R.id.recycleview_contact_divider);
            ivDividerTop = (ImageView) itemView.findViewById(R.id.recyclerview_contact_divider_top);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onContactsItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list itself and rebinds all rows, since no per-item change is computed.
     */
    public void updateList(List<Contacts> contactsList){
        mLists = contactsList;
        notifyDataSetChanged();
    }

    /**
     * getLetters must not be empty, because charAt(0) throws on an empty string.
     */
    public int getSectionForPosition(int position){
        return (int)mLists.get(position).getLetters().charAt(0);
    }

    /**
     * Scans from the top on every bind, so each call costs time in proportion to the list size; it
     * returns -1 if no row's uppercased first letter matches.
     */
    public int getPositonForSection(int section){
        for(int i = 0; i < getItemCount(); i++){
            String sortStr = mLists.get(i).getLetters().toUpperCase();
            int firstChar = (int)sortStr.charAt(0);
            if(firstChar == section){
                return i;
            }
        }
        return -1;
    }

}

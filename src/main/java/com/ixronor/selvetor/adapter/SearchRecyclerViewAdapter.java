/*
 * Lists search results in one of two modes fixed at construction. Type 1 shows best-match names
 * from the first list. Types 2 to 7 show other results from the second list, with a section header
 * for each result type and the matched part of the searched text in red. Every row gets the same
 * view type, mType, so creation, binding and row count all follow that one mode. Taps on a name or
 * a result block are reported with their position to the listener set through setOnClickListener.
 */
package com.ixronor.selvetor.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.bean.Contacts;

import java.util.List;

public class SearchRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Contacts> mList;
    private Context mContext;
    private OnClickListener mOnClickListener;
    /**
     * Picks the mode: 1 reads mList, and any other value reads mOtherList. It is also returned as
     * the view type of every row.
     */
    private int mType = 0;
    private List<Contacts> mOtherList;

    /**
     * Both lists are kept by reference. otherList is read even in best-match mode, where its
     * emptiness decides the last divider, so it must be non-null in either mode.
     */
    public SearchRecyclerViewAdapter(Context context, List<Contacts> list,List<Contacts> otherList,int type) {
        mContext = context;
        mList = list;
        mOtherList = otherList;
        mType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // viewType always equals mType, so one adapter inflates only one of these two layouts.
        switch (viewType){
            case 1:
                // best match
                View bestMatchView = LayoutInflater.from(mContext).inflate(R.layout.item_search_best_match,
                        parent,false);
                holder = new BestMatchViewHolder(bestMatchView);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // other result
                View otherResultView = LayoutInflater.from(mContext).inflate(R.layout.item_search_other_result,
                        parent,false);
                holder = new OtherResultViewHolder(otherResultView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch(holder.getItemViewType()){
            case 1:
                // best match
                ((BestMatchViewHolder) holder).tvBestResult.setText(mList.get(position).getDisplayName());
                ((BestMatchViewHolder) holder).tvBestResult.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnClickListener.onItemClick(v,position);
                    }
                });
                // The last best-match row drops its divider only when other results exist. With no
                // other results, every row, the last one included, keeps its divider.
                if(position == mList.size()-1 && !mOtherList.isEmpty()){
                    ((BestMatchViewHolder) holder).bestImgDivider.setVisibility(View.GONE);
                }else{
                    ((BestMatchViewHolder) holder).bestImgDivider.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // other result
                String currentSection = getSectionForPosition(position);
                if(position == getPositonForSection(currentSection)){
                    ((OtherResultViewHolder) holder).tvSection.setVisibility(View.VISIBLE);
                    ((OtherResultViewHolder) holder).tvSection.setText(mOtherList.get(position).getType());
                }else{
                    ((OtherResultViewHolder) holder).tvSection.setVisibility(View.GONE);
                }
                ((OtherResultViewHolder) holder).tvOtherName.setText(mOtherList.get(position).getDisplayName());

                ((OtherResultViewHolder) holder).frontIndex = mOtherList.get(position).getStartIndex();
                ((OtherResultViewHolder) holder).behindIndex = mOtherList.get(position).getEndIndex();

                // Colours from the start index up to but not including the end index: content
                // "abcdef" with 1 and 3 turns "bc" red. setSpan throws unless start is no greater
                // than end and both fall within the content's length.
                SpannableString spannableString = new SpannableString(mOtherList.get(position).getSearchContent());
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.colorRed)),
                        ((OtherResultViewHolder) holder).frontIndex,((OtherResultViewHolder) holder).behindIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((OtherResultViewHolder) holder).tvOtherResult.setText(spannableString);
                    ((OtherResultViewHolder) holder).llSearchContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnClickListener.onItemClick(v,position);
                        }
                    });

                // This is the opposite of the best-match rule: here only the final row shows its
                // divider.
                if(position == mOtherList.size()-1) {
                    ((OtherResultViewHolder) holder).imgDivider.setVisibility(View.VISIBLE);
                }else{
                    ((OtherResultViewHolder) holder).imgDivider.setVisibility(View.GONE);
                }
                break;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // The row count follows the mode. In best-match mode, mOtherList's size plays no part.
        if(mType!=1){
            return mOtherList.size();
        }else{
            return mList.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        return mType;
    }

    /**
     * Indexes mOtherList directly, so it only applies in other-result mode.
     */
    public String getSectionForPosition(int position){
        return mOtherList.get(position).getType();
    }

    /**
     * Returns the first index whose type equals the given string, or -1 when none matches. The
     * loop bound is getItemCount, which equals mOtherList's size only when mType is not 1.
     */
    public int getPositonForSection(String string){
        for(int i = 0; i < getItemCount(); i++){
            String sortStr = mOtherList.get(i).getType();
            if(string.equals(sortStr)){
                return i;
            }
        }
        return -1;
    }

    public class BestMatchViewHolder extends RecyclerView.ViewHolder{
        TextView tvBestResult;
        ImageView bestImgDivider;
        public BestMatchViewHolder(View itemView) {
            super(itemView);
            tvBestResult = (TextView) itemView.findViewById(R.id.tv_search_best_match_result);
            bestImgDivider = (ImageView)itemView.findViewById(R.id.recyclerview_search_best_match_divider);
        }
    }

    public class OtherResultViewHolder extends RecyclerView.ViewHolder{
        TextView tvSection,tvOtherName,tvOtherResult;
        LinearLayout llSearchContent;
        ImageView imgDivider;
        /**
         * Refilled from the result's start and end indices on every bind and read straight back
         * for the span.
         */
        int frontIndex = 0;
        int behindIndex = 0;
        public OtherResultViewHolder(View itemView) {
            super(itemView);
            tvSection = (TextView) itemView.findViewById(R.id.tv_search_other_result_section);
            tvOtherName = (TextView) itemView.findViewById(R.id.tv_search_other_result_contact_name);
            tvOtherResult = (TextView) itemView.findViewById(R.id.tv_search_other_result_contact_result);
            llSearchContent = (LinearLayout) itemView.findViewById(R.id.ll_search_other_content);
            imgDivider = (ImageView)itemView.findViewById(R.id.recycleview_search_divider);
        }
    }

    public interface OnClickListener {
        void onItemClick(View view, int position);
    }


}

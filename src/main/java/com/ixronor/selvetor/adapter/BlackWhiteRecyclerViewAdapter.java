/*
 * Renders a list of black/white-list user entries, each showing its selvetor value, in one of two
 * modes fixed by the type given to the constructor. EDIT_TYPE rows hold an editable field plus
 * delete controls, and NORMAL_TYPE rows show plain text. getItemViewType returns that same mode
 * for every position, so the holder created in onCreateViewHolder always matches the cast done in
 * onBindViewHolder. In edit mode each keystroke writes a rebuilt entry back into the caller's
 * list, and delete taps go with the row position to the listener registered through
 * setOnViewClickListener, which has to be set before the first tap.
 */
package com.ixronor.selvetor.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronor.selvetor.R;

import java.util.List;

import selvetor.proto.BlackWhiteList;

/**
 * 黑白名单
 */
public class BlackWhiteRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Display mode shared by all rows; it is compared against EDIT_TYPE and NORMAL_TYPE and also
     * returned as the view type.
     */
    private int mType;
    public final int EDIT_TYPE = 0;
    public final int NORMAL_TYPE = 1;
    /**
     * This is the same list object the caller passed in, not a copy. Edit-mode typing replaces its
     * elements in place, so the list has to be mutable.
     */
    private List<BlackWhiteList.BlackWhiteUser> mList;
    private OnViewClickListener mListener;

    public BlackWhiteRecyclerViewAdapter(Context context, List<BlackWhiteList.BlackWhiteUser> mList, int type) {
        mContext = context;
        this.mList = mList;
        mType = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = null;

        // i comes from getItemViewType, so it is always mType; only the two mode constants produce
        // a holder, and any other value leaves holder null.
        switch (i){
            case EDIT_TYPE:
                View editView = LayoutInflater.from(mContext).inflate(R.layout.item_bw_edit, viewGroup, false);
                holder = new BWEditViewHolder(editView);
                break;
            case NORMAL_TYPE:
                View normalView = LayoutInflater.from(mContext).inflate(R.layout.item_bw_normal, viewGroup, false);
                holder = new BWNormalViewHolder(normalView);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        switch (mType){
            case EDIT_TYPE:
                // The divider is hidden only under the last entry: with three users, position 2
                // has none while positions 0 and 1 show it. Both branches set visibility because a
                // recycled holder keeps its last state.
                if (i == mList.size() - 1){
                    ((BWEditViewHolder) viewHolder).mDivider.setVisibility(View.GONE);
                }else {
                    ((BWEditViewHolder) viewHolder).mDivider.setVisibility(View.VISIBLE);
                }
                // A recycled EditText still carries the watcher from its previous binding in its
                // tag. Removing it first stops the setText below from overwriting the earlier
                // row's list entry with this row's text.
                if (((BWEditViewHolder) viewHolder).etNumber.getTag() instanceof TextWatcher) {
                    ((BWEditViewHolder) viewHolder).etNumber.removeTextChangedListener((TextWatcher) ((BWEditViewHolder) viewHolder).etNumber.getTag());
                }
                ((BWEditViewHolder) viewHolder).etNumber.setText(mList.get(i).getSelvetor());
                // The watcher is attached only after setText, so loading the current value does
                // not trigger a rebuild. It is also stored as the tag so that the next binding of
                // this holder can remove it.
                TextWatcher mTextWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) { }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Protobuf messages are immutable, so the entry is copied into a builder,
                        // changed, rebuilt and put back at the index i that was captured when the
                        // row was bound.
                        BlackWhiteList.BlackWhiteUser.Builder builder = mList.get(i).toBuilder();
                        builder.setSelvetor(s.toString());
                        mList.set(i,builder.build());
                    }
                };
                ((BWEditViewHolder) viewHolder).etNumber.addTextChangedListener(mTextWatcher);
                ((BWEditViewHolder) viewHolder).etNumber.setTag(mTextWatcher);
                ((BWEditViewHolder) viewHolder).mRLDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both delete actions report the bound position i. The adapter removes
                        // nothing itself; changing the list and notifying the adapter is left to
                        // the listener.
                        mListener.OnDeleteClick(v,i);
                    }
                });
                ((BWEditViewHolder) viewHolder).mBtnConfirmDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.OnConfirmDeleteClick(v,i);
                    }
                });
                break;
            case NORMAL_TYPE:
                // Normal rows follow the same last-row divider rule as edit mode, but they get no
                // listeners and only display the value.
                if (i == mList.size() - 1){
                    ((BWNormalViewHolder) viewHolder).mllDivider.setVisibility(View.GONE);
                } else {
                    ((BWNormalViewHolder) viewHolder).mllDivider.setVisibility(View.VISIBLE);
                }
                ((BWNormalViewHolder) viewHolder).tvNumber.setText(mList.get(i).getSelvetor());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the constructor mode, so a single adapter never mixes edit and normal
        // rows.
        return mType;
    }

    class BWEditViewHolder extends RecyclerView.ViewHolder{

        EditText etNumber;
        LinearLayout mDivider;
        RelativeLayout mRLDelete;
        Button mBtnConfirmDelete;

        public BWEditViewHolder(@NonNull View itemView) {
            super(itemView);
            etNumber = itemView.findViewById(R.id.et_bw_number_edit);
            mDivider = itemView.findViewById(R.id.bw_edit_divider);
            mRLDelete = itemView.findViewById(R.id.rl_bw_delete_item);
            mBtnConfirmDelete = itemView.findViewById(R.id.btn_delete_bw_confirm);
        }
    }

    class BWNormalViewHolder extends RecyclerView.ViewHolder{

        TextView tvNumber;
        Button btnDelete;
        LinearLayout mllDivider;

        public BWNormalViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tv_bw_number);
            btnDelete = itemView.findViewById(R.id.btn_delete_bw_item);
            mllDivider = itemView.findViewById(R.id.ll_bw_normal_divider);
        }
    }

    /**
     * Callbacks for edit-mode rows: one for a tap on the delete area and one for the confirm
     * button, each with the row position.
     */
    public interface OnViewClickListener{
        void OnDeleteClick(View view,int position);
        void OnConfirmDeleteClick(View view,int position);
    }

    public void setOnViewClickListener(OnViewClickListener listener){
        mListener = listener;
    }
}

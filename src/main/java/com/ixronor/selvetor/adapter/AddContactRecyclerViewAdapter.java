/*
 * Binds PhoneBook entries (label, number and hotkey) to swipeable rows and writes typed edits back
 * into the same list. The caller owns that list and a parallel list of hotkey-repeat flags, and
 * the two must stay the same length; addData and removeData change both together. Clicks are not
 * handled here: each row forwards its current position to the context, which must implement
 * IonSlidingViewClickListener. Entries are edited through toBuilder, so a change replaces the
 * element at the row's index with a rebuilt copy.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.view.SwipeItemLayout;

import java.util.List;

import obsaTra.AddressBookOuterClass.PhoneBook;

/**
 * 添加/编辑联系人页面的 Selvetor 号码列表：标签、号码、热键，左侧按钮露出删除，删除按钮确认删除
 * context 须是实现了 IonSlidingViewClickListener 的 Activity
 */
public class AddContactRecyclerViewAdapter extends RecyclerView.Adapter<AddContactRecyclerViewAdapter.AddTecaerViewHolder> {

    private Context mContext;
    private List<PhoneBook> mList;
    /**
     * Parallel to mList by index; true shows that row's hotkey in red.
     */
    private List<Boolean> mRepeatHotkeyList;
    private IonSlidingViewClickListener mIDeleteBtnClickListener;

    /**
     * Keeps the caller's list references rather than copies, so the caller reads edited numbers
     * and hotkeys straight from them. The cast throws ClassCastException if the context does not
     * implement IonSlidingViewClickListener.
     */
    public AddContactRecyclerViewAdapter(Context context, List<PhoneBook> list, List<Boolean> repeatHotkeyList) {
        mContext = context;
        mList = list;
        mRepeatHotkeyList = repeatHotkeyList;
        mIDeleteBtnClickListener = (IonSlidingViewClickListener) context;
    }

    @NonNull
    @Override
    public AddTecaerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_contact, parent, false);
        return new AddTecaerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AddTecaerViewHolder holder, int position) {
        ((SwipeItemLayout) holder.itemView).close();
        PhoneBook phoneBook = mList.get(position);

        // isBinding silences the text watchers while setText fills the fields. Without it, binding
        // would write the shown values back into the list and clear the row's repeat flag before
        // the colour below is chosen.
        holder.isBinding = true;
        holder.mSelvetorKey.setText(getLabelString(phoneBook.getPhoneTagValue(), phoneBook.getTagCustomize()));
        holder.mETNumber.setText(phoneBook.getNumber());
        holder.mETHotkey.setText(phoneBook.getHotkey());
        holder.isBinding = false;

        // Flag at the same index as the entry; get throws if the flag list is shorter than mList.
        boolean repeat = mRepeatHotkeyList.get(position);
        holder.mETHotkey.setTextColor(ContextCompat.getColor(mContext, repeat ? R.color.colorRed : R.color.colorBlack));
        // Only the last row hides its divider; with 3 rows, position 2 is GONE and positions 0 and
        // 1 show it.
        holder.mDivider.setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);

        // Each listener reads getAdapterPosition when clicked, not the position bound here, so it
        // reports the row's index after later removals. The value can be NO_POSITION while a
        // change is pending.
        holder.mLLContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIDeleteBtnClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.mSelvetorKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIDeleteBtnClickListener.onLabelClick(v, holder.getAdapterPosition(), holder.mSelvetorKey.getText().toString());
            }
        });
        holder.mRLDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIDeleteBtnClickListener.onRlDeleteClick(v, holder.getAdapterPosition());
            }
        });
        holder.mBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIDeleteBtnClickListener.onDeleteBtnClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 添加一行（调用者负责 notifyItemInserted）
     */
    public void addData(PhoneBook phoneBook) {
        // Appends a false flag so both lists keep equal length.
        mList.add(phoneBook);
        mRepeatHotkeyList.add(false);
    }

    /**
     * 删除一行并刷新列表
     */
    public void removeData(int position) {
        // Both lists shrink before notifying, so getItemCount and any rebinding see the new size.
        mList.remove(position);
        mRepeatHotkeyList.remove(position);
        notifyItemRemoved(position);
        // Rebinds every row from position to the end. With 5 rows, removing position 1 leaves 4
        // and rebinds rows 1 to 3, which hides the divider on the new last row.
        notifyItemRangeChanged(position, mList.size() - position);
    }

    /**
     * Tags 2 and 3 map to fixed strings and 4 shows the custom text as it is. Every other value,
     * including 0 and 1, shows the work label.
     */
    private String getLabelString(int phoneTagValue, String tagCustomize) {
        switch (phoneTagValue) {
            case 2:
                return mContext.getResources().getString(R.string.app_add_selvetor_tag_home);
            case 3:
                return mContext.getResources().getString(R.string.app_add_selvetor_tag_personal);
            case 4:
                return tagCustomize;
            default:
                return mContext.getResources().getString(R.string.app_add_selvetor_tag_work);
        }
    }

    /**
     * Non-static inner class, so its watchers can update the adapter's lists and read mContext
     * directly.
     */
    public class AddTecaerViewHolder extends RecyclerView.ViewHolder {

        public TextView mSelvetorKey;
        View mLLContent;
        RelativeLayout mRLDelete;
        EditText mETNumber;
        EditText mETHotkey;
        Button mBtnDelete;
        View mDivider;
        /**
         * True only during the setText calls in onBindViewHolder.
         */
        boolean isBinding;

        public AddTecaerViewHolder(@NonNull View itemView) {
            super(itemView);
            mLLContent = itemView.findViewById(R.id.ll_add_selvetor_content);
            mRLDelete = itemView.findViewById(R.id.rl_add_selvetor_delete);
            mSelvetorKey = itemView.findViewById(R.id.tv_add_selvetor_key);
            mETNumber = itemView.findViewById(R.id.et_add_selvetor_number);
            mETHotkey = itemView.findViewById(R.id.et_add_selvetor_hotkey);
            mBtnDelete = itemView.findViewById(R.id.btn_add_selvetor_confirm_delete);
            mDivider = itemView.findViewById(R.id.v_add_selvetor_divider);

            mETNumber.addTextChangedListener(new AfterTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    int position = getAdapterPosition();
                    // Ignores text set during binding, and rows that currently have no adapter
                    // position.
                    if (isBinding || position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Rebuilds the entry with only the number changed and stores it back at the
                    // same index.
                    mList.set(position, mList.get(position).toBuilder().setNumber(s.toString()).build());
                }
            });
            mETHotkey.addTextChangedListener(new AfterTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    int position = getAdapterPosition();
                    if (isBinding || position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Same rebuild as for the number, with only the hotkey replaced.
                    mList.set(position, mList.get(position).toBuilder().setHotkey(s.toString()).build());
                    // 修改过的热键不再标红，完成时重新检查
                    if (mRepeatHotkeyList.get(position)) {
                        mRepeatHotkeyList.set(position, false);
                        // Recolours this row at once; clearing the flag alone would not change the
                        // colour until the next bind.
                        mETHotkey.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
                    }
                }
            });
        }
    }

    /**
     * Supplies empty before and on-change callbacks, so the hotkey and number watchers only
     * implement afterTextChanged.
     */
    private abstract static class AfterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Implemented by the hosting activity; onLabelClick also receives the label text the row
     * currently shows.
     */
    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position);

        void onLabelClick(View view, int position, String label);

        /** 点击删除按钮，确认删除 */
        void onDeleteBtnClick(View view, int position);

        /** 点击左侧删除图标，露出删除按钮 */
        void onRlDeleteClick(View view, int position);
    }
}

/*
 * Binds the extension-number PhoneBook entries, each with a label and a number, to swipeable rows,
 * and writes edited numbers back into the caller's list. Every click is forwarded with the row's
 * current position to the context, which must implement IonSlidingViewClickListener. A typed
 * change replaces the entry at that index with a copy rebuilt through toBuilder. The list is
 * shared with the caller, so after an edit the caller's list already holds the new number.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.view.SwipeItemLayout;

import java.util.List;

import obsaTra.AddressBookOuterClass.PhoneBook;

/**
 * 添加/编辑联系人页面的内线（分机）号码列表：标签、号码，左侧按钮露出删除，删除按钮确认删除
 * context 须是实现了 IonSlidingViewClickListener 的 Activity
 */
public class AddInlineRecyclerViewAdapter extends RecyclerView.Adapter<AddInlineRecyclerViewAdapter.AddInlineViewHolder> {

    private Context mContext;
    private List<PhoneBook> mList;
    private IonSlidingViewClickListener mIDeleteBtnClickListener;

    /**
     * Stores the caller's list itself; the cast throws ClassCastException when the context lacks
     * the listener interface.
     */
    public AddInlineRecyclerViewAdapter(Context context, List<PhoneBook> list) {
        mContext = context;
        mList = list;
        mIDeleteBtnClickListener = (IonSlidingViewClickListener) context;
    }

    @NonNull
    @Override
    public AddInlineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_inline, parent, false);
        return new AddInlineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AddInlineViewHolder holder, int position) {
        ((SwipeItemLayout) holder.itemView).close();
        PhoneBook phoneBook = mList.get(position);

        // With isBinding set, the number watcher ignores the text that setText puts in, so binding
        // never rewrites the entry it is showing.
        holder.isBinding = true;
        holder.mInlineKey.setText(getLabelString(phoneBook.getPhoneTagValue(), phoneBook.getTagCustomize()));
        holder.mETNumber.setText(phoneBook.getNumber());
        holder.isBinding = false;
        // The last row has no divider; for 4 rows only position 3 hides it.
        holder.mDivider.setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);

        // Positions are read at click time through getAdapterPosition, so they stay correct after
        // rows above are removed. They may be NO_POSITION during a pending layout change.
        holder.mLLContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIDeleteBtnClickListener.onInlineItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.mInlineKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIDeleteBtnClickListener.onInlineLabelClick(v, holder.getAdapterPosition(), holder.mInlineKey.getText().toString());
            }
        });
        holder.mRLDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIDeleteBtnClickListener.onInlineRlDeleteClick(v, holder.getAdapterPosition());
            }
        });
        holder.mBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIDeleteBtnClickListener.onInlineConfirmDeleteClick(v, holder.getAdapterPosition());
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
        // Only appends; the row appears once the caller sends the insert notification.
        mList.add(phoneBook);
    }

    /**
     * 删除一行并刷新列表
     */
    public void removeData(int position) {
        // The list shrinks first so the notifications below see the new count.
        mList.remove(position);
        notifyItemRemoved(position);
        // Refreshes rows from position to the end. Removing position 0 of 3 leaves 2 and rebinds
        // rows 0 and 1, so the new last row loses its divider.
        notifyItemRangeChanged(position, mList.size() - position);
    }

    /**
     * Tags 2 and 3 give fixed strings and 4 returns tagCustomize unchanged. Any other value falls
     * back to the work label.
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
     * Inner class, so its watcher writes straight into the adapter's mList.
     */
    public class AddInlineViewHolder extends RecyclerView.ViewHolder {

        public TextView mInlineKey;
        View mLLContent;
        RelativeLayout mRLDelete;
        EditText mETNumber;
        Button mBtnDelete;
        View mDivider;
        /**
         * Set only while onBindViewHolder fills the text field.
         */
        boolean isBinding;

        public AddInlineViewHolder(@NonNull View itemView) {
            super(itemView);
            mLLContent = itemView.findViewById(R.id.ll_add_inline_content);
            mRLDelete = itemView.findViewById(R.id.rl_add_inline_delete);
            mInlineKey = itemView.findViewById(R.id.tv_add_inline_key);
            mETNumber = itemView.findViewById(R.id.et_add_inline_number);
            mBtnDelete = itemView.findViewById(R.id.btn_add_inline_confirm_delete);
            mDivider = itemView.findViewById(R.id.v_add_inline_divider);

            mETNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = getAdapterPosition();
                    // Skips text set during binding, and holders no longer mapped to an adapter
                    // position.
                    if (isBinding || position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Replaces the entry at that index with a copy whose number is the whole
                    // current text.
                    mList.set(position, mList.get(position).toBuilder().setNumber(s.toString()).build());
                }
            });
        }
    }

    /**
     * Implemented by the hosting activity; onInlineLabelClick also receives the label text
     * currently displayed.
     */
    public interface IonSlidingViewClickListener {
        void onInlineItemClick(View view, int position);

        void onInlineLabelClick(View view, int position, String label);

        /** 点击删除按钮，确认删除 */
        void onInlineConfirmDeleteClick(View view, int position);

        /** 点击左侧删除图标，露出删除按钮 */
        void onInlineRlDeleteClick(View view, int position);
    }
}

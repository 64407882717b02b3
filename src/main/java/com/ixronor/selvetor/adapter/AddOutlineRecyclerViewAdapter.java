/*
 * Binds the outside-line PhoneBook entries, each with a label and a number, to swipeable rows, and
 * writes typed numbers back into the caller's list. The context must implement
 * IonSlidingViewClickListener, which receives every row click along with the row's position at
 * click time. An edit replaces the list element at that index with a copy built through toBuilder.
 * Because the adapter holds the caller's list, the caller sees each edit immediately.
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
 * 添加/编辑联系人页面的外线（PSTN）号码列表：标签、号码，左侧按钮露出删除，删除按钮确认删除
 * context 须是实现了 IonSlidingViewClickListener 的 Activity
 */
public class AddOutlineRecyclerViewAdapter extends RecyclerView.Adapter<AddOutlineRecyclerViewAdapter.AddOutlineViewHolder> {

    private Context mContext;
    private List<PhoneBook> mList;
    private IonSlidingViewClickListener mIDeleteBtnClickListener;

    /**
     * Holds the given list rather than a copy; the cast throws ClassCastException if the context
     * does not implement the listener.
     */
    public AddOutlineRecyclerViewAdapter(Context context, List<PhoneBook> list) {
        mContext = context;
        mList = list;
        mIDeleteBtnClickListener = (IonSlidingViewClickListener) context;
    }

    @NonNull
    @Override
    public AddOutlineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_outline, parent, false);
        return new AddOutlineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AddOutlineViewHolder holder, int position) {
        ((SwipeItemLayout) holder.itemView).close();
        PhoneBook phoneBook = mList.get(position);

        // The watcher checks isBinding, so filling the number here is not written back into mList.
        holder.isBinding = true;
        holder.mOutlineKey.setText(getLabelString(phoneBook.getPhoneTagValue(), phoneBook.getTagCustomize()));
        holder.mETNumber.setText(phoneBook.getNumber());
        holder.isBinding = false;
        // Hides the divider only on the final row; with 2 rows that is position 1.
        holder.mDivider.setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);

        // Each listener asks for getAdapterPosition when clicked, so it sees the current index
        // after removals, or NO_POSITION during a pending update.
        holder.mLLContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIDeleteBtnClickListener.onOutlineItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.mOutlineKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIDeleteBtnClickListener.onOutlineLabelClick(v, holder.getAdapterPosition(), holder.mOutlineKey.getText().toString());
            }
        });
        holder.mRLDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIDeleteBtnClickListener.onOutlineRlDeleteClick(v, holder.getAdapterPosition());
            }
        });
        holder.mBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIDeleteBtnClickListener.onOutlineConfirmDeleteClick(v, holder.getAdapterPosition());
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
        // Appends only; the caller's notifyItemInserted makes the row visible.
        mList.add(phoneBook);
    }

    /**
     * 删除一行并刷新列表
     */
    public void removeData(int position) {
        // Shrinks the list before notifying so the adapter reports the reduced count.
        mList.remove(position);
        notifyItemRemoved(position);
        // Rebinds from position to the end. With 4 rows, removing 2 leaves 3 and rebinds row 2,
        // which becomes the last row and hides its divider.
        notifyItemRangeChanged(position, mList.size() - position);
    }

    /**
     * Tag 2 and 3 use fixed strings and tag 4 the custom text. All other values show the work
     * label.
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
     * Inner class, so its watcher can write directly into the adapter's mList.
     */
    public class AddOutlineViewHolder extends RecyclerView.ViewHolder {

        public TextView mOutlineKey;
        View mLLContent;
        RelativeLayout mRLDelete;
        EditText mETNumber;
        Button mBtnDelete;
        View mDivider;
        /**
         * True only while onBindViewHolder sets the number text.
         */
        boolean isBinding;

        public AddOutlineViewHolder(@NonNull View itemView) {
            super(itemView);
            mLLContent = itemView.findViewById(R.id.ll_add_outline_content);
            mRLDelete = itemView.findViewById(R.id.rl_add_outline_delete);
            mOutlineKey = itemView.findViewById(R.id.tv_add_outline_key);
            mETNumber = itemView.findViewById(R.id.et_add_outline_number);
            mBtnDelete = itemView.findViewById(R.id.btn_add_outline_confirm_delete);
            mDivider = itemView.findViewById(R.id.v_add_outline_divider);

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
                    // Ignores text set during binding and holders with no current adapter
                    // position.
                    if (isBinding || position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Stores a rebuilt copy with the new number at the same index; the other
                    // fields are carried over unchanged.
                    mList.set(position, mList.get(position).toBuilder().setNumber(s.toString()).build());
                }
            });
        }
    }

    /**
     * Implemented by the hosting activity; onOutlineLabelClick also passes the label text shown on
     * the row.
     */
    public interface IonSlidingViewClickListener {
        void onOutlineItemClick(View view, int position);

        void onOutlineLabelClick(View view, int position, String label);

        /** 点击删除按钮，确认删除 */
        void onOutlineConfirmDeleteClick(View view, int position);

        /** 点击左侧删除图标，露出删除按钮 */
        void onOutlineRlDeleteClick(View view, int position);
    }
}

/*
 * Renders the call-history list, one row per group of call records held in an integer-keyed map,
 * with the highest key in the first row. Each row takes the last record of its group and shows a
 * name and number chosen by call type and contact status. It also shows a red name for state 620,
 * an outgoing marker for caller records, and the part of the start time before its first space. A
 * shared isShow flag switches every row between normal mode (details button, row tap) and delete
 * mode (delete icon, content not clickable). All taps go by row position through the
 * ButtonInterface set by buttonSetOnlick.
 */
package com.ixronor.selvetor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ixronor.selvetor.R;
import com.ixronor.selvetor.utils.CustomDialogRecord;
import com.ixronor.selvetor.utils.CustomDialogRecordUser;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import selvetor.proto.AddressBookOuterClass;

public class DialogRecordRecyclerViewAdapter extends RecyclerView.Adapter<DialogRecordRecyclerViewAdapter.DialogRecordViewHolder> {

    private final String TAG = "DialogRecordRecyclerViewAdapter";
    private Context mContext;
    /**
     * Keys are expected to run from 0 to size-1 with no gaps, because rows look up keys computed
     * from the map size.
     */
    private HashMap<Integer, List<CustomDialogRecord>> mHashMap = new HashMap<>();

    private ImageButton mDetails;
    private DialogRecordViewHolder mViewHolder;

    private ButtonInterface buttonInterface;

    /**
     * Delete-mode flag read on each bind; changing it affects only rows bound afterwards.
     */
    private Boolean isShow = false;
    private ChangeUIListener mListener;

    private SwipeItemLayout mSilLayout;
    private ImageButton mIbtnDeleteItem;

    public DialogRecordRecyclerViewAdapter(Context mContext, HashMap<Integer, List<CustomDialogRecord>> mList,ChangeUIListener listener) {
        this.mContext = mContext;
        this.mHashMap = mList;
        mListener = listener;
    }

    @NonNull
    @Override
    public DialogRecordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_record_item, viewGroup, false);
        mViewHolder = new DialogRecordViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DialogRecordViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {

        // These fields are overwritten on every bind, so they always hold the views of the most
        // recently bound row.
        mIbtnDeleteItem = viewHolder.mIbtnDeleteItem;
        mSilLayout = viewHolder.mSilLayout;

        // Both states set visibility explicitly because recycled holders keep the previous mode's
        // state.
        if (isShow) {
            mIbtnDeleteItem.setVisibility(View.VISIBLE);
            viewHolder.mDetails.setVisibility(View.GONE);
        } else {
            mIbtnDeleteItem.setVisibility(View.GONE);
            viewHolder.mDetails.setVisibility(View.VISIBLE);
        }

        // Rows run in reverse key order: with 5 groups, row 0 reads key 4 and row 4 reads key 0. A
        // missing key logs and returns before the time and listeners are set, so the row keeps its
        // old content.
        if (mHashMap.get(mHashMap.size()-i-1) == null) {
            MLog.e(TAG,"DialogRecordFragment  mHashMap.get(" + (mHashMap.size()-i-1) + ") == null");
            return;
        }

        List<CustomDialogRecord> list = new ArrayList<>();
        list = mHashMap.get(mHashMap.size() - i - 1);

        // The last record of the group stands for the whole row.
        final CustomDialogRecord hashDialRecord = list.get(list.size()-1);
        // With no users, the name and number are blanked, while the name colour and outgoing
        // marker are left as they were.
        if (hashDialRecord.getCustomDRUserList().size() <= 0) {
            viewHolder.mDialogRecordName.setText("");
            viewHolder.mDialogRecordNumber.setText("");
        } else {
            CustomDialogRecordUser dialRecordUser = hashDialRecord.getCustomDRUserList().get(0);
            viewHolder.mDialogRecordName.setText(dialRecordUser.getRecordDisplayName());

            switch (hashDialRecord.getDialogRecordType()) {
                // 单呼
                case 600:
                case 603:
                    viewHolder.mDialogRecordNumber.setVisibility(View.VISIBLE);
                    // Contacts from either source show their number under the name. For anyone
                    // else, the name line shows the unknown label and the number line shows the
                    // record's display name.
                    if (hashDialRecord.getCustomDRUserList().get(0).isSelvetorContacts()) {
                        viewHolder.mDialogRecordNumber.setText(dialRecordUser.getUserNumber());
                    } else if (hashDialRecord.getCustomDRUserList().get(0).isPhoneContacts()) {
                        viewHolder.mDialogRecordNumber.setText(dialRecordUser.getUserNumber());
                    } else {
                        viewHolder.mDialogRecordName.setText(mContext.getString(R.string.app_dialog_record_unknown));
                        viewHolder.mDialogRecordNumber.setText(dialRecordUser.getRecordDisplayName());
                    }
                    break;
                // 会议
                case 601:
                case 604:
                    // Both conference pairs show the same conference label and hide the number
                    // line, which the single-call branch makes visible again on a recycled row.
                    viewHolder.mDialogRecordName.setText(mContext.getString(R.string.app_me_audio_conference));
                    viewHolder.mDialogRecordNumber.setText("");
                    viewHolder.mDialogRecordNumber.setVisibility(View.GONE);
                    break;
                case 602:
                case 605:
                    viewHolder.mDialogRecordName.setText(mContext.getString(R.string.app_me_audio_conference));
                    viewHolder.mDialogRecordNumber.setText("");
                    viewHolder.mDialogRecordNumber.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

            // 620: 未接通
            if (hashDialRecord.getDialogRecordState() == 620) {
                // Unconnected calls get a red name and never show the outgoing marker. Otherwise
                // the name is black and the marker appears only for records where isCaller is
                // true.
                viewHolder.mDialogRecordName.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                viewHolder.mIVCallout.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.mDialogRecordName.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
                if (hashDialRecord.isCaller()) {
                    viewHolder.mIVCallout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mIVCallout.setVisibility(View.INVISIBLE);
                }
            }
        }

        String time = hashDialRecord.getStartTime();
        if (time == null) {
            MLog.w(TAG, "hashDialRecord : " + hashDialRecord);
        } else {
            // Only the text before the first space is shown, so "X Y" becomes "X". The start time
            // must contain a space, otherwise indexOf returns -1 and substring throws. A null time
            // logs a warning and leaves the previous text.
            viewHolder.mDialogRecordTime.setText(time.substring(0, time.indexOf(" ")));
        }

        // Every listener passes the row position i, not the map key; the matching key is size - i
        // - 1. buttonSetOnlick must have been called before any tap, because the handlers call
        // buttonInterface directly.
        viewHolder.mDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonInterface.onDetailsClick(view, i);
            }
        });
        viewHolder.mConfirmDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonInterface.onConfirmDeleteClick(v,i);
            }
        });
        viewHolder.mIbtnDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonInterface.onRlDeleteClick(v,i);
            }
        });

        // In normal mode a content tap goes to onClick, and in delete mode the content is made
        // non-clickable. Setting an OnClickListener makes a view clickable again, so a recycled
        // holder recovers when it is rebound in normal mode.
        if (!isShow) {
            viewHolder.mRlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonInterface.onClick(v, i);
                }
            });
        } else {
            viewHolder.mRlContent.setFocusable(false);
            viewHolder.mRlContent.setClickable(false);
        }
    }

    /**
     * Reads the address book bytes from file, parses them as a protobuf AddressBook and scans the
     * persons in order for the first whose id equals number, returning that person's display name.
     * It returns null when nothing matches or parsing fails.
     */
    private String personInAddrBook(String number, int type) {

        try {
            AddressBookOuterClass.AddressBook addressBook = null;
            byte[] bytes = EntityUtils.readAddressBookFromFile(mContext);
            addressBook = AddressBookOuterClass.AddressBook.parseFrom(bytes);
            List<AddressBookOuterClass.AddressBook.Person> personList = addressBook.getPersonsList();
            for (int i =0; i < personList.size(); i++) {
                if (personList.get(i).getId().equals(number)) {
                    return personList.get(i).getDisplayName();
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Only stores the flag and does not notify the adapter; rows switch mode when they are next
     * bound, for example after updateList.
     */
    public void showDeleteButton(Boolean isShow) {

        if (isShow) {
            this.isShow = isShow;
        } else {
            this.isShow = isShow;
        }
    }

    /**
     * Takes the caller's map reference and rebinds every row, which also applies the current
     * isShow value.
     */
    public void updateList(HashMap<Integer, List<CustomDialogRecord>> list) {
        this.mHashMap = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the default view type, so all rows share one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null map gives zero rows.
        return mHashMap == null ? 0 : mHashMap.size();
    }

    public void buttonSetOnlick(ButtonInterface buttonInterface) {
        this.buttonInterface = buttonInterface;
    }

    public class DialogRecordViewHolder extends RecyclerView.ViewHolder {

        public TextView mDialogRecordName;
        TextView mDialogRecordTime;
        TextView mDialogRecordNumber;
        ImageButton mDetails;

        Button mConfirmDelete;
        ImageButton mIbtnDeleteItem;
        SwipeItemLayout mSilLayout;
        LinearLayout mRlContent;
        public ImageView mIVCallout;

        public DialogRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            mDialogRecordName = itemView.findViewById(R.id.tv_dialog_record_name);
            mDialogRecordTime = itemView.findViewById(R.id.tv_dialog_record_time);
            mDialogRecordNumber = itemView.findViewById(R.id.tv_dialog_record_number);
            mDetails = itemView.findViewById(R.id.ib_dialog_record_details);

            mConfirmDelete = itemView.findViewById(R.id.btn_delete_dialog_record_item);
            mIbtnDeleteItem = itemView.findViewById(R.id.ibtn_dialog_record_delete_item);
            mSilLayout = itemView.findViewById(R.id.sil_layout);
            mRlContent = itemView.findViewById(R.id.rl_dialog_record_content);
            mIVCallout = itemView.findViewById(R.id.iv_dialog_record_call_out);
        }
    }

    /**
     * Row tap callbacks; each one receives the tapped view and the adapter position.
     */
    public interface ButtonInterface {
        void onDetailsClick(View view, int position);
        void onConfirmDeleteClick(View view, int position);
        void onRlDeleteClick(View view, int position);
        void onClick(View view, int position);
    }

    public interface ChangeUIListener{
        void changeUI();
    }
}

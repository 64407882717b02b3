/*
 * Collects up to eight participants for an audio conference and starts the call with them. Numbers
 * are picked in ContactsActivity or SearchActivity, both started with request code 35. A result
 * with code 402 carries the chosen TransmitUser, which onActivityResult hands to MyHandler as a
 * message. The handler checks the limit, rejects the user's own number and duplicates, then adds
 * the user to mUserList, the list that AudioConfSelectAdapter shows and that its delete buttons
 * shrink. The call button passes the list to SelvetorCallActivity only when the list is not empty.
 */
package com.ixronor.selvetor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.bean.TransmitUser;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AudioConfSelectActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTVBack;

    private RecyclerView mRVAudioConfSelect;
    private AudioConfSelectAdapter mAdapter;

    /**
     * Message code for adding a selected user; it is the only what value MyHandler acts on.
     */
    private final int ADD_USER_REFRESH_UI = 0;
    private MyHandler mHandler;

    /**
     * Created as an ArrayList in onCreate, which startTalkingActivity relies on for its cast to
     * ArrayList. The adapter, the handler and the call button all share this list.
     */
    private List<TransmitUser> mUserList;
    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_conf_select);
        // Application context, used for inflating rows, reading resources and showing toasts.
        mContext = getApplicationContext();
        mUserList = new ArrayList<>();
        mHandler = new MyHandler();
        initView();
    }

    private void initView() {
        mTVBack = findViewById(R.id.tv_audio_conf_select_back);
        TextView mTVAddSBook = findViewById(R.id.tv_audio_conf_select_addsbook);
        TextView mTVSearch = findViewById(R.id.tv_audio_conf_select_search);
        mRVAudioConfSelect = findViewById(R.id.rv_audio_conf_select);
        final ImageButton mIBTNCall = findViewById(R.id.ibtn_audio_conf_select_call);
        mAdapter = new AudioConfSelectAdapter();
        mRVAudioConfSelect.setLayoutManager(new LinearLayoutManager(mContext));
        mRVAudioConfSelect.setAdapter(mAdapter);
        mTVBack.setOnClickListener(this);
        mTVAddSBook.setOnClickListener(this);
        mTVSearch.setOnClickListener(this);
        mIBTNCall.setOnClickListener(this);
    }

    /**
     * Measures the back and title views at their natural size and blanks the back text when the
     * combined width exceeds the screen. Example: screen 1080 px, back 300, title 500: 300 * 2 +
     * 500 = 1100, which is more than 1080, so the back text becomes a single space.
     */
    private void titleBarOptimization() {
        TextView mTVTitle = findViewById(R.id.tv_audio_conf_select_title);
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mTVBack.measure(w, h);
        mTVTitle.measure(w, h);
        if ((getTextViewWidth(mTVBack) * 2 + getTextViewWidth(mTVTitle)) > width) {
            mTVBack.setText(" ");
        }
    }

    /**
     * Full horizontal footprint: both margins, the measured width and both paddings. The view's
     * layout params must be MarginLayoutParams or the cast throws, and measure must already have
     * run.
     */
    private int getTextViewWidth(TextView textView) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        return marginLayoutParams.leftMargin +
                marginLayoutParams.rightMargin +
                textView.getMeasuredWidth() +
                textView.getPaddingLeft() +
                textView.getPaddingRight();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_audio_conf_select_back:
                this.finish();
                break;
            case R.id.tv_audio_conf_select_addsbook:
                startAddsBookActivity();
                break;
            case R.id.tv_audio_conf_select_search:
                startSearchActivity();
                break;
            case R.id.ibtn_audio_conf_select_call:
                startTalkingActivity();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, and only result code 402 is handled. requestCode is
        // not checked, so either picker may deliver the user.
        if (data == null) {
            return;
        }
        if (resultCode == 402 && data != null) {
            TransmitUser user = data.getParcelableExtra("SelectTransmitUser");
            if (mHandler != null) {
                // The add goes through the handler, so the list change and the adapter refresh run
                // on the thread whose looper the handler was created on in onCreate.
                Message msg = mHandler.obtainMessage();
                msg.what = ADD_USER_REFRESH_UI;
                msg.obj = user;
                mHandler.sendMessage(msg);
            }
        }
    }

    private void startAddsBookActivity() {
        Intent intent = new Intent(this, ContactsActivity.class);
        // Both pickers get the same gotoActivityType value and request code 35, and both answer
        // through onActivityResult.
        intent.putExtra("gotoActivityType", "gotoActivitySelectNum");
        startActivityForResult(intent, 35);
    }

    private void startSearchActivity() {
        Intent intent = new Intent();
        intent.setClass(this, SearchActivity.class);
        intent.putExtra("gotoActivityType", "gotoActivitySelectNum");
        startActivityForResult(intent, 35);
    }

    private void startTalkingActivity() {
        // Nothing happens when no participant was added. Otherwise the list goes as the
        // confUserList parcelable array list, with gotoActivityType 712.
        if (mUserList != null && mUserList.size() > 0) {
            Intent intent = new Intent();
            intent.setClass(this, SelvetorCallActivity.class);
            intent.putExtra("gotoActivityType", 712);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("confUserList", (ArrayList<? extends Parcelable>) mUserList);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    class AudioConfSelectAdapter extends RecyclerView.Adapter<AudioConfSelectAdapter.SelectViewHolder> {

        private SelectViewHolder mHolder;

        @Override
        public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_audio_conf_select_user_item, parent, false);
            mHolder = new SelectViewHolder(view);
            return mHolder;
        }

        @Override
        public void onBindViewHolder(SelectViewHolder holder, final int position) {
            // Type 2 entries show account@domain with their own icon; types 4 and 5 set only an
            // icon and show the plain account; other types set no icon.
            String account = mUserList.get(position).getAccount();
            int type = mUserList.get(position).getNumberType();
            switch (type) {
                case 2:
                    holder.mTVShowNumType.setBackground(mContext.getResources().getDrawable(R.drawable.ic_call_te));
                    account = mUserList.get(position).getAccount() + "@" + mUserList.get(position).getDomain();
                    break;

                case 4:
                    holder.mTVShowNumType.setBackground(mContext.getResources().getDrawable(R.drawable.ic_call_inline));
                    break;

                case 5:
                    holder.mTVShowNumType.setBackground(mContext.getResources().getDrawable(R.drawable.ic_call_outline));
                    break;

                default:
                    break;
            }

            // An address book id of 0 or more shows name(account); a negative id shows the display
            // name alone.
            if (mUserList.get(position).getAddrbookId() >= 0) {
                holder.mTVShowNum.setText(mUserList.get(position).getDisplayName() + "(" + account + ")");
            } else {
                holder.mTVShowNum.setText(mUserList.get(position).getDisplayName());
            }
            // The position is captured at bind time; notifyDataSetChanged rebinds every row after
            // a removal, so the remaining delete buttons get their new positions.
            holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mUserList.remove(position);
                    AudioConfSelectAdapter.this.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mUserList.size();
        }

        class SelectViewHolder extends RecyclerView.ViewHolder {

            private ImageView mTVShowNumType;
            private TextView mTVShowNum;
            private ImageView mIvDelete;

            public SelectViewHolder(View itemView) {
                super(itemView);
                mTVShowNumType = itemView.findViewById(R.id.iv_audio_conf_select_item_num_type);
                mTVShowNum = itemView.findViewById(R.id.tv_audio_conf_select_item_num);
                mIvDelete = itemView.findViewById(R.id.iv_audio_conf_select_item_delete);
            }
        }
    }

    /**
     * Checks and adds one selected user per message, in a fixed order. The limit check comes
     * first, so with eight users any add shows the limit message. The own-number check follows,
     * then the duplicate check.
     */
    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 刷新选择号码UI；
            if (msg.what == ADD_USER_REFRESH_UI) {
                TransmitUser user = (TransmitUser) msg.obj;
                boolean itSelf = EntityUtils.isMyself(mContext, user.getAccount(), user.getDomain());
                if (mUserList.size() >= 8) {
                    ToastUtils.showToast(mContext, getResources().getString(R.string.app_error_audio_conf_max_user_num), 0);
                    return;
                }
                if (itSelf) {
                    ToastUtils.showToast(mContext, getResources().getString(R.string.app_call_number_format_error), 0);
                    return;
                }
                // A duplicate needs the same number type, account and domain; the same account
                // with a different type or domain is accepted. The own-number and duplicate cases
                // share one error message.
                for (int i = 0; i < mUserList.size(); i++) {
                    if ((mUserList.get(i).getNumberType() == user.getNumberType() && mUserList.get(i).getAccount().equals(user.getAccount()))
                            && mUserList.get(i).getDomain().equals(user.getDomain())) {
                        ToastUtils.showToast(mContext, getResources().getString(R.string.app_call_number_format_error), 0);
                        return;
                    }
                }
                mUserList.add(user);
                mAdapter.notifyDataSetChanged();
            }

        }
    }

}

/*
 * Shows and edits a black list read as a protobuf BlackList from a local file, and uploads the
 * edited list to the server as a file-transfer update request. Normal mode shows mBlackList
 * through a read-only adapter. Edit mode copies it into mBlackEditList, where rows are added or
 * swipe-deleted; cancelling discards that copy. A broadcast starts a background reload of the
 * file, and a Handler carries the result back to the main thread to replace mBlackList. Entries
 * are shown in reverse file order and are reversed back before sending.
 */
package com.ixronor.selvetor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ixronor.selvetor.R;
import com.ixronor.selvetor.adapter.BlackWhiteRecyclerViewAdapter;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.utils.MessageUtils;
import com.ixronor.selvetor.utils.NetUtils;
import com.ixronor.selvetor.utils.ToastUtils;
import com.ixronor.selvetor.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import selvetor.proto.BlackWhiteList.BlackList;
import selvetor.proto.BlackWhiteList.BlackWhiteUser;
import selvetor.proto.CommandOuterClass.Command;
import selvetor.proto.FileTransfer.FileTransferRequest;
import selvetor.proto.FileTransfer.TransferFile;
import selvetor.proto.FileTransfer.TransferOperation;
import selvetor.proto.Message.MessageWrapper;

/**
 * 类描述：设置黑名单Activity
 */
public class BlackListSettingActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = BlackListSettingActivity.class.getSimpleName();
    // 常规
    public static final int NORMAL_TYPE = 1;
    // 编辑
    public static final int EDIT_TYPE = 0;

    private TextView mTVBack;
    private TextView mTVCancel;
    private TextView mTVComplete;
    private TextView mTVEdit;
    private RecyclerView mRVBlack;
    private LinearLayout mLLAddBlack;

    private Context mContext;

    private BlackWhiteRecyclerViewAdapter mBlackAdapter;
    /**
     * List shown in normal mode; getData, the handler and changeType's blank-entry removal all
     * work on this list.
     */
    private List<BlackWhiteUser> mBlackList = new ArrayList<>();
    /**
     * Working copy used only in edit mode; it is refilled from mBlackList each time edit mode
     * starts, so Cancel simply drops it.
     */
    private List<BlackWhiteUser> mBlackEditList = new ArrayList<>();
    private OkSocketInner okSocketInner;

    /**
     * Created in onCreate and set to null in onDestroy; the reload thread checks for null so
     * nothing is posted after the activity is destroyed.
     */
    private BlackListHandler mHandler;
    /**
     * Message code that BlackListHandler acts on; any other what value is ignored.
     */
    private final int REFRESH_UI = 2;
    private BWBoradcastReceiver mReceiver;
    private int mCurrentType = NORMAL_TYPE;
    /**
     * True only while mReceiver is registered, so registration and unregistration each happen at
     * most once.
     */
    private boolean mReceiverTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list_setting);
        this.mContext = getApplicationContext();

        okSocketInner = OkSocketInner.getInstance();

        // The no-argument Handler binds to the looper of the calling thread, here the main thread,
        // so handleMessage can touch views.
        if (mHandler == null) {
            mHandler = new BlackListHandler();
        }

        // The data must be loaded before initView builds the normal adapter, so the first layout
        // already shows the list.
        getData();
        initView();
        registerBroadcastReceiver();
    }

    private void initView() {
        mTVBack = findViewById(R.id.tv_black_list_back);
        mTVCancel = findViewById(R.id.tv_black_list_cancel);
        mTVComplete = findViewById(R.id.tv_black_list_complete);
        mTVEdit = findViewById(R.id.tv_black_list_edit);
        mLLAddBlack = findViewById(R.id.ll_add_black_list);
        mRVBlack = findViewById(R.id.recyclerview_black_list);

        mRVBlack.setLayoutManager(new LinearLayoutManager(this.mContext));

        setBlackNormalAdapter();

        mTVBack.setOnClickListener(this);
        mTVCancel.setOnClickListener(this);
        mTVComplete.setOnClickListener(this);
        mTVEdit.setOnClickListener(this);
        mLLAddBlack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_black_list_back:
                finish();
                break;
            case R.id.tv_black_list_cancel:
                mCurrentType = NORMAL_TYPE;
                changeType(mCurrentType);
                break;
            case R.id.tv_black_list_complete:
                // send data to the server
                if (NetUtils.getNetWorkState(mContext) == 31) {
                    ToastUtils.showToast(this.mContext, this.mContext.getString(R.string.app_network_none), Toast.LENGTH_SHORT);
                } else if(!okSocketInner.isConnected()){
                    okSocketInner.startConnection();
                    ToastUtils.showToast(mContext, mContext.getString(R.string.app_please_connect_server), Toast.LENGTH_SHORT);
                }else {
                    // Switching back to normal mode does not clear mBlackEditList, so
                    // sendCompleteBWData still sees the edited entries.
                    mCurrentType = NORMAL_TYPE;
                    changeType(mCurrentType);
                    //发送修改后的list
                    sendCompleteBWData();
                }
                break;
            case R.id.tv_black_list_edit:
                mCurrentType = EDIT_TYPE;
                changeType(mCurrentType);
                break;
            case R.id.ll_add_black_list:
                // Adds a blank entry at the top for the user to fill in; blank entries are dropped
                // before sending and when normal mode is restored.
                BlackWhiteUser.Builder builder = BlackWhiteUser.newBuilder();
                builder.setSelvetor("");
                mBlackEditList.add(0, builder.build());
                mBlackAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 注册广播接收器
     */
    private void registerBroadcastReceiver() {
        if (!mReceiverTag) {
            mReceiverTag = true;
            mReceiver = new BWBoradcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("selvetor.broadcast.refresh.ui.action");
            registerReceiver(mReceiver, filter);
        }
    }

    /**
     * 类描述：自定义广播接收器
     */
    class BWBoradcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshData();
        }
    }

    /**
     * 方法描述：刷新数据
     */
    private void refreshData() {
        // File reading and parsing run off the main thread; only the ready list is handed to the
        // handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A parse failure is only printed, so the shown list stays as it was.
                    BlackList blackList = BlackList.parseFrom(EntityUtils.readBlackListFromFile(mContext));
                    List<BlackWhiteUser> whiteList = new ArrayList<BlackWhiteUser>();
                    whiteList.addAll(blackList.getUsersList());
                    // Reversed like getData so the order on screen matches the initial load.
                    Collections.reverse(whiteList);
                    if (mHandler != null) {
                        Message msg = mHandler.obtainMessage();
                        msg.what = REFRESH_UI;
                        msg.obj = whiteList;
                        mHandler.sendMessage(msg);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 类描述：黑名单handler
     */
    class BlackListHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Replaces the shown list in place instead of swapping the list object, because the
            // normal adapter holds a reference to mBlackList.
            if (msg.what == REFRESH_UI) {
                mBlackList.clear();
                mBlackList.addAll((List<BlackWhiteUser>) msg.obj);
                mBlackAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In edit mode, Back acts like Cancel and leaves the screen open.
        if (mCurrentType == EDIT_TYPE) {
            mCurrentType = NORMAL_TYPE;
            changeType(mCurrentType);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mReceiver != null && mReceiverTag) {
            unregisterReceiver(mReceiver);
            mReceiverTag = false;
        }
        if (mHandler != null) {
            // Drops pending REFRESH_UI messages; nulling the field also stops a running reload
            // thread from posting new ones.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroy();
    }

    /**
     * 方法描述：改变状态
     */
    private void changeType(int type) {
        switch (type) {
            case NORMAL_TYPE:
                mTVBack.setVisibility(View.VISIBLE);
                mTVEdit.setVisibility(View.VISIBLE);
                mTVComplete.setVisibility(View.GONE);
                mTVCancel.setVisibility(View.GONE);
                mLLAddBlack.setVisibility(View.GONE);
                // After a removal, i is stepped back so the element that moved into slot i is
                // checked too. Example: ["", " ", "x"]: at i=0 the "" entry is removed, i becomes
                // -1 and then 0; " " is then removed the same way, leaving ["x"].
                for (int i = 0; i < mBlackList.size(); i++) {
                    if (mBlackList.get(i).getSelvetor().replace(" ", "").equals("")) {
                        mBlackList.remove(i);
                        i--;
                    }
                }
                // A new read-only adapter is set because edit mode had replaced mBlackAdapter with
                // one bound to mBlackEditList.
                setBlackNormalAdapter();
                break;
            case EDIT_TYPE:
                mTVBack.setVisibility(View.GONE);
                mTVEdit.setVisibility(View.GONE);
                mTVComplete.setVisibility(View.VISIBLE);
                mTVCancel.setVisibility(View.VISIBLE);
                mLLAddBlack.setVisibility(View.VISIBLE);
                mBlackEditList.clear();
                mBlackEditList.addAll(mBlackList);
                // The edit adapter is bound to the copy, so deletes and additions never reach
                // mBlackList directly.
                mBlackAdapter = new BlackWhiteRecyclerViewAdapter(mContext, mBlackEditList, EDIT_TYPE);
                mBlackAdapter.setOnViewClickListener(new BlackWhiteRecyclerViewAdapter.OnViewClickListener() {

                    @Override
                    public void OnDeleteClick(View view, int position) {
                        // The first tap only opens the swipe row to show the confirm control;
                        // removal waits for OnConfirmDeleteClick.
                        SwipeItemLayout viewHolder = (SwipeItemLayout) mRVBlack.findViewHolderForLayoutPosition(position).itemView;
                        viewHolder.open();
                    }

                    @Override
                    public void OnConfirmDeleteClick(View view, int position) {
                        mBlackEditList.remove(position);
                        mBlackAdapter.notifyDataSetChanged();
                    }
                });
                mRVBlack.setAdapter(mBlackAdapter);
                break;
        }
    }

    /**
     * 方法描述：设置普通黑名单
     */
    private void setBlackNormalAdapter() {
        // Reused by initView and by the return to normal mode.
        mBlackAdapter = new BlackWhiteRecyclerViewAdapter(mContext, mBlackList, NORMAL_TYPE);
        mRVBlack.setAdapter(mBlackAdapter);
    }

    /**
     * 方法描述：从文件读取黑名单数据
     */
    private void getData() {
        try {
            // The list is filled in file order and then reversed, so the last user in the file
            // appears first.
            BlackList blackList = BlackList.parseFrom(EntityUtils.readBlackListFromFile(mContext));
            mBlackList.addAll(blackList.getUsersList());
            Collections.reverse(mBlackList);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * 方法描述：按钮：完成，发送编辑完的数据给服务器
     */
    private void sendCompleteBWData() {
        List<BlackWhiteUser> request_buser = new ArrayList<>();
        // Works on a copy so the reversal and filtering do not change the adapter's list. Example:
        // file [A, B] is shown as [B, A]; after adding C it is [C, B, A], and the reversal here
        // sends [A, B, C], so the new entry goes last.
        request_buser.addAll(mBlackEditList);
        Collections.reverse(request_buser);

        // Iterates from the end so each removal only shifts items that were already checked;
        // entries that are empty once spaces are removed are left out.
        for (int i = request_buser.size() - 1; i >= 0; i--) {
            if (request_buser.get(i).getSelvetor().toLowerCase().replace(" ", "").isEmpty()) {
                request_buser.remove(i);
            }
        }
        BlackList.Builder builder = BlackList.newBuilder();
        builder.addAllUsers(request_buser);

        MessageWrapper.Builder msg = MessageUtils.newMsg(Command.CMD_FILE_TRANSFER_REQUEST);
        FileTransferRequest.Builder fileTransReqBuilder = FileTransferRequest.newBuilder();
        fileTransReqBuilder.setBlackList(builder.build());
        fileTransReqBuilder.setOperation(TransferOperation.FILE_TRANSFER_OPERATION_UPDATE);
        fileTransReqBuilder.setOperatedFile(TransferFile.TRANSFER_FILE_BLACK_LIST);
        msg.setFileTransferRequest(fileTransReqBuilder.build());
        MLog.d(TAG, "sendCompleteBWData blacklist : " + msg.toString());
        // Only the edited list is sent; mBlackList is not updated here and only changes when a
        // refresh broadcast reloads the file.
        okSocketInner.sendToServer(501, msg.build().toByteArray());
    }
}

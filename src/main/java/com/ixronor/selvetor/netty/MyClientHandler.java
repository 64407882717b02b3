/*
 * Receives protobuf messages from a Netty channel as byte arrays and routes each one by command
 * value to a receive method. The receive methods update local files, preferences, the shared
 * mTransmitList of tracked dialogs and any registered screen handlers. channelRead0 hands the
 * bytes to revData through the NettyInterface field, which the constructor points at this same
 * object. revData resets the response-check counters and ends the session on error codes 11 or 38
 * for any command other than 2 and 102, then dispatches. Connection events reset the register,
 * sync and heartbeat state of the OkSocketInner_netty singleton and then either notify
 * FlashActivity.socketHandler or reconnect. A successful login requests file sync, the first
 * personal-config sync reply starts the heartbeat, and dialog commands add, merge or remove
 * Transmit entries before passing the message to CallPresenter.mHandler through dialogHandler.
 */
package com.ixronor.selvetor.netty;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ixronor.selvetor.R;
import com.ixronor.selvetor.ScreenManager;
import com.ixronor.selvetor.SelvetorApplication;
import com.ixronor.selvetor.activity.ChangeAccountPwdActivity;
import com.ixronor.selvetor.activity.ChangePhonePwdActivity;
import com.ixronor.selvetor.activity.ContactDetailsActivity;
import com.ixronor.selvetor.activity.DialogRecordDetailsActivity;
import com.ixronor.selvetor.activity.FlashActivity;
import com.ixronor.selvetor.activity.LoginActivity;
import com.ixronor.selvetor.activity.MainActivity;
import com.ixronor.selvetor.activity.PwdSettingActivity;
import com.ixronor.selvetor.activity.SelvetorCallActivity;
import com.ixronor.selvetor.fragment.ContactsFragment;
import com.ixronor.selvetor.fragment.DialogRecordFragment;
import com.ixronor.selvetor.mvp.presenter.CallPresenter;
import com.ixronor.selvetor.myinterface.NettyInterface;
import com.ixronor.selvetor.socket.OkSocketInner_netty;
import com.ixronor.selvetor.utils.BytesUtils;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.utils.MessageUtils;
import com.ixronor.selvetor.utils.NetUtils;
import com.ixronor.selvetor.utils.NotificationUtils;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;
import com.ixronor.selvetor.utils.ToastUtils;
import com.ixronor.selvetor.utils.Transmit;
import com.ixronor.selvetor.utils.TransmitUser;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import selvetor.proto.AddressBookOuterClass.AddressBook;
import selvetor.proto.AddressBookOuterClass.AddressBook.Person;
import selvetor.proto.CommandOuterClass;
import selvetor.proto.CommandOuterClass.Command;
import selvetor.proto.DialogOuterClass;
import selvetor.proto.DialogOuterClass.DialogQueryRequest;
import selvetor.proto.DialogRecordOuterClass.DialogRecord;
import selvetor.proto.DialogRecordOuterClass.DialogRecordList;
import selvetor.proto.FileTransfer.FileTransferRequest;
import selvetor.proto.FileTransfer.FileTransferResponse;
import selvetor.proto.FileTransfer.TransferFile;
import selvetor.proto.FileTransfer.TransferOperation;
import selvetor.proto.MediaOuterClass;
import selvetor.proto.Message.MessageWrapper;
import selvetor.proto.PersonalConfigOuterClass.PersonalConfig;

import static com.ixronor.selvetor.socket.OkSocketInner_netty.mTransmitList;

/**
 * Only byte[] messages reach channelRead0, so an earlier handler in the pipeline must deliver
 * whole frames as byte arrays; SimpleChannelInboundHandler passes messages of other types on to
 * the next handler unchanged.
 */
public class MyClientHandler extends SimpleChannelInboundHandler<byte[]> implements NettyInterface {

    private final String TAG = MyClientHandler.class.getName();
    /**
     * While this is null, received data is dropped; the only value assigned to it is this object.
     */
    private NettyInterface mInterface = null;
    /**
     * Assigned only in the first-register branch of channelActive, from mInner.getContext(). The
     * receive methods, broadcasts and activity launches all use it, so a message handled before
     * that assignment sees null.
     */
    private Context mContext;
    /**
     * Limits the dialog query (command 137) sent after a repeat login to once per handler
     * instance; it is never set back to true.
     */
    private boolean isFirstInit = true;
    /**
     * The connection singleton that holds the register and sync flags, heartbeat control and the
     * send methods; this handler reads and toggles its state.
     */
    OkSocketInner_netty mInner = OkSocketInner_netty.getInstance();

    public MyClientHandler() {
        this.setInterface(this);
    }

    private void setInterface(NettyInterface anInteface) {
        mInterface = anInteface;
    }

    /**
     * Runs when the channel connects. Registration is sent only while mInner's first-register flag
     * is set, and the flag is cleared before sending, so a repeated activation does not register
     * again until onSocketConnectionFailed or onSocketDisconnection sets it back to true. The
     * contacts list is told to refresh in both cases.
     */
    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        MLog.d(TAG,"========= onSocketConnectionSuccess =======   =========  =========");
        MLog.writeToFile(TAG,"========= onSocketConnectionSuccess =======   =========  =========");

        // A new connection counts as a response, so the lost-response counters are cleared and the
        // pending check thread is stopped.
        setCheckThreadResponse();

        if(mInner.isFirstRegist()) {
            mInner.setFirstRegist(false);
            try {
                // The 100 ms pause happens on the calling thread, before the context is captured
                // and the register data is built.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            int allScreenSize = SelvetorApplication.sharedInstance().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            byte[] registData;
            mContext = mInner.getContext();
            // Login data is built from the name and password held by mInner and written directly
            // on this ctx through sendToServerForFile.
            registData = MessageUtils.registData(SelvetorApplication.sharedInstance(), mInner.getName(), mInner.getPwd());
            sendToServerForFile(ctx,registData);
        }
        refreshUIContactFragmentOnline();
    }

    /**
     * A closed channel goes through the same reset path as a disconnect, then the superclass
     * passes the event on to the rest of the pipeline.
     */
    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        MLog.d(TAG, "client channelInactive ");
        onSocketDisconnection();
        super.channelInactive(ctx);
    }

    /**
     * Any exception in the pipeline is logged and treated as a disconnect before the channel is
     * closed. Netty then calls channelInactive, which runs the same reset a second time.
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        cause.printStackTrace();
        onSocketDisconnection();
        ctx.close();
    }

    /**
     * Handles a failed connection attempt. It resets mInner's register, sync and connect flags and
     * stops the heartbeat, then picks a recovery step. If FlashActivity.socketHandler exists, it
     * only posts message 7 there. Otherwise it refreshes contacts, posts 11 through
     * OkSocketInner_netty.dialogHandler, and, unless the network state is 31, either reconnects
     * when logged in or clears the transmit list when logged out.
     */
    public void onSocketConnectionFailed() {
        MLog.writeToFile(TAG,"========= onSocketConnectionFailed =======   =========  =========");

        setCheckThreadResponse();

        mInner.setFirstRegist(true);
        mInner.setFirstSync(true);
        mInner.setCanStartConnect(true);
        mInner.stopHeart();
        // The default of false means a missing preference counts as logged out, which discards
        // dialogs below instead of reconnecting.
        boolean isLoginSuccessed = (boolean) SharedPreferencesUtils.getParam(mContext, "isLoginSuccessed", "Boolean", false);
        // While FlashActivity's handler is registered, message 7 is the only action taken, and no
        // reconnect starts here.
        if(FlashActivity.socketHandler!=null) {
            Message message = FlashActivity.socketHandler.obtainMessage();
            message.what = 7;
            FlashActivity.socketHandler.sendMessage(message);
            return;
        }
        refreshUIContactFragmentOnline();
        OkSocketInner_netty.dialogHandler(11);
        // 31: no network
        if(NetUtils.getNetWorkState(mContext)==31) {
            return;
        }
        // The isAdvanced preference, held in isUDP, chooses the reconnect route: true calls
        // startReconnection, and false, the default, calls connUDP.
        boolean isUDP = (boolean) SharedPreferencesUtils.getParam(mContext, "isAdvanced", "Boolean", false);
        if(isLoginSuccessed) {
            if(isUDP) {
                mInner.startReconnection();
            }else {
                mInner.connUDP();
            }
        }else {
            // When not logged in, the dialogs kept from the previous session are discarded.
            mInner.mTransmitList.clear();
        }
    }

    /**
     * Resets the same mInner state as onSocketConnectionFailed and takes the same FlashActivity,
     * contacts and no-network steps, but defers the reconnect decision. A new thread waits one
     * second, then rereads the login flag. It calls startReconnection only if the user is still
     * logged in and mInner is not connected, and it clears mTransmitList when the user is logged
     * out.
     */
    public void onSocketDisconnection() {
        MLog.writeToFile(TAG,"========= onSocketDisconnection =======   =========  =========");

        setCheckThreadResponse();
        mInner.stopHeart();
        mInner.setFirstRegist(true);
        mInner.setFirstSync(true);
        mInner.setCanStartConnect(true);
        if (FlashActivity.socketHandler != null) {
            Message message = FlashActivity.socketHandler.obtainMessage();
            message.what = 7;
            FlashActivity.socketHandler.sendMessage(message);
            return;
        }
        refreshUIContactFragmentOnline();
        OkSocketInner_netty.dialogHandler(11);
        if(NetUtils.getNetWorkState(mContext)==31) {
            return;
        }
        // The wait runs on its own thread, so the caller (channelInactive or exceptionCaught here)
        // returns at once. The login flag is read after the wait, so a logout made meanwhile, such
        // as startLoginActivity writing false, turns the reconnect into a clear.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    boolean isLoginSuccessed = (boolean) SharedPreferencesUtils.getParam(mContext, "isLoginSuccessed", "Boolean", false);
                    // Skipped when mInner already reports a connection after the wait.
                    if (isLoginSuccessed && !mInner.isConnected()) {
                        mInner.startReconnection();
                    }
                    if (!isLoginSuccessed) {
                        mTransmitList.clear();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Netty calls this once for each byte[] message; decoding and dispatch happen in revData.
     */
    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, byte[] bytes) throws Exception {
        if (mInterface != null) {
            mInterface.revData(bytes);
        }
    }

    /**
     * Writes raw bytes on the given context, with three outcomes. With network state 31, a
     * no-network toast is shown and nothing is sent. When mInner reports a connection, non-empty
     * data is written and flushed, and null or empty data is dropped silently. Otherwise a
     * please-connect toast is shown, unless a SelvetorCallActivity exists.
     */
    public void sendToServerForFile(ChannelHandlerContext ctx,byte[] bytes) {
        if(NetUtils.getNetWorkState(SelvetorApplication.sharedInstance())== 31) {
            // Toasts are posted to the main Looper because this runs on a channel thread, and a
            // Toast needs a thread with a Looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
               @Override
               public void run() {
                   ToastUtils.showToast(SelvetorApplication.sharedInstance(), SelvetorApplication.sharedInstance().getString(R.string.app_network_none), 0);
               }
           });
            return;
        }
        if (mInner.isConnected()) {
            if(bytes==null || bytes.length==0) {
                return;
            }
            ctx.writeAndFlush(bytes);
        }else {
            if (!isCallActivityOnTop()) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(SelvetorApplication.sharedInstance(), SelvetorApplication.sharedInstance().getString(R.string.app_please_connect_server), 0);
                    }
                });
            }
        }
    }

    /**
     * Handles the login response (command 2). The stored isLoginSuccessed flag, read before
     * anything changes, separates a reconnect of a user who was already logged in from a first
     * login. A reconnect syncs files and asks once for active dialogs; a first login fetches every
     * file and passes the message to FlashActivity.socketHandler. On failure, a server error toast
     * is shown, and the user is either sent to login (if previously logged in) or the message is
     * forwarded to FlashActivity.socketHandler.
     */
    private void rcvLoginResp(final Context mContext, MessageWrapper msg, int commandValue, final int errorCodeValue) {
        boolean isLoginSuccessed = (boolean) SharedPreferencesUtils.getParam(mContext, "isLoginSuccessed", "Boolean", false);

        if(errorCodeValue==1) { //SUCCESS
            EntityUtils.writeToFile(mContext, msg.toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
            EntityUtils.writeToFile(mContext, (String)SharedPreferencesUtils.getParam(mContext,"USER_DIR_NAME","String",""), msg.toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件

            SharedPreferencesUtils.setParam(mContext,"persConfigDomain","String", msg.getLoginResponse().getDomain());

            // A dialog heartbeat interval of zero or less from the server is stored as -1 rather
            // than as the received value.
            if(msg.getLoginResponse().getDialogHeartbeatTimerSeconds()>0) {
                mInner.setDialogHeartTime(msg.getLoginResponse().getDialogHeartbeatTimerSeconds());
            }else {
                mInner.setDialogHeartTime(-1);
            }
            int allScreenSize = mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;//设备类型,手机或者pad
            // The third argument is true for screens smaller than SCREENLAYOUT_SIZE_LARGE.
            // Example: a SIZE_NORMAL device (2) passes true, while a SIZE_LARGE (3) or SIZE_XLARGE
            // (4) device passes false.
            mInner.sendToken(mContext, null, allScreenSize < Configuration.SCREENLAYOUT_SIZE_LARGE);

            SharedPreferencesUtils.setParam(mContext,"registId","String",msg.getLoginResponse().getId());

            if (isLoginSuccessed) {
                boolean isFirstUseAfterUpdate = (boolean) SharedPreferencesUtils.getParam(mContext, "isFirstUseAfterUpdate", "Boolean", true);
                PackageInfo packageInfo;
                try {
                    // Reads this app's version code. If NameNotFoundException is thrown, it is
                    // only logged, and neither sync request below is sent.
                    packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                    // A full GET sync happens once: when the version code is at least 0x1a and
                    // isFirstUseAfterUpdate is still true (its default), after which the flag is
                    // cleared. Every later reconnect requests only timestamps, which
                    // rcvFileTransferResp compares before fetching anything.
                    if (packageInfo.versionCode >= 0x00001a && isFirstUseAfterUpdate) {
                        syncAllFile(TransferOperation.FILE_TRANSFER_OPERATION_GET);
                        SharedPreferencesUtils.setParam(mContext, "isFirstUseAfterUpdate", "Boolean", false);
                    } else {
                        syncAllFile(TransferOperation.FILE_TRANSFER_OPERATION_TIMESTAMP);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // The active-dialog query (command 137) goes out only on the first successful
                // reconnect seen by this handler instance.
                if(isFirstInit) {
                    isFirstInit = false;
                    mInner.sendToServer(137, sendQueryDialogData());
                }
            }else { //sync all file
                // On a first login, all five files are fetched in full and the login message is
                // passed on with what set to the command value.
                syncAllFile(TransferOperation.FILE_TRANSFER_OPERATION_GET);
                if(FlashActivity.socketHandler!=null) {
                    Message message = FlashActivity.socketHandler.obtainMessage();
                    message.what = commandValue;
                    message.obj = msg;
                    FlashActivity.socketHandler.sendMessage(message);
                }
            }
        }else { //fail
            if(mContext!=null) {
                // Every error code other than 1 ends up here and is shown through
                // EntityUtils.serverErrorToast.
                EntityUtils.serverErrorToast(SelvetorApplication.sharedInstance(), errorCodeValue);
            }

            if(isLoginSuccessed) {
                // A failed re-login after an earlier success ends the session through
                // startLoginActivity, which also clears dialogs and disconnects.
                startLoginActivity();
            }else {
                if(FlashActivity.socketHandler!=null) {
                    Message message = FlashActivity.socketHandler.obtainMessage();
                    message.what = commandValue;
                    message.obj = msg;
                    FlashActivity.socketHandler.sendMessage(message);
                }
            }
        }
    }

    /**
     * Command 11 from the server ends the session the same way as a failed re-login.
     */
    private void rcvForceLoginReq() {
        startLoginActivity();
    }

    /**
     * A successful heartbeat reply is announced by a broadcast on mContext, so mContext must have
     * been set by channelActive. Any other error code calls mInner.disConnect.
     */
    private void rcvHeartbeatResp(int errorCodeValue) {
        if(errorCodeValue==1) {
            MLog.d(TAG,"send SELVETOR_BROADCAST_TALK_RECEIVE_DOMAIN_ACTION");
            Intent intent = new Intent("selvetor.broadcast.talk.receive.check.action");
            mContext.sendBroadcast(intent);
        }else {
            mInner.disConnect();
        }
    }

    /**
     * Applies a server-pushed change (command 501) to one of five local files, chosen by the
     * operated file value: 2 address book, 3 dialog records, 1 personal config, 4 blacklist, 5
     * whitelist. The address book and dialog records are merged into the stored protobuf according
     * to the operation (4 delete, 3 modify, 2 add). The other three files are replaced as a whole,
     * and only on operation 3. Each successful change stores the file's timestamp, writes both
     * copies and informs whichever screen handlers are registered.
     */
    private void rcvFileTransferReq(Context mContext, MessageWrapper msg, int commandValue, int errorCodeValue) {

        try {
            // ignore get (1) and timestamp (5) operations
            if(msg.getFileTransferRequest().getOperationValue() == 1 ||
                    msg.getFileTransferRequest().getOperationValue() == 5) {
                return;
            }
            // Operations 1 and 5 were already filtered out above, so only change operations reach
            // the per-file branches.
            if (msg.hasFileTransferRequest()) {
                FileTransferRequest fileTransferRequest = msg.getFileTransferRequest();
                int transferOperationValue = fileTransferRequest.getOperationValue();
                int operatedFileValue = fileTransferRequest.getOperatedFileValue();
                if (operatedFileValue == 2) { // address book
                    if (errorCodeValue == 1) {
                        // Stored as Integer, and read back as Integer by the timestamp check in
                        // rcvFileTransferResp. Changing one type without the other would make the
                        // cast there fail.
                        SharedPreferencesUtils.setParam(mContext, "addressbookTimestamp", "Integer", fileTransferRequest.getAddressBook().getTimestamp());
                        // The stored address book becomes a builder that receives the edits. The
                        // incoming people are copied into persons1, a mutable list, because the
                        // modify branch removes entries from it as they are used.
                        AddressBook.Builder addrbookBuilder = AddressBook.parseFrom(EntityUtils.readAddressBookFromFile(mContext)).toBuilder();
                        List<Person> persons = addrbookBuilder.getPersonsList();
                        List<Person> persons1 = new ArrayList<>();
                        List<Person> personsAddrList = fileTransferRequest.getAddressBook().getPersonsList();

                        persons1.addAll(personsAddrList);

                        if (transferOperationValue == 4) { // delete
                            // Both lists are walked from the end, so removePersons(i) only shifts
                            // entries already visited. A stored person is removed when any
                            // incoming person has the same non-empty id. Example: stored ids [a,
                            // b, c] and incoming [b] remove index 1, leaving [a, c].
                            for (int i = persons.size() - 1; i >= 0; i--) {
                                for (int ii = persons1.size() - 1; ii >= 0; ii--) {
                                    if (!persons1.get(ii).getId().isEmpty() && persons.get(i).getId().equals(persons1.get(ii).getId())) {
                                        addrbookBuilder.removePersons(i);
                                        break;
                                    }
                                }
                            }
                        } else if (transferOperationValue == 3) { // modify
                            // Each stored person is replaced by the incoming person with the same
                            // non-empty id. Removing the used incoming entry means one incoming
                            // record replaces at most one stored entry, even if an id repeats in
                            // storage. Incoming people with no stored match are dropped, not
                            // added.
                            for (int i = persons.size() - 1; i >= 0; i--) {
                                Person person = persons.get(i);
                                for (int ii = persons1.size() - 1; ii >= 0; ii--) {
                                    Person.Builder person1 = persons1.get(ii).toBuilder();
                                    if (!person1.getId().isEmpty() && person.getId().equals(person1.getId())) {
                                        addrbookBuilder.setPersons(i, person1.build());
                                        persons1.remove(ii);
                                        break;
                                    }
                                }
                            }
                        } else if (transferOperationValue == 2) { // add
                            // Every incoming person with a non-empty id is appended, with no check
                            // against ids already stored, so adding an existing id appends a
                            // second entry.
                            for (int i = 0; i < persons1.size(); i++) {
                                if (!persons1.get(i).getId().isEmpty()) {
                                    addrbookBuilder.addPersons(persons1.get(i));
                                }
                            }
                        }
                        // Both copies are written after the edit, so they hold the same merged
                        // book.
                        EntityUtils.writeAddressBookToFile(mContext, addrbookBuilder.build().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                        EntityUtils.writeAddressBookToFile(mContext, (String)SharedPreferencesUtils.getParam(mContext,"USER_DIR_NAME","String",""), addrbookBuilder.build().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件

                        // Each registered screen gets what set to the command value.
                        // ContactsFragment and ContactDetailsActivity get no payload, while
                        // DialogRecordDetailsActivity also gets the message.
                        if (ContactsFragment.mHandler != null)  {
                            Message message = ContactsFragment.mHandler.obtainMessage();
                            message.what = commandValue;
                            ContactsFragment.mHandler.sendMessage(message);
                        }
                        if (ContactDetailsActivity.mHandler != null)  {
                            Message message = ContactDetailsActivity.mHandler.obtainMessage();
                            message.what = commandValue;
                            ContactDetailsActivity.mHandler.sendMessage(message);
                        }
                        if (DialogRecordDetailsActivity.mHandler != null)  {
                            Message message = DialogRecordDetailsActivity.mHandler.obtainMessage();
                            message.what = commandValue;
                            message.obj = msg;
                            DialogRecordDetailsActivity.mHandler.sendMessage(message);
                        }
                    }
                } else if (operatedFileValue == 3) { // dialog record
                    if (errorCodeValue == 1) {
                        // Dialog record timestamps are stored as Long, matching the Long read in
                        // rcvFileTransferResp; the other files use Integer.
                        SharedPreferencesUtils.setParam(mContext, "dialogRecordTimestamp", "Long", fileTransferRequest.getDialogRecordList().getTimestamp());
                        DialogRecordList.Builder dialogRecordListBuilder = DialogRecordList.parseFrom(EntityUtils.readDialogRecordFromFile(mContext)).toBuilder();
                        List<DialogRecord> dialogRecords = dialogRecordListBuilder.getDialogRecordsList();
                        List<DialogRecord> dialogRecords1 = new ArrayList<>();
                        List<DialogRecord> dialogAddrList = fileTransferRequest.getDialogRecordList().getDialogRecordsList();
                        dialogRecords1.addAll(dialogAddrList);

                        // Delete works as for the address book, walking from the end, but ids are
                        // compared directly, without the non-empty check.
                        if (transferOperationValue == 4) {
                            for (int i = dialogRecords.size() - 1; i >= 0; i--) {
                                for (int ii = dialogRecords1.size() - 1; ii >= 0; ii--) {

                                    if (dialogRecords1.get(ii).getId().equals(dialogRecords.get(i).getId())) {
                                        dialogRecordListBuilder.removeDialogRecords(i);
                                        break;
                                    }
                                }
                            }
                        } else if (transferOperationValue == 2) {
                            //only save 100 record
                            if (dialogRecords.size() + dialogRecords1.size() >= 100) {
                                // The stored list is cut to its newest tail so that stored plus
                                // incoming records total 100. Example: 95 stored and 10 incoming
                                // make 105, so subList(5, 95) keeps 90 stored records, and the 10
                                // appended below make 100. With 60 stored and 30 incoming (90),
                                // nothing is cut.
                                List<DialogRecord> dialogRecordsSub = dialogRecords.subList(dialogRecords.size() + dialogRecords1.size() - 100, dialogRecords.size());
                                dialogRecordListBuilder.clearDialogRecords();
                                dialogRecordListBuilder.addAllDialogRecords(dialogRecordsSub);
                            }

                            // New records are appended after the kept ones.
                            dialogRecordListBuilder.addAllDialogRecords(dialogRecords1);

                            // Counts missed calls among the new records. A record qualifies when
                            // it has a caller and at least one callee, the caller is not this user
                            // with call type 1, a callee is this user with call type 1, and the
                            // record's state value is 2.
                            for (int i = 0; i < dialogRecords1.size(); i++) {
                                DialogRecord dialogRecord = dialogRecords1.get(i);
                                if (dialogRecord.hasCaller() && dialogRecord.getCalleesCount() > 0 &&
                                        !(dialogRecord.getCaller().getCallTypeValue() == 1 &&
                                                EntityUtils.isMyself(mContext, dialogRecord.getCaller().getCallNumber()))) {
                                    for (int ii = 0; ii < dialogRecord.getCalleesCount(); ii++) {
                                        DialogRecord.Talker talker = dialogRecord.getCallees(ii);
                                        if (talker.getCallTypeValue() == 1 && EntityUtils.isMyself(mContext, talker.getCallNumber())) {
                                            if (dialogRecord.getStateValue() == 2) {
                                                // Ring setting key 1 applies to screens below
                                                // SCREENLAYOUT_SIZE_LARGE and key 2 to larger ones.
                                                // Because && binds tighter than ||, exactly one key
                                                // is consulted, and a missing key counts as false.
                                                // The personal config file is read and parsed again
                                                // for each matching callee.
                                                int allScreenSize = mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                                                if (allScreenSize < Configuration.SCREENLAYOUT_SIZE_LARGE && (boolean) PersonalConfig.parseFrom(EntityUtils.readPersConfigFromFile(mContext)).getDeviceRingSettingsOrDefault(1, false)
                                                        || allScreenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE && (boolean) PersonalConfig.parseFrom(EntityUtils.readPersConfigFromFile(mContext)).getDeviceRingSettingsOrDefault(2, false)) {
                                                    // The badge count is read, incremented and stored
                                                    // for each match, so two matching callees in one
                                                    // batch add 2.
                                                    int phoneNumber = (int) SharedPreferencesUtils.getParam(mContext, "dialogRecordBadgeNumber", "Integer", 0) + 1;
                                                    SharedPreferencesUtils.setParam(mContext, "dialogRecordBadgeNumber", "Integer", phoneNumber);
                                                    // The notification and MainActivity's message 2 are
                                                    // skipped while a SelvetorCallActivity exists, but
                                                    // the badge is still incremented.
                                                    if (!isCallActivityOnTop()) {
                                                        NotificationUtils.notificationMissedCall(mContext, "", phoneNumber);
                                                        if (MainActivity.mHandler != null) {
                                                            Message message = MainActivity.mHandler.obtainMessage();
                                                            message.what = 2;
                                                            MainActivity.mHandler.sendMessage(message);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        EntityUtils.writeDialogRecordToFile(mContext, dialogRecordListBuilder.build().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                        EntityUtils.writeDialogRecordToFile(mContext, (String)SharedPreferencesUtils.getParam(mContext,"USER_DIR_NAME","String",""), dialogRecordListBuilder.build().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件

                        // DialogRecordFragment receives the operation value as obj, unlike the
                        // other handlers, which get the message or nothing.
                        if (DialogRecordFragment.mHandler != null) {
                            Message message = DialogRecordFragment.mHandler.obtainMessage();
                            message.what = commandValue;
                            message.obj = transferOperationValue;
                            DialogRecordFragment.mHandler.sendMessage(message);
                        }
                    }
                } else if (operatedFileValue == 1) { // personal config
                    if (errorCodeValue == 1) {
                        // 接收人员配置通知
                        SharedPreferencesUtils.setParam(mContext, "persTimestamp", "Integer", fileTransferRequest.getPersonalConfig().getTimestamp());
                        // The personal config is replaced only on operation 3; other operations
                        // still update the timestamp above.
                        if (transferOperationValue == 3) {
                            EntityUtils.writePersConfigToFile(mContext, fileTransferRequest.getPersonalConfig().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                            EntityUtils.writePersConfigToFile(mContext, (String)SharedPreferencesUtils.getParam(mContext,"USER_DIR_NAME","String",""), fileTransferRequest.getPersonalConfig().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                        }
                    }
                    // PwdSettingActivity is notified whatever the error code, unlike the screens
                    // in the other file branches.
                    if (PwdSettingActivity.mHandler != null) {
                        Message message = PwdSettingActivity.mHandler.obtainMessage();
                        message.what = commandValue;
                        message.obj = msg;
                        PwdSettingActivity.mHandler.sendMessage(message);
                    }
                } else if (operatedFileValue == 4) { // blacklist
                    if (errorCodeValue == 1) {
                        SharedPreferencesUtils.setParam(mContext, "blacklistTimestamp", "Integer", fileTransferRequest.getBlackList().getTimestamp());
                        if (transferOperationValue == 3) {
                            EntityUtils.writeBlackListToFile(mContext, fileTransferRequest.getBlackList().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                            EntityUtils.writeBlackListToFile(mContext, (String)SharedPreferencesUtils.getParam(mContext,"USER_DIR_NAME","String",""), fileTransferRequest.getBlackList().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                        }
                        // Blacklist changes also go to DialogRecordDetailsActivity with the full
                        // message; the whitelist branch notifies no screen.
                        if (DialogRecordDetailsActivity.mHandler != null) {
                            Message message = DialogRecordDetailsActivity.mHandler.obtainMessage();
                            message.what = commandValue;
                            message.obj = msg;
                            DialogRecordDetailsActivity.mHandler.sendMessage(message);
                        }
                    }
                } else if (operatedFileValue == 5) { // whitelist
                    if (errorCodeValue == 1) {
                        SharedPreferencesUtils.setParam(mContext, "whitelistTimestamp", "Integer", fileTransferRequest.getWhiteList().getTimestamp());
                        if (transferOperationValue == 3) {
                            EntityUtils.writeWhiteListToFile(mContext, fileTransferRequest.getWhiteList().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                            EntityUtils.writeWhiteListToFile(mContext, (String)SharedPreferencesUtils.getParam(mContext,"USER_DIR_NAME","String",""), fileTransferRequest.getWhiteList().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                        }
                    }
                }
                // On success, FlashActivity.socketHandler also receives the message, whatever the
                // file type.
                if (errorCodeValue == 1 && FlashActivity.socketHandler != null) {
                    Message message = FlashActivity.socketHandler.obtainMessage();
                    message.what = commandValue;
                    message.obj = msg;
                    FlashActivity.socketHandler.sendMessage(message);
                }
            }
            // revData calls this method only with 501, so the refresh broadcast is sent whenever
            // this point is reached; the early return for operations 1 and 5 and a parse exception
            // skip it.
            if (commandValue == 501) {
                Intent intent = new Intent("selvetor.broadcast.refresh.ui.action");
                mContext.sendBroadcast(intent);
            }
        } catch (InvalidProtocolBufferException e) {
            // A stored file that fails to parse ends the method here. The timestamp was stored
            // before that parse, so the new timestamp stays with the old file contents, and no
            // broadcast is sent.
            e.printStackTrace();
        }
    }


    /**
     * Handles the server's reply to a sync request (command 502). For a timestamp reply (operation
     * 5), each file's stored timestamp is compared with the server's, and a GET for that file is
     * sent when they differ. A GET reply (operation 1) replaces the local file, and other
     * operations merge in the same way as rcvFileTransferReq. The first personal-config reply
     * after mInner's first-sync flag is reset also starts the heartbeat.
     */
    private void rcvFileTransferResp(Context mContext, byte [] data, MessageWrapper msg, int commandValue, int errorCodeValue) {
        try {
            // Only error code 1 continues past this point; any other code shows a failure toast
            // and returns.
            if(msg.getErrorCodeValue()!=1) {
                ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.app_failed), Toast.LENGTH_SHORT);
                return;
            } else {
                if (msg.hasFileTransferResponse()) {
                    FileTransferResponse fileTransferResp = msg.getFileTransferResponse();
                    int transferOperationValue = fileTransferResp.getOperationValue();
                    int operatedFileValue = fileTransferResp.getOperatedFileValue();
                    if (transferOperationValue == 5) { // timestamp
                        if (operatedFileValue == 2) {
                            // Stored timestamps default to -1, so a file never synced before is
                            // always fetched unless the server reports -1. Example: stored 41 and
                            // server 42 send a GET for the address book, while stored 42 and
                            // server 42 send nothing.
                            int addressbookTimestamp = (int) SharedPreferencesUtils.getParam(mContext, "addressbookTimestamp", "Integer", -1);
                            if (addressbookTimestamp != fileTransferResp.getAddressBook().getTimestamp()) {
                                mInner.sendToServerForFile(501, MessageUtils.registSyncAddrData(TransferOperation.FILE_TRANSFER_OPERATION_GET));
                            }
                        } else if (operatedFileValue == 3) {
                            // Read as Long with a Long default; the dialog branches store a Long,
                            // so the cast holds.
                            long dialogRecordTimestamp = (long) SharedPreferencesUtils.getParam(mContext, "dialogRecordTimestamp", "Long", -1L);
                            if (dialogRecordTimestamp != fileTransferResp.getDialogRecordList().getTimestamp()) {
                                mInner.sendToServerForFile(501, MessageUtils.registSyncDialogData(TransferOperation.FILE_TRANSFER_OPERATION_GET));
                            }
                        } else if (operatedFileValue == 1) {
                            int persTimestamp = (int) SharedPreferencesUtils.getParam(mContext, "persTimestamp", "Integer", -1);
                            if (persTimestamp != fileTransferResp.getPersonalConfig().getTimestamp()) {
                                mInner.sendToServerForFile(501, MessageUtils.registSyncPersData(TransferOperation.FILE_TRANSFER_OPERATION_GET));
                            }
                        } else if (operatedFileValue == 4) {
                            int blacklistTimestamp = (int) SharedPreferencesUtils.getParam(mContext, "blacklistTimestamp", "Integer", -1);
                            if (blacklistTimestamp != fileTransferResp.getBlackList().getTimestamp()) {
                                mInner.sendToServerForFile(501, MessageUtils.registSyncBlacklistData(TransferOperation.FILE_TRANSFER_OPERATION_GET));
                            }
                        } else if (operatedFileValue == 5) {
                            int whitelistTimestamp = (int) SharedPreferencesUtils.getParam(mContext, "whitelistTimestamp", "Integer", -1);
                            if (whitelistTimestamp != fileTransferResp.getWhiteList().getTimestamp()) {
                                mInner.sendToServerForFile(501, MessageUtils.registSyncWhitelistData(TransferOperation.FILE_TRANSFER_OPERATION_GET));
                            }
                        }
                    }
                    // The heartbeat starts on the first 502 reply carrying a personal config while
                    // mInner's first-sync flag is set. onSocketConnectionFailed and
                    // onSocketDisconnection set that flag back to true, so each reconnect starts
                    // the heartbeat once. The interval argument is 60 * 1000 below KitKat and 500
                    // otherwise, and dialogHandler(12) is posted through OkSocketInner_netty.
                    if (commandValue == 502 && msg.getFileTransferResponse().hasPersonalConfig()) {
                        MLog.d(TAG, "send SELVETOR_BROADCAST_TALK_RECEIVE_DOMAIN_ACTION  isFirstSync : " + mInner.isFirstSync());
                        if (mInner.isFirstSync()) {
                            mInner.setFirstSync(false);
                            int heartTime;
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                                heartTime = 60 * 1000;
                            } else {
                                heartTime = 500;
                            }
                            mInner.startHeart(0, heartTime);
                            OkSocketInner_netty.dialogHandler(12);
                        }
                    }

                    // Timestamp replies stop here; only the fetch and change handling below writes
                    // files.
                    if (transferOperationValue == 5) {
                        return;
                    }
                    if (operatedFileValue == 2) {
                        if (errorCodeValue == 1) {
                            // 接收通讯录通知
                            SharedPreferencesUtils.setParam(mContext, "addressbookTimestamp", "Integer", fileTransferResp.getAddressBook().getTimestamp());
                            // Operation 1 (GET) overwrites both address book copies with the
                            // server's book; other operations merge into the stored book.
                            if (fileTransferResp.getOperationValue() == 1) {
                                EntityUtils.writeAddressBookToFile(mContext, msg.getFileTransferResponse().getAddressBook().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                                EntityUtils.writeAddressBookToFile(mContext, (String)SharedPreferencesUtils.getParam(mContext,"USER_DIR_NAME","String",""), msg.getFileTransferResponse().getAddressBook().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                            } else {
                                // Same merge rules as rcvFileTransferReq: delete and modify match
                                // on a non-empty id while walking from the end, and add appends
                                // every person with a non-empty id.
                                AddressBook.Builder addrbookBuilder = AddressBook.parseFrom(EntityUtils.readAddressBookFromFile(mContext)).toBuilder();
                                List<Person> persons = addrbookBuilder.getPersonsList();
                                List<Person> persons1 = new ArrayList<>();
                                List<Person> personsAddrList = fileTransferResp.getAddressBook().getPersonsList();

                                persons1.addAll(personsAddrList);

                                if (fileTransferResp.getOperationValue() == 4) {
                                    for (int i = persons.size() - 1; i >= 0; i--) {
                                        for (int ii = persons1.size() - 1; ii >= 0; ii--) {
                                            if (!persons1.get(ii).getId().isEmpty() && persons.get(i).getId().equals(persons1.get(ii).getId())) {
                                                addrbookBuilder.removePersons(i);
                                                break;
                                            }
                                        }
                                    }
                                } else if (fileTransferResp.getOperationValue() == 3) {
                                    for (int i = persons.size() - 1; i >= 0; i--) {
                                        Person person = persons.get(i);
                                        for (int ii = persons1.size() - 1; ii >= 0; ii--) {
                                            Person.Builder person1 = persons1.get(ii).toBuilder();
                                            if (!person1.getId().isEmpty() && person.getId().equals(person1.getId())) {
                                                addrbookBuilder.setPersons(i, person1.build());
                                                persons1.remove(ii);
                                                break;
                                            }
                                        }
                                    }
                                } else if (fileTransferResp.getOperationValue() == 2) {
                                    for (int i = 0; i < persons1.size(); i++) {
                                        if (!persons1.get(i).getId().isEmpty()) {
                                            addrbookBuilder.addPersons(persons1.get(i));
                                        }
                                    }
                                }
                                EntityUtils.writeAddressBookToFile(mContext, addrbookBuilder.build().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                                EntityUtils.writeAddressBookToFile(mContext, (String)SharedPreferencesUtils.getParam(mContext,"USER_DIR_NAME","String",""), addrbookBuilder.build().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                            }
                            if (ContactsFragment.mHandler != null)  {
                                Message message = ContactsFragment.mHandler.obtainMessage();
                                message.what = commandValue;
                                ContactsFragment.mHandler.sendMessage(message);
                            }
                            if (ContactDetailsActivity.mHandler != null)  {
                                Message message = ContactDetailsActivity.mHandler.obtainMessage();
                                message.what = commandValue;
                                ContactDetailsActivity.mHandler.sendMessage(message);
                            }
                            if (DialogRecordDetailsActivity.mHandler != null)  {
                                Message message = DialogRecordDetailsActivity.mHandler.obtainMessage();
                                message.what = commandValue;
                                message.obj = msg;
                                DialogRecordDetailsActivity.mHandler.sendMessage(message);
                            }
                        }
                    } else if (operatedFileValue == 3) {
                        if (errorCodeValue == 1) {
                            SharedPreferencesUtils.setParam(mContext, "dialogRecordTimestamp", "Long", fileTransferResp.getDialogRecordList().getTimestamp());
                            // A GET reply replaces the stored dialog records as sent, without the
                            // 100-record cut that applies to added records below.
                            if (fileTransferResp.getOperationValue() == 1) {
                                EntityUtils.writeDialogRecordToFile(mContext, msg.getFileTransferResponse().getDialogRecordList().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                                EntityUtils.writeDialogRecordToFile(mContext, (String)SharedPreferencesUtils.getParam(mContext,"USER_DIR_NAME","String",""), msg.getFileTransferResponse().getDialogRecordList().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                            } else {
                                DialogRecordList.Builder dialogRecordListBuilder = DialogRecordList.parseFrom(EntityUtils.readDialogRecordFromFile(mContext)).toBuilder();
                                List<DialogRecord> dialogRecords = dialogRecordListBuilder.getDialogRecordsList();
                                List<DialogRecord> dialogRecords1 = new ArrayList<>();
                                List<DialogRecord> dialogAddrList = fileTransferResp.getDialogRecordList().getDialogRecordsList();
                                dialogRecords1.addAll(dialogAddrList);

                                if (fileTransferResp.getOperationValue() == 4) {
                                    for (int i = dialogRecords.size() - 1; i >= 0; i--) {
                                        for (int ii = dialogRecords1.size() - 1; ii >= 0; ii--) {

                                            if (dialogRecords1.get(ii).getId().equals(dialogRecords.get(i).getId())) {
                                                dialogRecordListBuilder.removeDialogRecords(i);
                                                break;
                                            }
                                        }
                                    }
                                } else if (fileTransferResp.getOperationValue() == 2) {// 新增通话记录
                                    //only save last 100 record
                                    if (dialogRecords.size() + dialogRecords1.size() >= 100) {
                                        // Same tail cut as rcvFileTransferReq. Example: 98 stored
                                        // and 5 incoming make 103, so subList(3, 98) keeps 95, and
                                        // the 5 appended give 100.
                                        List<DialogRecord> dialogRecordsSub = dialogRecords.subList(dialogRecords.size() + dialogRecords1.size() - 100, dialogRecords.size());
                                        dialogRecordListBuilder.clearDialogRecords();
                                        dialogRecordListBuilder.addAllDialogRecords(dialogRecordsSub);
                                    }

                                    dialogRecordListBuilder.addAllDialogRecords(dialogRecords1);

                                    // Missed-call counting differs from rcvFileTransferReq in two
                                    // ways: the callee must have action value 4 instead of the
                                    // record state being 2, and MainActivity gets no message.
                                    for (int i = 0; i < dialogRecords1.size(); i++) {
                                        DialogRecord dialogRecord = dialogRecords1.get(i);
                                        if (dialogRecord.hasCaller() && dialogRecord.getCalleesCount() > 0 &&
                                                !(dialogRecord.getCaller().getCallTypeValue() == 1 &&
                                                        EntityUtils.isMyself(mContext, dialogRecord.getCaller().getCallNumber()))) {
                                            for (int ii = 0; ii < dialogRecord.getCalleesCount(); ii++) {
                                                DialogRecord.Talker callee = dialogRecord.getCallees(ii);
                                                if (callee.getCallTypeValue() == 1 && EntityUtils.isMyself(mContext, callee.getCallNumber()) &&
                                                        callee.getActionValue() == 4) {
                                                    int allScreenSize = mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                                                    if (allScreenSize < Configuration.SCREENLAYOUT_SIZE_LARGE && (boolean) PersonalConfig.parseFrom(EntityUtils.readPersConfigFromFile(mContext)).getDeviceRingSettingsOrDefault(1, false)
                                                            || allScreenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE && (boolean) PersonalConfig.parseFrom(EntityUtils.readPersConfigFromFile(mContext)).getDeviceRingSettingsOrDefault(2, false)) {
                                                        int phoneNumber = (int) SharedPreferencesUtils.getParam(mContext, "dialogRecordBadgeNumber", "Integer", 0) + 1;
                                                        SharedPreferencesUtils.setParam(mContext, "dialogRecordBadgeNumber", "Integer", phoneNumber);
                                                        if (!isCallActivityOnTop()) {
                                                            NotificationUtils.notificationMissedCall(mContext, "", phoneNumber);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                EntityUtils.writeDialogRecordToFile(mContext, dialogRecordListBuilder.build().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                                EntityUtils.writeDialogRecordToFile(mContext, (String)SharedPreferencesUtils.getParam(mContext,"USER_DIR_NAME","String",""), dialogRecordListBuilder.build().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                            }

                            if (DialogRecordFragment.mHandler != null) {
                                Message message = DialogRecordFragment.mHandler.obtainMessage();
                                message.what = commandValue;
                                message.obj = fileTransferResp.getOperationValue();
                                DialogRecordFragment.mHandler.sendMessage(message);
                            }
                        }
                    } else if (operatedFileValue == 1) {
                        if (errorCodeValue == 1) {
                            // 接收人员配置通知
                            SharedPreferencesUtils.setParam(mContext, "persTimestamp", "Integer", fileTransferResp.getPersonalConfig().getTimestamp());
                            // GET and modify both replace the personal config; other operations
                            // only update the timestamp.
                            if (fileTransferResp.getOperationValue() == 1 ||
                                    fileTransferResp.getOperationValue() == 3) {
                                EntityUtils.writePersConfigToFile(mContext, fileTransferResp.getPersonalConfig().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                                EntityUtils.writePersConfigToFile(mContext, (String)SharedPreferencesUtils.getParam(mContext,"USER_DIR_NAME","String",""), fileTransferResp.getPersonalConfig().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                            }
                        }
                        // As in rcvFileTransferReq, PwdSettingActivity gets the whole message
                        // whatever the error code.
                        if (PwdSettingActivity.mHandler != null) {
                            Message message = PwdSettingActivity.mHandler.obtainMessage();
                            message.what = commandValue;
                            message.obj = msg;
                            PwdSettingActivity.mHandler.sendMessage(message);
                        }
                    } else if (operatedFileValue == 4) {
                        if (errorCodeValue == 1) {
                            SharedPreferencesUtils.setParam(mContext, "blacklistTimestamp", "Integer", fileTransferResp.getBlackList().getTimestamp());
                            if (fileTransferResp.getOperationValue() == 1 ||
                                    fileTransferResp.getOperationValue() == 3) {
                                EntityUtils.writeBlackListToFile(mContext, fileTransferResp.getBlackList().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                                EntityUtils.writeBlackListToFile(mContext, (String)SharedPreferencesUtils.getParam(mContext,"USER_DIR_NAME","String",""), fileTransferResp.getBlackList().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                            }
                            if (DialogRecordDetailsActivity.mHandler != null) {
                                Message message = DialogRecordDetailsActivity.mHandler.obtainMessage();
                                message.what = commandValue;
                                message.obj = msg;
                                DialogRecordDetailsActivity.mHandler.sendMessage(message);
                            }
                        }
                    } else if (operatedFileValue == 5) {
                        if (errorCodeValue == 1) {
                            SharedPreferencesUtils.setParam(mContext, "whitelistTimestamp", "Integer", fileTransferResp.getWhiteList().getTimestamp());
                            if (fileTransferResp.getOperationValue() == 1 ||
                                    fileTransferResp.getOperationValue() == 3) {
                                EntityUtils.writeWhiteListToFile(mContext, fileTransferResp.getWhiteList().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                                EntityUtils.writeWhiteListToFile(mContext, (String)SharedPreferencesUtils.getParam(mContext,"USER_DIR_NAME","String",""), fileTransferResp.getWhiteList().toByteArray());//写入一份文件数据，用于切换用户后在此处切换不同数据文件
                            }
                        }
                    }
                    if (errorCodeValue == 1 && FlashActivity.socketHandler != null) {
                        Message message = FlashActivity.socketHandler.obtainMessage();
                        message.what = commandValue;
                        message.obj = msg;
                        FlashActivity.socketHandler.sendMessage(message);
                    }
                }
            }
            // The raw bytes are parsed a second time to check which file the reply carries.
            // Personal config, blacklist or whitelist triggers the UI refresh broadcast; address
            // book and dialog record replies do not.
            MessageWrapper message = MessageWrapper.parseFrom(data);
            if (commandValue == 502 && (message.getFileTransferResponse().hasPersonalConfig() ||
                    message.getFileTransferResponse().hasBlackList() || message.getFileTransferResponse().hasWhiteList())) {
                Intent intent = new Intent("selvetor.broadcast.refresh.ui.action");
                mContext.sendBroadcast(intent);
            }

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles an incoming call invite (command 101) by building a Transmit for it. The caller
     * becomes the first TransmitUser, and each callee either is recognized as this user, which
     * fills userMe, or is added as another participant. Depending on the state, the invite is
     * dropped, refused with a bye (107), merged into an existing Transmit with the same id, or
     * stored as a new entry and followed by a ring request (103).
     */
    private void rcvDialogInviteReq(MessageWrapper msg) {
        // No incoming call is handled while FlashActivity.socketHandler is registered.
        if(FlashActivity.socketHandler!=null) return;

        DialogOuterClass.Dialog dialog = msg.getDialog();
        Transmit transmit = new Transmit();
        List<TransmitUser> userList = new ArrayList<>();
        List<DialogOuterClass.DialogUser> toList = msg.getDialog().getToList();

        transmit.setTransmitId(dialog.getId());
        transmit.setCaller(false);
        if (isDialogType(dialog.getType(), 8)) { // 检查是不是视频通话
            transmit.setAudioCall(false);
        }
        transmit.setExceptionServer(dialog.getCallerMaybeFake());

        // Some fields above are set before this check, but an invite without a from user or
        // without any callee leaves nothing in mTransmitList.
        if (!dialog.hasFrom() || toList.size() < 1) {
            return ;
        }

        DialogOuterClass.DialogUser fromUser = dialog.getFrom();

        DialogOuterClass.DialogUser.Builder userMe = DialogOuterClass.DialogUser.newBuilder();
        String number;

        TransmitUser transmitUserCaller = new TransmitUser();
        transmitUserCaller.setUserState(102);
        transmitUserCaller.setDialogUser(fromUser);

        // The caller's number is the callout username when present, otherwise the selvetor number,
        // and its number type is always 2.
        if(!fromUser.getCalloutUsername().isEmpty()) {
            number = fromUser.getCalloutUsername();
        }else {
            number = fromUser.getSelvetorNumber();
        }
        transmitUserCaller.setNumber(number);
        transmitUserCaller.setNumberType(2);

        // A non-empty result from getDisplayCompanyName is read as addrbook id, display name and
        // company name at indexes 0, 1 and 2, so it must hold at least three entries. With no
        // match, the raw number is shown.
        List<String> nameList = EntityUtils.getDisplayCompanyName(mContext, number, 2);
        if (nameList != null && !nameList.isEmpty()) {
            transmitUserCaller.setAddrbookId(nameList.get(0));
            transmitUserCaller.setDisplayName(nameList.get(1));
            transmitUserCaller.setCompanyName(nameList.get(2));
        } else {
            if(!fromUser.getCalloutUsername().isEmpty()) {
                transmitUserCaller.setDisplayName(fromUser.getCalloutUsername());
            }else {
                transmitUserCaller.setDisplayName(fromUser.getSelvetorNumber());
            }
        }
        userList.add(transmitUserCaller);

        for (int x = 0; x < toList.size(); x++) {
            DialogOuterClass.DialogUser toUser = toList.get(x);
            // A callee counts as this user when its selvetor number or original username is this
            // user's, or when an existing Transmit with this dialog id already uses its internal
            // id.
            boolean isMyself = EntityUtils.isMyself(mContext, toUser.getSelvetorNumber());
            boolean isMyselfOriginal = false;
            if(!toUser.getOriginalUsername().isEmpty()) {
                isMyselfOriginal = EntityUtils.isMyself(mContext, toUser.getOriginalUsername());
            }

            for (int y = 0; y < mTransmitList.size(); y++) { //服务器回复给自己另外一个id，而且设备在线，
                Transmit mTransmit1 = mTransmitList.get(y);
                if(mTransmit1.getTransmitId().equals(dialog.getId()) && mTransmit1.getInternalId()==toUser.getInternalId()) {
                    isMyself = true;
                }
            }

            if (isMyself || isMyselfOriginal) {
                // when we has call, and need to be called, just return
                int callState = EntityUtils.getPhoneCallState(mContext);
                if (callState == TelephonyManager.CALL_STATE_OFFHOOK || callState == TelephonyManager.CALL_STATE_RINGING) {
                    return;
                }

                // userMe starts as a copy of this callee, and then media, channel 0 and the
                // internal id are forced. The built copy becomes the Transmit's userMe and later
                // the from user of the ring request.
                userMe.mergeFrom(toUser);
                userMe.setMedia(MediaOuterClass.Media.MEDIA_8K16BMONO);
                userMe.setChannelId(0);
                userMe.setInternalId(toUser.getInternalId());

                transmit.setInternalId(toUser.getInternalId());
                transmit.setUserMe(userMe.build());
            } else {
                TransmitUser transmitUser = new TransmitUser();

                String toNumber;
                int numberType;
                // Number order for the other callees: original username, selvetor number (both
                // type 2), outline number (type 5), inline number (type 4), and otherwise an empty
                // number with type 2.
                if(!toUser.getOriginalUsername().isEmpty()) {
                    toNumber = toUser.getOriginalUsername();
                    numberType = 2;
                }else if(!toUser.getSelvetorNumber().isEmpty()) {
                    toNumber = toUser.getSelvetorNumber();
                    numberType = 2;
                }else if(!toUser.getOutlineNumber().isEmpty()) {
                    toNumber = toUser.getOutlineNumber();
                    numberType = 5;
                }else if(!toUser.getInlineNumber().isEmpty()) {
                    toNumber = toUser.getInlineNumber();
                    numberType = 4;
                }else {
                    toNumber = "";
                    numberType = 2;
                }

                transmitUserCaller.setNumber(number);
                transmitUserCaller.setNumberType(2);

                // Inline numbers show a fixed localized label instead of an address book lookup.
                if (numberType == 4) {
                    transmitUser.setDisplayName(mContext.getResources().getString(R.string.app_contact_inline_number));
                } else {
                    nameList = EntityUtils.getDisplayCompanyName(mContext, toNumber, numberType);

                    if (nameList != null && !nameList.isEmpty()) {
                        transmitUser.setAddrbookId(nameList.get(0));
                        transmitUser.setDisplayName(nameList.get(1));
                        transmitUser.setCompanyName(nameList.get(2));
                    } else {
                        transmitUser.setDisplayName(toNumber);
                    }
                }

                transmitUser.setDialogUser(toUser);
                userList.add(transmitUser);
            }
        }

        transmit.setUserList(userList);
        transmit.setCaller(false);
        transmit.setCallingType(getCallingTypeByDialogTypeValue(dialog.getType()));

        // Calls whose type has bit 2, 4 or 8 set are refused on API levels below 22 by sending a
        // bye (107) for the new Transmit, which is never stored. Example: type 4 on API 21 is
        // refused, while type 1 is accepted.
        if ((isDialogType(dialog.getType(), 2)
                || isDialogType(dialog.getType(), 4)
                || isDialogType(dialog.getType(), 8))
                && Build.VERSION.SDK_INT < 22) {
            mInner.sendToServer(107, sendByeRequestData(transmit));
            return;
        }

        // An invite for a dialog already in mTransmitList is either a repeat or an update. If both
        // user lists match position by position on internal id, it is ignored. Otherwise the new
        // Transmit replaces the old one, keeping its talking type and start time and marking it as
        // talking and connecting.
        for (int x = 0; x < mTransmitList.size(); x++) {
            Transmit transmit1 = mTransmitList.get(x);
            if(transmit1.getTransmitId().equals(dialog.getId())) {
                boolean isSame = false;
                if(transmit1.getUserList().size()==userList.size()) {
                    int i;
                    for (i = 0; i < transmit1.getUserList().size(); i++) {
                        if(transmit1.getUserList().get(i).getDialogUser().getInternalId()!=userList.get(i).getDialogUser().getInternalId()) {
                            break;
                        }
                    }
                    // isSame is true only if the loop ran to the end without a differing position.
                    // Example: old ids [1, 2] and new ids [1, 3] break at i = 1, so isSame is
                    // false and the entry is replaced.
                    isSame = i == transmit1.getUserList().size();
                }

                if(isSame) return;
                transmit.setTalkingType(transmit1.getTalkingType());
                transmit.setStartTalkingTime(transmit1.getStartTalkingTime());
                transmit.setTalking(true);
                mTransmitList.set(x,transmit);
                mTransmitList.get(x).setTalkingConnecting(true);
                if (isDialogType(dialog.getType(), 8)) {
                    mTransmitList.get(x).setAudioCall(false);
                }
                return;
            }
        }

        // A new invite is stored with talking type 19, and the ring request's from user is userMe;
        // if no callee was this user, userMe is an empty builder.
        transmit.setTalkingType(19);
        mTransmitList.add(transmit);

        mInner.sendToServer(103, singleRingRequestSendData(dialog.getFrom(), userMe.build(), msg.getDialog().getId(), msg.getDialog().getMedia(), transmit.getInternalId()));
    }

    /**
     * Handles the reply to an outgoing invite (command 102). It first clears entries left by a
     * transfer to an account-style number. On failure it drops the entries with the same invite
     * id; on success it builds a caller-side Transmit from the reply and puts it in place of any
     * entry with the same invite id or dialog id, or appends it. CallPresenter is notified in
     * every case.
     */
    private void rcvDialogInviteResp(MessageWrapper msg, int commandValue, int errorCodeValue) {
        // 更新一方一侧邀请(呼出)状态

        DialogOuterClass.Dialog dialog = msg.getDialog();
        List<DialogOuterClass.DialogUser> toList = dialog.getToList();

        for (int i = mTransmitList.size()-1; i >= 0; i--) {
            Transmit transmit1 = mTransmitList.get(i);
            // Only entries with invite type 63, which rcvDialogTransferReq sets, are checked here.
            if(transmit1.getInviteType() != 63) {
                continue;
            }
            String num = transmit1.getTransferNum();
            // The pattern requires a name part of 1 to 16 characters (first a letter or digit,
            // then letters, digits or underscores), an @, and a domain whose first label is
            // followed by at least one dot and label. A domain with no dot fails, because that
            // dotted group must occur at least once.
            String pattern = "^[a-zA-Z0-9][0-9A-Za-z_]{0,15}@[a-zA-Z0-9][-a-zA-Z0-9]{0,62}(\\.[a-zA-Z0-9][-a-zA-Z0-9]{0,62})+\\.?";
            Pattern r = Pattern.compile(pattern);
            Matcher m = r.matcher(num);
            if (m.matches()) {
                // Matching uses the first callee's original username, or its selvetor number when
                // that is empty; getTo(0) requires the reply to list at least one callee.
                DialogOuterClass.DialogUser user = msg.getDialog().getTo(0);
                if (!user.getOriginalUsername().isEmpty()) {
                    if (num.equals(user.getOriginalUsername())) {
                        mTransmitList.remove(i);
                    }
                } else {
                    if (num.equals(user.getSelvetorNumber())) {
                        mTransmitList.remove(i);
                    }
                }
            }
        }
        // On failure, every entry with the same non-empty invite id is dropped, walking from the
        // end so that removals do not skip entries.
        if(errorCodeValue!=1) {
            for (int i = mTransmitList.size()-1; i >= 0; i--) {
                Transmit transmit = mTransmitList.get(i);
                if(!TextUtils.isEmpty(transmit.getInviteId()) && !TextUtils.isEmpty(dialog.getInviteId()) && transmit.getInviteId().equals(dialog.getInviteId())) {
                    mTransmitList.remove(i);
                }
            }
            EntityUtils.serverErrorToast(mContext, errorCodeValue);
        }else {
            Transmit transmit = new Transmit();
            transmit.setTransmitId(dialog.getId());
            List<TransmitUser> userList = new ArrayList<TransmitUser>();
            // A reply without a from user or without callees adds nothing, though CallPresenter is
            // still notified below.
            if (dialog.hasFrom() && toList.size() >= 1) {
                DialogOuterClass.DialogUser FromUser = dialog.getFrom();
                transmit.setInternalId(FromUser.getInternalId());
                transmit.setTalkingType(17);
                transmit.setUserMe(FromUser);
                transmit.setCaller(true);
                transmit.setTalkingConnecting(true);
                transmit.setCallingType(getCallingTypeByDialogTypeValue(dialog.getType()));

                //循环讲服务器回复的自己的响应，设置给现在管理的transmit的userList
                for (int i = 0; i < toList.size(); i++) {
                    TransmitUser transmitUser = new TransmitUser();
                    DialogOuterClass.DialogUser toUser = toList.get(i);
                    transmitUser.setDialogUser(toUser);
                    // Callees start in user state 101, the value getStateOfDialogByDialogState
                    // gives for step values 1 and 2.
                    transmitUser.setUserState(101);

                    int numberType;
                    String number = null;
                    // The number order here differs from the incoming invite: inline (4) is tried
                    // before outline (5), and with no number at all the type is -1 and the number
                    // stays null.
                    if(!toUser.getOriginalUsername().isEmpty()) {
                        number = toUser.getOriginalUsername();
                        numberType = 2;
                    }else if(!toUser.getSelvetorNumber().isEmpty()) {
                        number = toUser.getSelvetorNumber();
                        numberType = 2;
                    }else if(!toUser.getInlineNumber().isEmpty()) {
                        number = toUser.getInlineNumber();
                        numberType = 4;
                    }else if(!toUser.getOutlineNumber().isEmpty()) {
                        number = toUser.getOutlineNumber();
                        numberType = 5;
                    }else {
                        numberType = -1;
                    }

                    transmitUser.setNumber(number);
                    transmitUser.setNumberType(numberType);

                    // getDisplayName supplies only the addrbook id and the display name; with no
                    // match, the number is shown, which can be null.
                    List<String> nameList = EntityUtils.getDisplayName(mContext, number, numberType);

                    if (nameList != null && !nameList.isEmpty()) {
                        transmitUser.setAddrbookId(nameList.get(0));
                        transmitUser.setDisplayName(nameList.get(1));
                    } else {
                        transmitUser.setDisplayName(number);
                    }
                    userList.add(transmitUser);
                }
                transmit.setUserList(userList);
                boolean isAdd = true;
                // Walks all entries from the end. An entry with the same non-empty invite id, or
                // with the same dialog id, is replaced by the new Transmit, and a dialog-id match
                // also carries over its start time and talking flag. isAdd stays true only when
                // nothing matched, in which case the Transmit is appended.
                for (int i = mTransmitList.size()-1; i >= 0; i--) {
                    MLog.d("SELVETOR", "*********** "+i+"  ***************** : " + mTransmitList.get(i).toString());
                    Transmit transmit1 = mTransmitList.get(i);
                    if(!TextUtils.isEmpty(transmit1.getInviteId()) && !TextUtils.isEmpty(dialog.getInviteId()) && transmit1.getInviteId().equals(dialog.getInviteId()) ) {
                        mTransmitList.set(i,transmit);
                        isAdd = false;
                    }
                    if(!TextUtils.isEmpty(transmit1.getTransmitId()) && transmit1.getTransmitId().equals(dialog.getId())) {
                        transmit.setStartTalkingTime(mTransmitList.get(i).getStartTalkingTime());
                        transmit.setTalking(transmit1.isTalking());
                        mTransmitList.set(i,transmit);
                        isAdd = false;
                    }
                }
                if (isAdd) {
                    mTransmitList.add(transmit);
                }
            }
        }
        // Notified for both success and failure, even when no entry was built.
        dialogHandler(msg);
    }

    /**
     * Handles a notice that users were added to a dialog (command 131). On error code 1, each
     * listed user is appended in state 101 to the first Transmit with that dialog id. A calling
     * type 41 dialog with two or more users is marked three-way, and CallPresenter is notified
     * once. Nothing happens on other error codes or when no entry matches.
     */
    private void rcvDialogAddReq(MessageWrapper msg, int commandValue, int errorCodeValue) {
        if(errorCodeValue==1) {
            DialogOuterClass.Dialog dialog = msg.getDialog();
            for (int i = 0; i < mTransmitList.size(); i++) {
                Transmit transmit = mTransmitList.get(i);
                List<TransmitUser> userList = transmit.getUserList();
                if (!transmit.getTransmitId().equals(dialog.getId())) {
                    continue;
                }

                for (int x = 0; x < dialog.getToCount(); x++) {
                    DialogOuterClass.DialogUser dialogUser = dialog.getToList().get(x);
                    TransmitUser transmitUser1 = new TransmitUser();
                    transmitUser1.setUserState(101);

                    int numberType;
                    String number;
                    // Number order: original username, selvetor number, outline number (5), inline
                    // number (4), and otherwise an empty number.
                    if (!dialogUser.getOriginalUsername().isEmpty()) {
                        number = dialogUser.getOriginalUsername();
                        numberType = 2;
                    } else if (!dialogUser.getSelvetorNumber().isEmpty()) {
                        number = dialogUser.getSelvetorNumber();
                        numberType = 2;
                    } else if (!dialogUser.getOutlineNumber().isEmpty()) {
                        number = dialogUser.getOutlineNumber();
                        numberType = 5;
                    } else if (!dialogUser.getInlineNumber().isEmpty()) {
                        number = dialogUser.getInlineNumber();
                        numberType = 4;
                    } else {
                        number = "";
                        numberType = 2;
                    }

                    transmitUser1.setNumber(number);
                    transmitUser1.setNumberType(2);

                    if (numberType == 4) {
                        transmitUser1.setDisplayName(mContext.getResources().getString(R.string.app_contact_inline_number));
                    } else {
                        List<String> nameList = EntityUtils.getDisplayCompanyName(mContext, number, numberType);

                        if (nameList != null && !nameList.isEmpty()) {
                            transmitUser1.setAddrbookId(nameList.get(0));
                            transmitUser1.setDisplayName(nameList.get(1));
                            transmitUser1.setCompanyName(nameList.get(2));
                        } else {
                            transmitUser1.setDisplayName(number);
                        }
                    }

                    transmitUser1.setDialogUser(dialogUser);
                    // Users are appended without checking for ones already listed;
                    // rcvDialogAddResp instead replaces entries with the same number.
                    userList.add(transmitUser1);
                }

                transmit.setUserList(userList);

                // Example: calling type 41 with one user plus one added user gives two, so the
                // dialog becomes three-way; rcvDialogRemove clears the flag when the list drops
                // back to one user.
                if (transmit.getCallingType() == 41 && userList.size() >= 2) {
                    transmit.setThreeWayCalling(true);
                }
                transmit.setTalkingConnecting(true);
                mTransmitList.set(i, transmit);
                // Only the first Transmit with the dialog id is updated; the return skips the
                // rest.
                dialogHandler(msg);
                return;
            }
        }
    }

    /**
     * Handles the reply to adding users (command 132). On error, a server error toast is shown. On
     * success, each listed user is merged into the first Transmit with that dialog id: it replaces
     * any TransmitUser with the same number type and non-empty number, or is appended.
     */
    private void rcvDialogAddResp(Context mContext, MessageWrapper msg, int commandValue, int errorCodeValue) {
        if(errorCodeValue!=1) {
            EntityUtils.serverErrorToast(mContext, errorCodeValue);
        }else {
            DialogOuterClass.Dialog dialog = msg.getDialog();

            for (int i = 0; i < mTransmitList.size(); i++) {
                Transmit transmit = mTransmitList.get(i);
                List<TransmitUser> userList = transmit.getUserList();
                if (!transmit.getTransmitId().equals(dialog.getId())) {
                    continue;
                }

                for (int x = 0; x < dialog.getToCount(); x++) {
                    DialogOuterClass.DialogUser dialogUser = dialog.getToList().get(x);
                    TransmitUser transmitUser1 = new TransmitUser();
                    transmitUser1.setUserState(101);

                    int numberType;
                    String number;
                    if (!dialogUser.getOriginalUsername().isEmpty()) {
                        number = dialogUser.getOriginalUsername();
                        numberType = 2;
                    } else if (!dialogUser.getSelvetorNumber().isEmpty()) {
                        number = dialogUser.getSelvetorNumber();
                        numberType = 2;
                    } else if (!dialogUser.getOutlineNumber().isEmpty()) {
                        number = dialogUser.getOutlineNumber();
                        numberType = 5;
                    } else if (!dialogUser.getInlineNumber().isEmpty()) {
                        number = dialogUser.getInlineNumber();
                        numberType = 4;
                    } else {
                        number = "";
                        numberType = 2;
                    }

                    transmitUser1.setNumber(number);
                    transmitUser1.setNumberType(numberType);

                    if (numberType == 4) {
                        transmitUser1.setDisplayName(mContext.getResources().getString(R.string.app_contact_inline_number));
                    } else {
                        List<String> nameList = EntityUtils.getDisplayCompanyName(mContext, number, numberType);

                        if (nameList != null && !nameList.isEmpty()) {
                            transmitUser1.setAddrbookId(nameList.get(0));
                            transmitUser1.setDisplayName(nameList.get(1));
                            transmitUser1.setCompanyName(nameList.get(2));
                        } else {
                            transmitUser1.setDisplayName(number);
                        }
                    }

                    transmitUser1.setDialogUser(dialogUser);

                    // Every existing entry with the same number type and number is replaced, not
                    // only the first, and empty numbers never match, so a user without any number
                    // is always appended. Example: an incoming type-2 number N replaces a stored
                    // type-2 N in place, while a type-5 N would be appended.
                    boolean needAdd = true;
                    for (int j = 0; j < userList.size(); j++) {
                        TransmitUser transmitUser = userList.get(j);
                        if(transmitUser.getNumberType()==transmitUser1.getNumberType() && !TextUtils.isEmpty(transmitUser.getNumber()) && !TextUtils.isEmpty(transmitUser1.getNumber())
                                && transmitUser.getNumber().equals(transmitUser1.getNumber())) {
                            userList.set(j, transmitUser1);
                            needAdd = false;
                        }
                    }
                    if(needAdd) userList.add(transmitUser1);
                }
                // The three-way check runs on the merged list, so a replacement alone does not
                // change the count.
                if (transmit.getCallingType() == 41 && userList.size() >= 2) {
                    transmit.setThreeWayCalling(true);
                }

                transmit.setUserList(userList);
                transmit.setTalkingConnecting(true);
                mTransmitList.set(i, transmit);

                dialogHandler(msg);
                return;
            }
        }
    }

    /**
     * Handles a ring notice for a dialog (command 103) on error code 1. In each Transmit with the
     * same dialog id, the first TransmitUser known only by a selvetor number equal to the ringing
     * user's original username takes the ringing user's DialogUser and a fresh display name.
     * CallPresenter is notified only if some entry changed.
     */
    private void rcvDialogRingReq(MessageWrapper msg, int commandValue, int errorCodeValue) {
        if (errorCodeValue != 1) {
            return;
        }

        boolean isRefresh = false;

        for (int x = 0; x < mTransmitList.size(); x++) {
            Transmit transmit = mTransmitList.get(x);
            String mMsgDialodId = msg.getDialog().getId();

            if(!mMsgDialodId.equals(transmit.getTransmitId())) {
                continue;
            }
            DialogOuterClass.DialogUser fromUser = msg.getDialog().getFrom();
            List<TransmitUser> userList = transmit.getUserList();

            for (int y = 0; y < userList.size(); y++) {
                TransmitUser transmitUser = userList.get(y);

                DialogOuterClass.DialogUser oldUser = userList.get(y).getDialogUser(); // DialogUser
                // A TransmitUser without a DialogUser stops the whole method, so no notification
                // is sent even if an earlier Transmit was already updated.
                if (null == oldUser) {
                    return;
                }

                // Example: a stored user with selvetor number S and no original username, and a
                // ringing user whose original username is S, are treated as the same person.
                if(!oldUser.getSelvetorNumber().isEmpty() && oldUser.getOriginalUsername().isEmpty() &&
                        !fromUser.getOriginalUsername().isEmpty() &&
                        fromUser.getOriginalUsername().equals(oldUser.getSelvetorNumber())) {
                    int callingType = transmit.getCallingType();

                    transmitUser.setDialogUser(fromUser);

                    String number;
                    number = fromUser.getOriginalUsername();
                    List<String> nameList = EntityUtils.getDisplayCompanyName(mContext, number, 2);

                    if (nameList != null && !nameList.isEmpty()) {
                        transmitUser.setAddrbookId(nameList.get(0));
                        transmitUser.setDisplayName(nameList.get(1));
                        transmitUser.setCompanyName(nameList.get(2));
                    } else {
                        transmitUser.setDisplayName(number);
                    }
                    // transmitUser is the object already at index y, so this stores the same
                    // reference back.
                    mTransmitList.get(x).getUserList().set(y, transmitUser);
                    isRefresh = true;
                    break;
                }
            }
        }

        if(isRefresh) dialogHandler(msg);
    }

    /**
     * Handles the reply to this client's ring request (command 104). A failure removes the first
     * Transmit with that dialog id and shows a server error toast. On success, the entry gets
     * talking type 19, its participant list is merged from the reply's callees, and the call
     * screen is updated or opened.
     */
    private void rcvDialogRingResp(Context mContext, MessageWrapper msg, int commandValue, int errorCodeValue) {
        if(errorCodeValue != 1) {
            for (int i = mTransmitList.size()-1; i >= 0; i--) {
                Transmit transmit1 = mTransmitList.get(i);
                if(msg.getDialog().getId().equals(transmit1.getTransmitId())) {
                    mTransmitList.remove(i);
                    // The toast appears only when a matching entry was removed.
                    EntityUtils.serverErrorToast(mContext, errorCodeValue);
                    return;
                }
            }
            return;
        }

        for (int x = 0; x < mTransmitList.size(); x++) {
            Transmit transmit = mTransmitList.get(x);
            List<TransmitUser> userList = transmit.getUserList();

            if(!msg.getDialog().getId().equals(mTransmitList.get(x).getTransmitId())) {
                continue;
            }
            // Talking type 19 is set before the callees are processed; rcvDialogInviteReq gives
            // the same value to a new incoming call.
            mTransmitList.get(x).setTalkingType(19);
            List<DialogOuterClass.DialogUser> toList = msg.getDialog().getToList();
            for (int y = 0; y < toList.size(); y++) {
                DialogOuterClass.DialogUser dialogUser = toList.get(y);
                // Callees that are this user, or that have internal id 0 or 1, are not added as
                // participants.
                boolean isMyself = EntityUtils.isMyself(mContext, dialogUser.getSelvetorNumber());
                boolean isMyselfOriginal = false;
                if(!dialogUser.getOriginalUsername().isEmpty()) {
                    isMyselfOriginal = EntityUtils.isMyself(mContext, dialogUser.getOriginalUsername());
                }
                if(isMyself || isMyselfOriginal) {
                    continue;
                }
                if(dialogUser.getInternalId()==0 || dialogUser.getInternalId()== 1) {
                    continue;
                }

                TransmitUser transmitUser1 = new TransmitUser();

                int numberType;
                String number;
                if (!dialogUser.getOriginalUsername().isEmpty()) {
                    number = dialogUser.getOriginalUsername();
                    numberType = 2;
                } else if (!dialogUser.getSelvetorNumber().isEmpty()) {
                    number = dialogUser.getSelvetorNumber();
                    numberType = 2;
                } else if (!dialogUser.getOutlineNumber().isEmpty()) {
                    number = dialogUser.getOutlineNumber();
                    numberType = 5;
                } else if (!dialogUser.getInlineNumber().isEmpty()) {
                    number = dialogUser.getInlineNumber();
                    numberType = 4;
                } else {
                    number = "";
                    numberType = 2;
                }

                if (numberType == 4) {
                    transmitUser1.setDisplayName(mContext.getResources().getString(R.string.app_contact_inline_number));
                } else {
                    List<String> nameList = EntityUtils.getDisplayCompanyName(mContext, number, numberType);

                    if (nameList != null && !nameList.isEmpty()) {
                        transmitUser1.setAddrbookId(nameList.get(0));
                        transmitUser1.setDisplayName(nameList.get(1));
                        transmitUser1.setCompanyName(nameList.get(2));
                    } else {
                        transmitUser1.setDisplayName(number);
                    }
                }
                // User state and talking state come from the callee's step value and its hold and
                // forbidden flags, through getStateOfDialogByDialogState and
                // getStateOfTalkingDialogByDialogState.
                transmitUser1.setUserState(getStateOfDialogByDialogState(dialogUser.getStepValue()));
                transmitUser1.setUserTalkingState(getStateOfTalkingDialogByDialogState(dialogUser));
                transmitUser1.setDialogUser(dialogUser);

                int z;
                boolean isAdd = true;
                // A participant with the same internal id is replaced in place; otherwise the new
                // one is appended.
                for (z = 0; z < userList.size(); z++) {
                    TransmitUser transmitUser = userList.get(z);
                    if(transmitUser.getDialogUser().getInternalId()==dialogUser.getInternalId()) {
                        userList.set(z, transmitUser1);
                        isAdd = false;
                        break;
                    }
                }

                if (isAdd) {
                    userList.add(transmitUser1);
                }
            }

            mTransmitList.get(x).setUserList(userList);
            // When a SelvetorCallActivity exists, CallPresenter is notified. Otherwise a screen is
            // launched instead, with no notification: the conference launch (gotoActivityType 711)
            // for calling type 42, and the call launch (701), which also wakes the screen, for the
            // others.
            if (transmit.getCallingType() != 42) {
                if (isCallActivityOnTop()) {
                    dialogHandler(msg);
                }else {
                    startSelvetorCallActivity();
                }
            } else {
                if (isCallActivityOnTop()) {
                    dialogHandler(msg);
                }else {
                    startSelvetorAudioConfCallActivity();
                }
            }
            return;
        }
    }

    /**
     * Handles a notice that a participant accepted (command 105). The participant is found by the
     * from user's internal id in the Transmit with the same dialog id. On success, the call is
     * marked talking and no longer connecting, and the participant gets state 102; on failure, the
     * whole Transmit is removed. CallPresenter is notified exactly once, including when nothing
     * matches.
     */
    private void rcvDialogAcceptReq(MessageWrapper msg, int commandValue, int errorCodeValue) {
        for (int x = 0; x < mTransmitList.size(); x++) {
            Transmit transmit = mTransmitList.get(x);
            if(transmit.getTransmitId().equals(msg.getDialog().getId())) {
                DialogOuterClass.DialogUser fromUser = msg.getDialog().getFrom();
                List<TransmitUser> userList = transmit.getUserList();
                for (int y = userList.size()-1; y >= 0; y--) {
                    if(userList.get(y).getDialogUser().getInternalId()==fromUser.getInternalId()) {
                        if(errorCodeValue==1) {
                            mTransmitList.get(x).setTalkingConnecting(false);
                            mTransmitList.get(x).setTalking(true);
                            mTransmitList.get(x).getUserList().get(y).setUserState(102);
                            dialogHandler(msg);
                        } else {
                            mTransmitList.remove(x);
                            dialogHandler(msg);
                        }
                        return;
                    }
                }
            }
        }
        dialogHandler(msg);
    }

    /**
     * Handles the reply to this client's accept (command 106) for the first Transmit with the same
     * dialog id. On success it sets talking type 17 and talking, and adds each callee not yet
     * listed, skipping this user and internal ids 0 and 1. On failure it posts 800 through
     * OkSocketInner_netty.dialogHandler, removes the entry and shows a server error toast.
     * CallPresenter is notified afterwards in every case.
     */
    private void rcvDialogAcceptResp(Context mContext, MessageWrapper msg, int commandValue, int errorCodeValue) {
        for (int x = 0; x < mTransmitList.size(); x++) {
            Transmit transmit = mTransmitList.get(x);
            if (transmit.getTransmitId().equals(msg.getDialog().getId())) {
                if (errorCodeValue == 1) {
                    mTransmitList.get(x).setTalkingType(17);
                    mTransmitList.get(x).setTalking(true);
                    List<DialogOuterClass.DialogUser> toList = msg.getDialog().getToList();
                    List<TransmitUser> userList = mTransmitList.get(x).getUserList();
                    for (int y = 0; y < toList.size(); y++) {
                        DialogOuterClass.DialogUser dialogUser = toList.get(y);

                        boolean isMyself = EntityUtils.isMyself(mContext, dialogUser.getSelvetorNumber());
                        boolean isMyselfOriginal = false;
                        if(!dialogUser.getOriginalUsername().isEmpty()) {
                            isMyselfOriginal = EntityUtils.isMyself(mContext, dialogUser.getOriginalUsername());
                        }
                        if(isMyself || isMyselfOriginal) continue;
                        if(dialogUser.getInternalId()== 1) continue;

                        // Users already listed by internal id are left untouched; only new ones
                        // are built and added.
                        boolean isUserPresent = false;
                        for (int z = 0; z < userList.size(); z++) {
                            TransmitUser transmitUser = userList.get(z);
                            if(transmitUser.getDialogUser().getInternalId()==dialogUser.getInternalId()) {
                                isUserPresent = true;
                                break;
                            }
                        }
                        if(isUserPresent) continue;

                        if(dialogUser.getInternalId()==0) continue;
                        TransmitUser transmitUser = new TransmitUser();

                        int numberType;
                        String number;
                        if (!dialogUser.getOriginalUsername().isEmpty()) {
                            number = dialogUser.getOriginalUsername();
                            numberType = 2;
                        } else if (!dialogUser.getSelvetorNumber().isEmpty()) {
                            number = dialogUser.getSelvetorNumber();
                            numberType = 2;
                        } else if (!dialogUser.getOutlineNumber().isEmpty()) {
                            number = dialogUser.getOutlineNumber();
                            numberType = 5;
                        } else if (!dialogUser.getInlineNumber().isEmpty()) {
                            number = dialogUser.getInlineNumber();
                            numberType = 4;
                        } else {
                            number = "";
                            numberType = 2;
                        }

                        if (numberType == 4) {
                            transmitUser.setDisplayName(mContext.getResources().getString(R.string.app_contact_inline_number));
                        } else {
                            List<String> nameList = EntityUtils.getDisplayCompanyName(mContext, number, numberType);

                            if (nameList != null && !nameList.isEmpty()) {
                                transmitUser.setAddrbookId(nameList.get(0));
                                transmitUser.setDisplayName(nameList.get(1));
                                transmitUser.setCompanyName(nameList.get(2));
                            } else {
                                transmitUser.setDisplayName(number);
                            }
                        }
                        transmitUser.setUserState(getStateOfDialogByDialogState(dialogUser.getStepValue()));
                        transmitUser.setUserTalkingState(getStateOfTalkingDialogByDialogState(dialogUser));
                        transmitUser.setDialogUser(dialogUser);

                        boolean isAdd = true;
                        int z;
                        for (z = 0; z < userList.size(); z++) {
                            TransmitUser transmitUser1 = userList.get(z);
                            if(transmitUser1.getDialogUser().getInternalId()==dialogUser.getInternalId()) {
                                userList.set(z, transmitUser);
                                isAdd = false;
                                break;
                            }
                        }
                        if (isAdd) userList.add(transmitUser);
                    }
                    mTransmitList.get(x).setUserList(userList);
                }else {
                    OkSocketInner_netty.dialogHandler(800);
                    mTransmitList.remove(x);
                    EntityUtils.serverErrorToast(mContext, errorCodeValue);
                }
                break;
            }
        }
        dialogHandler(msg);
    }

    /**
     * Passes every command 115 message to mInner's talking RTP interface when one is set. If the
     * error code is not 1, the first Transmit with that dialog id is also removed and
     * CallPresenter is notified.
     */
    private void rcvDialogRtpData(MessageWrapper msg, int commandValue, int errorCodeValue) {
        if (mInner.mTalkingRtpInterface != null) {
            mInner.mTalkingRtpInterface.sendRtpData(msg);
        }
        if(errorCodeValue!=1) {
            for (int x = 0; x < mTransmitList.size(); x++) {
                if (mTransmitList.get(x).getTransmitId().equals(msg.getDialog().getId())) {
                    MLog.d(TAG,String.valueOf(CommandOuterClass.Command.forNumber(commandValue)) + " commandValue : " + commandValue + "  oksocketinner onSocketReadResponse  msg.toString() :" + msg.toString());
                    mTransmitList.remove(x);
                    dialogHandler(msg);
                    break;
                }
            }
            return;
        }
    }

    private void rcvDialogRemove(MessageWrapper msg, int commandValue, int errorCodeValue) {
        List<DialogOuterClass.DialogUser> toList = msg.getDialog().getToList();
        // A parsed protobuf's repeated getter returns an empty list rather than null, so the size
        // test is what ignores removals without callees.
        if(toList==null || toList.size() <= 0) return;

        boolean isRemoved = false;
        // Each participant whose internal id is listed is removed. The exception is a calling type
        // 42 dialog that this client started: there the slot stays, with an empty DialogUser and
        // user state 100. The Transmit itself is dropped when no participant is left, or, in that
        // conference case, when every slot has state 100.
        for (int x = 0; x < mTransmitList.size(); x++) {
            Transmit transmit = mTransmitList.get(x);
            if(transmit.getTransmitId().equals(msg.getDialog().getId())) {
                List<TransmitUser> userList = transmit.getUserList();
                // Participants are walked from the end, so remove(y) only shifts entries already
                // visited.
                for (int y = userList.size()-1; y >= 0; y--) {
                    for (int z = 0; z < toList.size(); z++) {
                        TransmitUser transmitUser = userList.get(y);
                        if(userList.get(y).getDialogUser().getInternalId() ==
                                toList.get(z).getInternalId()) {
                            // Emptied slots keep their position in the caller's conference list,
                            // and state 100 marks them.
                            if(transmit.getCallingType()==42 && transmit.isCaller()) {
                                transmitUser.setDialogUser(DialogOuterClass.DialogUser.newBuilder().build());
                                transmitUser.setUserState(100);
                                userList.set(y, transmitUser);
                            }else {
                                userList.remove(y);
                            }
                            break;
                        }
                    }
                }
                if(transmit.getCallingType()==42 && transmit.isCaller()) {
                    boolean isDialogEnd = true;
                    for (int y = userList.size()-1; y >= 0; y--) {
                        if(userList.get(y).getUserState()!=100) {
                            isDialogEnd = false;
                            break;
                        }
                    }
                    // Example: a caller's conference with slot states [100, 101] stays; once the
                    // second slot is removed too, [100, 100] ends the dialog.
                    if(isDialogEnd) {
                        mTransmitList.remove(x);
                        isRemoved = true;
                        break;
                    }
                }
                // With participants left, three-way is switched off at one user for calling type
                // 41, and connecting stays on while any participant still has state 101.
                if(userList.size()<=0) {
                    mTransmitList.remove(x);
                }else {
                    transmit.setUserList(userList);
                    if (transmit.getCallingType() == 41 && userList.size() == 1) {
                        transmit.setThreeWayCalling(false);
                    }
                    boolean isConnecting = false;
                    for (int y = 0; y < userList.size(); y++) {
                        if(userList.get(y).getUserState()==101) {
                            isConnecting = true;
                        }
                    }
                    transmit.setTalkingConnecting(isConnecting);

                    mTransmitList.set(x, transmit);
                }
                isRemoved = true;
                break;
            }
        }
        // The error toast and the notification happen only when a matching Transmit was found.
        if(isRemoved) {
            if(errorCodeValue!=1) {
                EntityUtils.serverErrorToast(mContext, errorCodeValue);
            }
            dialogHandler(msg);
        }
    }

    /**
     * Ends a dialog (command 135): the first Transmit with that id is removed and CallPresenter
     * notified, and nothing happens when no entry matches.
     */
    private void rcvDialogEndReq(MessageWrapper msg) {
        for (int x = 0; x < mTransmitList.size(); x++) {
            String mId = mTransmitList.get(x).getTransmitId();
            if(mId.equals(msg.getDialog().getId())) {
                mTransmitList.remove(x);
                dialogHandler(msg);
                break;
            }
        }
    }

    /**
     * Handles bye messages (command 108) for the first Transmit with the same dialog id. The entry
     * stops connecting, and it is removed only when the bye's from user has this entry's internal
     * id; a bye from any other participant leaves it in place. CallPresenter is notified whenever
     * an entry was found.
     */
    private void rcvDialogByeResp(MessageWrapper msg, int commandValue, int errorCodeValue) {
        boolean isRemoved = false;
        for (int x = 0; x < mTransmitList.size(); x++) {
            Transmit transmit = mTransmitList.get(x);
            if(transmit.getTransmitId().equals(msg.getDialog().getId())) {
                mTransmitList.get(x).setTalkingConnecting(false);
                int talkingType = transmit.getTalkingType();
                // revData calls this method only with 108, so this toast does not fire on that
                // path.
                if(commandValue != 108 && errorCodeValue!=1) {
                    EntityUtils.serverErrorToast(mContext, errorCodeValue);
                }

                DialogOuterClass.DialogUser fromUser = msg.getDialog().getFrom();
                List <DialogOuterClass.DialogUser> toList = msg.getDialog().getToList();
                int internalId = transmit.getInternalId();
                if(fromUser.getInternalId()==internalId) {
                    mTransmitList.remove(x);
                }
                isRemoved = true;
                break;
            }
        }
        if(isRemoved) dialogHandler(msg);
    }

    /**
     * Handles the switch-bye reply (command 130). For the first matching Transmit, it clears
     * switchConnecting. Only if the reply's from client type equals this device's localDeviceNum
     * does it show a toast for a non-zero error code and remove the entry when its talking type is
     * 19. CallPresenter is notified in every case.
     */
    private void rcvDialogSwitchByeResp(MessageWrapper msg, int commandValue, int errorCodeValue) {
        for (int x = 0; x < mTransmitList.size(); x++) {
            Transmit transmit = mTransmitList.get(x);
            if(transmit.getTransmitId().equals(msg.getDialog().getId())) {
                int talkingType = mTransmitList.get(x).getTalkingType();
                mTransmitList.get(x).setSwitchConnecting(false);

                int fromClientType = msg.getDialog().getSwitching().getFromClientTypeValue();
                int currentDeviceType = (int) SharedPreferencesUtils.getParam(mContext, "localDeviceNum", "Integer", 2);

                // A switch bye from another client type ends handling right after switchConnecting
                // is cleared, with no toast and no removal.
                if(fromClientType != currentDeviceType) {
                    break;
                }

                if(errorCodeValue!=0) { // 0 means success
                    EntityUtils.serverErrorToast(mContext, errorCodeValue);
                }
                // Only an entry still at talking type 19 is removed; one at 17 stays.
                if(talkingType==19) {
                    mTransmitList.remove(x);
                }
                break;
            }
        }
        dialogHandler(msg);
    }

    /**
     * Handles a switch-bye request (command 129) with the same steps as the reply, but without the
     * client type check and without stopping at the first match. CallPresenter is notified
     * afterwards.
     */
    private void rcvDialogSwitchByeReq(MessageWrapper msg, int commandValue, int errorCodeValue) {
        for (int x = 0; x < mTransmitList.size(); x++) {
            Transmit mTransmit = mTransmitList.get(x);
            if(mTransmit.getTransmitId().equals(msg.getDialog().getId())) {
                int talkingType = mTransmit.getTalkingType();
                mTransmitList.get(x).setSwitchConnecting(false);
                if(errorCodeValue!=0) { // SUCCESS
                    EntityUtils.serverErrorToast(mContext, errorCodeValue);
                }
                if(talkingType==19) {
                    mTransmitList.remove(x);
                }
            }
        }
        dialogHandler(msg);
    }

    /**
     * Account password replies (commands 5 and 6) go to ChangeAccountPwdActivity with the error
     * code as obj; when that screen is not registered, the session is ended through
     * startLoginActivity.
     */
    private void rcvAccoutPwd(int commandValue, int errorCodeValue) {
        if(ChangeAccountPwdActivity.mHandler!=null) {
            Message message;
            message = ChangeAccountPwdActivity.mHandler.obtainMessage();
            message.what = commandValue;
            message.obj = errorCodeValue;
            ChangeAccountPwdActivity.mHandler.sendMessage(message);
        }else {
            startLoginActivity();
        }
    }

    /**
     * Phone password replies (commands 9 and 10) go to ChangePhonePwdActivity with the error code
     * as obj, and are dropped when it is not registered.
     */
    private void rcvPhonePwd(int commandValue, int errorCodeValue) {
        if(ChangePhonePwdActivity.mHandler != null) {
            Message message = ChangePhonePwdActivity.mHandler.obtainMessage();
            message.what = commandValue;
            message.obj = errorCodeValue;
            ChangePhonePwdActivity.mHandler.sendMessage(message);
        }
    }

    /**
     * Handles the reply to a transfer this client requested (command 118). On success,
     * CallPresenter is notified first; then each Transmit with that dialog id gets a bye (107) and
     * is removed, a success toast is shown, and a broadcast is sent whose action is the command
     * value as text. On failure, only a failed toast is shown.
     */
    private void rcvDialogTransferResp(MessageWrapper msg, int commandValue, int errorCodeValue) {
        if(errorCodeValue==1) {
            dialogHandler(msg);
            for (int i = 0; i < mTransmitList.size(); i++) {
                Transmit transmit = mTransmitList.get(i);
                if(transmit.getTransmitId().equals(msg.getDialog().getId())) {
                    mInner.sendToServer(107, sendByeRequestData(transmit));
                    mTransmitList.remove(i);
                }
            }
            EntityUtils.handlerToast(mContext,mContext.getString(R.string.app_talking_transfer_success));
            Intent intent = new Intent(String.valueOf(commandValue));
            mContext.sendBroadcast(intent);
        }else {
            EntityUtils.handlerToast(mContext,mContext.getString(R.string.app_talking_transfer_failed));
        }
    }

    /**
     * Handles a request to transfer the current call (command 117). The matching Transmit is
     * marked with invite type 63 and the target username, a bye (107) is sent for it, and it is
     * removed. When the target matches the account pattern, a new invite (101) to it is sent.
     * CallPresenter is notified in every case.
     */
    private void rcvDialogTransferReq(MessageWrapper msg, int commandValue, int errorCodeValue) {
        for (int i = 0; i < mTransmitList.size(); i++) {
            Transmit transmit = mTransmitList.get(i);
            if(transmit.getTransmitId().equals(msg.getDialog().getId())) {
                mTransmitList.get(i).setInviteType(63);
                mTransmitList.get(i).setTransferNum(msg.getDialog().getTransferToUsername());
                mInner.sendToServer(107, sendByeRequestData(transmit));
                mTransmitList.remove(i);
                // transmit and mTransmitList.get(i) are the same object, so the transfer number
                // set above can still be read after removal.
                String num = transmit.getTransferNum();
                String pattern = "^[a-zA-Z0-9][0-9A-Za-z_]{0,15}@[a-zA-Z0-9][-a-zA-Z0-9]{0,62}(\\.[a-zA-Z0-9][-a-zA-Z0-9]{0,62})+\\.?";
                Pattern r = Pattern.compile(pattern);
                Matcher m = r.matcher(num);
                if (m.matches()) { //转接SIP账号
                    mInner.sendToServer(101, MessageUtils.inviteRequestData(mContext,num, 2));
                }
                break;
            }
        }
        dialogHandler(msg);
    }

    /**
     * A successful hold reply (command 110) only notifies CallPresenter; no local state changes.
     */
    private void rcvDialogHoldResp(MessageWrapper msg, int errorCodeValue) {
        if(errorCodeValue!=1) return;
        dialogHandler(msg);
    }

    /**
     * Marks as held the participant whose internal id equals the from user's, in the first
     * Transmit with the same dialog id. DialogUser is an immutable protobuf message, so a copy
     * with isHold set replaces it. CallPresenter is notified even when nothing matched.
     */
    private void rcvDialogHoldReq(MessageWrapper msg, int commandValue) {
        for (int i = 0; i < mTransmitList.size(); i++) {
            Transmit transmit1 = mTransmitList.get(i);
            // Entries without an id are skipped first, so a null id never reaches equals.
            if(TextUtils.isEmpty(transmit1.getTransmitId()) || !transmit1.getTransmitId().equals(msg.getDialog().getId())) {
                continue;
            }
            for (int j = 0; j < transmit1.getUserList().size(); j++) {
                if(transmit1.getUserList().get(j).getDialogUser().getInternalId()==msg.getDialog().getFrom().getInternalId()) {
                    mTransmitList.get(i).getUserList().get(j).setDialogUser(transmit1.getUserList().get(j).getDialogUser().toBuilder().setIsHold(true).build());
                    boolean isHold1  = transmit1.getUserList().get(j).getDialogUser().getIsHold();
                    boolean isHold2  = mTransmitList.get(i).getUserList().get(j).getDialogUser().getIsHold();
                }
            }
            break;
        }
        dialogHandler(msg);
    }

    /**
     * A successful restore reply (command 112) sets talking type 17 on the first matching
     * Transmit, then notifies CallPresenter.
     */
    private void rcvDialogRestoreResp(MessageWrapper msg, int commandValue, int errorCodeValue) {
        if(errorCodeValue!=1) return;
        for (int i = 0; i < mTransmitList.size(); i++) {
            Transmit transmit1 = mTransmitList.get(i);
            if(transmit1.getTransmitId().equals(msg.getDialog().getId())) {
                mTransmitList.get(i).setTalkingType(17);
                break;
            }
        }
        dialogHandler(msg);
    }

    /**
     * Clears isHold on the participant with the from user's internal id in every Transmit with the
     * dialog id; entries with a null id are skipped before the compare.
     */
    private void rcvDialogRestoreReq(MessageWrapper msg, int commandValue) {
        for (int i = 0; i < mTransmitList.size(); i++) {
            Transmit transmit1 = mTransmitList.get(i);
            if(transmit1.getTransmitId()==null || !transmit1.getTransmitId().equals(msg.getDialog().getId())) {
                continue;
            }
            for (int j = 0; j < transmit1.getUserList().size(); j++) {
                if(transmit1.getUserList().get(j).getDialogUser().getInternalId()==msg.getDialog().getFrom().getInternalId()) {
                    mTransmitList.get(i).getUserList().get(j).
                            setDialogUser(transmit1.getUserList().get(j).getDialogUser().toBuilder().setIsHold(false).build());
                }
            }
        }
        dialogHandler(msg);
    }

    /**
     * Handles a switch invite (command 123). It builds a Transmit from the session in the message,
     * using self as this client's user and others as the participants, then sends a switch ring
     * request (125). The invite is ignored on error, while FlashActivity.socketHandler is
     * registered, when the dialog id is already tracked, during a phone call, or when the session
     * lacks self or others.
     */
    private void rcvDialogSwitchInviteReq(MessageWrapper msg, int errorCodeValue) {
        if(errorCodeValue != 1) return;

        if(FlashActivity.socketHandler!=null) return;
        boolean isContains = false;
        for (int i = 0; i < mTransmitList.size(); i++) {
            Transmit transmit = mTransmitList.get(i);

            if(!transmit.getTransmitId().equals(msg.getDialog().getId())) {
                continue;
            }
            isContains = true;
        }
        if(isContains) return;

        int callState = EntityUtils.getPhoneCallState(mContext);
        if(callState == TelephonyManager.CALL_STATE_OFFHOOK || callState == TelephonyManager.CALL_STATE_RINGING) {
            return;
        }

        DialogOuterClass.Dialog dialog = msg.getDialog();
        DialogOuterClass.DialogSwitch.Session session = msg.getDialog().getSwitching().getSession();
        Transmit transmit = new Transmit();
        List<TransmitUser> userList = new ArrayList<>();
        List<DialogOuterClass.DialogUser> toList = session.getOthersList();
        transmit.setTransmitId(dialog.getId());
        transmit.setCallingType(getCallingTypeByDialogTypeValue(dialog.getType()));
        // Invite type 62 marks Transmits created from a switch invite, alongside 63 for transfers
        // and 64 for dialogs rebuilt by rcvDialogBackResp.
        transmit.setInviteType(62);

        if (!session.hasSelf() || toList.size() < 1) {
            return ;
        }

        DialogOuterClass.DialogUser userMe = session.getSelf();

        transmit.setInternalId(userMe.getInternalId());
        transmit.setUserMe(userMe);
        // Internal id 1 on this client's own user marks it as the caller; rcvDialogBackResp uses
        // the same rule.
        if(userMe.getInternalId()==1) {
            transmit.setCaller(true);
        }else {
            transmit.setCaller(false);
        }

        if (isDialogType(dialog.getType(), 8)) { // 检查是不是视频通话
            transmit.setAudioCall(false);
        }

        for (int x = 0; x < toList.size(); x++) {
            DialogOuterClass.DialogUser toUser = toList.get(x);
            String number;
            int numberType;

            // Number order: callout username, original username, selvetor number (all type 2),
            // inline number (4), outline number (5), and otherwise an empty number with type -1.
            // Every participant starts in state 102.
            if (!toUser.getCalloutUsername().isEmpty()) {
                number = toUser.getCalloutUsername();
                numberType = 2;
            } else if (!toUser.getOriginalUsername().isEmpty()) {
                number = toUser.getOriginalUsername();
                numberType = 2;
            } else if (!toUser.getSelvetorNumber().isEmpty()) {
                number = toUser.getSelvetorNumber();
                numberType = 2;
            } else if (!toUser.getInlineNumber().isEmpty()) {
                number = toUser.getInlineNumber();
                numberType = 4;
            } else if (!toUser.getOutlineNumber().isEmpty()) {
                number = toUser.getOutlineNumber();
                numberType = 5;
            } else {
                numberType = -1;
                number = "";
            }

            TransmitUser transmitUser = new TransmitUser();

            transmitUser.setNumber(number);
            transmitUser.setNumberType(numberType);
            transmitUser.setUserState(102);

            // The inline label is used only when this client is not the caller; a caller looks
            // inline numbers up by name instead.
            if (numberType == 4 && userMe.getInternalId()!=1) {
                transmitUser.setDisplayName(mContext.getResources().getString(R.string.app_contact_inline_number));
            } else {
                List<String> nameList = EntityUtils.getDisplayName(mContext, number, numberType);

                if (nameList != null && !nameList.isEmpty()) {
                    transmitUser.setAddrbookId(nameList.get(0));
                    transmitUser.setDisplayName(nameList.get(1));
                } else {
                    transmitUser.setDisplayName(number);
                }
            }

            transmitUser.setDialogUser(toUser);
            userList.add(transmitUser);
        }

        transmit.setUserList(userList);

        // Below API level 22, switch dialogs with type bit 2 or 4 are refused with a switch bye
        // (129) and not stored; unlike rcvDialogInviteReq, bit 8 alone does not cause a refusal.
        if ((isDialogType(dialog.getType(), 2)
                || isDialogType(dialog.getType(), 4))
                && Build.VERSION.SDK_INT < 22) {
            mInner.sendToServer(129, sendSwitchByeReqData(transmit));
            return;
        }

        // The entry is stored before the switch ring request goes out, so a later 126 message for
        // this id finds it.
        mTransmitList.add(transmit);

        mInner.sendToServer(125, sendSwitchRingReqData(msg));
    }

    /**
     * Handles the switch invite reply (command 124), but only while a SelvetorCallActivity exists.
     * On success, each Transmit with the dialog id whose internal id equals the session's self is
     * marked switchConnecting; CallPresenter is then notified.
     */
    private void rcvDialogSwitchInviteResp(MessageWrapper msg, int commandValue, int errorCodeValue) {
        if(!isCallActivityOnTop()) {
            return;
        }
        // merge transmit
        for (int x = 0; x < mTransmitList.size(); x++) {
            Transmit transmit = mTransmitList.get(x);
            if(!transmit.getTransmitId().equals(msg.getDialog().getId())) continue;

            if(transmit.getInternalId() == msg.getDialog().getSwitching().getSession().getSelf().getInternalId()) { // my internalId
                if(errorCodeValue==1) {
                    mTransmitList.get(x).setSwitchConnecting(true);
                }
            }
        }
        dialogHandler(msg);
    }

    /**
     * On failure, removes the first Transmit with the dialog id, with no toast or notification. On
     * success, sets its talking type to 19 and updates or opens the call screen the same way as
     * rcvDialogRingResp.
     */
    private void rcvDialogSwitchRingResp(MessageWrapper msg, int commandValue, int errorCodeValue) {
        if (errorCodeValue != 1) {
            for (int i = 0; i < mTransmitList.size(); i++) {
                Transmit transmit1 = mTransmitList.get(i);
                if(msg.getDialog().getId().equals(transmit1.getTransmitId())) {
                    mTransmitList.remove(i);
                    break;
                }
            }
        }else {
            for (int i = 0; i < mTransmitList.size(); i++) {
                Transmit transmit1 = mTransmitList.get(i);
                if(msg.getDialog().getId().equals(transmit1.getTransmitId())) {
                    mTransmitList.get(i).setTalkingType(19);
                    if(mTransmitList.get(i).getCallingType() != 42) {
                        if (isCallActivityOnTop()) {
                            dialogHandler(msg);
                        }else {
                            startSelvetorCallActivity();
                        }
                    }else {
                        if (isCallActivityOnTop()) {
                            dialogHandler(msg);
                        }else {
                            startSelvetorAudioConfCallActivity();
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * While a SelvetorCallActivity exists, clears switchConnecting on every Transmit with the
     * dialog id and notifies CallPresenter; otherwise the message is dropped.
     */
    private void rcvDialogSwitchAcceptReq(MessageWrapper msg, int commandValue) {
        if(!isCallActivityOnTop()) {
            return;
        }

        for (int i = 0; i < mTransmitList.size(); i++) {
            Transmit transmit = mTransmitList.get(i);
            if (transmit.getTransmitId().equals(msg.getDialog().getId())) {
                mTransmitList.get(i).setSwitchConnecting(false);
            }
        }

        dialogHandler(msg);
    }

    /**
     * Sets talking type 17 and talking on matching Transmits before looking at the error code. On
     * success, CallPresenter is notified for each match. On failure, the entry is removed, 800 is
     * posted through OkSocketInner_netty.dialogHandler and a server error toast is shown. Nothing
     * is notified when no entry matches.
     */
    private void rcvDialogSwitchAcceptResp(Context mContext, MessageWrapper msg, int commandValue, int errorCodeValue) {
        for (int x = 0; x < mTransmitList.size(); x++) {
            Transmit transmit = mTransmitList.get(x);
            if (transmit.getTransmitId().equals(msg.getDialog().getId())) {
                mTransmitList.get(x).setTalkingType(17);
                mTransmitList.get(x).setTalking(true);

                if(errorCodeValue==1) {
                    dialogHandler(msg);
                }else {
                    mTransmitList.remove(x);
                    OkSocketInner_netty.dialogHandler(800);
                    EntityUtils.serverErrorToast(mContext, errorCodeValue);
                    return;
                }
            }
        }
    }

    /**
     * For each dialog id listed by the server (command 138), sends a back request (139) unless
     * some Transmit already tracks that id.
     */
    private void rcvDialogQueryResp(MessageWrapper msg) {
        if (!msg.hasDialogQueryResponse()) return;

        List<String> dialogIds = msg.getDialogQueryResponse().getDialogIdsList();
        for (int i = 0; i < dialogIds.size(); i++) {
            boolean hasAdd = false;
            for (int j = 0; j < mTransmitList.size(); j++) {
                // Entries with an empty transmit id never match, so each listed id is requested
                // unless an entry with exactly that id exists.
                if(TextUtils.isEmpty(mTransmitList.get(j).getTransmitId()) || !mTransmitList.get(j).getTransmitId().equals(dialogIds.get(i))) {
                    continue;
                }
                hasAdd = true;
            }
            if(hasAdd) continue;
            mInner.sendToServer(139, sendGetBackDialogData(dialogIds.get(i)));
        }
    }

    /**
     * Rebuilds a Transmit for a dialog returned by the server (command 140), only when no phone
     * call is active, the type has bit 2 and at least two users are listed. This client's user,
     * found by selvetor number, becomes userMe; the user with internal id 1 goes first in the
     * participant list, and the others follow in order. The entry is then stored, and the
     * conference screen is opened with 711 for step value 2 or 713 for step value 3.
     */
    private void rcvDialogBackResp(MessageWrapper msg, int errorCodeValue) {
        if(errorCodeValue != 1) return;

        int callState = EntityUtils.getPhoneCallState(mContext);
        if(callState == TelephonyManager.CALL_STATE_OFFHOOK || callState == TelephonyManager.CALL_STATE_RINGING) {
            return;
        }

        DialogOuterClass.Dialog dialog = msg.getDialog();
        // Only dialogs whose type has bit 2 are restored, so their calling type is 42 unless bit 1
        // is also set, which gives 41.
        if(!isDialogType(dialog.getType(), 2)) return;

        Transmit transmit = new Transmit();
        List<TransmitUser> userList = new ArrayList<>();
        List<DialogOuterClass.DialogUser> usersList = msg.getDialog().getUsersList();
        transmit.setTransmitId(dialog.getId());
        transmit.setMediaType(dialog.getMediaValue());
        transmit.setCallingType(getCallingTypeByDialogTypeValue(dialog.getType()));

        if (isDialogType(dialog.getType(), 8)) {
            transmit.setAudioCall(false);
        }

        // With fewer than two users there is nothing to restore, and the id, media and calling
        // type set above are discarded.
        if(usersList.size() < 2) {
            return;
        }

        for (int x = 0; x < usersList.size(); x++) {
            DialogOuterClass.DialogUser dialogUser = usersList.get(x);
            DialogOuterClass.DialogUser.Builder userMe = DialogOuterClass.DialogUser.newBuilder();

            String number;

            // This client's user is found by selvetor number only. If its internal id is 1 it is
            // the caller; otherwise step value 3 marks the dialog as talking.
            if (!dialogUser.getSelvetorNumber().isEmpty() && EntityUtils.isMyself(mContext, dialogUser.getSelvetorNumber())) {
                transmit.setInternalId(dialogUser.getInternalId());
                transmit.setUserMe(dialogUser);

                if (dialogUser.getInternalId()==1) {
                    transmit.setCaller(true);
                } else {
                    transmit.setCaller(false);
                    if(dialogUser.getStepValue()==3) {
                        transmit.setTalking(true);
                    }
                }
            }else if(dialogUser.getInternalId()== 1) {
                // Another user with internal id 1 is the caller; it gets state 102 and is named as
                // in rcvDialogInviteReq.
                TransmitUser transmitUser = new TransmitUser();
                transmitUser.setUserState(102);
                transmitUser.setUserTalkingState(getStateOfTalkingDialogByDialogState(dialogUser));
                transmitUser.setDialogUser(dialogUser);

                if(!dialogUser.getCalloutUsername().isEmpty()) {
                    number = dialogUser.getCalloutUsername();
                }else {
                    number = dialogUser.getSelvetorNumber();
                }
                transmitUser.setNumber(number);
                transmitUser.setNumberType(2);

                List<String> nameList = EntityUtils.getDisplayCompanyName(mContext, number, 2);

                if (nameList != null && !nameList.isEmpty()) {
                    transmitUser.setAddrbookId(nameList.get(0));
                    transmitUser.setDisplayName(nameList.get(1));
                    transmitUser.setCompanyName(nameList.get(2));
                } else {
                    if(!dialogUser.getCalloutUsername().isEmpty()) {
                        transmitUser.setDisplayName(dialogUser.getCalloutUsername());
                    }else {
                        transmitUser.setDisplayName(dialogUser.getSelvetorNumber());
                    }
                }
                // Inserting at index 0 keeps the caller first, whatever its position in the
                // server's list.
                userList.add(0,transmitUser);
            } else {
                TransmitUser transmitUser = new TransmitUser();

                int numberType;
                if(!dialogUser.getOriginalUsername().isEmpty()) {
                    number = dialogUser.getOriginalUsername();
                    numberType = 2;
                }else if(!dialogUser.getSelvetorNumber().isEmpty()) {
                    number = dialogUser.getSelvetorNumber();
                    numberType = 2;
                }else if(!dialogUser.getOutlineNumber().isEmpty()) {
                    number = dialogUser.getOutlineNumber();
                    numberType = 5;
                }else if(!dialogUser.getInlineNumber().isEmpty()) {
                    number = dialogUser.getInlineNumber();
                    numberType = 4;
                }else {
                    number = "";
                    numberType = 2;
                }
                transmitUser.setNumber(number);
                transmitUser.setNumberType(numberType);

                if (numberType == 4) {
                    transmitUser.setDisplayName(mContext.getResources().getString(R.string.app_contact_inline_number));
                } else {
                    List<String> nameList = EntityUtils.getDisplayCompanyName(mContext, number, numberType);

                    if (nameList != null && !nameList.isEmpty()) {
                        transmitUser.setAddrbookId(nameList.get(0));
                        transmitUser.setDisplayName(nameList.get(1));
                        transmitUser.setCompanyName(nameList.get(2));
                    } else {
                        transmitUser.setDisplayName(number);
                    }
                }

                transmitUser.setDialogUser(dialogUser);
                // Other participants take their user and talking states from their step value and
                // flags; any of them at step value 3 also marks the dialog as talking.
                transmitUser.setUserState(getStateOfDialogByDialogState(dialogUser.getStepValue()));
                transmitUser.setUserTalkingState(getStateOfTalkingDialogByDialogState(dialogUser));

                userList.add(transmitUser);

                if(dialogUser.getStepValue()==3) {
                    transmit.setTalking(true);
                }
            }
        }

        transmit.setUserList(userList);
        transmit.setInviteType(64);
        // Requires userMe to have been found above. Step value 2 stores talking type 19 and opens
        // the screen with 711, step value 3 stores 17 and opens it with 713, and any other step
        // stores nothing.
        switch (transmit.getUserMe().getStepValue()) {
            case 2: //重新开启通话界面弹出时，判断为等待
                transmit.setTalkingType(19);

                // A Transmit with the same non-empty id is replaced, keeping its talking flag, and
                // the method returns after opening the screen; the new entry is appended only when
                // no such Transmit exists.
                for (int i = 0; i < mTransmitList.size(); i++) {
                    if(!TextUtils.isEmpty(mTransmitList.get(i).getTransmitId()) && mTransmitList.get(i).getTransmitId().equals(transmit.getTransmitId())) {
                        transmit.setTalking(mTransmitList.get(i).isTalking());
                        mTransmitList.set(i, transmit);
                        startSelvetorAudioConfCallActivity(711);
                        return;
                    }
                }
                mTransmitList.add(transmit);
                startSelvetorAudioConfCallActivity(711);
                break;
            case 3: //重新开启通话界面弹出时，判断为接通，进入通话状态
                transmit.setTalkingType(17);

                for (int i = 0; i < mTransmitList.size(); i++) {
                    if(!TextUtils.isEmpty(mTransmitList.get(i).getTransmitId()) && mTransmitList.get(i).getTransmitId().equals(transmit.getTransmitId())) {
                        transmit.setTalking(mTransmitList.get(i).isTalking());
                        mTransmitList.set(i, transmit);
                        startSelvetorAudioConfCallActivity(713);
                        return;
                    }
                }
                mTransmitList.add(transmit);
                startSelvetorAudioConfCallActivity(713);
                break;
            default:
                break;
        }

    }

    /**
     * Maps a DialogUser step value to a TransmitUser state: steps 1 and 2 give 101, step 3 gives
     * 102, and every other value, including 0, gives 100. The switch always overwrites the initial
     * 102.
     */
    private int getStateOfDialogByDialogState(int stepValue) {
        int dialogStateTemp = 102;
        switch (stepValue) {
            case 1:
            case 2:
                dialogStateTemp = 101;
                break;
            case 3:
                dialogStateTemp = 102;
                break;
            default:
                dialogStateTemp = 100;
                break;
        }
        return dialogStateTemp;
    }

    /**
     * Handles a forbid notice (command 141) for the first Transmit with the dialog id. A listed
     * user with this client's internal id sets forbidden on userMe and talking state 203 on the
     * Transmit itself, and other listed users get the same on their TransmitUser. CallPresenter is
     * notified if the dialog was found.
     */
    private void rcvDialogForbidReq(MessageWrapper msg, int commandValue) {
        boolean isRefresh = false;
        for (int i = 0; i < mTransmitList.size(); i++) {
            Transmit transmit1 = mTransmitList.get(i);
            if(!transmit1.getTransmitId().equals(msg.getDialog().getId())) {
                continue;
            }

            isRefresh = true;

            List<DialogOuterClass.DialogUser> toList = msg.getDialog().getToList();
            List<TransmitUser> userList = transmit1.getUserList();
            for (int j = 0; j < toList.size(); j++) {
                // A listed user that matches this client's internal id changes userMe and is not
                // looked up among the participants.
                if(transmit1.getInternalId()==toList.get(j).getInternalId()) {
                    DialogOuterClass.DialogUser.Builder userMe = mTransmitList.get(i).getUserMe().toBuilder();
                    userMe.setForbidden(true);
                    transmit1.setUserTalkingState(203);
                    transmit1.setUserMe(userMe.build());
                    mTransmitList.set(i, transmit1);
                }else {
                    for (int k = 0; k < userList.size(); k++) {
                        TransmitUser transmitUser1 = userList.get(k);
                        if(toList.get(j).getInternalId()==transmitUser1.getDialogUser().getInternalId()) {
                            DialogOuterClass.DialogUser.Builder dialogUser = userList.get(k).getDialogUser().toBuilder();
                            dialogUser.setForbidden(true);
                            transmitUser1.setUserTalkingState(203);
                            transmitUser1.setDialogUser(dialogUser.build());
                            userList.set(k, transmitUser1);
                            transmit1.setUserList(userList);
                            mTransmitList.set(i, transmit1);
                            break;
                        }
                    }
                }
            }
            break;
        }
        if(isRefresh) dialogHandler(msg);
    }

    /**
     * On a successful forbid reply (command 142), sets forbidden and talking state 203 on the
     * listed participants; this client's own userMe is not changed here.
     */
    private void rcvDialogForbidResp(MessageWrapper msg, int commandValue, int errorCodeValue) {
        if(errorCodeValue!=1) return;
        boolean isRefresh = false;
        for (int i = 0; i < mTransmitList.size(); i++) {
            Transmit transmit1 = mTransmitList.get(i);
            if(!transmit1.getTransmitId().equals(msg.getDialog().getId())) {
                continue;
            }

            isRefresh = true;

            List<DialogOuterClass.DialogUser> toList = msg.getDialog().getToList();
            List<TransmitUser> userList = transmit1.getUserList();
            for (int j = 0; j < toList.size(); j++) {
                for (int k = 0; k < userList.size(); k++) {
                    TransmitUser transmitUser1 = userList.get(k);
                    int userState = transmitUser1.getUserState();
                    // Slots in state 100, the emptied conference slots kept by rcvDialogRemove,
                    // are never marked.
                    if(userState==100) continue;
                    if(toList.get(j).getInternalId()==transmitUser1.getDialogUser().getInternalId()) {
                        DialogOuterClass.DialogUser.Builder dialogUser = userList.get(k).getDialogUser().toBuilder();
                        dialogUser.setForbidden(true);
                        transmitUser1.setUserTalkingState(203);
                        transmitUser1.setDialogUser(dialogUser.build());
                        userList.set(k, transmitUser1);
                        transmit1.setUserList(userList);
                        mTransmitList.set(i, transmit1);
                        break;
                    }
                }
            }
            break;
        }
        if(isRefresh) dialogHandler(msg);
    }

    /**
     * Mirror of rcvDialogForbidReq (command 143): clears forbidden and sets talking state 201, the
     * value getStateOfTalkingDialogByDialogState returns when neither hold nor forbidden is set.
     */
    private void rcvDialogCancelForbidReq(MessageWrapper msg, int commandValue) {
        boolean isRefresh = false;
        for (int i = 0; i < mTransmitList.size(); i++) {
            Transmit transmit1 = mTransmitList.get(i);
            if(!transmit1.getTransmitId().equals(msg.getDialog().getId())) {
                continue;
            }

            isRefresh = true;

            List<DialogOuterClass.DialogUser> toList = msg.getDialog().getToList();
            List<TransmitUser> userList = transmit1.getUserList();
            for (int j = 0; j < toList.size(); j++) {
                if(transmit1.getInternalId()==toList.get(j).getInternalId()) {
                    DialogOuterClass.DialogUser.Builder userMe = mTransmitList.get(i).getUserMe().toBuilder();
                    userMe.setForbidden(false);
                    transmit1.setUserTalkingState(201);
                    transmit1.setUserMe(userMe.build());
                    mTransmitList.set(i, transmit1);
                }else {
                    for (int k = 0; k < userList.size(); k++) {
                        TransmitUser transmitUser1 = userList.get(k);
                        if(toList.get(j).getInternalId()==transmitUser1.getDialogUser().getInternalId()) {
                            DialogOuterClass.DialogUser.Builder dialogUser = userList.get(k).getDialogUser().toBuilder();
                            dialogUser.setForbidden(false);
                            transmitUser1.setUserTalkingState(201);
                            transmitUser1.setDialogUser(dialogUser.build());
                            userList.set(k, transmitUser1);
                            transmit1.setUserList(userList);
                            mTransmitList.set(i, transmit1);
                            break;
                        }
                    }
                }
            }
            break;
        }
        if(isRefresh) dialogHandler(msg);
    }

    /**
     * Mirror of rcvDialogForbidResp (command 144) that clears forbidden and sets talking state
     * 201, again skipping slots in state 100.
     */
    private void rcvDialogCancelForbidResp(MessageWrapper msg, int commandValue, int errorCodeValue) {
        if(errorCodeValue!=1) return;
        boolean isRefresh = false;
        for (int i = 0; i < mTransmitList.size(); i++) {
            Transmit transmit1 = mTransmitList.get(i);
            if(!transmit1.getTransmitId().equals(msg.getDialog().getId())) {
                continue;
            }

            isRefresh = true;

            List<DialogOuterClass.DialogUser> toList = msg.getDialog().getToList();
            List<TransmitUser> userList = transmit1.getUserList();
            for (int j = 0; j < toList.size(); j++) {
                for (int k = 0; k < userList.size(); k++) {
                    TransmitUser transmitUser1 = userList.get(k);
                    int userState = transmitUser1.getUserState();
                    if(userState==100) continue;
                    if(toList.get(j).getInternalId()==transmitUser1.getDialogUser().getInternalId()) {
                        DialogOuterClass.DialogUser.Builder dialogUser = userList.get(k).getDialogUser().toBuilder();
                        dialogUser.setForbidden(false);
                        transmitUser1.setUserTalkingState(201);
                        transmitUser1.setDialogUser(dialogUser.build());
                        userList.set(k, transmitUser1);
                        transmit1.setUserList(userList);
                        mTransmitList.set(i, transmit1);
                        break;
                    }
                }
            }
            break;
        }
        if(isRefresh) dialogHandler(msg);
    }

    /**
     * Dialog heartbeat replies (command 122) matter only on failure: then the first Transmit with
     * the dialog id is removed and CallPresenter is notified.
     */
    private void rcvDialogHeartbeatResp(MessageWrapper msg, int commandValue, int errorCodeValue) {
        if(errorCodeValue != 1) {
            for (int i = 0; i < mTransmitList.size(); i++) {
                if(!mTransmitList.get(i).getTransmitId().equals(msg.getDialog().getId())) {
                    continue;
                }
                mTransmitList.remove(i);
                dialogHandler(msg);
                break;
            }
        }
    }

    /**
     * Passes a dialog message to CallPresenter.mHandler, with what set to its raw command value
     * (the same numbers revData dispatches on) and the message as obj. When no handler is
     * registered, the update is dropped, but changes the caller made to mTransmitList remain.
     */
    private void dialogHandler(MessageWrapper message) {
        if(CallPresenter.mHandler != null) {
            Message mMsg = CallPresenter.mHandler.obtainMessage();
            mMsg.what = message.getCommandValue();
            mMsg.obj = message;
            CallPresenter.mHandler.sendMessage(mMsg);
        }
    }

    /**
     * ACQUIRE_CAUSES_WAKEUP makes acquiring the lock turn the screen on; the lock is given a 5000
     * ms timeout and released right after acquire.
     */
    private void wakeUpAndUnlock(Context context){
        //获取电源管理器对象
        PowerManager pm=(PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP,"bright");
        //点亮屏幕
        wl.acquire(5000);
        //释放
        wl.release();
    }

    /**
     * Maps dialog type bits to a calling type, testing bit 1, then bit 2, then bit 4: bit 1 gives
     * 41, bit 2 gives 42, bit 4 gives 43, and no bit gives 41. Example: type 6 (bits 2 and 4)
     * gives 42, while type 3 (bits 1 and 2) gives 41 because bit 1 is tested first.
     */
    private int getCallingTypeByDialogTypeValue(int dialogTypeValue) {
        if(isDialogType(dialogTypeValue, 1)) {
            return 41;
        }else if(isDialogType(dialogTypeValue, 2)) {
            return 42;
        }else if(isDialogType(dialogTypeValue, 4)) {
            return 43;
        }
        return 41;
    }

    /**
     * Hold wins over forbidden, so a user who is both gets 202; forbidden alone gives 203, and
     * neither gives 201.
     */
    private int getStateOfTalkingDialogByDialogState(DialogOuterClass.DialogUser user) {
        if(user.getIsHold()) {
            return 202;
        }
        if(user.getForbidden()) {
            return 203;
        }
        return 201;
    }

    /**
     * The default conference launch uses gotoActivityType 711.
     */
    private void startSelvetorAudioConfCallActivity() {
        startSelvetorAudioConfCallActivity(711);
    }

    /**
     * Opens SelvetorCallActivity with the given gotoActivityType (711 or 713 in this class).
     * FLAG_ACTIVITY_NEW_TASK allows the launch from a non-Activity context, and the Throwable only
     * adds a stack trace to the log.
     */
    private void startSelvetorAudioConfCallActivity(int gotoActivity) {
        MLog.d(TAG,"SelvetorAudioConfCallActivity    ",new Throwable());
        Intent confIntent;
        confIntent = new Intent(mContext, SelvetorCallActivity.class);
        confIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        confIntent.putExtra("gotoActivityType", gotoActivity);
        mContext.startActivity(confIntent);
    }

    /**
     * Ends the session: it clears every tracked dialog, disconnects, stores isLoginSuccessed as
     * false and opens LoginActivity, with CLEAR_TASK clearing the task's existing activities. Once
     * the flag is false, the delayed check in onSocketDisconnection clears dialogs instead of
     * reconnecting.
     */
    private void startLoginActivity() {
        MLog.d(TAG,"startLoginActivity    ",new Throwable());
        OkSocketInner_netty.mTransmitList.clear();
        mInner.disConnect();
        SharedPreferencesUtils.setParam(mContext, "isLoginSuccessed", "Boolean", false);
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Wakes the screen first, then opens SelvetorCallActivity with gotoActivityType 701.
     */
    private void startSelvetorCallActivity() {
        MLog.d(TAG,"startSelvetorCallActivity    ",new Throwable());
        wakeUpAndUnlock(mContext);
        Intent confIntent;
        confIntent = new Intent(mContext, SelvetorCallActivity.class);
        confIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        confIntent.putExtra("gotoActivityType", 701);
        mContext.startActivity(confIntent);
    }

    /**
     * Sends five sync requests under command 501, one per file, in the order address book,
     * personal config, dialog record, blacklist, whitelist, all with the same operation (GET or
     * TIMESTAMP, as chosen by rcvLoginResp).
     */
    private void syncAllFile(TransferOperation operation) {
        mInner.sendToServer(501, MessageUtils.registSyncAddrData(operation));
        mInner.sendToServer(501, MessageUtils.registSyncPersData(operation));
        mInner.sendToServer(501, MessageUtils.registSyncDialogData(operation));
        mInner.sendToServer(501, MessageUtils.registSyncBlacklistData(operation));
        mInner.sendToServer(501, MessageUtils.registSyncWhitelistData(operation));
    }

    /**
     * Returns ScreenManager.isActivityExist for SelvetorCallActivity. Callers use it to choose
     * between notifying an open call screen and launching one, and to hold back toasts and
     * missed-call notifications.
     */
    private boolean isCallActivityOnTop() {
        ScreenManager screenManager = ScreenManager.getScreenManager();
        return screenManager.isActivityExist(SelvetorCallActivity.class);
    }

    /**
     * True when every bit of value is set in type. Example: type 10 and value 8 give 10 & 8 = 8,
     * so true; value 4 gives 0, so false.
     */
    private boolean isDialogType(int type, int value) {
        return (type & value) == value;
    }

    /**
     * Builds the ring request sent after an incoming invite; the message carries only the dialog
     * id and a from user set to the second argument, the local userMe.
     */
    private byte[] singleRingRequestSendData(DialogOuterClass.DialogUser fromUser, DialogOuterClass.DialogUser toUser, String mId, MediaOuterClass.Media mMedia, int mInternalId) {
        MessageWrapper.Builder msg;
        msg = MessageUtils.newMsg(Command.CMD_DIALOG_RING_REQUEST);
        DialogOuterClass.Dialog.Builder dialog = DialogOuterClass.Dialog.newBuilder();
        dialog.setFrom(toUser);
        dialog.setId(mId);
        msg.setDialog(dialog.build());
        MessageWrapper message = msg.build();
        MLog.d(TAG,"singleRingRequestSendData  : " + message.toString());
        return message.toByteArray();
    }

    /**
     * Builds the switch ring request from the source dialog id, this device's localDeviceNum as
     * the from client type (1 when not stored) and media MEDIA_8K16BMONO.
     */
    private byte[] sendSwitchRingReqData(MessageWrapper srcMsg) {
        MessageWrapper.Builder msg = MessageUtils.newMsg(Command.CMD_DIALOG_SWITCH_RING_REQUEST);
        DialogOuterClass.Dialog.Builder dialog = DialogOuterClass.Dialog.newBuilder();
        dialog.setId(srcMsg.getDialog().getId());
        DialogOuterClass.DialogSwitch.Builder dialogSwitch = DialogOuterClass.DialogSwitch.newBuilder();
        dialogSwitch.setFromClientTypeValue((int) SharedPreferencesUtils.getParam(mContext, "localDeviceNum", "Integer", 1));
        dialogSwitch.setMedia(MediaOuterClass.Media.MEDIA_8K16BMONO);
        dialog.setSwitching(dialogSwitch.build());
        msg.setDialog(dialog.build());
        MessageWrapper message = msg.build();
        MLog.d(TAG,"send CMD_DIALOG_SWITCH_RING_REQUEST : " + message.toString());
        return message.toByteArray();
    }

    /**
     * Builds the switch bye request from the Transmit's dialog id, with localDeviceNum as the from
     * client type.
     */
    private byte[] sendSwitchByeReqData(Transmit mTransmit) {
        MessageWrapper.Builder msg = MessageUtils.newMsg(Command.CMD_DIALOG_SWITCH_BYE_REQUEST);
        DialogOuterClass.Dialog.Builder dialog = DialogOuterClass.Dialog.newBuilder();

        DialogOuterClass.DialogSwitch.Builder dialogSwitch = DialogOuterClass.DialogSwitch.newBuilder();
        dialogSwitch.setFromClientTypeValue((int) SharedPreferencesUtils.getParam(mContext, "localDeviceNum", "Integer", 1));
        dialog.setSwitching(dialogSwitch.build());

        dialog.setId(mTransmit.getTransmitId());
        msg.setDialog(dialog.build());

        MLog.d(TAG, "send CMD_DIALOG_SWITCH_BYE_REQUEST : " + msg.toString());
        return msg.build().toByteArray();
    }

    /**
     * Builds a bye for a Transmit: from carries only this client's internal id, and to lists the
     * DialogUser of every participant, in order.
     */
    private byte[] sendByeRequestData(Transmit mTransmit) {
        MessageWrapper.Builder msg = MessageUtils.newMsg(Command.CMD_DIALOG_BYE_REQUEST);
        DialogOuterClass.Dialog.Builder dialog = DialogOuterClass.Dialog.newBuilder();
        dialog.setId(mTransmit.getTransmitId());

        DialogOuterClass.DialogUser.Builder userBuilder = DialogOuterClass.DialogUser.newBuilder();
        userBuilder.setInternalId(mTransmit.getInternalId());
        dialog.setFrom(userBuilder);
        for (int x = 0; x < mTransmit.getUserList().size(); x++) {
            TransmitUser transmitUser = mTransmit.getUserList().get(x);
            // Participants are copied as stored, so an emptied conference slot contributes a
            // default DialogUser.
            dialog.addTo(transmitUser.getDialogUser());
        }
        msg.setDialog(dialog.build());

        MessageWrapper message = msg.build();
        MLog.d(TAG, "sendByeRequestData msg.toString(): " + message.toString(),new Throwable());
        return message.toByteArray();
    }

    /**
     * Builds a file transfer request that deletes dialog records by id: each record carries only
     * its id, and the dialog record file and the delete operation are set.
     */
    private byte[] sendDeleteDialogRecordMsg(List<String> dialogRecordsList) {
        DialogRecordList.Builder dialogRecordListBuilder = DialogRecordList.newBuilder();
        for (int i = 0; i < dialogRecordsList.size(); i++) {
            DialogRecord.Builder dialogRecord = DialogRecord.newBuilder();
            dialogRecord.setId(dialogRecordsList.get(i));
            dialogRecordListBuilder.addDialogRecords(dialogRecord);
        }

        FileTransferRequest.Builder fileTransferRequest = FileTransferRequest.newBuilder();
        fileTransferRequest.setOperatedFile(TransferFile.TRANSFER_FILE_DIALOG_RECORD);
        fileTransferRequest.setOperation(TransferOperation.FILE_TRANSFER_OPERATION_DELETE);
        fileTransferRequest.setDialogRecordList(dialogRecordListBuilder.build());

        MessageWrapper.Builder fileTransfer = MessageUtils.newMsg(Command.CMD_FILE_TRANSFER_REQUEST);
        fileTransfer.setFileTransferRequest(fileTransferRequest.build());
        MLog.d(TAG, "sendDeleteDialogRecordMsg msg.toString(): " + fileTransfer.toString());
        return fileTransfer.build().toByteArray();
    }

    /**
     * Builds a dialog query with an empty request body; rcvLoginResp sends it with command 137.
     */
    private byte[] sendQueryDialogData() {
        DialogQueryRequest.Builder queryRequest = DialogQueryRequest.newBuilder();
        MessageWrapper.Builder msg = MessageUtils.newMsg(Command.CMD_DIALOG_QUERY_DIALOG_REQUEST);
        msg.setDialogQueryRequest(queryRequest.build());
        MLog.d(TAG, "sendQueryDialogData msg.toString(): " + msg.toString());
        return msg.build().toByteArray();
    }

    /**
     * Builds a back request carrying only the dialog id; rcvDialogQueryResp sends it with command
     * 139.
     */
    private byte[] sendGetBackDialogData(String dialogId) {
        DialogOuterClass.Dialog.Builder dialog = DialogOuterClass.Dialog.newBuilder();
        dialog.setId(dialogId);
        MessageWrapper.Builder msg = MessageUtils.newMsg(Command.CMD_DIALOG_BACK_REQUEST);
        msg.setDialog(dialog.build());
        MLog.d(TAG, "sendGetBackDialogData msg.toString(): " + msg.toString());
        return msg.build().toByteArray();
    }

    /**
     * Tells ContactsFragment to refresh with message 2 when it is registered.
     */
    private void refreshUIContactFragmentOnline() {
        if (ContactsFragment.mHandler != null) {
            Message message = ContactsFragment.mHandler.obtainMessage();
            message.what = 2;
            ContactsFragment.mHandler.sendMessage(message);
            return;
        }
    }

    /**
     * Clears mInner's lost-response counters and stops its command check thread; called for every
     * received message and on each connection change.
     */
    private void setCheckThreadResponse() {
        mInner.setLoseTimes(0);
        mInner.setLoseCommandTimes(0);
        mInner.stopCheckCommandThread();
    }

    /**
     * Parses and dispatches one received message. After the parse, the counters are reset, a first
     * switch logs or short-circuits, error codes 11 and 38 end the session, and a second switch
     * hands the message to its receive method, while unknown commands are ignored. A parse failure
     * logs the bytes in hex and asks mInner to reconnect.
     */
    @Override
    public void revData(byte[] receiveBytes) {
        try {
            // This first parse is where malformed bytes throw into the catch below; an empty array
            // parses to an empty message and is then dropped by the length check.
            MessageWrapper messageWrapper = MessageWrapper.parseFrom(receiveBytes);
            MLog.d(TAG,"client     length : "+receiveBytes.length);

            if(receiveBytes.length==0) {
                return;
            }

            MessageWrapper msg = MessageWrapper.parseFrom(receiveBytes);
            int commandValue = msg.getCommandValue();
            int errorCodeValue = msg.getErrorCodeValue();
            setCheckThreadResponse();
            /**
             login response = 0x02,
             force login request = 0x0b,
             heartbeat response = 0x04,
             file transfer request = 0x01f5,
             file transfer response = 0x01f6,
             */

            switch (commandValue) {
                // Commands 115 and 122 are not logged here but still reach the second switch.
                case 115:
                case 122:
                    break;
                case 2:
                    MLog.d(TAG,CommandOuterClass.Command.forNumber(commandValue).toString() + " commandValue : " + commandValue + "   onSocketReadResponse  regist.toString() :" + msg.toString());
                    break;
                case 4:
                    MLog.d(TAG,CommandOuterClass.Command.forNumber(commandValue).toString() + " commandValue : " + commandValue + "  onSocketReadResponse  CMD_HEARTBEAT_RESPONSE_VALUE " + msg.toString());
                    // Command 4 also tells mInner that the heartbeat round completed, before the
                    // second switch handles its error code.
                    mInner.startHeartComplete();
                    break;
                case 121:
                    // Command 121 is dropped entirely, before the error-code check and without a
                    // handler.
                    return;
                default:
                    MLog.d(TAG,String.valueOf(CommandOuterClass.Command.forNumber(commandValue)) + " commandValue : " + commandValue + "  oksocketinner onSocketReadResponse  msg.toString() :" + msg.toString());
                    break;
            }

            // Error codes 11 and 38 end the session for every command except the login response
            // (2), whose handler deals with its own failure, and the invite response (102).
            if (commandValue != 2 &&
                    commandValue != 102 &&
                    (errorCodeValue == 11 ||
                            errorCodeValue == 38)) {
                startLoginActivity();
                return;
            }

            // Each case maps one command value to its receive method; the methods use mContext,
            // which stays null if channelActive never ran its first-register branch.
            switch (commandValue) {
                case 2: //注册返回
                    rcvLoginResp(mContext,msg, commandValue, errorCodeValue);
                    break;

                case 11:
                    rcvForceLoginReq();
                    break;

                case 4:
                    rcvHeartbeatResp(errorCodeValue);
                    break;

                case 502:  //同步文件回复
                    rcvFileTransferResp(mContext,receiveBytes,msg, commandValue, errorCodeValue);
                    break;

                case 501:  //同步文件通知
                    rcvFileTransferReq(mContext,msg, commandValue, errorCodeValue);
                    break;

                case 102:
                    rcvDialogInviteResp(msg, commandValue, errorCodeValue);
                    break;

                case 101:
                    rcvDialogInviteReq(msg);
                    break;

                case 103:
                    rcvDialogRingReq(msg, commandValue, errorCodeValue);
                    break;

                case 104:
                    rcvDialogRingResp(mContext,msg, commandValue, errorCodeValue);
                    break;

                case 108:
                    rcvDialogByeResp(msg, commandValue, errorCodeValue);
                    break;

                case 117:
                    rcvDialogTransferReq(msg, commandValue, errorCodeValue);
                    break;

                case 118:
                    rcvDialogTransferResp(msg, commandValue, errorCodeValue);
                    break;

                case 138:
                    rcvDialogQueryResp(msg);
                    break;

                case 109:
                    rcvDialogHoldReq(msg, commandValue);
                    break;

                case 110:   //hold  110
                    rcvDialogHoldResp(msg, errorCodeValue);
                    break;

                case 111:
                    rcvDialogRestoreReq(msg, commandValue);
                    break;

                case 112:
                    rcvDialogRestoreResp(msg, commandValue, errorCodeValue);
                    break;

                case 105:  //呼叫方收到
                    rcvDialogAcceptReq(msg, commandValue, errorCodeValue);
                    break;

                case 106:
                    rcvDialogAcceptResp(mContext,msg, commandValue, errorCodeValue);
                    break;

                case 115:
                    rcvDialogRtpData(msg, commandValue, errorCodeValue);
                    break;

                case 133:
                case 134:
                    rcvDialogRemove(msg, commandValue, errorCodeValue);
                    break;

                case 135:
                    rcvDialogEndReq(msg);
                    break;

                case 123:
                    rcvDialogSwitchInviteReq(msg, errorCodeValue);
                    break;

                case 124:
                    rcvDialogSwitchInviteResp(msg, commandValue, errorCodeValue);
                    break;

                case 126:
                    rcvDialogSwitchRingResp(msg, commandValue, errorCodeValue);
                    break;

                case 127:
                    rcvDialogSwitchAcceptReq(msg, commandValue);
                    break;

                case 128:
                    rcvDialogSwitchAcceptResp(mContext, msg, commandValue, errorCodeValue);
                    break;
                case 129:
                    rcvDialogSwitchByeReq(msg, commandValue, errorCodeValue);
                    break;

                case 130:
                    rcvDialogSwitchByeResp(msg, commandValue, errorCodeValue);
                    break;

                case 131:
                    rcvDialogAddReq(msg, commandValue, errorCodeValue);
                    break;

                case 132:
                    rcvDialogAddResp(mContext,msg, commandValue, errorCodeValue);
                    break;

                case 122:
                    rcvDialogHeartbeatResp(msg, commandValue, errorCodeValue);
                    break;

                case 140:
                    rcvDialogBackResp(msg, errorCodeValue);
                    break;

                case 141:
                    rcvDialogForbidReq(msg, commandValue);
                    break;

                case 142:
                    rcvDialogForbidResp(msg, commandValue, errorCodeValue);
                    break;
                case 143:
                    rcvDialogCancelForbidReq(msg, commandValue);
                    break;
                case 144:
                    rcvDialogCancelForbidResp(msg, commandValue, errorCodeValue);
                    break;
                case 5:
                case 6:
                    rcvAccoutPwd(commandValue,errorCodeValue);
                    break;

                case 9:
                case 10:
                    rcvPhonePwd(commandValue,errorCodeValue);
                    break;

                default:
                    break;
            }

        } catch (InvalidProtocolBufferException e) {
            MLog.d(TAG,"data.getBodyBytes().length : " + receiveBytes.length);
            MLog.d(TAG,"data.getHeadBytes() : " + BytesUtils.toHexStringForLog(receiveBytes));
            // A parse failure starts a reconnection after the length and a hex dump of the bytes
            // are logged.
            mInner.startReconnection();
            e.printStackTrace();
            MLog.d(TAG,"onSocketReadResponse  e.printStackTrace() :" + e.toString());
        }
    }

}

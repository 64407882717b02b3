/*
 * Runs the in-call screen for single audio or video calls and audio conferences, as the view of a
 * CallPresenter. onCreate reads an int launch type from the intent, derives the conference and
 * video flags, builds and attaches the presenter, then either sends an invite, refreshes
 * conference audio data or just waits. Button taps and contact-picker results are passed to the
 * presenter, which calls back through the CallContract.View methods to switch panels, timers,
 * dialogs and the camera. Local video uses the legacy Camera API, and every preview frame is
 * pushed into the static YUVQueue. Preview starts only once a camera is open and the preview
 * surface exists.
 */
package com.ixronor.selvetor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.ScreenManager;
import com.ixronor.selvetor.bean.Transmit;
import com.ixronor.selvetor.bean.TransmitUser;
import com.ixronor.selvetor.config.VideoParmConfig;
import com.ixronor.selvetor.mvp.base.BaseMvpActivity;
import com.ixronor.selvetor.mvp.contract.CallContract;
import com.ixronor.selvetor.mvp.presenter.CallPresenter;
import com.ixronor.selvetor.utils.DensityUtil;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.view.CallMinorTitleView;
import com.ixronor.selvetor.view.CustomSurfaceView;
import com.ixronor.selvetor.view.NewCallNameView;
import com.velrorio.opengl.MyGLSurfaceView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import obsaTra.BrandSystem;

/*
 * 通话界面：单人音视频通话与音频会议（CallPresenter 的 View）
 */
public class SelvetorCallActivity extends BaseMvpActivity<CallPresenter> implements CallContract.View,
        View.OnClickListener, SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final String TAG = "SelvetorCallActivity";

    // 摄像头采集的 NV21 帧（640x480），由 FFmpegEncoder 取出编码
    private static final int YUV_QUEUE_SIZE = 10;
    /**
     * Static, so it is shared across instances and reachable without a reference to this activity.
     * onPreviewFrame keeps it capped at YUV_QUEUE_SIZE by dropping the oldest frame, and
     * closeCamera empties it.
     */
    public static ArrayBlockingQueue<byte[]> YUVQueue = new ArrayBlockingQueue<>(YUV_QUEUE_SIZE);

    /**
     * Created in onCreate before any listener can fire. Every click, picker result and mute change
     * is forwarded here.
     */
    private CallPresenter mCallPresenter;
    /**
     * Set from the launch type and cleared by switchToAudioSingleView. refreshAudioFeatureView
     * reads it to pick speaker for video and earpiece for audio as the default output.
     */
    private boolean mIsVideoCall;
    /**
     * Row index stored by startAddOrReplaceConfUser, where -1 means add. onActivityResult falls
     * back to it when the result lacks callPositionOfAddConfUser.
     */
    private int mConfPosition = -1;

    // 0 扬声器, 1 听筒, 2 蓝牙 (CallPresenter.audioFeatureManagerSpeaker)
    private int mSpeakerType = 1;
    /**
     * Changed only by refreshAudioFeatureView. It decides whether switchSpeaker can reach type 2.
     */
    private boolean mIsBluetoothOn = false;
    /**
     * Affects only the label shown for output type 1.
     */
    private boolean mIsHeadsetOn = false;

    /**
     * Non-null exactly while a camera is open here. stopCamera releases it and nulls it.
     */
    private Camera mCamera;
    /**
     * Starts at 1, and switchCamera flips it between 0 and 1.
     */
    private int mCameraId = 1;
    /**
     * Follows the local preview surface's lifetime, so startPreview never binds the camera to a
     * surface that does not exist.
     */
    private boolean mSurfaceReady = false;

    private FrameLayout mFLVideo;
    private MyGLSurfaceView mGLRemote;
    private CustomSurfaceView mSVLocal;
    private LinearLayout mLLNewCall;
    private NewCallNameView mNewCallNameView;
    private TextView mTVNewCallType;
    private Button mBtnNewCallCamera;
    private LinearLayout mLLOnline;
    private TextView mTVStatus;
    private Chronometer mCHTime;
    private LinearLayout mLLSingle;
    private CallMinorTitleView mCMTVHold;
    private TextView mTVMajorName;
    private Button mBtnAddCall;
    private Button mBtnHold;
    private Button mBtnTransfer;
    private Button mBtnKeyboard;
    private Button mBtnThreeWay;
    private Button mBtnSwitchDevice;
    private Button mBtnSwitchCamera;
    private GridLayout mGLKeyboard;
    private LinearLayout mLLConf;
    private LinearLayout mLLConfUsers;
    private Button mBtnConfAdd;
    private CheckBox mCBMute;
    private Button mBtnSpeaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selvetor_call);
        ScreenManager.getScreenManager().addActivity(this, SelvetorCallActivity.class);
        // Yields -1 when the extra is missing. That value matches no case below, so only the
        // presenter setup runs.
        int gotoActivityType = getIntent().getIntExtra("gotoActivityType", -1);
        // Types 711 to 713 make an audio conference and 714 or 715 a video call. Any other value
        // gives a single audio call.
        boolean isAudioConf = gotoActivityType == 711 || gotoActivityType == 712 || gotoActivityType == 713;
        mIsVideoCall = gotoActivityType == 714 || gotoActivityType == 715;
        initView();
        // Sensor handling is turned on only for audio calls.
        setSensorEnable(!mIsVideoCall);

        mCallPresenter = new CallPresenter(isAudioConf);
        mCallPresenter.setAudioCall(!mIsVideoCall);
        // Attached before initDataAndView and the invite calls below, so the presenter already
        // holds this view when it starts refreshing it.
        mCallPresenter.attachView(this);
        if (mIsVideoCall) {
            // Opens the camera at once. If the surface is not created yet, preview waits for
            // surfaceCreated.
            openCamera();
            visiblityVideoNormalBtn(true);
            // Of the two video launch types, only 714 shows the camera button on the incoming
            // panel.
            visiblityVideoNewCallButton(gotoActivityType == 714);
        }
        mCallPresenter.initDataAndView();

        switch (gotoActivityType) {
            case 702:
            case 715: {
                // Defaults to contact type 2. The account and domain are split from the raw number
                // by that type, and onActivityResult rebuilds the same type-2 form for transfers.
                int contactType = getIntent().getIntExtra("contactType", 2);
                String number = getIntent().getStringExtra("callTEOrPSTNNumber");
                String displayName = getIntent().getStringExtra("callDisplayName");
                TransmitUser user = new TransmitUser();
                user.setNumberType(contactType);
                user.setAccount(EntityUtils.getAccountFromNum(number, contactType));
                user.setDomain(EntityUtils.getDomainFromNum(number, contactType));
                user.setDisplayName(displayName);
                List<TransmitUser> userList = new ArrayList<>();
                userList.add(user);
                // 呼叫类型：1 单人视频, 2 单人音频
                mCallPresenter.sendInviteMsg(mIsVideoCall ? 1 : 2, userList);
                refreshOnlineMajorView(displayName);
                showCallingView();
                break;
            }
            case 712: {
                // The conference members arrive ready-made from the launcher as a parcelable list.
                List<TransmitUser> confUserList = getIntent().getParcelableArrayListExtra("confUserList");
                // 呼叫类型：4 音频会议
                mCallPresenter.sendInviteMsg(4, confUserList);
                // The single-call panel is hidden because a conference shows a member list
                // instead.
                mLLSingle.setVisibility(View.GONE);
                showCallingView();
                break;
            }
            case 713:
                // Type 713 sends no invite; it only asks the presenter to refresh the audio data.
                mCallPresenter.refreshAudioData();
                break;
            default:
                break;
        }
    }

    private void initView() {
        mFLVideo = findViewById(R.id.fl_call_video);
        mGLRemote = findViewById(R.id.glsv_call_remote);
        mSVLocal = findViewById(R.id.sv_call_local);
        mLLNewCall = findViewById(R.id.ll_call_new);
        mNewCallNameView = findViewById(R.id.ncnv_call_new_name);
        mTVNewCallType = findViewById(R.id.tv_call_new_type);
        mBtnNewCallCamera = findViewById(R.id.btn_call_new_camera);
        mLLOnline = findViewById(R.id.ll_call_online);
        mTVStatus = findViewById(R.id.tv_call_status);
        mCHTime = findViewById(R.id.ch_call_time);
        mLLSingle = findViewById(R.id.ll_call_single);
        mCMTVHold = findViewById(R.id.cmtv_call_hold);
        mTVMajorName = findViewById(R.id.tv_call_major_name);
        mBtnAddCall = findViewById(R.id.btn_call_add_call);
        mBtnHold = findViewById(R.id.btn_call_hold);
        mBtnTransfer = findViewById(R.id.btn_call_transfer);
        mBtnKeyboard = findViewById(R.id.btn_call_keyboard);
        mBtnThreeWay = findViewById(R.id.btn_call_three_way);
        mBtnSwitchDevice = findViewById(R.id.btn_call_switch_device);
        mBtnSwitchCamera = findViewById(R.id.btn_call_switch_camera);
        mGLKeyboard = findViewById(R.id.gl_call_keyboard);
        mLLConf = findViewById(R.id.ll_call_conf);
        mLLConfUsers = findViewById(R.id.ll_call_conf_users);
        mBtnConfAdd = findViewById(R.id.btn_call_conf_add);
        mCBMute = findViewById(R.id.cb_call_mute);
        mBtnSpeaker = findViewById(R.id.btn_call_speaker);

        // The remote GL view needs the YUV frame size before any frame is fed to it.
        mGLRemote.setYuvDataSize(VideoParmConfig.width, VideoParmConfig.height);
        // Keeps the local preview surface above the remote GL surface, so the small corner preview
        // stays visible after zoomOperate shrinks it.
        mSVLocal.setZOrderMediaOverlay(true);
        // Ties preview start and stop to the surface lifecycle callbacks below.
        mSVLocal.getHolder().addCallback(this);

        int[] clickIds = {R.id.btn_call_answer, R.id.btn_call_reject, R.id.btn_call_new_camera,
                R.id.btn_call_add_call, R.id.btn_call_hold, R.id.btn_call_transfer, R.id.btn_call_keyboard,
                R.id.btn_call_three_way, R.id.btn_call_switch_device, R.id.btn_call_switch_camera,
                R.id.btn_call_conf_add, R.id.btn_call_speaker, R.id.btn_call_hang_up};
        for (int id : clickIds) {
            findViewById(id).setOnClickListener(this);
        }
        // Builds a 12-key dial pad in phone order. Each button captures its own one-character
        // string, which is sent to the presenter on tap.
        for (char key : "123456789*0#".toCharArray()) {
            final String num = String.valueOf(key);
            Button button = new Button(this);
            button.setText(num);
            button.setOnClickListener(v -> mCallPresenter.clickKeyboardNum(num));
            mGLKeyboard.addView(button);
        }
        // Fires on every checked change, including ones made from code, so the presenter always
        // follows the checkbox.
        mCBMute.setOnCheckedChangeListener((buttonView, isChecked) -> mCallPresenter.audioFeatureManagerMute(isChecked));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_call_answer:
                mCallPresenter.newCallOk();
                break;
            case R.id.btn_call_reject:
                mCallPresenter.newCallReject();
                break;
            case R.id.btn_call_hang_up:
                mCallPresenter.onlineDecline();
                break;
            case R.id.btn_call_speaker:
                switchSpeaker();
                break;
            case R.id.btn_call_keyboard:
                // Toggles the pad here, while hideKeyboard only ever hides it.
                mGLKeyboard.setVisibility(mGLKeyboard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_call_hold:
                mCallPresenter.normalExchange();
                break;
            case R.id.btn_call_add_call:
                // The three picker launches use different request codes, but onActivityResult
                // dispatches on the returned resultCode, not on these codes.
                startContactsActivity("gotoActivityAddTalking", EntityUtils.TALKING_ADD_DIALOG_REQUEST_CODE);
                break;
            case R.id.btn_call_transfer:
                startContactsActivity("gotoActivityTransfer", EntityUtils.TALKING_TRANSFER_REQUEST_CODE);
                break;
            case R.id.btn_call_three_way:
                startContactsActivity("gotoActivityThreeWay", EntityUtils.TALKING_THREE_WAY_REQUEST_CODE);
                break;
            case R.id.btn_call_switch_device:
                mCallPresenter.showSwitchDevice();
                break;
            case R.id.btn_call_new_camera:
            // The incoming-panel camera button and the in-call one do the same thing.
            case R.id.btn_call_switch_camera:
                switchCamera();
                break;
            case R.id.btn_call_conf_add:
                startAddOrReplaceConfUser(-1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, including after every contacts picker closes.
        mCallPresenter.onlineCheck();
    }

    @Override
    protected void onDestroy() {
        // The camera is released and the queue cleared before the presenter is detached, so
        // preview frames stop before the view goes away.
        closeCamera();
        mCallPresenter.detachView();
        ScreenManager.getScreenManager().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result intent carries no user, so nothing is dispatched.
        if (data == null) {
            return;
        }
        TransmitUser user = data.getParcelableExtra("SelectTransmitUser");
        switch (resultCode) {
            case 14: {
                // Type-2 contacts are sent as account@domain, for example account a and domain b
                // give a@b. Other types send the bare account.
                String number = user.getNumberType() == 2 ? user.getAccount() + "@" + user.getDomain() : user.getAccount();
                mCallPresenter.sendTransferMsg(number);
                break;
            }
            case 15:
                mCallPresenter.addUserForThreeway(this, user);
                break;
            case 16:
                mCallPresenter.addDialog(user);
                break;
            case 401:
            case 402: {
                List<TransmitUser> userList = new ArrayList<>();
                userList.add(user);
                // Both conference codes wrap the single chosen user in a list. The position comes
                // from the returned extra, or else from mConfPosition set at launch.
                mCallPresenter.addOrReplaceNum(user, userList, data.getIntExtra("callPositionOfAddConfUser", mConfPosition));
                break;
            }
            default:
                break;
        }
    }

    private void startContactsActivity(String gotoActivityType, int requestCode) {
        Intent intent = new Intent(this, ContactsActivity.class);
        // The picker mode goes under the same key this activity reads as an int, but here it is a
        // string.
        intent.putExtra("gotoActivityType", gotoActivityType);
        startActivityForResult(intent, requestCode);
    }

    // position: -1 添加，否则替换会议列表中该位置（0 为自己）的成员
    private void startAddOrReplaceConfUser(int position) {
        // Stored before launching, so the result handler has a fallback position.
        mConfPosition = position;
        Intent intent = new Intent(this, ContactsActivity.class);
        intent.putExtra("gotoActivityType", "gotoActivityAudioConfAddReplaceNum");
        intent.putExtra("callPositionOfAddConfUser", position);
        startActivityForResult(intent, EntityUtils.ADD_REPLACE_NUM_FOR_CONF_CODE);
    }

    private void showCallingView() {
        mLLOnline.setVisibility(View.VISIBLE);
        refreshNormalStatusView(getString(R.string.app_talking_calling));
    }

    /**
     * Cycles the audio output. From 0 it goes to 1; from 1 it goes to 2 only when Bluetooth is on,
     * otherwise to 0; from 2 it goes to 0. So with Bluetooth the cycle is 0, 1, 2, 0 and without
     * it is 0, 1, 0.
     */
    private void switchSpeaker() {
        if (mSpeakerType == 0) {
            mSpeakerType = 1;
        } else if (mSpeakerType == 1 && mIsBluetoothOn) {
            mSpeakerType = 2;
        } else {
            mSpeakerType = 0;
        }
        mCallPresenter.audioFeatureManagerSpeaker(mSpeakerType);
        refreshSpeakerButton();
    }

    /**
     * Any value other than 0 or 2 lands in the last branch, labelled headset or earpiece by
     * mIsHeadsetOn.
     */
    private void refreshSpeakerButton() {
        if (mSpeakerType == 0) {
            mBtnSpeaker.setText(R.string.call_activity_speaker);
        } else if (mSpeakerType == 2) {
            mBtnSpeaker.setText(R.string.call_activity_bluetooth);
        } else {
            mBtnSpeaker.setText(mIsHeadsetOn ? R.string.call_activity_headset : R.string.call_activity_earpiece);
        }
    }

    private void switchCamera() {
        // The open camera must be released before Camera.open can take the other id, so stop comes
        // before the flip and restart. The presenter hears the new id afterwards.
        stopCamera();
        mCameraId = mCameraId == 1 ? 0 : 1;
        startCamera();
        mCallPresenter.convertCamera(mCameraId);
    }

    private void startCamera() {
        // An already-open camera is kept, so repeated openCamera calls change nothing.
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open(mCameraId);
            Camera.Parameters parameters = mCamera.getParameters();
            // Fixes every preview frame to NV21 at the configured size, so all queued frames share
            // one layout.
            parameters.setPreviewFormat(ImageFormat.NV21);
            parameters.setPreviewSize(VideoParmConfig.width, VideoParmConfig.height);
            mCamera.setParameters(parameters);
            // Rotates only the on-screen preview by 90 degrees. The byte arrays given to
            // onPreviewFrame are not rotated by this call.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewCallback(this);
        } catch (Exception e) {
            // A failure while opening or configuring releases whatever was opened, leaving mCamera
            // null so a later start can try again.
            MLog.e(TAG, "open camera " + mCameraId + " failed", e);
            stopCamera();
            return;
        }
        // Starts preview now if the surface already exists; otherwise surfaceCreated will do it.
        startPreview();
    }

    private void startPreview() {
        // Needs both an open camera and a live surface. Whichever of startCamera and
        // surfaceCreated comes second actually starts the preview.
        if (mCamera == null || !mSurfaceReady) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mSVLocal.getHolder());
            mCamera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void stopCamera() {
        if (mCamera != null) {
            // The callback is cleared before stopping and releasing, so no more frames reach
            // onPreviewFrame.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Keeps the newest frames. With 10 frames queued, the oldest is removed first, so offer
        // then accepts the new frame instead of rejecting it.
        if (YUVQueue.size() >= YUV_QUEUE_SIZE) {
            YUVQueue.poll();
        }
        YUVQueue.offer(data);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        // Only the preview stops; the camera stays open so surfaceCreated can restart preview on
        // it.
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    // 视频接通：对方画面全屏，本地预览缩小到右上角
    @Override
    public void zoomOperate() {
        mFLVideo.setVisibility(View.VISIBLE);
        mGLRemote.setVisibility(View.VISIBLE);
        // Sets a 120 by 160 dp portrait box pinned to the top end corner, while the remote view
        // fills the frame.
        mSVLocal.setLayoutParams(new FrameLayout.LayoutParams(DensityUtil.dip2px(this, 120),
                DensityUtil.dip2px(this, 160), Gravity.TOP | Gravity.END));
    }

    @Override
    public void refreshNormalStatusView(String text) {
        mTVStatus.setText(text);
    }

    @Override
    public void refreshOnlineMajorView(String text) {
        mTVMajorName.setText(text);
    }

    @Override
    public void visiblityView(boolean canClickKeyboard, boolean isVideo, boolean isAudio, boolean isAmount) {
        mBtnKeyboard.setEnabled(canClickKeyboard);
        mFLVideo.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        visiblityVideoNormalBtn(!isAudio);
        mLLConf.setVisibility(isAmount ? View.VISIBLE : View.GONE);
        mLLSingle.setVisibility(isAmount ? View.GONE : View.VISIBLE);
    }

    @Override
    public void refreshHoldMinorView(boolean visibality, String me, boolean isVideo, boolean isAudio, String me1) {
        mCMTVHold.setVisibility(visibality ? View.VISIBLE : View.GONE);
        if (visibality) {
            // The minor view is refreshed only while visible. Its second-name flag is set when me1
            // is non-empty.
            mCMTVHold.refreshMinorView(false, true, false, me, !TextUtils.isEmpty(me1), false, me1, false, false);
        }
    }

    @Override
    public void refreshTime(boolean visibality, long time) {
        if (visibality) {
            // Turns the wall-clock start time into the chronometer's elapsedRealtime base. For a
            // call started 65 s ago, the base is 65000 ms before now, so the display opens at
            // 01:05.
            mCHTime.setBase(SystemClock.elapsedRealtime() - (System.currentTimeMillis() - time));
            mCHTime.start();
            mCHTime.setVisibility(View.VISIBLE);
        } else {
            mCHTime.stop();
            mCHTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void feedOpenGLData(byte[] data) {
        mGLRemote.feedData(data, 0);
    }

    @Override
    public void showExceptionServerAlertDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.call_activity_exception_server)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    // resouce: 未离开的成员名 + 最后一项"全部挂断"
    @Override
    public void showDeclineAlertDialog(String[] resouce, Transmit transmit, List<TransmitUser> userList) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.call_activity_decline_title)
                .setItems(resouce, (dialog, which) -> {
                    // Indexes below userList.size() map to members in order. The extra last item,
                    // at index userList.size(), ends the whole transmit.
                    if (which < userList.size()) {
                        // 只挂断所选成员：以该成员为 callee 发送挂断
                        Transmit userTransmit = new Transmit();
                        // A new Transmit copies the ids and caller and puts the chosen member's
                        // dialog user in the me slot, so the original transmit is left unchanged.
                        userTransmit.setTransmitId(transmit.getTransmitId());
                        userTransmit.setLeaderId(transmit.getLeaderId());
                        userTransmit.setUserCaller(transmit.getUserCaller());
                        userTransmit.setUserMe(userList.get(which).getDialogUser());
                        mCallPresenter.sendByeMsg(userTransmit);
                    } else {
                        mCallPresenter.sendByeMsg(transmit);
                    }
                })
                .show();
    }

    @Override
    public void openCamera() {
        // Shows the video frame and local surface first so the surface can be created and preview
        // can start.
        mFLVideo.setVisibility(View.VISIBLE);
        mSVLocal.setVisibility(View.VISIBLE);
        startCamera();
    }

    @Override
    public void closeCamera() {
        stopCamera();
        mSVLocal.setVisibility(View.GONE);
        // Drops frames captured before the close, so none of them remain queued once the camera is
        // gone.
        YUVQueue.clear();
    }

    @Override
    public void switchToAudioSingleView() {
        // Cleared first, so later refreshAudioFeatureView calls default to earpiece rather than
        // speaker.
        mIsVideoCall = false;
        closeCamera();
        mFLVideo.setVisibility(View.GONE);
        visiblityVideoNormalBtn(false);
    }

    @Override
    public void sendBroadcastCloseAllAboveTalkingActivity() {
        sendBroadcast(new Intent(EntityUtils.SEND_CLOSE_BROADCAST));
    }

    @Override
    public void finishActivity() {
        // Posted to the UI thread so the presenter can call this from any thread.
        runOnUiThread(this::finish);
    }

    // 恢复音频通话的默认输出：蓝牙或听筒
    @Override
    public void restoreAudioFeatureSpeaker() {
        // Unlike switchSpeaker, this never picks the speaker, type 0.
        mSpeakerType = mIsBluetoothOn ? 2 : 1;
        mCallPresenter.audioFeatureManagerSpeaker(mSpeakerType);
        refreshSpeakerButton();
    }

    @Override
    public void visiblityVideoNewCallButton(boolean visibality) {
        mBtnNewCallCamera.setVisibility(visibality ? View.VISIBLE : View.GONE);
    }

    // 各参数为 true 时禁用对应按钮（isSingleOutgoing 为 true 时才可三方通话）
    @Override
    public void refreshOnlineFeatureView(boolean disableAddCall, boolean disableHold, boolean disableTransfer,
                                         boolean disableKeyboard, boolean isSingleOutgoing, boolean disableSwitchDevice) {
        mBtnAddCall.setEnabled(!disableAddCall);
        mBtnHold.setEnabled(!disableHold);
        mBtnTransfer.setEnabled(!disableTransfer);
        mBtnKeyboard.setEnabled(!disableKeyboard);
        // The three-way flag is the only positive one; true enables the button.
        mBtnThreeWay.setEnabled(isSingleOutgoing);
        mBtnSwitchDevice.setEnabled(!disableSwitchDevice);
    }

    @Override
    public void refreshOtherView(boolean isTransmitList, boolean isOnNewCallView, boolean isAudioCall) {
        mLLOnline.setVisibility(isTransmitList ? View.VISIBLE : View.GONE);
        mLLNewCall.setVisibility(isOnNewCallView ? View.VISIBLE : View.GONE);
        // The video frame is hidden for audio calls and shown for every other call.
        mFLVideo.setVisibility(isAudioCall ? View.GONE : View.VISIBLE);
    }

    @Override
    public void visiblityVideoNormalBtn(boolean showBtn) {
        mBtnSwitchCamera.setVisibility(showBtn ? View.VISIBLE : View.GONE);
    }

    // hf: -1 无, 2 蓝牙, 3 耳机
    @Override
    public void refreshAudioFeatureView(int hf) {
        // Any value other than 2 or 3, such as -1, clears both flags. For example, hf 3 in a video
        // call selects the speaker but still marks the headset, so a later switch to type 1 shows
        // the headset label. Only local state and the label change here; the presenter is not
        // told.
        mIsHeadsetOn = hf == 3;
        mIsBluetoothOn = hf == 2;
        if (mIsBluetoothOn) {
            mSpeakerType = 2;
        } else {
            mSpeakerType = mIsVideoCall ? 0 : 1;
        }
        refreshSpeakerButton();
    }

    @Override
    public void refreshAudioConfAudioFeatureView(int i) {
        // Conference feature changes get exactly the same handling as single calls.
        refreshAudioFeatureView(i);
    }

    // userList 第一项为自己；会议发起人可添加成员或点击成员替换
    @Override
    public void refreshAudioConfUserView(boolean isCaller, boolean isTalking, List<TransmitUser> userList, Transmit transmit) {
        // Talking type 19 counts as ringing, so the incoming panel replaces the online panel.
        boolean isRinging = transmit.getTalkingType() == 19;
        mLLNewCall.setVisibility(isRinging ? View.VISIBLE : View.GONE);
        mLLOnline.setVisibility(isRinging ? View.GONE : View.VISIBLE);
        mLLSingle.setVisibility(View.GONE);
        mLLConf.setVisibility(View.VISIBLE);
        mBtnConfAdd.setVisibility(isCaller ? View.VISIBLE : View.GONE);
        mBtnConfAdd.setEnabled(isTalking);
        // Rows are rebuilt on every call, so each row index always matches the current list
        // position.
        mLLConfUsers.removeAllViews();
        for (int i = 0; i < userList.size(); i++) {
            TransmitUser user = userList.get(i);
            String state;
            // Row 0 shows this user's own state from isTalking. For other rows, user state 100
            // shows left, 102 shows talking and anything else shows calling.
            if (i == 0) {
                state = getString(isTalking ? R.string.app_talking_talking : R.string.app_talking_calling);
            } else if (user.getUserState() == 100) {
                state = getString(R.string.call_activity_user_left);
            } else if (user.getUserState() == 102) {
                state = getString(R.string.app_talking_talking);
            } else {
                state = getString(R.string.app_talking_calling);
            }
            TextView textView = new TextView(this);
            textView.setText(user.getDisplayName() + "  " + state);
            textView.setPadding(0, 24, 0, 24);
            // Only the caller can tap rows, and never row 0, so a replace never targets oneself.
            // The tapped index becomes the position passed to the picker.
            if (isCaller && i > 0) {
                final int position = i;
                textView.setOnClickListener(v -> startAddOrReplaceConfUser(position));
            }
            mLLConfUsers.addView(textView);
        }
    }

    @Override
    public void showRecordStateErroeAlertDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.call_activity_record_error)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void hideKeyboard() {
        mGLKeyboard.setVisibility(View.GONE);
    }

    @Override
    public boolean getMuteChecked() {
        return mCBMute.isChecked();
    }

    // 选择将通话转到的设备类型
    @Override
    public void showSwitchingAlertDialog(Transmit transmit, String callId) {
        // Item 0 maps to the Phone device type and item 1 to Pad when sending the switch.
        String[] devices = {getString(R.string.call_activity_device_phone), getString(R.string.call_activity_device_pad)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.call_activity_switch_device)
                .setItems(devices, (dialog, which) -> mCallPresenter.sendSwitchMsg(transmit,
                        which == 0 ? BrandSystem.DeviceType.Phone_VALUE : BrandSystem.DeviceType.Pad_VALUE))
                .show();
    }

    // isSwitch: 本人其他设备转来的通话 (inviteType 62)
    @Override
    public void refreshNewCallView(boolean isSwitch, boolean isAudioCall, boolean isAudioConf, String name, String company) {
        // Conferences pass 42 as the first argument and every other call passes 41. Only the
        // incoming panel is shown here; other panels are left as they are.
        mNewCallNameView.refreshComingUI(isAudioConf ? 42 : 41, false, isSwitch, name, company);
        mTVNewCallType.setText(isAudioCall ? R.string.call_activity_incoming_audio : R.string.call_activity_incoming_video);
        mLLNewCall.setVisibility(View.VISIBLE);
    }
}

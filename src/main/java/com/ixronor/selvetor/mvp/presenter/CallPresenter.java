/*
 * Runs the call screen. It turns signalling replies and pushes, delivered as Handler messages,
 * into view updates, ring changes, audio routing, and the start or stop of recording, heartbeats
 * and video coding. Most decisions scan the static OkSocketInner.mTransmitList for Transmit
 * entries by talking type (17, 19) and calling type (41, 42), and use that to choose between the
 * single-call and the conference views. attachView must run first: it creates the model and the
 * static handler and registers this object for RTP data. initDataAndView then prepares players,
 * routing, rings, the heartbeat thread and the encoder. Audio packets play on a player chosen by
 * the sender's position in a user list, video fragments are reassembled before decoding, and
 * detachView tears everything down.
 */
package com.ixronor.selvetor.mvp.presenter;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.audio.AudioFeature;
import com.ixronor.selvetor.audio.AudioPlayerHandler;
import com.ixronor.selvetor.audio.AudioRecordManager;
import com.ixronor.selvetor.bean.SelvetorCallPresenterParamter;
import com.ixronor.selvetor.bean.Transmit;
import com.ixronor.selvetor.bean.TransmitUser;
import com.ixronor.selvetor.config.VideoParmConfig;
import com.ixronor.selvetor.ffmpeg.FFmpegEncoder;
import com.ixronor.selvetor.ffmpeg.FFmpegH264Decode;
import com.ixronor.selvetor.manager.SelvetorRingManager;
import com.ixronor.selvetor.mvp.base.BasePresenter;
import com.ixronor.selvetor.mvp.contract.CallContract;
import com.ixronor.selvetor.mvp.model.CallModel;
import com.ixronor.selvetor.myinterface.TalkingRtpInterface;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.utils.NetUtils;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;
import com.ixronor.selvetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import obsaTra.ConnectionOuterClass;
import obsaTra.PushSignal;
import obsaTra.PushSignalReply;
import obsaTra.VoiceVideoStreaming;

/**
 * attachView registers this presenter with OkSocketInner as its TalkingRtpInterface, so the
 * view-facing methods and the RTP callbacks share the player, decoder and transmit-list state
 * below.
 */
public class CallPresenter extends BasePresenter<CallContract.View> implements CallContract.Presenter ,TalkingRtpInterface{
    private CallModel mModel;
    private final String TAG = "CallPresenter";
    /**
     * Loop flag for dialogHeartRunnable. startDialogHeartThread sets it and
     * destroyDialogHeartThread clears it; the runnable exits at its next check once it is false.
     */
    private boolean isStartDialogHeart = false;
    /**
     * Keeps the heartbeat to at most one thread: startDialogHeartThread creates one only while
     * this is null, and destroyDialogHeartThread nulls it on every path.
     */
    private Thread mDialogHeartThread;
    /**
     * Created in initAudioRing, which initDataAndView calls. detachView and the ring helpers
     * dereference it directly, so initDataAndView must have run before them.
     */
    private SelvetorRingManager mRingManager;
    private AudioFeature mAudioFeature;
    /**
     * Static, so every CallPresenter shares it. attachView creates it only when it is null, and
     * detachView clears its queue and nulls it. Because it is an instance of a non-static inner
     * class, its messages run against the presenter that created it, on the Looper of the thread
     * that called attachView.
     */
    public static CallPresenterHandler mHandler;
    /**
     * Private codes handled by CallPresenterHandler next to the literal codes in its switch.
     * checkDelayFinish posts INIT_UI_CODE while the transmit list is not empty.
     */
    private final int INIT_UI_CODE = 10010;
    private final int REFRESH_MUTE_CODE = 10011;
    private final int FINISH_DIALOG_REFRESH_UI_CODE = 10012;
    /**
     * The view passed to attachView. It is dereferenced directly, including from the background
     * threads started by checkDelayFinish and by the RTP methods.
     */
    private CallContract.View mMvpView;
    /**
     * Set by addDialog just before it sends the hold message.
     */
    private TransmitUser mCallTransUser;
    /**
     * Chooses between the conference views and the single-call views. The constructor sets it, and
     * initAllViewUI resets it from each transmit's calling type.
     */
    private boolean isAudioConf = false;
    /**
     * Starts true. initAllViewUI copies it from a calling-type 41 transmit, and a false value
     * makes it open the camera.
     */
    private boolean isAudioCall = true;
    /**
     * Created lazily by startAudioRecord and dropped by stopAudioRecord or onlineDecline.
     * solnenorChangePick restarts recording only while this is non-null.
     */
    private AudioRecordManager mARManager;

    /**
     * startPlayHandler picks players 0 to 7 by the sender's index from mInternalToSpeexMap. Each
     * player is created on first use and released in releaseAudioPlayer.
     */
    private AudioPlayerHandler mPlayer0;
    private AudioPlayerHandler mPlayer1;
    private AudioPlayerHandler mPlayer2;
    private AudioPlayerHandler mPlayer3;
    private AudioPlayerHandler mPlayer4;
    private AudioPlayerHandler mPlayer5;
    private AudioPlayerHandler mPlayer6;
    private AudioPlayerHandler mPlayer7;
    private AudioPlayerHandler mPlayer8; //for the Huawei pad model BAH-W09

    private boolean isSocketConnected = true;

    /**
     * Cached pool that runs the decoder Runnable. The constructor submits the decoder once, and
     * startVideoDecoder submits it again whenever isRunning() is false.
     */
    private ExecutorService mExec = null;
    /**
     * Account key of the sender of the latest audio packet; it is the lookup key into
     * mInternalToSpeexMap.
     */
    private String mRtpInternalId = "";
    /**
     * Counts audio packets whose sender has no player index. Only the counts 0, 100, 200 and so on
     * produce a log line.
     */
    private int mUnmatchedRtpCount = 0;
    /**
     * Maps a user's account key to that user's position in the user list of the first talking-type
     * 17 transmit. The position selects the player in startPlayHandler.
     */
    private HashMap<String, Integer> mInternalToSpeexMap = new HashMap<>();
    private List<TransmitUser> numberList;
    private int inviteType = 0;

    private FFmpegEncoder mFFmpegEncoder;

    private FFmpegH264Decode mFFMpegDecode;
    /**
     * Supplies the video action that refreshViewUI reads; created in the constructor.
     */
    private SelvetorCallPresenterParamter mParm;
    /**
     * Singleton fetched in attachView. It supplies the heartbeat interval and receives the RTP
     * callback registration.
     */
    private OkSocketInner okSocketInner;
    /**
     * Heartbeat loop. Each round it sleeps for the interval from OkSocketInner, then sends one
     * heartbeat per caller transmit and per non-caller transmit that is talking. Because the sleep
     * comes first, the first heartbeat goes out one full interval after start.
     */
    Runnable dialogHeartRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                while (isStartDialogHeart){
                    Thread.sleep(okSocketInner.getDialogHeartTime());

                    // The shared list is read by index each round, so entries added or removed
                    // between rounds are picked up on the next pass.
                    for (int i = 0 ; i < OkSocketInner.mTransmitList.size(); i++){
                        Transmit transmit = OkSocketInner.mTransmitList.get(i);
                        if(transmit.isCaller()){//send by caller;
                            if(mModel!=null){
                                mModel.sendDialogHeartMsg(transmit.getTransmitId(),transmit.getInternalId());
                            }
                        } else {
                            // An entry where this side is not the caller gets heartbeats only once
                            // it is talking.
                            if(transmit.isTalking()){
                                if(mModel!=null){
                                    mModel.sendDialogHeartMsg(transmit.getTransmitId(),transmit.getInternalId());
                                }
                            }
                        }
                    }
                }
            } catch (InterruptedException e){
                // An interrupt ends the loop and the thread; the flag is not consulted after that.
                e.printStackTrace();
            }
        }
    };

    /**
     * Header of the latest video packet. It provides the total length, the frame number and the
     * destination offset.
     */
    private VoiceVideoStreaming.MultimediaStreaming.VideoPacket videoPacket;
    private long mLastVideoId = 0;
    private int mRcvVideoLen = 0;
    /**
     * Frame number of the frame being gathered, or 0 after a frame that fit in one packet. A
     * change in frame number starts a new buffer.
     */
    long mVideoRecordTime = 0;
    /**
     * Declared total byte length of the current fragmented frame; a negative value makes
     * sendVideoRtpData drop the packet.
     */
    int totalLength = 0;
    /**
     * Bytes received so far for the current fragmented frame; the frame is decoded only when this
     * equals totalLength.
     */
    int mRcvTotalLength = 0;
    byte[] playVideoRecord;
    byte[] playVoiceRecord;
    /**
     * Buffer of totalLength bytes. Each fragment is copied into it at its own destination offset.
     */
    byte[] totalPlayVideoRecord;
    private byte[] mVideoDataTotal;
    /**
     * Runs signalling and UI work on the handler's Looper. Each case dispatches on msg.what, and
     * codes 1, 9, 13 and 40 cast msg.obj to a Connection.
     */
    public class CallPresenterHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:{
                    ConnectionOuterClass.Connection newCallReq = (ConnectionOuterClass.Connection) msg.obj;
                    todoPushSignal(newCallReq);
                    break;
                }
                case 9:{
                    ConnectionOuterClass.Connection callResp = (ConnectionOuterClass.Connection) msg.obj;
                    todoCallResp(callResp);
                    break;
                }
                case 10:
                    //====================be careful connection status=============
                    todoRingReq();
                    break;
                case 13:
                    ConnectionOuterClass.Connection acceptResp = (ConnectionOuterClass.Connection) msg.obj;
                    todoAcceptResp(acceptResp,acceptResp.getErrorValue());
                    break;
                case 15:
                    //====================be careful connection status=============
                    checkDelayFinish();
                    break;
                case 38:
                    todoAdd();
                    break;
                case 40:
                    ConnectionOuterClass.Connection switchInviteResp = (ConnectionOuterClass.Connection) msg.obj;
                    todoSwitchInviteResp(switchInviteResp);
                    break;
                // Refresh after a transmit was removed. In conference mode every calling-type 42
                // entry is refreshed, otherwise the single-call view. checkDelayFinish then either
                // closes the screen or reposts INIT_UI_CODE.
                case FINISH_DIALOG_REFRESH_UI_CODE:
                    if (isAudioConf()) {
                        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
                            Transmit transmit = OkSocketInner.mTransmitList.get(i);
                            if (transmit.getCallingType() == 42) {
                                refreshAudioConfView(transmit);
                            }
                        }
                    } else {
                        refreshViewUI();
                    }
                    checkDelayFinish();
                    break;
                case INIT_UI_CODE:
                    initAllViewUI();
                    break;
                case 10000:
                    refreshViewUI();
                    break;
                // Same per-entry refresh of calling-type 42 entries as above, but without the
                // isAudioConf check and without the delayed finish check.
                case 10001:
                    for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
                        Transmit transmit = OkSocketInner.mTransmitList.get(i);
                        if (transmit.getCallingType() == 42) {
                            refreshAudioConfView(transmit);
                        }
                    }
                    break;
                case 10200:{
                    todoSocketDisconnection();
                    break;
                }
                case 10201:{
                    todoSocketConnected();
                    break;
                }
                default:
                    break;
            }
        }
    }
    /**
     * Builds the decoder and submits it to the pool before any view exists. The decoder's output
     * is forwarded to mMvpView, which attachView sets only later.
     */
    public CallPresenter(boolean isAudioCon){
        // Both fields are still null at this point, so each presenter gets its own parameter
        // object and thread pool.
        if(mParm == null){
            mParm = new SelvetorCallPresenterParamter();
        }
        if(mExec == null){
            mExec = Executors.newCachedThreadPool();
        }

        mFFMpegDecode = new FFmpegH264Decode();
        if(mFFMpegDecode != null){
          // Each decoded byte array is passed straight to the view's feedOpenGLData.
          mFFMpegDecode.setFfmpegDecodeCallback(new FFmpegH264Decode.ffmpegDecodeInterface() {
              @Override
              public void sendFfmpegDecodeData(byte[] data) {
                  mMvpView.feedOpenGLData(data);
              }
          });
        }
        mExec.execute(mFFMpegDecode);
        // Initial mode; initAllViewUI may change it later from the transmit list.
        setAudioConf(isAudioCon);
    }

    /**
     * Posted 20 s after a disconnect. If no reconnect has set the flag back by then, the shared
     * transmit list is emptied and the screen closed.
     */
    Runnable disconnectRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isSocketConnected) {// no reconnected
                OkSocketInner.mTransmitList.clear();
                mMvpView.finishActivity();
            }
        }
    };
    /**
     * Reuses one AudioRecordManager, gives it the call id, the internal id and the last argument,
     * then starts recording. Accept and reconnect paths call it again, so startRecord can run on
     * an existing manager. If the view's mute box is checked, a REFRESH_MUTE_CODE message is
     * posted for one second later; otherwise mute is switched off.
     */
    private void startAudioRecord(String CurrentCallUniqueIdentification,String uniqueid,String encrypt){
        if(mARManager == null){
            mARManager = new AudioRecordManager();
        }
        mARManager.setSendCommand(CurrentCallUniqueIdentification,uniqueid,encrypt);
        mARManager.startRecord();
        if (mMvpView.getMuteChecked()) {
            Message msg = mHandler.obtainMessage();
            msg.what = REFRESH_MUTE_CODE;
            mHandler.sendMessageDelayed(msg, 1000);
        } else {
            if (mAudioFeature == null) {
                mAudioFeature = new AudioFeature(getContext());
            }
            mAudioFeature.setMuteOn(false);
        }
    }

    /**
     * Stops the manager and drops it, so the next startAudioRecord builds a fresh one.
     */
    private void stopAudioRecord(){
        if (mARManager != null){
            mARManager.stopRecord();
            mARManager = null;
        }
    }
    /**
     * Shows the talking label and starts the view timer from the stored start time in epoch
     * milliseconds, so the timer continues from that moment rather than from now.
     */
    private void changeToTalking(long time){
        mMvpView.refreshNormalStatusView(getContext().getResources().getString(R.string.app_talking_talking));
        mMvpView.refreshTime(true,time);
    }

    /**
     * Fills the map from the first talking-type 17 transmit only, mapping user j to index j.
     * Example: users with keys a, b and c give a→0, b→1 and c→2. Keys are added or overwritten,
     * and the map is not cleared here.
     */
    private void setInternalToSpeexHashMap() {
        for(int i = 0; i< OkSocketInner.mTransmitList.size(); i++){
            Transmit transmit = OkSocketInner.mTransmitList.get(i);
            if(transmit.getTalkingType() == 17) {
                List<TransmitUser> mUserList = transmit.getUserList();
                for (int j = 0; j < mUserList.size(); j++) {
                    String currentAccountKey = mUserList.get(j).getDialogUser().getAccountKey();
                    mInternalToSpeexMap.put(currentAccountKey, j);
                }
                break;
            }
        }
    }
    /**
     * Plays data on player j, creating the player on first use. prepare is called before every
     * packet, and the whole array is played. Indices outside 0 to 7 fall through every branch, so
     * their packets are dropped.
     */
    private void startPlayHandler(int j,byte[] data){
        if (j == 0) {
            if(null == mPlayer0)
                mPlayer0 = new AudioPlayerHandler(0);
            if(null != mPlayer0) {
                mPlayer0.prepare();
                mPlayer0.onPlaying(data, 0, data.length);
            }
        } else if (j == 1) {
            if(null == mPlayer1)
                mPlayer1 = new AudioPlayerHandler(1);
            if(null != mPlayer1) {
                mPlayer1.prepare();
                mPlayer1.onPlaying(data, 0, data.length);
            }
        } else if (j == 2) {
            if(null == mPlayer2)
                mPlayer2 = new AudioPlayerHandler(2);
            if(null != mPlayer2) {
                mPlayer2.prepare();
                mPlayer2.onPlaying(data, 0, data.length);
            }
        } else if (j == 3) {
            if(null == mPlayer3)
                mPlayer3 = new AudioPlayerHandler(3);
            if(null != mPlayer3) {
                mPlayer3.prepare();
                mPlayer3.onPlaying(data, 0, data.length);
            }
        } else if (j == 4) {
            if(null == mPlayer4)
                mPlayer4 = new AudioPlayerHandler(4);
            if(null != mPlayer4) {
                mPlayer4.prepare();
                mPlayer4.onPlaying(data, 0, data.length);
            }
        } else if (j == 5) {
            if(null == mPlayer5)
                mPlayer5 = new AudioPlayerHandler(5);
            if(null != mPlayer5) {
                mPlayer5.prepare();
                mPlayer5.onPlaying(data, 0, data.length);
            }
        } else if (j == 6) {
            if(null == mPlayer6)
                mPlayer6 = new AudioPlayerHandler(6);
            if(null != mPlayer6) {
                mPlayer6.prepare();
                mPlayer6.onPlaying(data, 0, data.length);
            }
        } else if (j == 7) {
            if(null == mPlayer7)
                mPlayer7 = new AudioPlayerHandler(7);
            if(null != mPlayer7) {
                mPlayer7.prepare();
                mPlayer7.onPlaying(data, 0, data.length);
            }
        }
    }

    /**
     * Must run before the other methods. It stores the view, builds the model from the view's
     * context, creates the shared handler when it is missing and registers this presenter for RTP
     * data.
     */
    @Override
    public void attachView(CallContract.View view){
        super.attachView(view);
        mMvpView = view;
        mModel = new CallModel(this.getContext());
        if(mHandler == null)
            mHandler = new CallPresenterHandler();

        okSocketInner = OkSocketInner.getInstance();

        okSocketInner.setTalkingRtpInterface(this);
    }

    @Override
    public void detachView(){
        super.detachView();
        okSocketInner.setTalkingRtpInterface(null);
        mRingManager.stopAllRing();
        destroyDialogHeartThread();
        mModel.releaseModel();
        mModel = null;

        stopAudioRecord();
        releaseAudioPlayer();
        // The normal audio mode is restored only if an AudioFeature was ever created.
        if (mAudioFeature != null)
            mAudioFeature.setModeNormal();
        if(mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Encoder and decoder are torn down last.
        destoryVideoEncoderDecoder();
    }

    /**
     * Valid only while a view is attached; every resource lookup in this class goes through it.
     */
    private Context getContext(){
        return this.mMvpView.getContext();
    }

    /**
     * Asynchronous end check. A new thread waits 800 ms, then closes the screen if the shared list
     * is empty, or otherwise posts INIT_UI_CODE to rebuild the views. Callers that clear or remove
     * entries just before calling it get a decision based on the list as it stands after the wait.
     */
    @Override
    public void checkDelayFinish() {
        new Thread(() -> {
            try {
                Thread.sleep(800);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if(OkSocketInner.mTransmitList.size()<=0){
                if(mMvpView != null){
                    mMvpView.finishActivity();
                }
            } else {
                if(mHandler!=null){
                    Message msg = mHandler.obtainMessage();
                    msg.what = INIT_UI_CODE;
                    mHandler.sendMessage(msg);
                }
            }
        }).start();
    }
    @Override
    public void onlineCheck() {
        mModel.checkOnline();
    }

    /**
     * Starts the heartbeat only for a positive interval and only when no thread exists, so
     * repeated calls do not create duplicates.
     */
    private void startDialogHeartThread() {
        if(okSocketInner.getDialogHeartTime() > 0){
            if(mDialogHeartThread == null) {
                mDialogHeartThread = new Thread(dialogHeartRunnable);
                isStartDialogHeart = true;
                mDialogHeartThread.start();
            }
        }
    }

    @Override
    public void sendInviteMsg(int type, List<TransmitUser> userList) {
        if(type == 1 || type == 3){
            mModel.sendInviteMsg( type, userList);
        } else {
            mModel.sendInviteMsg( type, userList);
        }
    }

    /**
     * Clears the loop flag. If the thread is RUNNABLE, it waits 500 ms and then interrupts it. A
     * thread blocked in Thread.sleep is TIMED_WAITING and is not interrupted here; it sees the
     * cleared flag when its sleep ends. The field is nulled on every path so that a later
     * startDialogHeartThread can create a new thread.
     */
    private void destroyDialogHeartThread() {
        try {
            isStartDialogHeart = false;
            if(mDialogHeartThread != null && Thread.State.RUNNABLE == mDialogHeartThread.getState()){
                try{
                    Thread.sleep(500);
                    mDialogHeartThread.interrupt();
                } catch(Exception e){
                    mDialogHeartThread = null;
                }
            }
            mDialogHeartThread = null;
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            mDialogHeartThread = null;
        }
    }

    /**
     * Setup order after attachView: views, then players, then routing, rings, heartbeat, the
     * server warning and the encoder. initAudioRing calls into mAudioFeature, so initAudioFeature
     * must come before it.
     */
    @Override
    public void initDataAndView() {
        refreshViewUI();
        initAudioConfView();
        refreshAudioConfView(null);

        // AudioPlayerHandler
        initAudioPlayer();
        // Only for this one Build.MODEL value is the extra player 8 created and primed.
        if (Build.MODEL.equals("BAH-W09"))
            initHuaweiPadAudioPlayer();
        initAudioFeature();
        initAudioRing();

        startDialogHeartThread();
        checkExceptionServer();
        startVideoEncoder();
    }

    /**
     * Sets status, timer and recording from the first talking-type 17 transmit. A caller whose
     * invite type is neither 62 nor 64 is shown as calling, with the timer off. Every other case
     * is shown as talking; the start time is stored on first entry so that later refreshes reuse
     * it.
     */
    @Override
    public void refreshAudioData() {
        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
            Transmit transmit = OkSocketInner.mTransmitList.get(i);
            if (transmit.getTalkingType() == 17) {
                if ((transmit.getInviteType() != 62)
                        && (transmit.getInviteType() != 64)
                        && transmit.isCaller())//calling
                {
                    mMvpView.refreshNormalStatusView(getContext().getResources().getString(R.string.app_talking_calling));
                    mMvpView.refreshTime(false, -1L);
                } else {//通话中
                    Long startTime = System.currentTimeMillis();
                    if( transmit.getStartTalkingTime() == 0L ){
                        OkSocketInner.mTransmitList.get(i).setStartTalkingTime(startTime);
                    } else {
                        startTime = transmit.getStartTalkingTime();
                    }

                    // For calling type 42, recording starts only when the user talking state is
                    // 201; any other calling type starts recording here.
                    if(transmit.getCallingType() == 42){
                        changeToTalking(startTime);
                        if(transmit.getUserTalkingState() == 201)
                              startAudioRecord(transmit.getTransmitId(), transmit.getInternalId(),transmit.getUserMe().getUniqueIdentificationUser());
                    } else {
                        changeToTalking(startTime);
                        startAudioRecord(transmit.getTransmitId(), transmit.getInternalId(),transmit.getUserMe().getUniqueIdentificationUser());
                    }
                }
                break;
            }
        }
    }

    /**
     * Reports the current output to the view: -1 by default, 2 when Bluetooth is on and 3 when a
     * headset is on, with the headset taking priority. Bluetooth mode is switched on only when
     * Bluetooth is on and no headset is connected.
     */
    private void initAudioFeature() {
        if (mAudioFeature == null){
            mAudioFeature = new AudioFeature(getContext());
        }
        boolean isInitHeadsetOn = mAudioFeature.isHeadsetOn();
        boolean isInitBuletothOn = mAudioFeature.isBluetoothOn();

        int initSpeaker = -1;
        if (isInitHeadsetOn){
            initSpeaker = 3;
        } else if (isInitBuletothOn){
            initSpeaker = 2;
        }
        if (isAudioConf()) {
            mMvpView.refreshAudioConfAudioFeatureView(initSpeaker);
        } else {
            mMvpView.refreshAudioFeatureView(initSpeaker);
        }

        if(!isInitHeadsetOn && isInitBuletothOn){
            mAudioFeature.setBluetoothMode(true);
        }
    }
    /**
     * Uses the same priority as initAudioFeature. A headset forces the speakerphone off, Bluetooth
     * turns Bluetooth mode on, and isSpeaker is applied only when neither is present.
     */
    private void refreshAudioFeatureSpeaker(boolean isSpeaker) {
        if (mAudioFeature == null) {
            mAudioFeature = new AudioFeature(getContext());
        }
        boolean isInitHeadsetOn = mAudioFeature.isHeadsetOn();
        boolean isInitBuletothOn = mAudioFeature.isBluetoothOn();

        if (isInitHeadsetOn) {
            mAudioFeature.setSpeakerphoneOn(false);
        } else if (isInitBuletothOn) {
            mAudioFeature.setBluetoothMode(true);
        } else {
            mAudioFeature.setSpeakerphoneOn(isSpeaker);
        }
    }
    /**
     * Picks at most one sound from the list. Any connecting talking-type 17 entry plays the
     * outgoing sound with the speakerphone off. Otherwise a type 19 entry plays
     * play2ndIncomingRing when any type 17 entry exists, and playIncomingRing when none does.
     * Example: one type 19 entry plus one non-connecting type 17 entry gives play2ndIncomingRing.
     */
    private void initAudioRing(){
        if(mRingManager == null)
            mRingManager = new SelvetorRingManager(this.getContext());
        boolean isOutgoing = false;
        boolean isHavIncommingCall = false;
        boolean is2ndIncommingCall = false;
        for (int i=0;i<OkSocketInner.mTransmitList.size();i++){
            Transmit transmit = OkSocketInner.mTransmitList.get(i);
            if (transmit.getTalkingType() == 19){
                isHavIncommingCall = true;
            } else if (transmit.getTalkingType() == 17){
                if (transmit.isTalkingConnecting()){
                    isOutgoing = true;
                }
                is2ndIncommingCall = true;
            }
        }
        if (isOutgoing){
            mAudioFeature.setSpeakerphoneOn(false);
            mRingManager.playOutgoingSound();
        } else if ( isHavIncommingCall){
            if (is2ndIncommingCall)
                mRingManager.play2ndIncomingRing();
            else
                mRingManager.playIncomingRing();
        }
    }

    /**
     * Stops the incoming rings when no type 19 entry is left, and the outgoing sound when no
     * connecting type 17 entry is left. It never starts a sound.
     */
    private void checkStopAudioRing() {
        boolean isHavIncommingCall = false;
        boolean isOutgoing = false;
        for (int i=0;i<OkSocketInner.mTransmitList.size();i++){
            Transmit transmit = OkSocketInner.mTransmitList.get(i);
            if(transmit.getTalkingType() == 19){
                isHavIncommingCall = true;
            } else if (transmit.getTalkingType() == 17){
                if (transmit.isTalkingConnecting()){
                    isOutgoing = true;
                }
            }
        }
        if (!isHavIncommingCall) {
            mRingManager.stopPlayIncomingRing();
            mRingManager.stopPlayIncomingRing2();
            mRingManager.stopPlay2ndIncomingRing();
        }
        if (!isOutgoing)
            mRingManager.stopPlayOutgoingSound();
    }

    /**
     * When NetUtils reports state 31, no reject is sent and the screen closes at once. Otherwise
     * rings stop, the reject is sent, the list is cleared and checkDelayFinish closes the screen
     * after its delay.
     */
    @Override
    public void newCallReject(){
        if (!isViewAttached())
            return;
        if(NetUtils.getNetWorkState(getContext())==31){
            OkSocketInner.mTransmitList.clear();
            mMvpView.finishActivity();
        } else {
            mRingManager.stopAllRing();
            mModel.answerReject();
            OkSocketInner.mTransmitList.clear();

            checkDelayFinish();
        }
    }

    /**
     * Sends the answer through the model only; no view or audio state changes here.
     */
    @Override
    public void newCallOk(){
        if (!isViewAttached())
            return;
        mModel.answerOk();

    }

    /**
     * Hangs up using the last talking-type 17 entry, found by scanning from the end. With network
     * state 31 it only clears and closes. A caller with more than one user gets a dialog to pick
     * whom to decline. Every other case sends bye, removes the entry and requests a
     * FINISH_DIALOG_REFRESH_UI_CODE refresh. Ring state is rechecked on every path.
     */
    @Override
    public void onlineDecline() {
        if(NetUtils.getNetWorkState(getContext())==31){
            OkSocketInner.mTransmitList.clear();
            mMvpView.finishActivity();
        } else {
            int talkingTransmitIndex = -1;
            String currentCallUniqueIdentification = null;
            Transmit transmit = null;
            for (int i = OkSocketInner.mTransmitList.size()-1; i >=0; i--) {
                if (OkSocketInner.mTransmitList.get(i).getTalkingType() == 17) {
                    transmit = OkSocketInner.mTransmitList.get(i);
                    talkingTransmitIndex = i;
                    currentCallUniqueIdentification = OkSocketInner.mTransmitList.get(i).getTransmitId();
                    break;
                }
            }

            // Without a usable call id there is nothing to hang up, so the list is cleared and the
            // screen closed.
            if (currentCallUniqueIdentification == null || currentCallUniqueIdentification.isEmpty() || transmit == null) {
                MLog.d(TAG,"onlineDecline  ********************************** :" + (currentCallUniqueIdentification==null) + " " + (currentCallUniqueIdentification == null?false:currentCallUniqueIdentification.isEmpty()) + " "
                        + (transmit==null));
                OkSocketInner.mTransmitList.clear();
                mMvpView.finishActivity();
            } else {
                MLog.d(TAG,"OkSocketInner.mTransmitList.size()  ********************************** :" + OkSocketInner.mTransmitList.size());
                if (transmit.isCaller() && transmit.getUserList().size() > 1) {
                    showDeclineAlertDialog(transmit);
                } else {
                    mModel.sendByeMsg(transmit);
                    if (talkingTransmitIndex != -1) {
                        OkSocketInner.mTransmitList.remove(talkingTransmitIndex);
                        OkSocketInner.dialogHandler(FINISH_DIALOG_REFRESH_UI_CODE);
                    }
                }
                // checkDelayFinish acts after its 800 ms wait, while the recorder is stopped at
                // once if the list is already empty.
                checkDelayFinish();
                if (OkSocketInner.mTransmitList.size() <= 0) {
                    if (mARManager != null) {
                        mARManager.stopRecord();
                        mARManager = null;
                    }
                }
            }
        }
        checkStopAudioRing();
    }

    /**
     * If any entry with an id has talking type 19, only the view's visibility changes and no hold
     * is sent. Otherwise every type 17 entry with an id gets a hold message.
     */
    @Override
    public void normalExchange() {
        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
            Transmit transmit = OkSocketInner.mTransmitList.get(i);
            if (transmit.getTransmitId() != null && transmit.getTalkingType() == 19) {
                mMvpView.visiblityView(true, false, isAudioCall, false);
                return;
            }
        }
        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
            Transmit transmit = OkSocketInner.mTransmitList.get(i);
            if (transmit.getTransmitId() != null && transmit.getTalkingType() == 17) {
                mModel.sendHoldMsg(transmit.getTransmitId());
            }
        }
    }

    @Override
    public void audioFeatureManagerMute(boolean on) {
        mAudioFeature.setMuteOn(on);
    }

    /**
     * Code 2 switches to Bluetooth with the speakerphone off. Code 1 leaves Bluetooth and asks for
     * the speakerphone off, and code 0 leaves Bluetooth and asks for it on. A connected headset or
     * Bluetooth still wins inside refreshAudioFeatureSpeaker. Any other code does nothing.
     */
    @Override
    public void audioFeatureManagerSpeaker(int speakerType) {
        switch(speakerType){
            case 2:
                mAudioFeature.setSpeakerphoneOn(false);
                mAudioFeature.setBluetoothMode(true);
                break;
            case 1:
                mAudioFeature.setBluetoothMode(false);
                refreshAudioFeatureSpeaker(false);
                break;
            case 0:
                mAudioFeature.setBluetoothMode(false);
                refreshAudioFeatureSpeaker(true);
                break;
        }
    }
    /**
     * Acts only while recording is running. It restarts recording for each type 17 entry that has
     * at least one user, passing that entry's ids to the recorder again.
     */
    @Override
    public void solnenorChangePick() {
        if (mARManager != null) {
            for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
                Transmit transmit = OkSocketInner.mTransmitList.get(i);
                if (transmit.getUserList().size()<1)
                    continue;
                if (transmit.getTalkingType() == 17) {
                    startAudioRecord(transmit.getTransmitId(), transmit.getInternalId(),transmit.getUserMe().getUniqueIdentificationUser());
                }
            }
        }
    }

    /**
     * Shows the switching dialog for the first type 17 entry, and only when that entry has a
     * non-empty call id.
     */
    @Override
    public void showSwitchDevice() {
        String currentCallUniqueIdentification = null;
        Transmit transmit = null;
        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
            if (OkSocketInner.mTransmitList.get(i).getTalkingType() == 17) {
                transmit = OkSocketInner.mTransmitList.get(i);
                currentCallUniqueIdentification = OkSocketInner.mTransmitList.get(i).getTransmitId();
                break;
            }
        }
        if (transmit != null && currentCallUniqueIdentification != null && (!currentCallUniqueIdentification.isEmpty()))
            mMvpView.showSwitchingAlertDialog(transmit,currentCallUniqueIdentification);
    }

    @Override
    public void finishActivity() {
        if (!isViewAttached())
            return;
        mMvpView.finishActivity();
    }

    /**
     * Sends the key as DTMF on every type 17 entry that has an id.
     */
    @Override
    public void clickKeyboardNum(String num) {
        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
            Transmit transmit = OkSocketInner.mTransmitList.get(i);
            if (transmit.getTransmitId() != null && transmit.getTalkingType() == 17 && transmit.getTransmitId() != null) {
                mModel.sendDtmfRequestMsg(transmit, num);
            }
        }
    }

    /**
     * Stores the user to add and puts the current call on hold. The loop does not stop at a match,
     * so the id comes from the last type 17 entry. Nothing is sent if there is no such entry.
     */
    @Override
    public void addDialog(TransmitUser transmitUser) {
        String currentCallUniqueIdentification = null;
        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
            Transmit transmit = OkSocketInner.mTransmitList.get(i);
             if (transmit.getTalkingType() == 17) {
                currentCallUniqueIdentification = OkSocketInner.mTransmitList.get(i).getTransmitId();
            }
        }
        if (currentCallUniqueIdentification != null) {
            mCallTransUser = transmitUser;
            mModel.sendHoldMsg(currentCallUniqueIdentification);
        }
    }

    /**
     * Only the first type 17 entry is transferred.
     */
    @Override
    public void sendTransferMsg(String num) {
        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
            Transmit transmit = OkSocketInner.mTransmitList.get(i);
            if (transmit.getTalkingType() == 17) {
                mModel.sendTransferMsg(transmit.getTransmitId(), num);
                break;
            }
        }
    }

    @Override
    public void sendSwitchMsg(Transmit transmit, int switchType) {
        mModel.sendSwitchMsg(transmit, switchType);
    }

    /**
     * Sends bye, then removes that exact object from the shared list and requests the refresh that
     * may finish the screen. A null transmit is still passed to the model, but nothing is removed.
     */
    @Override
    public void sendByeMsg(Transmit transmit) {
        mModel.sendByeMsg(transmit);
        if (transmit != null) {
            OkSocketInner.mTransmitList.remove(transmit);
            OkSocketInner.dialogHandler(FINISH_DIALOG_REFRESH_UI_CODE);
        }
    }

    @Override
    public void addUserForThreeway(Context context, TransmitUser user) {

    }
    /**
     * Edits the user list of the first type 17 entry, then sends the add message with type 4. A
     * match is a user with the same number type, a non-empty equal account and an equal domain. A
     * match whose state is not 100 shows a format-error toast and stops. The message carries the
     * userList argument, not the edited list.
     */
    @Override
    public void addOrReplaceNum(TransmitUser transmitUser, List<TransmitUser> userList, int index) {
        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
            Transmit transmit = OkSocketInner.mTransmitList.get(i);
            if (transmit.getTalkingType() == 17) {
                int isExistIndex = -1;
                for (int j = 0; j < transmit.getUserList().size(); j++) {
                    TransmitUser transmitUser2 = transmit.getUserList().get(j);
                    if (transmitUser2.getNumberType() == transmitUser.getNumberType()
                            && !TextUtils.isEmpty(transmitUser2.getAccount())
                            && transmitUser2.getAccount().equals(transmitUser.getAccount())
                            && transmitUser2.getDomain().equals(transmitUser.getDomain())
                    ) {
                        if (transmitUser2.getUserState() != 100) {
                            ToastUtils.showToast(getContext(), getContext().getResources().getString(R.string.app_call_number_format_error), 0);
                            return;
                        }
                        isExistIndex = j;
                    }
                }
                // With index -1 the new user is appended, or overwrites a matching existing user
                // in place.
                if (index == -1) {//add
                    if (isExistIndex == -1) {
                        List<TransmitUser> userList2 = transmit.getUserList();
                        if (userList2 == null) {
                            return;
                        }
                        userList2.add(transmitUser);
                        OkSocketInner.mTransmitList.get(i).setUserList(userList2);
                    } else {
                        if (isExistIndex < 0) {
                            return;
                        }
                        List<TransmitUser> userList2 = transmit.getUserList();
                        if (userList2 == null) {
                            return;
                        }
                        userList2.set(isExistIndex, transmitUser);
                        OkSocketInner.mTransmitList.get(i).setUserList(userList2);
                    }
                } else { // replace
                    // Index n replaces position n-1, so n must be between 1 and the list size.
                    // Example: users [A, B, C] with index 2 give replaceIndex 1, so B is replaced
                    // by the new user; if C matched (isExistIndex 2), C is then removed, leaving
                    // [A, new].
                    int replaceIndex = index - 1;
                    if (replaceIndex < 0) {
                        return;
                    }
                    List<TransmitUser> userList2 = transmit.getUserList();
                    if (userList2 == null) {
                        return;
                    }
                    userList2.set(replaceIndex, transmitUser);
                    if (isExistIndex >= 0) {
                        userList2.remove(isExistIndex);
                    }
                    OkSocketInner.mTransmitList.get(i).setUserList(userList2);
                }
                mModel.sendAddUserMsg(getContext(), transmit, 4, userList);
                break;
            }
        }
    }

    @Override
    public void sendForbidMsg(Transmit transmit, TransmitUser user) {
        mModel.sendForbidMsg(transmit,user);
    }

    @Override
    public void sendCancelForbidUserMsg(Transmit transmit, TransmitUser user) {
        mModel.sendCancelForbidUserMsg(transmit,user);
    }

    /**
     * Starts the local encoder before asking each type 17 entry with an id to switch to video.
     */
    @Override
    public void sendSwitchToVideoData() {
        startVideoEncoder();///for video send video data
        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
            Transmit transmit = OkSocketInner.mTransmitList.get(i);
            if (transmit.getTransmitId() != null && transmit.getTalkingType() == 17) {
                mModel.sendSwitchVideoMsg(transmit);
            }
        }
    }

    @Override
    public void sendSwitchVideoAcceptData() {
        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
            Transmit transmit = OkSocketInner.mTransmitList.get(i);
            if (transmit.getTransmitId() != null && transmit.getTalkingType() == 17) {
                mModel.sendSwitchVideoAcceptMsg(transmit);
            }
        }
    }

    @Override
    public void sendSwitchVideoByeData() {
        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
            Transmit transmit = OkSocketInner.mTransmitList.get(i);
            if (transmit.getTransmitId() != null && transmit.getTalkingType() == 17) {
                mModel.sendSwitchVideoByeMsg(transmit);
            }
        }
    }

    @Override
    public void sendSwitchToAudioData() {
        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
            Transmit transmit = OkSocketInner.mTransmitList.get(i);
            if (transmit.getTransmitId() != null && transmit.getTalkingType() == 17) {
                mModel.sendChangeAudioMsg(transmit);
            }
        }
    }
    /**
     * Does nothing; decoded frames reach the view through the callback set in the constructor.
     */
    @Override
    public void initVideoDecode(Surface surface, int w, int h, int x, int y) {
    }

    /**
     * The camera id is forwarded only once the encoder exists; before startVideoEncoder has run,
     * the call is dropped.
     */
    @Override
    public void convertCamera(int id) {
        if(mFFmpegEncoder!=null){
            mFFmpegEncoder.setCameraId(id);
        }
    }

    /**
     * Creates the encoder once with the configured width and height, 15, and width*height*2, then
     * starts its thread on every call. Example: 640 by 480 gives 614400 as the last argument.
     */
    private void startVideoEncoder(){
     if(mFFmpegEncoder == null){
         mFFmpegEncoder = new FFmpegEncoder(VideoParmConfig.width, VideoParmConfig.height, 15,VideoParmConfig.width*VideoParmConfig.height * 2);
     }
        mFFmpegEncoder.startEncoderThread();
    }

    /**
     * Resubmits the decoder only when isRunning() is false; setRunning(true) is set before
     * execute.
     */
    private void startVideoDecoder() {
        if(!mFFMpegDecode.isRunning()) {
            mFFMpegDecode.setRunning(true);
            mExec.execute(mFFMpegDecode);
        }
    }

    private void stopVideoEncoder(){
        if(mFFmpegEncoder!=null){
            mFFmpegEncoder.stopThread();
        }
    }
    /**
     * Stops both coders, calls the decoder's static close and drops both references.
     */
    private void destoryVideoEncoderDecoder(){
        stopVideoEncoder();
        stopVideoDecoder();
        if(mFFMpegDecode!=null){
            FFmpegH264Decode.close();
            mFFMpegDecode = null;
        }
        if(mFFmpegEncoder!=null){
            mFFmpegEncoder = null;
        }
    }

    /**
     * Exceptions from stopDecode are printed and swallowed so that teardown continues.
     */
    @Override
    public void stopVideoDecoder() {
        if(mFFMpegDecode != null){
            try {
                mFFMpegDecode.stopDecode();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Offers every user whose state is not 100, plus a final decline-all option. Example: three
     * users, one of them in state 100, give three options: two display names and the decline-all
     * text.
     */
    private void showDeclineAlertDialog(Transmit transmit) {
        List<TransmitUser> transmitUserList = new ArrayList<>();
        transmitUserList.addAll(transmit.getUserList());
        for (int i = transmitUserList.size() - 1; i >= 0; i--) {
            if (transmitUserList.get(i).getUserState() == 100) {
                transmitUserList.remove(i);
            }
        }
        String[] selects = new String[transmitUserList.size() + 1];
        for (int i = 0; i < transmitUserList.size(); i++) {
            selects[i] = transmitUserList.get(i).getDisplayName();
        }
        selects[transmitUserList.size()] = getContext().getResources().getString(R.string.app_talking_decline_all);
        mMvpView.showDeclineAlertDialog(selects,transmit,transmitUserList);
    }

    /**
     * Builds the account-key map first so that incoming audio can be routed; only player 0 is
     * created up front.
     */
    private void initAudioPlayer() {
        setInternalToSpeexHashMap();
        if(null == mPlayer0)
            mPlayer0 = new AudioPlayerHandler(0);
    }

    /**
     * Creates player 8, which startPlayHandler does not select, and primes it with prepare and
     * playMutePackage.
     */
    private void initHuaweiPadAudioPlayer() {
        setInternalToSpeexHashMap();
        if(null == mPlayer8)
            mPlayer8 = new AudioPlayerHandler(8);

        mPlayer8.prepare();
        mPlayer8.playMutePackage();
    }

    /**
     * Refreshes the single-call view. It returns early in conference mode, and also, after hiding
     * the keyboard, when the list is empty. Type 17 entries set the feature buttons, name and
     * status, and type 19 entries show the new-call view. refreshOtherView is then told which
     * kinds were seen.
     */
    private void refreshViewUI(){
        if (isAudioConf())
            return;
        mMvpView.hideKeyboard();

        if (OkSocketInner.mTransmitList.size() <= 0 ){
            return;
        }

        boolean isTransmitList = false;
        boolean isOnNewCallView = false;

        for (int i=0;i< OkSocketInner.mTransmitList.size();i++) {
            Transmit transmit = OkSocketInner.mTransmitList.get(i);
            switch (transmit.getTalkingType()) {
                case 17: {
                    isTransmitList = true;
                    boolean isConnecting = transmit.isTalkingConnecting() || transmit.isSwitchConnecting();
                    // Example: one list entry with one user, not connecting and caller, gives
                    // isSingleOutgoing true and feature arguments false, false, true, false, true,
                    // false.
                    boolean isSingleOutgoing = OkSocketInner.mTransmitList.size() <= 2
                            && transmit.getUserList().size() == 1 && !isConnecting && transmit.isCaller();
                    mMvpView.refreshOnlineFeatureView(isConnecting || OkSocketInner.mTransmitList.size() > 1,
                            isConnecting, isConnecting || transmit.isCaller(), isConnecting, isSingleOutgoing,
                            isConnecting);

                    // Requires a non-empty user list; get(0) throws on an empty one.
                    String majorName = transmit.getUserList().get(0).getDisplayName();
                    String statusName = transmit.isTalkingConnecting() ? getContext().getString(R.string.app_talking_calling) : getContext().getString(R.string.app_talking_talking);
                    mMvpView.refreshOnlineMajorView(majorName);
                    mMvpView.refreshNormalStatusView(statusName);

                    // Video action 2 overrides the visibility set above.
                    if (mParm.getVideoAction() == 2)
                        mMvpView.visiblityView(true,false,false,false);
                    break;
                }
                case 19:
                     isOnNewCallView = true;
                     // Invite type 62 marks the new call as video for the view.
                     boolean isVideoCall = transmit.getInviteType() == 62;
                     mMvpView.refreshNewCallView(isVideoCall,isAudioCall(),isAudioConf(),transmit.getUserList().get(0).getDisplayName(),transmit.getUserList().get(0).getCompanyName());
                     break;
            }
        }
        mMvpView.refreshOtherView(isTransmitList,isOnNewCallView,isAudioCall());
    }

    /**
     * Shows the new-call view for each calling-type 42 entry in talking type 19, with the
     * app_me_audio_conference string as the second label.
     */
    private void initAudioConfView(){
        for (int i=0;i< OkSocketInner.mTransmitList.size();i++) {
            Transmit transmit = OkSocketInner.mTransmitList.get(i);
            if (transmit.getCallingType() == 42){
                if(transmit.getTalkingType() == 19){
                    boolean isVideo = transmit.getInviteType() == 62;
                    mMvpView.refreshNewCallView(isVideo,isAudioCall,isAudioConf(),transmit.getUserList().get(0).getDisplayName(),getContext().getResources().getString(R.string.app_me_audio_conference));
                }
            }
        }
    }

    /**
     * Refreshes the conference view. With a null transmit it uses the last calling-type 42 entry,
     * because the loop does not break. The view receives the local user first, built from stored
     * preferences, followed by the transmit's users.
     */
    private void refreshAudioConfView(Transmit transmit) {
        if (!isAudioConf()) {
            return;
        }

        if (OkSocketInner.mTransmitList.size() <= 0)
            return;
        List<TransmitUser> list = new ArrayList<>();

        if (transmit == null){
            for (int i=0;i< OkSocketInner.mTransmitList.size();i++) {
                if (OkSocketInner.mTransmitList.get(i).getCallingType() == 42){
                    transmit = OkSocketInner.mTransmitList.get(i);
                    list = transmit.getUserList();
                }
            }
        } else {
            list = transmit.getUserList();
        }
        if (transmit == null || list == null)
            return;
        // Counts as talking only when the transmit reports talking and neither its talking nor its
        // switch is still connecting.
        boolean isTalking = transmit.isTalking() && (!transmit.isTalkingConnecting()) && (!transmit.isSwitchConnecting());
        List<TransmitUser> userListWithMe = new ArrayList<>();
        boolean isCaller = transmit.isCaller();
        // the local user is listed first
        String account = (String) SharedPreferencesUtils.getParam(getContext(), "MyName", "String", "");
        // When the preferences are missing, account and domain default to empty strings.
        String domain = (String) SharedPreferencesUtils.getParam(getContext(), "persConfigDomain", "String", "");
        TransmitUser transmitUser = new TransmitUser();
        transmitUser.setAccount(account);
        transmitUser.setDomain(domain);
        transmitUser.setDisplayName(getContext().getResources().getString(R.string.app_me));
        transmitUser.setNumberType(2);
        // The local row copies the transmit's own talking state.
        transmitUser.setUserTalkingState(transmit.getUserTalkingState());
        userListWithMe.add(transmitUser);
        userListWithMe.addAll(list);
        mMvpView.refreshAudioConfUserView(isCaller,isTalking,userListWithMe,transmit);
    }

    private void changeToAudioSingleCall(){
        mMvpView.visiblityView(false,true,true,false);
        mMvpView.switchToAudioSingleView();
        mMvpView.restoreAudioFeatureSpeaker();
    }

    /**
     * Checks only the first type 19 entry and shows the server warning when it is flagged.
     */
    private void checkExceptionServer() {
        Transmit transmit = null;
        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
            if (OkSocketInner.mTransmitList.get(i).getTalkingType() == 19) {
                transmit = OkSocketInner.mTransmitList.get(i);
                break;
            }
        }
        if (transmit != null){
            if (transmit.isExceptionServer()) {
                mMvpView.showExceptionServerAlertDialog();
            }
        }
    }

    /**
     * Audio RTP callback. errorValue 1 carries audio: the sender's account key picks a player
     * through mInternalToSpeexMap and the bytes are played, while unknown senders are counted and
     * logged sparsely. Any other errorValue closes the screen 800 ms later if the list is empty,
     * or otherwise refreshes the single-call view.
     */
    @Override
    public void sendAudioRtpData(Object data) {
        ConnectionOuterClass.Connection rtp_data = (ConnectionOuterClass.Connection) data;
        if(rtp_data.getErrorValue() == 1){
            VoiceVideoStreaming.MultimediaStreaming rtp = rtp_data.getInteractive().getMultimediaStreaming();
            playVoiceRecord = rtp.getStreamBinaryAudio().toByteArray();
            // Empty payloads are skipped without touching the counter.
            if(playVoiceRecord.length >0) {
                mRtpInternalId = rtp.getMySelf().getAccountKey();
                // Example: keys a, b and c mapped to 0, 1 and 2; a packet from b plays on player
                // 1.
                if(mInternalToSpeexMap.get(mRtpInternalId)!=null){
                    startPlayHandler(mInternalToSpeexMap.get(mRtpInternalId),playVoiceRecord);
                }else {
                    // The count is tested before it is incremented, so the first unmatched packet
                    // is logged.
                    if(mUnmatchedRtpCount%100 == 0) {
                        MLog.d(TAG,"onSocketReadResponse  rtp_data : " + rtp_data.toString());
                    }
                    mUnmatchedRtpCount++;
                }
            }
        } else {///errorValue = 0
            if (OkSocketInner.mTransmitList.size() <= 0) {
                // Waits 800 ms and rechecks, so a list refilled in the meantime keeps the screen
                // open.
                new Thread(() -> {
                    try {
                        Thread.sleep(800);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (OkSocketInner.mTransmitList != null) {
                        if (OkSocketInner.mTransmitList.size() <= 0) {
                            mMvpView.finishActivity();
                        }
                    }
                }).start();
            }else
                refreshViewUI();
        }
    }

    /**
     * Video RTP callback. A packet whose total length equals its payload length is a whole frame
     * and goes straight to the decoder. Otherwise each fragment is copied into a buffer of the
     * total length at the packet's offset, and the buffer is decoded once the received bytes equal
     * the total.
     */
    @Override
    public void sendVideoRtpData(Object data) {
        ConnectionOuterClass.Connection rtp_data = (ConnectionOuterClass.Connection) data;
        if (rtp_data.getErrorValue() == 1) {
            VoiceVideoStreaming.MultimediaStreaming rtp = rtp_data.getInteractive().getMultimediaStreaming();
            videoPacket = rtp.getStreamBinaryVideo();
            playVideoRecord = rtp.getStreamBinaryVideo().getVideoData().toByteArray();
            if(playVideoRecord.length >0){
                if(videoPacket.getTotalLen() == playVideoRecord.length){///only one packet frame;
                    if(mFFMpegDecode!=null){
                        mFFMpegDecode.feedDecodeData(playVideoRecord);
                    }
                    // Marks that no fragmented frame is in progress.
                    mVideoRecordTime = 0;
                } else {
                    // Example: a total of 3000 sent as 1200 bytes at offset 0, 1200 at 1200 and
                    // 600 at 2400. The first fragment starts a buffer and sets the count to 1200,
                    // the second raises it to 2400, and the third reaches 3000, so the buffer is
                    // decoded.
                    totalLength = (int) videoPacket.getTotalLen();
                    if (totalLength < 0){
                        return;
                    }
                    // The running count is raised before the branch, and both new-frame branches
                    // then overwrite it with this fragment's length.
                    mRcvTotalLength = mRcvTotalLength+playVideoRecord.length;
                    // No frame is in progress, so one is started with this packet's frame number.
                    if(mVideoRecordTime == 0){
                        mVideoRecordTime = videoPacket.getCurrentFrame();
                        totalPlayVideoRecord = new byte[totalLength];
                        concat(totalPlayVideoRecord,playVideoRecord,videoPacket.getDestPos());
                        mRcvTotalLength  = playVideoRecord.length;
                    } else if(mVideoRecordTime != videoPacket.getCurrentFrame()){ //there is one frame then receive two frame;
                            mVideoRecordTime = videoPacket.getCurrentFrame();
                            totalPlayVideoRecord = new byte[totalLength];
                            concat(totalPlayVideoRecord,playVideoRecord,videoPacket.getDestPos());
                        mRcvTotalLength  = playVideoRecord.length;
                    } else {
                        concat(totalPlayVideoRecord,playVideoRecord,videoPacket.getDestPos());
                        // Decodes only when the byte count matches exactly; a frame short of a
                        // fragment is not decoded and is replaced when the next frame number
                        // arrives.
                        if(mFFMpegDecode!=null && totalPlayVideoRecord!=null && mRcvTotalLength == totalLength ){
                            mFFMpegDecode.feedDecodeData(totalPlayVideoRecord);
                        }
                    }
                }
            }
        } else {///errorValue = 0
            if (OkSocketInner.mTransmitList.size() <= 0) {
                new Thread(() -> {
                    try {
                        Thread.sleep(800);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (OkSocketInner.mTransmitList != null) {
                        if (OkSocketInner.mTransmitList.size() <= 0) {
                            mMvpView.finishActivity();
                        }
                    }
                }).start();
            }else
                refreshViewUI();
        }
    }

    /**
     * Copies b into a at destpos in place and returns a. A null buffer, a negative offset or a
     * copy past the end leaves a unchanged. The sum is widened to long so that a large offset
     * cannot overflow. Example: a of 3000 bytes, offset 2400 and 700 bytes give 3100 > 3000, so
     * nothing is copied.
     */
    private byte[] concat(byte[] a , byte[] b , int destpos){
        if (a == null || destpos < 0 || (long) destpos + b.length > a.length) {
            return a;
        }
        System.arraycopy(b, 0, a, destpos, b.length);
        return a;
    }
    /**
     * Returns a new array holding a followed by b; neither input is changed.
     */
    private byte[] concat(byte[] a, byte[] b) {
        byte[] c = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    /**
     * Resets the mode from each entry in turn, so the last entry's calling type decides
     * isAudioConf. Type 41 selects the single-call view and opens the camera for a video call; any
     * other type selects the conference view.
     */
    private void initAllViewUI() {
        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
            if (OkSocketInner.mTransmitList.get(i).getCallingType() == 41) {
                setAudioConf(false);
                isAudioCall = OkSocketInner.mTransmitList.get(i).isAudioCall();
                if (!isAudioCall){
                    mMvpView.openCamera();
                }
                refreshViewUI();
            } else {
                setAudioConf(true);
                refreshAudioConfView(OkSocketInner.mTransmitList.get(i));
            }
        }
    }

    /**
     * Acts only on a real reconnect: it cancels the pending finish and restarts recording for the
     * first type 17 entry.
     */
    private void todoSocketConnected(){
        if (!isSocketConnected) {
            isSocketConnected = true;
            if (mHandler != null) {
                mHandler.removeCallbacks(disconnectRunnable);
            }
            for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
                Transmit transmit = OkSocketInner.mTransmitList.get(i);
                if (transmit.getTalkingType() == 17) {
                    startAudioRecord(transmit.getTransmitId(), transmit.getInternalId(),transmit.getUserMe().getUniqueIdentificationUser());
                    break;
                }
            }
        }
    }

    /**
     * On the first disconnect it stops recording and starts the 20 s finish timer; removeCallbacks
     * runs first so that only one copy is pending.
     */
    private void todoSocketDisconnection(){
        if ( isSocketConnected ) {
            isSocketConnected = false;
            stopAudioRecord();
            if (mHandler != null) {
                mHandler.removeCallbacks(disconnectRunnable);
                mHandler.postDelayed(disconnectRunnable, 20000);
            }
        }
    }

    /**
     * Calling-type 42 entries refresh the conference view, and each calling-type 41 entry plays
     * the second-call ring and refreshes the single-call view.
     */
    private void todoRingReq(){
        mMvpView.sendBroadcastCloseAllAboveTalkingActivity();
        checkExceptionServer();
        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
            if (OkSocketInner.mTransmitList.get(i).getCallingType() == 42) {
                refreshAudioConfView(OkSocketInner.mTransmitList.get(i));
            } else if (OkSocketInner.mTransmitList.get(i).getCallingType() == 41) {
                mRingManager.play2ndIncomingRing();
                refreshViewUI();
            }
        }
    }

    /**
     * Call-setup reply. Any errorValue other than 1 goes to checkDelayFinish. On success the entry
     * with the reply's call id is found. For a type 17 entry, call types 1, 3 and 5 ask for the
     * speakerphone and other types turn it off, before the outgoing sound starts.
     */
    private void todoCallResp(ConnectionOuterClass.Connection connection){
        mMvpView.sendBroadcastCloseAllAboveTalkingActivity();
        if(connection.getErrorValue() != 1){//呼出失败
            checkDelayFinish();
        } else {
            for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
                Transmit transmit = OkSocketInner.mTransmitList.get(i);
                if (connection.getInteractive().getConversationInitiateCallReply().getCurrentCallUniqueIdentification().equals(transmit.getTransmitId())) {
                    int type = connection.getInteractive().getConversationInitiateCallReply().getCallTypeValue();
                    if (transmit.getTalkingType() == 17) {
                        if (type == 1
                                || type == 3
                                || type == 5) {
                            refreshAudioFeatureSpeaker(true);
                        } else {
                            // 听筒
                            mAudioFeature.setSpeakerphoneOn(false);
                        }
                        mRingManager.playOutgoingSound();
                    }
                    if (transmit.getCallingType() == 42) {
                        refreshAudioConfView(transmit);
                    } else {
                        refreshViewUI();
                        // In the single-call branch, call type 2 skips the calling status and
                        // timer reset.
                        if (type != 2) {
                            mMvpView.refreshNormalStatusView(getContext().getResources().getString(R.string.app_talking_calling));
                            mMvpView.refreshTime(false, -1L);
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles an accepted push for the matching entry after rebuilding the player map, and stamps
     * the start time only once. Calling type 41 with talking type 17 shows talking and starts
     * recording and both video coders. Type 42 refreshes the conference view and starts talking
     * and recording. Returns after the first matching entry.
     */
    private void todoAcceptReq(PushSignalReply.TellClientActiveCallingReply tellClientActiveCallingReply,int errorValue){
        setInternalToSpeexHashMap();
        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
            Transmit transmit = OkSocketInner.mTransmitList.get(i);
            if (transmit.getTransmitId() != null && transmit.getTransmitId().equals(tellClientActiveCallingReply.getCurrentCallUniqueIdentification())) {
                if (OkSocketInner.mTransmitList.get(i).getStartTalkingTime() == 0L){
                    OkSocketInner.mTransmitList.get(i).setStartTalkingTime(System.currentTimeMillis());
                }
                switch (transmit.getCallingType()) {
                    case 41:
                        refreshViewUI();
                        if (transmit.getTalkingType() == 17){
                            changeToTalking(transmit.getStartTalkingTime());
                            startAudioRecord(tellClientActiveCallingReply.getCurrentCallUniqueIdentification(), transmit.getInternalId(),transmit.getUserMe().getUniqueIdentificationUser());
                            startVideoEncoder();
                            startVideoDecoder();
                            if (!transmit.isAudioCall()) {
                                mMvpView.zoomOperate();
                            }
                            // The outgoing sound stops here only when there is a single remote
                            // user.
                            if(transmit.getUserList().size() == 1)
                                mRingManager.stopPlayOutgoingSound();
                        }
                        break;
                    case 42:
                        refreshAudioConfView(transmit);
                        mRingManager.stopPlayOutgoingSound();
                        changeToTalking(transmit.getStartTalkingTime());
                        startAudioRecord(tellClientActiveCallingReply.getCurrentCallUniqueIdentification(), transmit.getInternalId(),transmit.getUserMe().getUniqueIdentificationUser());
                        break;
                }
                return;
            }
        }
    }

    /**
     * Accept reply. On failure the screen closes only if the list is empty. On success the first
     * matching entry refreshes the views, starts both video coders, stops rings and unmutes. With
     * at most one entry, an audio call routes with the speakerphone off and a video call with it
     * on.
     */
    private void todoAcceptResp(ConnectionOuterClass.Connection connection,int errorValue){
        if(errorValue!=1){
            if (OkSocketInner.mTransmitList.size() <= 0)
                mMvpView.finishActivity();
            return;
        }

        setInternalToSpeexHashMap();
        String currentCallUniqueIdentification = connection.getInteractive().getConversationChannelReply().getCurrentCallUniqueIdentification();
        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
            Transmit transmit = OkSocketInner.mTransmitList.get(i);
            if (transmit.getTransmitId() != null && transmit.getTransmitId().equals(currentCallUniqueIdentification)) {
                if (isAudioConf()) {
                    mMvpView.visiblityView(false,false,isAudioCall(),true);
                    refreshAudioConfView(null);
                } else {
                    refreshViewUI();
                }
                startVideoEncoder();
                startVideoDecoder();
                if(!transmit.isAudioCall())
                    mMvpView.zoomOperate();
                mRingManager.stopAllRing();
                mAudioFeature.setMuteOn(false);
                if (OkSocketInner.mTransmitList.size() <= 1) {
                    if (transmit.isAudioCall()) {
                        refreshAudioFeatureSpeaker(false);
                    } else {
                        refreshAudioFeatureSpeaker(true);
                    }
                }
                // The start time gates the rest: the timer and recording start only the first
                // time, so a repeated reply does not reset them.
                if (OkSocketInner.mTransmitList.get(i).getStartTalkingTime() == 0L){
                    Long time = System.currentTimeMillis();
                    OkSocketInner.mTransmitList.get(i).setStartTalkingTime(time);
                    changeToTalking(time);
                    startAudioRecord(currentCallUniqueIdentification, transmit.getInternalId(),transmit.getUserMe().getUniqueIdentificationUser());
                }
                break;
            }
        }
    }

    private void todoPushSignal(ConnectionOuterClass.Connection newCallReq){
        PushSignal.PushSignalReply pushSignalReply = newCallReq.getInteractive().getPushSignalReply();
        int pushSignalReplyErrorValue = pushSignalReply.getPushSignalErrorValue();
        int commandValue = pushSignalReply.getPushSignalCommandValue();
        switch (commandValue) {
            case 2:
                switch (pushSignalReply.getSignalInteractive().getTellClientActiveCallingReply().getStatePropertyValue()) {
                    case 2:
                        todoAcceptReq(pushSignalReply.getSignalInteractive().getTellClientActiveCallingReply(),pushSignalReply.getPushSignalErrorValue());
                        break;
                    case 3:// 对端挂机
                    case 4:
                        todoRemove(newCallReq.getInteractive().getPushSignalReply().getSignalInteractive().getTellClientActiveCallingReply().getCurrentCallUniqueIdentification());
                        break;
                }
                break;
            case 3:
            case 5: {
                todoEndReq();
                break;
            }
            case 1:
                if (pushSignalReplyErrorValue != 1) {
                    todoRemove(newCallReq.getInteractive().getPushSignalReply().getSignalInteractive().getSignalConversationCallReply().getCurrentCallUniqueIdentification());
                } else {
                    todoAdd();
                }
                break;
        }
    }

    /**
     * Refreshes the view for the first type 17 entry, choosing the conference or single-call view
     * by the current mode.
     */
    private void todoAdd(){
        mMvpView.sendBroadcastCloseAllAboveTalkingActivity();
        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
            Transmit transmit = OkSocketInner.mTransmitList.get(i);
            if (transmit.getTalkingType() == 17) {
                if (isAudioConf()) {
                    refreshAudioConfView(transmit);
                } else {
                    refreshViewUI();
                }
                break;
            }
        }
    }

    /**
     * Plays the end sound, schedules the delayed finish check and stops rings that are no longer
     * needed. It then refreshes each entry with the given id, which must not be null.
     */
    private void todoRemove(String currentCallUniqueIdentification){
        mMvpView.sendBroadcastCloseAllAboveTalkingActivity();

        mRingManager.playEndSound();
        checkDelayFinish();

        checkStopAudioRing();

        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {

            Transmit transmit = OkSocketInner.mTransmitList.get(i);
            if (currentCallUniqueIdentification.equals(transmit.getTransmitId())) {
                if (transmit.getCallingType() == 42) {
                    refreshAudioConfView(transmit);
                } else {
                    refreshViewUI();
                }
            }
        }

    }

    private void todoEndReq(){
        mMvpView.sendBroadcastCloseAllAboveTalkingActivity();
        checkStopAudioRing();
        refreshViewUI();
        mRingManager.playEndSound();
        checkDelayFinish();
    }

    /**
     * Runs once per type 17 entry with an id, so an error reply shows one toast per such entry.
     */
    private void todoSwitchInviteResp(ConnectionOuterClass.Connection switchInviteResp){
        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
            if (OkSocketInner.mTransmitList.get(i).getTransmitId() != null) {
                if (OkSocketInner.mTransmitList.get(i).getTalkingType() == 17) {
                    if (switchInviteResp.getErrorValue() != 1) {
                        EntityUtils.serverErrorToast(getContext(), switchInviteResp.getErrorValue());
                    } else {
                        if (isAudioConf()) {
                            refreshAudioConfView(OkSocketInner.mTransmitList.get(i));
                        } else {
                            refreshViewUI();
                        }
                    }
                }

            }
        }
    }
    /**
     * Stops and releases each player that exists, including player 8, and nulls it so that
     * startPlayHandler rebuilds it on next use.
     */
    private void releaseAudioPlayer() {
        if(mPlayer0 !=null){
            mPlayer0.stop();
            mPlayer0.release();
            mPlayer0 = null;
        }
        if(mPlayer1 !=null){
            mPlayer1.stop();
            mPlayer1.release();
            mPlayer1 = null;
        }
        if(mPlayer2 !=null){
            mPlayer2.stop();
            mPlayer2.release();
            mPlayer2 = null;
        }
        if(mPlayer3 !=null){
            mPlayer3.stop();
            mPlayer3.release();
            mPlayer3 = null;
        }
        if(mPlayer4 !=null){
            mPlayer4.stop();
            mPlayer4.release();
            mPlayer4 = null;
        }
        if(mPlayer5 !=null){
            mPlayer5.stop();
            mPlayer5.release();
            mPlayer5 = null;
        }
        if(mPlayer6 !=null){
            mPlayer6.stop();
            mPlayer6.release();
            mPlayer6 = null;
        }
        if(mPlayer7 !=null){
            mPlayer7.stop();
            mPlayer7.release();
            mPlayer7 = null;
        }
        if(mPlayer8 !=null){
            mPlayer8.stop();
            mPlayer8.release();
            mPlayer8 = null;
        }
    }

    public boolean isAudioCall() {
        return isAudioCall;
    }

    public void setAudioCall(boolean audioCall) {
        isAudioCall = audioCall;
    }

    public boolean isAudioConf() {
        return isAudioConf;
    }

    /**
     * Only stores the flag; the views change at the next refresh.
     */
    public void setAudioConf(boolean audioConf) {
        isAudioConf = audioConf;
    }
}

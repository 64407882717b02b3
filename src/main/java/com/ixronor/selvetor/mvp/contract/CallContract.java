/*
 * Declares three nested interfaces that split a call screen into View, Presenter and Model roles,
 * with no behaviour of its own. View extends BaseView, so every implementer must also supply a
 * Context, and it takes display updates such as status text, elapsed time, raw byte frames for
 * OpenGL, camera control and alert dialogs. Presenter takes user actions and surface setup, and
 * repeats several Model send operations with identical signatures, such as sendByeMsg,
 * sendSwitchMsg, sendInviteMsg and sendForbidMsg. None of the interfaces refers to another, so
 * implementers do the wiring between them.
 */
package com.ixronor.selvetor.mvp.contract;

import android.content.Context;
import android.view.Surface;

import com.ixronor.selvetor.bean.Transmit;
import com.ixronor.selvetor.bean.TransmitUser;
import com.ixronor.selvetor.mvp.base.BaseView;

import java.util.List;

public interface CallContract {
    interface View extends BaseView{
        void zoomOperate();//放大缩小操作
        void refreshNormalStatusView(String text);
        void refreshOnlineMajorView(String text);
        void visiblityView(boolean canClickKeyboard,boolean isVideo,boolean isAudio,boolean isamount);
        void refreshHoldMinorView(boolean visibality, String me, boolean isVideo, boolean isAudio,String me1);
        void refreshTime(boolean visibality, long time);
        /**
         * The frame arrives as a bare byte array with no width, height or format alongside it, so
         * the array alone does not describe its layout.
         */
        void feedOpenGLData(byte[]data);
        void showExceptionServerAlertDialog();
        void showDeclineAlertDialog(String[]resouce,Transmit transmit,List<TransmitUser>userList);
        void openCamera();
        void switchToAudioSingleView();
        void sendBroadcastCloseAllAboveTalkingActivity();
        void finishActivity();
        void restoreAudioFeatureSpeaker();
        void visiblityVideoNewCallButton(boolean visibality);
        void refreshOnlineFeatureView(boolean me, boolean me1, boolean me2, boolean me3, boolean me4, boolean me5);
        void refreshOtherView(boolean me, boolean me1, boolean me2);
        void visiblityVideoNormalBtn(boolean showBtn);
        void refreshAudioFeatureView(int hf);
        void refreshAudioConfAudioFeatureView(int i);
        void refreshAudioConfUserView(boolean connectState,boolean isOwner,List<TransmitUser>userList,Transmit transmit);
        void showRecordStateErroeAlertDialog();
        void hideKeyboard();
        /**
         * This is the only method declared in View itself that returns a value, so a caller can
         * read the mute toggle's state rather than only push updates.
         */
        boolean getMuteChecked();
        void showSwitchingAlertDialog(Transmit transmit,String deviceType);
        void refreshNewCallView(boolean isMinute, boolean isNewCall, boolean isCanShow, String buttonText, String lineState);
        void closeCamera();

    }
    interface Presenter{

        void refreshAudioData();

        /**
         * The four trailing ints form two width/height pairs, preview first and then scale;
         * because all four share one type, the compiler cannot catch swapped arguments.
         */
        void initVideoDecode(Surface mSurfaceView, int previewWidth, int previewHeight,int scaleWidth, int scaleHeight);

        void checkDelayFinish();

        void stopVideoDecoder();

        void sendSwitchVideoAcceptData();

        void sendSwitchVideoByeData();

        void sendSwitchToVideoData();

        void sendSwitchToAudioData();

        void addUserForThreeway(Context context,TransmitUser contactInfo);

        void clickKeyboardNum(String num);

        void audioFeatureManagerMute(boolean z);

        void audioFeatureManagerSpeaker(int type);

        void sendInviteMsg(int inviteType, List<TransmitUser> list);

        void solnenorChangePick();

        void showSwitchDevice();

        void addDialog(TransmitUser item);

        void sendCancelForbidUserMsg(Transmit transmit,TransmitUser user);
        void sendForbidMsg(Transmit transmit, TransmitUser m);
        void newCallOk();
        void initDataAndView();

        void normalExchange();

        void onlineCheck();

        void sendSwitchMsg(Transmit item, int type);

        /**
         * Takes a single number, while Model.sendTransferMsg takes two Strings, so an
         * implementation must supply the second value itself.
         */
        void sendTransferMsg(String phoneNumber);

        /**
         * View also declares finishActivity() with the same signature, so a class implementing
         * both interfaces satisfies both with one method.
         */
        void finishActivity();

        void sendByeMsg(Transmit contanctInfo);

        void onlineDecline();

        void convertCamera(int camType);

        /**
         * position is a plain index into list and is not checked here; its valid range is left to
         * the implementation.
         */
        void addOrReplaceNum(TransmitUser contanctInfo,List<TransmitUser> list,int position);

        void newCallReject();
    }
    interface Model{

        void sendAddUserMsg(Context context, Transmit transmit, int type, List<TransmitUser> userList);

        void sendAcceptMsg(Transmit ContanctInfo);

        void answerOk();

        void sendTransferMsg(String voiceMail, String value);

        void sendSwitchMsg(Transmit transmit, int videoType);

        void checkOnline();

        void sendByeMsg(Transmit contanctInfo);

        void sendSwitchVideoByeMsg(Transmit contanctInfo);

        void sendChangeAudioMsg(Transmit ContanctInfo);

        /**
         * Like sendHoldMsg, this is keyed by an invite id String instead of the Transmit object
         * that most Model methods take.
         */
        void sendDialogHeartMsg(String inviteId, String me);
        void answerReject();
        void sendInviteMsg(int inviteType, List<TransmitUser> list);
        void sendHoldMsg(String inviteId);
        void sendRestoreMsg(Transmit ContanctInfo);
        void sendCancelForbidUserMsg(Transmit transmit, TransmitUser user);

        void sendSwitchVideoAcceptMsg(Transmit ContanctInfo);

        void sendSwitchVideoMsg(Transmit ContanctInfo);

        void sendDtmfRequestMsg(Transmit ContanctInfo, String keypad);

        void sendForbidMsg(Transmit item, TransmitUser m);
    }
}

/*
 * Captures 16 kHz mono 16-bit PCM audio, Speex-encodes each frame and sends it to the server as a
 * protobuf streaming message through the shared OkSocketInner instance. The constructor picks the
 * audio source from the device maker and, for one maker, from whether the handset is picked up.
 * startRecord runs recordRunnable on a worker thread. stopRecord ends that thread, releases the
 * recorder and clears the singleton, so the next getInstance builds a new recorder. setSendCommand
 * must run before recording, because every packet embeds the ids it stores.
 */
package com.ixronor.selvetor.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.os.Build;
import android.os.Environment;

import cn.com.solnenor.gcordsdk.GcordSDK;

import com.google.protobuf.ByteString;
import com.ixronor.selvetor.bean.MessageUtils;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.utils.Speex;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import obsaTra.Command;
import obsaTra.ConnectionOuterClass;
import obsaTra.InteractiveOuterClass;
import obsaTra.TelephoneAddress;
import obsaTra.VoiceVideoStreaming;

public class AudioRecordManager{

    public static final String TAG = "AudioRecordManager";

    /**
     * Created lazily by getInstance and set back to null by stopRecord, so each stop and start
     * cycle gets a freshly built recorder.
     */
    private static AudioRecordManager mInstance;

    /**
     * Set by setSendCommand. mTransmitId becomes the call id of each streaming packet, and
     * mInternalId and mUserId fill the sender address.
     */
    private String mTransmitId;
    private String mInternalId;
    private String mUserId;

    private int              frequence   = 16000;
    /**
     * Samples per read and per packet: 16000 / 25 = 640 shorts, which is 40 ms of audio or 1280
     * bytes. It is computed from frequence because frequence is declared and initialised first.
     */
    private final int              mDataPkgSize = frequence / 25;
    private int              audioEncoding  = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Minimum size reported by AudioRecord for this format; the recorder is created with twice
     * this value.
     */
    private int               bufferSize;
    private Thread recordThread;
    private Speex mSpeex;
    int    mSampleGroup    = 4;
    /**
     * Keeps the read loop running; destroyThread clears it so the loop exits after its current
     * read.
     */
    private boolean isStart = false;
    private AudioRecord mRecorder;
    private OkSocketInner okSocketInner;

    public void setSendCommand(String transmitId,String internalId,String userId){
        mTransmitId = transmitId;
        mInternalId = internalId;
        mUserId = userId;
    }

    public static AudioRecordManager getInstance() {
        // Double-checked creation under the class lock; it runs again after stopRecord has cleared
        // the instance.
        if (mInstance == null) {
            synchronized (AudioRecordManager.class) {
                if (mInstance == null) {
                    mInstance = new AudioRecordManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化录音组件
     */
    public AudioRecordManager() {
        //获取Socket初始化实例
        okSocketInner = OkSocketInner.getInstance();
        //编码类初始化
        mSpeex = new Speex(10);
        // The encoder must be initialised before recordRunnable calls encode.
        mSpeex.init();
        try {
            bufferSize = AudioRecord.getMinBufferSize(frequence, AudioFormat.CHANNEL_IN_MONO, audioEncoding);
            // The source is chosen once, here. Picking up or putting down the handset later has no
            // effect until a new instance is built.
            if (Build.MANUFACTURER.equals("solnenor")) {
                //这里判断handle是否拾起
                if (GcordSDK.getInstance().getHandleManager().isHandlePickedUp()) {
                    mRecorder = new AudioRecord(MediaRecorder.AudioSource.VOICE_UPLINK,
                            frequence,
                            AudioFormat.CHANNEL_IN_MONO,
                            audioEncoding,
                            bufferSize * 2);
                } else {
                    mRecorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER,
                            frequence,
                            AudioFormat.CHANNEL_IN_MONO,
                            audioEncoding,
                            bufferSize * 2);
                }
            } else if(Build.BRAND.toLowerCase().equals("huawei")){
                 mRecorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
                                frequence,
                        AudioFormat.CHANNEL_IN_MONO,
                                           audioEncoding,
                       bufferSize * 2);
            }else {
                mRecorder = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                        frequence,
                        AudioFormat.CHANNEL_IN_MONO,
                        audioEncoding,
                        bufferSize * 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws NullPointerException when the recorder could not be created.
     */
    public int getAudioSessionId() {
        return mRecorder.getAudioSessionId();
    }

    /**
     * Clears isStart so the loop can finish. A thread still RUNNABLE gets 500 ms to exit before it
     * is interrupted. recordThread always ends up null.
     */
    private void destroyThread() {
        try {
            isStart = false;
            if (null != recordThread && Thread.State.RUNNABLE == recordThread.getState()) {
                try {
                    Thread.sleep(500);
                    recordThread.interrupt();
                } catch (Exception e) {
                    recordThread = null;
                }
            }
            recordThread = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            recordThread = null;
        }
    }

    /**
     * Raises the thread to urgent-audio priority, then loops: read up to 640 samples, encode them,
     * trim to the encoded length, wrap and send. Reads returning ERROR_INVALID_OPERATION (-3) or
     * ERROR_BAD_VALUE (-2) are retried. A read of 0 or ERROR (-1) ends the loop, as does clearing
     * isStart.
     */
    Runnable recordRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                //设置线程的优先级
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
                short[] tempBuffer = new short[mDataPkgSize];
                //存放编码帧的数据
                byte[] encodeData = new byte[480];
                // An uninitialised recorder is released through stopRecord, which also clears the
                // singleton, and code 10100 is passed to dialogHandler.
                if (mRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                    stopRecord();
                    OkSocketInner.dialogHandler(10100);
                    return;
                }
                mRecorder.startRecording();
                while (isStart) {
                    //暂未解决录音器初始化失败的情况
                    if (mRecorder == null)
                        continue;
                    // Blocks until samples arrive; readSize is the count actually read and may be
                    // below 640.
                    int readSize = mRecorder.read(tempBuffer, 0, mDataPkgSize);
                    if (readSize == AudioRecord.ERROR_INVALID_OPERATION || readSize == AudioRecord.ERROR_BAD_VALUE) {
                        continue;
                    }
                    if (readSize != 0 && readSize != -1) {
                        //进行格式编码后发送
                        int encodeSize = mSpeex.encode(10, tempBuffer, 0, encodeData, readSize);
                        byte[] tempEncode = Arrays.copyOfRange(encodeData, 0, encodeSize);
                        okSocketInner.sendToServer(4, sendSrcRtpBytesData(mTransmitId, tempEncode), (short) 6);
                    } else {
                        break;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * 设置消除回音
     *
     * @param sessionid: 此处为音频通道，传入录音器的通道值
     */
    AcousticEchoCanceler mAcousticEchoCanceler;

    /**
     * Creates an echo canceler on the given session and enables it only when the platform reports
     * the effect available.
     */
    private void setAcousticEchoCanceler(int sessionid) {
        mAcousticEchoCanceler = AcousticEchoCanceler.create(sessionid);
        MLog.d(TAG, "AudioRecordManager  mAcousticEchoCanceler.isAvailable() :" + AcousticEchoCanceler.isAvailable());
        MLog.d(TAG, "AudioRecordManager  AcousticEchoCanceler.isAvailable() :" + AcousticEchoCanceler.isAvailable());

        if (AcousticEchoCanceler.isAvailable()) {
            mAcousticEchoCanceler.setEnabled(true);
        }
    }


    private int mIndex = 0;//debug count
    /**
     * 开启录音线程（发送语音数据）
     */
    private void startThread() {
        // Stops any earlier thread first, so only one loop reads the recorder. isStart is set
        // afterwards because destroyThread clears it.
        destroyThread();
        isStart = true;
        // destroyThread always leaves recordThread null, so a new thread is always started here.
        if (recordThread == null) {
            //此处开启线程录音并编码发送
            recordThread = new Thread(recordRunnable);
            recordThread.start();
        }
    }


    public void startRecord() {
        try {
            startThread();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After release this instance cannot record again; getInstance then returns a new one, because
     * the singleton is cleared below.
     */
    public void stopRecord() {
        try {
            destroyThread();
            if (null != mRecorder) {
                if (mRecorder.getState() == AudioRecord.STATE_INITIALIZED) {
                    mRecorder.stop();
                }
                if (null != mRecorder) {
                    mRecorder.release();
                    synchronized (AudioRecordManager.class) {
                        // The identity check keeps a newer instance that is already stored from
                        // being cleared.
                        if (mInstance == this) {
                            mInstance = null;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * protobuf setters reject null, so setSendCommand must have supplied all three ids before the
     * first packet. Each packet carries the send time in milliseconds. newMsg does not log this
     * command.
     */
    private byte[] sendSrcRtpBytesData(String mCallId, byte[] rtpBytesData) {
        TelephoneAddress.TelAddress.Builder mTelAddressBuilder = TelephoneAddress.TelAddress.newBuilder();
        mTelAddressBuilder.setAccountKey(mInternalId);
        mTelAddressBuilder.setUniqueIdentificationUser(mUserId);
        VoiceVideoStreaming.MultimediaStreaming.Builder streamingBuilder = VoiceVideoStreaming.MultimediaStreaming.newBuilder();
        streamingBuilder.setCurrentCallUniqueIdentification(mCallId);
        streamingBuilder.setMySelf(mTelAddressBuilder);
        streamingBuilder.setTimeStamp(System.currentTimeMillis());
        streamingBuilder.setStreamBinaryAudio(ByteString.copyFrom(rtpBytesData));
        InteractiveOuterClass.Interactive.Builder interactiveBuilder = InteractiveOuterClass.Interactive.newBuilder();
        interactiveBuilder.setMultimediaStreaming(streamingBuilder.build());
        ConnectionOuterClass.Connection connection = MessageUtils.newMsg(Command.ServerCommand.Multimedia_Streaming_Request,
                interactiveBuilder.build());
        return connection.toByteArray();
    }
    /**
     * Appends to rtpdata/pcmData<index>.txt under external storage, creating the folder and file
     * when missing. The file is opened and closed on each call, and failures are only printed.
     */
    public void writeVideoDataToFile(byte[]Contents,int index) {
        try {
            String sdCardDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            // 录音文件
            File file = new File(sdCardDir+File.separator+"rtpdata");
            if(!file.exists()){
                file.mkdir();
            }
            file = new File(file, "pcmData" + index+".txt");
            if(!file.exists()){
                file.createNewFile();
            }
            // 以追加模式打开FileOutputStream
            FileOutputStream fos = new FileOutputStream(file, true);
            fos.write(Contents);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Samples are written little-endian, so 0x1234 becomes the bytes 0x34 then 0x12.
     */
    public void  writeVideoDataToFile(short[]Contents,int index) {
        try {
            String sdCardDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            // 录音文件
            File file = new File(sdCardDir+File.separator+"rtpdata");
            if(!file.exists()){
                file.mkdir();
            }
            file = new File(file, "pcmData" + index+".txt");
            if(!file.exists()){
                file.createNewFile();
            }
            // 以追加模式打开FileOutputStream
            FileOutputStream fos = new FileOutputStream(file, true);
            fos.write(shortToBytes(Contents));
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public short[] bytesToShort(byte[] src) {
        if (src == null) {
            return null;
        } else {
            // An odd trailing byte is dropped: 5 bytes give 2 shorts. A null input returns null.
            short[] dst = new short[src.length / 2];
            ByteBuffer.wrap(src).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
                    .get(dst);

            return dst;
        }
    }

    public byte[] shortToBytes(short[] src) {
        if (src == null) {
            return null;
        } else {
            // Two bytes per sample. A null input returns null.
            byte[] dst = new byte[src.length * 2];
            ByteBuffer.wrap(dst).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
                    .put(src);
            return dst;
        }
    }
}

/*
 * Plays 16 kHz mono 16-bit PCM through an AudioTrack on the voice-call stream, fed by a deque that
 * a background thread drains. Producers call an onPlaying overload, which appends a frame, drops
 * the oldest frame once the queue reaches its cap, and releases the semaphore so the player thread
 * wakes. The thread writes each polled frame to the track under trackLock. The constructor takes
 * the semaphore's only permit before starting the thread, so the thread blocks until data arrives.
 * prepare starts playback, and release ends the loop and frees the track.
 */
package com.ixronor.selvetor.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.audiofx.AcousticEchoCanceler;
import android.os.Environment;
import android.os.Handler;

import com.ixronor.selvetor.utils.Speex;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.Semaphore;

public class AudioPlayerHandler implements Runnable {

    private AudioTrack track = null;
    private boolean isPlaying = false;
    private int frequence = 16000;
    private int channelInConfig = AudioFormat.CHANNEL_OUT_MONO;
    private int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Remains ERROR_BAD_VALUE if getMinBufferSize rejects the format, and every onPlaying overload
     * then returns without queueing.
     */
    private int bufferSize = -1;
    /**
     * Holds short[] frames; run casts each polled element back to short[].
     */
    private LinkedBlockingDeque<Object> dataQueue = new LinkedBlockingDeque<>();
    private Semaphore semaphore = new Semaphore(1);
    private boolean release = false;
    private boolean canUse = true;
    /**
     * Guards writes against release, so the thread never writes to a track that release has freed
     * and set to null.
     */
    private final Object trackLock = new Object();

    private int sessionId = 0;
    private Speex mSpeex;
    private short[] mDecodeBuf = new short[5760];
    short[] muteByte = new short[320];
    // 无数据时循环播放静音包
    Handler handler = new Handler();
    boolean isPlayMute = false;
    AcousticEchoCanceler mAcousticEchoCanceler;
    /**
     * Re-posts itself every 40 ms while isPlayMute is set, queueing one 320-sample frame (20 ms at
     * 16 kHz) each time; the Handler uses the looper of the thread that built this object.
     */
    public Runnable playMuteRunnable = new Runnable() {
        @Override
        public void run() {
            if (AudioPlayerHandler.this.muteByte != null && isPlayMute) {
                AudioPlayerHandler.this.onPlaying(AudioPlayerHandler.this.muteByte);
                AudioPlayerHandler.this.handler.postDelayed(playMuteRunnable, 40);
            }
        }
    };

    /**
     * The track buffer is four times the platform minimum; this constructor creates no Speex
     * decoder.
     */
    public AudioPlayerHandler() {
        bufferSize = AudioTrack.getMinBufferSize(frequence, channelInConfig, audioEncoding);
        try {
            //创建AudioTrack
            track = new AudioTrack(AudioManager.STREAM_VOICE_CALL, frequence, channelInConfig, audioEncoding, bufferSize * 4, AudioTrack.MODE_STREAM);
            // 将左右声道音量设为最大
            track.setStereoVolume(AudioTrack.getMaxVolume(), AudioTrack.getMaxVolume());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        new Thread(this).start();
    }

    /**
     * Sets up the Speex decoder for this session before the track and player thread exist.
     */
    public AudioPlayerHandler(int sessionId) {
        this.sessionId = sessionId;
        mSpeex = new Speex(sessionId);
        mSpeex.init();
        Arrays.fill(muteByte, (short) 0);
        bufferSize = AudioTrack.getMinBufferSize(frequence, channelInConfig, audioEncoding);
        try {
            //创建AudioTrack
            track = new AudioTrack(AudioManager.STREAM_VOICE_CALL, frequence, channelInConfig, audioEncoding, bufferSize * 4, AudioTrack.MODE_STREAM);
            // 将左右声道音量设为最大
            track.setStereoVolume(AudioTrack.getMaxVolume(), AudioTrack.getMaxVolume());
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        new Thread(this).start();
    }

    /**
     * Clears pending callbacks first, so repeated calls leave only one silence loop running.
     */
    public void playMutePackage() {
        isPlayMute = true;
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(playMuteRunnable, 40);
    }

    public void stopMutePackage() {
        if (isPlayMute) {
            isPlayMute = false;
            handler.removeCallbacksAndMessages(null);
        }
    }

    // 编码数据，经Speex解码后入队
    public synchronized void onPlaying(byte[] buffer, int size, int type) {
        if (AudioTrack.ERROR_BAD_VALUE == bufferSize) {
            return;
        }
        try {
            short[] mDecodeBuf = new short[5760];
            int outSize = mSpeex.decode(sessionId, buffer, mDecodeBuf, buffer.length);
            // Trims to the decoded length, so the track is given only real samples and not the
            // unused tail of the 5760-sample buffer.
            short[] subDecodeBuf = Arrays.copyOfRange(mDecodeBuf, 0, outSize);
            dataQueue.putLast(subDecodeBuf);
            if (dataQueue.size() >= 10) {
                dataQueue.pollFirst();
            }
            semaphore.release();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns mean-square energy in dB; for example, all samples at 100 give a mean of 10000 and a
     * result of 40. All zeros give negative infinity, and an empty array gives NaN.
     */
    private double handleVolume(short[] data) {
        long v = 0L;
        for(int i = 0; i < data.length; i ++ ) {
            v += data[i] * data[i]; //平方和
        }
        double mean = (double) v / data.length;
        return 10 * Math.log10(mean); // db
    }

    /**
     * Queues the frame as given; with a cap of 3, at most 2 frames wait, which keeps latency low
     * at the cost of dropped audio.
     */
    public synchronized void onPlaying(short[] buffer, int size, int type) {
        if (AudioTrack.ERROR_BAD_VALUE == bufferSize) {
            return;
        }
        try {
            dataQueue.putLast(buffer);
            if (dataQueue.size() >= 3) {
                dataQueue.pollFirst();
            }
            semaphore.release();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by the silence loop; unlike the other overloads, it takes no size or type.
     */
    public synchronized void onPlaying(short[] buffer) {
        if (AudioTrack.ERROR_BAD_VALUE == bufferSize) {
            return;
        }
        try {
            dataQueue.putLast(buffer);
            if (dataQueue.size() >= 5) {//若待播放队列达到5个数据包则丢弃队头数据包
                dataQueue.pollFirst();
            }
            semaphore.release();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Becomes false after prepare fails to start playback and has to rebuild the track.
     */
    public boolean trackInitializationSuccessful() {
        return track != null && canUse;
    }

    /**
     * On IllegalStateException, this replaces the track with one on STREAM_SYSTEM that uses the
     * minimum buffer. isPlaying stays false, so a later prepare call tries to play the new track
     * and sets canUse back to true.
     */
    public void prepare() {
        if (null != track && !isPlaying) {
            try {
                track.play();
                isPlaying = true;
                canUse = true;
            } catch (IllegalStateException e) {
                canUse = false;
                try {
                    track = new AudioTrack(AudioManager.STREAM_SYSTEM, frequence, channelInConfig,
                            audioEncoding, bufferSize, AudioTrack.MODE_STREAM);
                    // 将左右声道音量设为最大
                    track.setStereoVolume(AudioTrack.getMaxVolume(), AudioTrack.getMaxVolume());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the canceler for the given audio session and enables it only when the platform
     * reports the effect is available.
     */
    private void setAcousticEchoCanceler(int audioSessionId) {
        mAcousticEchoCanceler = AcousticEchoCanceler.create(audioSessionId);
        if (AcousticEchoCanceler.isAvailable()) {
            mAcousticEchoCanceler.setEnabled(true);
        }
    }

    /**
     * Stops the track and the silence loop, but the player thread and any queued frames remain, so
     * prepare can resume playback.
     */
    public void stop() {
        if (null != track && isPlaying) {
            track.stop();
            isPlaying = false;
        }
        if (isPlayMute) {
            stopMutePackage();
        }
    }

    /**
     * Releasing a permit wakes a thread blocked in acquire, so it sees the flag and exits. Holding
     * trackLock makes this wait for any write in progress.
     */
    public void release() {
        synchronized (trackLock) {
            release = true;
            semaphore.release();
            if (null != track) {
                track.release();
                track = null;
            }
        }
    }

    @Override
    public void run() {
        // Each enqueue adds a permit, and dropped frames leave extra permits behind, so acquire
        // can return while the queue is empty; the loop simply checks again.
        while (!release) {
            if (dataQueue.size() > 0) {
                short[] dst = (short[]) dataQueue.pollFirst();
                //往track中写数据
                synchronized (trackLock) {
                    // dst can be null because an onPlaying call may drop the head frame between
                    // the size check and the poll.
                    if (!release && null != track && null != dst) {
                        // In stream mode this write blocks until the track accepts the samples,
                        // and it holds trackLock while it waits.
                        track.write(dst, 0, dst.length);
                    }
                }
            } else {
                try {
                    semaphore.acquire();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Appends raw bytes to rtpdata/opusData<sessionId>.txt under external storage, creating the
     * folder and file when they are absent; any error is only printed.
     */
    public void writePcmToFile(byte[] data) {
        try {
            //创建文件，将数据追加写入文件
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            File fileDir = new File(filePath + File.separator + "rtpdata");
            if (!fileDir.exists())
                fileDir.mkdir();
            File file = new File(fileDir, "opusData" + sessionId + ".txt");
            if (!file.exists())
                file.createNewFile();
            //写入文件
            FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            fileOutputStream.write(data);
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the byte version, but it writes to pcmData<sessionId>.txt with each sample stored as
     * two little-endian bytes.
     */
    public void writePcmToFile(short[] data) {
        try {
            //创建文件，将数据追加写入文件
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            File fileDir = new File(filePath + File.separator + "rtpdata");
            if (!fileDir.exists())
                fileDir.mkdir();
            File file = new File(fileDir, "pcmData" + sessionId + ".txt");
            if (!file.exists())
                file.createNewFile();
            //写入文件
            FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            fileOutputStream.write(shortToBytes(data));
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs bytes little-endian, for example {0x01, 0x02} becomes 513; with an odd length, the
     * last byte is ignored.
     */
    public short[] bytesToShort(byte[] buf) {
        if (buf == null) {
            return null;
        }
        short[] result = new short[buf.length / 2];
        ByteBuffer.wrap(buf).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(result);
        return result;
    }

    // shorts数组转换为bytes数组
    public byte[] shortToBytes(short[] data) {
        if (data == null) {
            return null;
        }
        byte[] result = new byte[data.length * 2];
        ByteBuffer.wrap(result).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(data);
        return result;
    }
}

/*
 * Wraps an Android MediaCodec decoder that runs in asynchronous callback mode on its own
 * HandlerThread and renders decoded frames onto a Surface. The constructor creates the codec and
 * builds the MediaFormat, and startDecoder must then be called to attach the callback, configure
 * the codec against the surface and start it. Callers push encoded frames into a bounded queue
 * with inputFrameToEncoder, and each time the codec offers an input buffer the callback takes one
 * frame from that queue. stopDecoder halts the codec, and release frees it and ends the handler
 * thread.
 */
package com.ixronor.selvetor.video;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;

import com.ixronor.selvetor.utils.MLog;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Description: video render component
 *
 */
public class Decode {

    private static final String TAG = "VideoEncoder";
    private int mViewWidth;
    private int mViewHeight;
    private MediaFormat mMediaFormat;
    private static final ArrayBlockingQueue<byte[]> mInputDatasQueueTemp = new ArrayBlockingQueue<>(100);
    /**
     * Holds at most 25 pending encoded frames; being static, it is shared by every Decode
     * instance.
     */
    private static final ArrayBlockingQueue<byte[]> mInputDatasQueue = new ArrayBlockingQueue<>(25);
    /**
     * Zero means no flags: as the configure flag it sets the codec up as a decoder rather than an
     * encoder, and as the queueInputBuffer flag it marks an ordinary frame.
     */
    private static final int CONFIGURE_FLAG_DECODE = 0;
    private Handler mVideoDecoderHandler;
    private HandlerThread mVideoDecoderHandlerThread = new HandlerThread("VideoDecoder");
    private MediaCodec mMediaCodec;
    private Surface mSurface;

    /**
     * If creating the codec throws IOException, or the surface is null, construction stops early
     * without starting the thread or building the format, and startDecoder then throws.
     */
    public Decode(String codec, Surface surface, int width, int height, int bps, int frameRate) {
        try {
            mMediaCodec = MediaCodec.createDecoderByType(codec);
        } catch (IOException e) {
            MLog.e(TAG, Log.getStackTraceString(e));
            mMediaCodec = null;
            return;
        }
        if (surface == null) {
            return;
        }
        mViewWidth = width;
        mViewHeight = height;
        mSurface = surface;
        // The thread is started before getLooper so the handler binds to that thread's looper, and
        // the codec callbacks run there.
        mVideoDecoderHandlerThread.start();
        mVideoDecoderHandler = new Handler(mVideoDecoderHandlerThread.getLooper());
        mMediaFormat = MediaFormat.createVideoFormat(codec, mViewWidth, mViewHeight);
        mMediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        mMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bps);
        mMediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        mMediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
    }

    /**
     * offer never blocks: when 25 frames are already waiting, the new frame is dropped without
     * notice.
     */
    public void inputFrameToEncoder(byte[] data) {
        mInputDatasQueue.offer(data);
    }

    private MediaCodec.Callback mCallback = new MediaCodec.Callback() {
        @Override
        public void onInputBufferAvailable(MediaCodec codec, int index) {
            try {
                ByteBuffer inputBuffer = codec.getInputBuffer(index);
                ((Buffer) inputBuffer).clear();
                int length = 0;
                byte[] data = mInputDatasQueue.poll();
                // With no frame waiting, the buffer is still queued with length 0 so it goes back
                // to the codec instead of being held.
                if (data != null) {
                    inputBuffer.put(data);
                    length = data.length;
                }
                // The presentation time is always 0.
                codec.queueInputBuffer(index, 0, length, 0, CONFIGURE_FLAG_DECODE);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
            try {
                ByteBuffer outputBuffer = codec.getOutputBuffer(index);
                MediaFormat mediaFormat = codec.getOutputFormat(index);
                if (mMediaFormat == mediaFormat && outputBuffer != null && info.size > 0) {
                    byte[] src = new byte[outputBuffer.remaining()];
                    outputBuffer.get(src);
                }
                // Passing true renders the buffer to the configured surface, and every output
                // buffer is released this way whatever the check above decides.
                codec.releaseOutputBuffer(index, true);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(MediaCodec codec, MediaCodec.CodecException e) {
            MLog.d(TAG, "------> onError");

        }

        @Override
        public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
            MLog.d(TAG, "------> onOutputFormatChanged");

        }
    };

    /**
     * setCallback must come before configure to put the codec in asynchronous mode; it throws
     * IllegalArgumentException when the constructor returned early.
     */
    public void startDecoder() {
        if (mMediaCodec == null || mSurface == null) {
            throw new IllegalArgumentException("startDecoder failed, please check the MediaCodec is init correct");
        }
        mMediaCodec.setCallback(mCallback, mVideoDecoderHandler);
        mMediaCodec.configure(mMediaFormat, mSurface, null, CONFIGURE_FLAG_DECODE);
        mMediaCodec.start();
    }

    public void stopDecoder() {
        if (mMediaCodec != null) {
            mMediaCodec.stop();
        }
    }

    /**
     * Both fields are set to null, so a second call does nothing; pending handler messages are
     * removed before the thread quits.
     */
    public void release() {
        if (mMediaCodec != null) {
            mMediaCodec.release();
            mMediaCodec = null;
        }
        if (mVideoDecoderHandler != null) {
            mVideoDecoderHandler.removeCallbacksAndMessages(null);
            mVideoDecoderHandler = null;
            mVideoDecoderHandlerThread.quitSafely();
        }
    }
}

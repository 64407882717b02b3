/*
 * Wideband Speex encoding and decoding through JSpeex, keyed by session number. init() creates an
 * encoder and a decoder for the instance's session and stores them in static maps. encode and
 * decode then look them up by the session id passed in, not by the instance field. They therefore
 * work for any id that some instance has initialised, and fail with a NullPointerException for an
 * id that none has. The bits per frame are measured once at init and used by decode to count the
 * frames in a packet.
 */
package com.ixronor.selvetor.utils;

import org.xiph.speex.SpeexDecoder;
import org.xiph.speex.SpeexEncoder;

import java.io.StreamCorruptedException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Speex宽带编解码（16kHz 单声道），基于纯Java的JSpeex。
 * 每个会话号（10 = 录音，0~8 = 各路播放）持有自己的编码器和解码器状态。
 * 一包40ms（640个采样）= 两个20ms（320个采样）的Speex帧，连续打包在同一个码流里。
 */
public class Speex {

    private static final String TAG = "Speex";

    /** 宽带模式 */
    private static final int MODE_WIDEBAND = 1;
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNELS = 1;
    /** 编码质量（宽带8档，约27.8kbps，一包约140字节） */
    private static final int QUALITY = 8;

    /**
     * These are static maps shared by all instances. A second init() for the same session id
     * replaces that session's encoder and decoder, and their state starts over.
     */
    private static final ConcurrentHashMap<Integer, SpeexEncoder> encoders = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<Integer, SpeexDecoder> decoders = new ConcurrentHashMap<>();
    /** 定码率下每个Speex帧的比特数，解码时据此算出一包里有几帧 */
    private static int frameBits;

    private final int sessionId;

    public Speex(int sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * 为本会话号新建编码器和解码器
     */
    public void init() {
        SpeexEncoder encoder = new SpeexEncoder();
        // Wideband mode uses 320-sample frames at 16 kHz, so 20 ms per frame.
        encoder.init(MODE_WIDEBAND, QUALITY, SAMPLE_RATE, CHANNELS);
        // The field is static and is overwritten on every init(). Every session is initialised
        // with the same mode and quality, so each write stores the same value.
        frameBits = encoder.getEncoder().getEncodedFrameSize();
        encoders.put(sessionId, encoder);
        SpeexDecoder decoder = new SpeexDecoder();
        // The final true turns on the decoder's perceptual enhancement.
        decoder.init(MODE_WIDEBAND, SAMPLE_RATE, CHANNELS, true);
        decoders.put(sessionId, decoder);
    }

    /**
     * 编码：samples个采样按320一帧编码，返回写入out的字节数
     */
    public int encode(int sessionId, short[] pcm, int offset, byte[] out, int samples) {
        SpeexEncoder encoder = encoders.get(sessionId);
        // The frame size is taken from the encoder, so the loop steps in 320-sample units in
        // wideband.
        int frameSize = encoder.getFrameSize();
        // Only whole frames are encoded. With samples = 640 the loop runs at i = 0 and 320. With
        // samples = 700 the last 60 samples are dropped.
        for (int i = 0; i + frameSize <= samples; i += frameSize) {
            encoder.processData(pcm, offset + i, frameSize);
        }
        // Returns the bits of every frame processed since the last call, packed into out from
        // index 0, and starts the next packet empty.
        return encoder.getProcessedData(out, 0);
    }

    /**
     * 解码：inLen字节的一包解出其中所有帧，返回写入out的采样数
     */
    public int decode(int sessionId, byte[] in, short[] out, int inLen) {
        SpeexDecoder decoder = decoders.get(sessionId);
        // Integer division floors the result. If frameBits is 560, a 140-byte packet gives 1120 /
        // 560 = 2 frames. frameBits is 0 until some init() has run, and this line then throws
        // ArithmeticException.
        int frames = inLen * 8 / frameBits;
        try {
            // Loads the whole packet and decodes its first frame.
            decoder.processData(in, 0, inLen);
            for (int i = 1; i < frames; i++) {
                // Each further call decodes the next frame from the bits already loaded. false
                // means the frame was not lost.
                decoder.processData(false);
            }
        } catch (StreamCorruptedException e) {
            MLog.e(TAG, "decode error: " + e.getMessage());
        }
        // Returns the samples of every frame decoded, for example 2 × 320 = 640. After a corrupt
        // stream it returns whatever was decoded before the error.
        return decoder.getProcessedData(out, 0);
    }
}

package com.ixronor.selvetor.ffmpeg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixronor.selvetor.config.VideoParmConfig;

import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * FFmpegH264Decode over JCodec, called as FFmpegEncoder (encode of Y, U, V planes split from NV21) and
 * CallPresenter (feedDecodeData, NV21 out through the callback) call it. Robolectric makes the class's
 * System.loadLibrary("native-lib") a no-op.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class, instrumentedPackages = "com.ixronor.selvetor.ffmpeg")
public class FFmpegH264DecodeTest {

    private FFmpegH264Decode decoder;

    @After
    public void tearDown() {
        // decoder stays null when a test fails before creating it; close() is static and runs
        // either way.
        if (decoder != null) {
            decoder.stopDecode();
        }
        FFmpegH264Decode.close();
    }

    /** A synthetic NV21 frame: smooth luma texture with a bright square that moves with t, flat chroma halves. */
    private static byte[] nv21Frame(int w, int h, int t) {
        // NV21 is a full w*h luma plane followed by w*h/2 interleaved V,U bytes; 640x480 gives
        // 307200 + 153600 = 460800.
        byte[] nv21 = new byte[w * h * 3 / 2];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                boolean square = x >= 100 + 8 * t && x < 200 + 8 * t && y >= 150 && y < 250;
                // Luma stays in 68..188 off the square and is 235 on it; the cast to byte wraps
                // values above 127, and & 0xff undoes that when comparing.
                nv21[y * w + x] = (byte) (square ? 235 : 128 + (int) (60 * Math.sin((x + 3 * t) / 20.0) * Math.cos(y / 15.0)));
            }
        }
        for (int i = w * h; i < nv21.length; i += 2) {
            // Each chroma row holds w bytes (w/2 VU pairs), so this splits every row into a left
            // and a right half.
            boolean left = ((i - w * h) % w) < w / 2;
            nv21[i] = (byte) (left ? 160 : 100);     // V
            nv21[i + 1] = (byte) (left ? 90 : 150);  // U
        }
        return nv21;
    }

    private static double meanAbsDiff(byte[] a, byte[] b, int from, int to) {
        long sum = 0;
        for (int i = from; i < to; i++) {
            sum += Math.abs((a[i] & 0xff) - (b[i] & 0xff));
        }
        // Needs to > from; an empty range gives NaN, which fails every "< 4" check.
        return sum / (double) (to - from);
    }

    @Test
    public void encodedFramesDecodeToNv21CloseToInput() throws Exception {
        int w = VideoParmConfig.width;
        int h = VideoParmConfig.height;
        FFmpegH264Decode.initEncoder(w, h);

        LinkedBlockingQueue<byte[]> decoded = new LinkedBlockingQueue<>();
        decoder = new FFmpegH264Decode();
        decoder.setFfmpegDecodeCallback(decoded::add);
        Thread thread = new Thread(decoder);
        thread.start();

        for (int t = 0; t < 3; t++) {
            byte[] input = nv21Frame(w, h, t);
            // as FFmpegEncoder: split into Y, U (odd bytes of VU) and V (even bytes)
            byte[] fdata = Arrays.copyOf(input, w * h);
            byte[] fdata1 = new byte[w * h / 4];
            byte[] fdata2 = new byte[w * h / 4];
            // j walks the VU pairs two bytes at a time, one pair per U and V sample.
            for (int i = 0, j = 0; i < w * h / 4; i++, j += 2) {
                fdata1[i] = input[j + w * h + 1];
                fdata2[i] = input[j + w * h];
            }
            byte[] encoded = new byte[w * h * 3 / 2];
            int size = FFmpegH264Decode.encode(fdata, fdata1, fdata2, input.length, encoded, w, h);
            assertTrue("encoded size " + size, size > 0 && size < encoded.length);
            // Only the first of the three frames may be a key frame.
            assertEquals("key frame " + t, t == 0, FFmpegH264Decode.getIsKey());
            // Annex-B start code
            assertEquals(0, encoded[0]);
            assertEquals(0, encoded[1]);
            assertEquals(0, encoded[2]);
            assertEquals(1, encoded[3]);

            // Exactly size bytes, so the decoder never sees the unused tail of the buffer.
            decoder.feedDecodeData(Arrays.copyOfRange(encoded, 0, size));
            // Decoding runs on the decoder's own thread; poll returns null after 20 seconds
            // without output.
            byte[] nv21 = decoded.poll(20, TimeUnit.SECONDS);
            assertNotNull("no decoded frame " + t, nv21);
            assertEquals(w * h * 3 / 2, nv21.length);
            double luma = meanAbsDiff(input, nv21, 0, w * h);
            double chroma = meanAbsDiff(input, nv21, w * h, nv21.length);
            assertTrue("luma mean abs diff " + luma, luma < 4);
            assertTrue("chroma mean abs diff " + chroma, chroma < 4);
        }
        assertEquals(w, FFmpegH264Decode.getDecodeFrameWidth());
        assertEquals(h, FFmpegH264Decode.getDecodeFrameHeight());
        decoder.stopDecode();
        // stopDecode must make run() return, or the thread is still alive after the join.
        thread.join(5000);
        assertFalse(thread.isAlive());
    }
}

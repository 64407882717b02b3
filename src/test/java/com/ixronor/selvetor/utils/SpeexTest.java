package com.ixronor.selvetor.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * Speex over JSpeex: a 1 kHz tone in 40 ms packets, encoded the way AudioRecordManager does (session 10)
 * and decoded the way AudioPlayerHandler does (sessions 0 and 1).
 */
public class SpeexTest {

    /**
     * 640 samples at 16 kHz is 40 ms, so one packet holds exactly 40 periods of the 1 kHz tone.
     */
    private static final int FRAME = 640; // AudioRecordManager.mDataPkgSize: 16000 / 25

    @Test
    public void toneSurvivesEncodeDecode() {
        Speex recorder = new Speex(10);
        recorder.init();
        Speex player0 = new Speex(0);
        player0.init();
        Speex player1 = new Speex(1);
        player1.init();

        int packets = 12;
        double inEnergy = 0;
        double outEnergy = 0;
        int crossings = 0;
        int measured = 0;
        for (int p = 0; p < packets; p++) {
            short[] pcm = new short[FRAME];
            for (int i = 0; i < FRAME; i++) {
                int n = p * FRAME + i;
                // n runs on across packets, so the tone has no phase jump at packet edges;
                // amplitude 8000 stays well inside the short range.
                pcm[i] = (short) (8000 * Math.sin(2 * Math.PI * 1000 * n / 16000.0));
            }
            byte[] encodeData = new byte[480];
            int encodeSize = recorder.encode(10, pcm, 0, encodeData, FRAME);
            assertTrue("encoded size " + encodeSize, encodeSize > 0 && encodeSize <= 480);
            byte[] packet = Arrays.copyOfRange(encodeData, 0, encodeSize);

            // Room for far more than one 640-sample packet; only the returned count is compared.
            short[] out0 = new short[5760];
            int n0 = player0.decode(0, packet, out0, packet.length);
            short[] out1 = new short[5760];
            int n1 = player1.decode(1, packet, out1, packet.length);
            assertEquals(FRAME, n0);
            // each session keeps its own decoder state: interleaved use gives the same output
            assertArrayEquals(Arrays.copyOf(out0, n0), Arrays.copyOf(out1, n1));

            if (p < 2) {
                continue; // codec start-up
            }
            for (int i = 0; i < FRAME; i++) {
                inEnergy += pcm[i] * (double) pcm[i];
                outEnergy += out0[i] * (double) out0[i];
                // Only pairs inside a packet count, so a clean tone gives 79 or 80 per packet.
                if (i > 0 && (out0[i - 1] < 0) != (out0[i] < 0)) {
                    crossings++;
                }
            }
            measured++;
        }
        // Codec delay keeps samples from lining up, so loudness is compared as RMS: half the input
        // amplitude gives 0.5.
        double ratio = Math.sqrt(outEnergy / inEnergy);
        assertTrue("rms ratio " + ratio, ratio > 0.5 && ratio < 1.5);
        // 1 kHz: two zero crossings per period, 40 periods per 40 ms packet
        double perPacket = crossings / (double) measured;
        assertTrue("zero crossings per packet " + perPacket, Math.abs(perPacket - 80) <= 8);
    }
}

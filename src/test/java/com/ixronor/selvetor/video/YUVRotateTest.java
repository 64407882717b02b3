package com.ixronor.selvetor.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Random;

import org.junit.Test;

/** NV21 rotation: a 6x4 frame, turned 90 and back by 270 (and the other way), and where pixels land. */
public class YUVRotateTest {

    private static final int W = 6;
    private static final int H = 4;

    private static byte[] frame() {
        // A 6x4 NV21 frame is 24 Y bytes, then 12 bytes of V,U pairs, one pair per 2x2 block.
        byte[] nv21 = new byte[W * H * 3 / 2];
        new Random(7).nextBytes(nv21);
        return nv21;
    }

    @Test
    public void rotateThereAndBackGivesTheFrame() {
        byte[] nv21 = frame();
        // The turned frame is H wide and W tall, so the way back swaps the sizes.
        assertArrayEquals(nv21, YUVRotate.rotateYUV420Degree270(YUVRotate.rotateYUV420Degree90(nv21, W, H), H, W));
        assertArrayEquals(nv21, YUVRotate.rotateYUV420Degree90(YUVRotate.rotateYUV420Degree270(nv21, W, H), H, W));
    }

    @Test
    public void pixelsLandWhereExpected() {
        byte[] nv21 = frame();
        nv21[1] = 11;                 // Y at x=1, y=0
        nv21[W * H] = 22;             // V of the top-left 2x2 block
        nv21[W * H + 1] = 33;         // U of the top-left 2x2 block

        // clockwise: (x, y) goes to (H-1-y, x) in a frame H wide; the top-left block goes to the top right
        byte[] r90 = YUVRotate.rotateYUV420Degree90(nv21, W, H);
        // (1, 0) goes to (3, 1): byte 1*4+3 = 7.
        assertEquals(11, r90[1 * H + (H - 1)]);
        assertEquals(22, r90[W * H + (H - 2)]);
        assertEquals(33, r90[W * H + (H - 1)]);

        // counter-clockwise: (x, y) goes to (y, W-1-x); the top-left block goes to the bottom left
        byte[] r270 = YUVRotate.rotateYUV420Degree270(nv21, W, H);
        assertEquals(11, r270[(W - 2) * H]);
        // Block (0, 0) lands in block row 2 of a chroma plane 4 bytes wide: 24 + 2*4 = 32.
        assertEquals(22, r270[W * H + (W / 2 - 1) * H]);
        assertEquals(33, r270[W * H + (W / 2 - 1) * H + 1]);
    }
}

/*
 * Rotates an NV21 frame by 90° or 270° clockwise into a new buffer of the same size. Each method
 * first copies the Y plane column by column, then copies the interleaved VU plane in two-byte
 * pairs, one pair per 2×2 block. Width and height are expected to be even so that the chroma pairs
 * and the 3/2 size line up.
 */
package com.ixronor.selvetor.video;

/**
 * 旋转NV21帧：前面是 width*height 的Y平面，后面是 height/2 行、每行 width 字节的 VU 交错数据（每个2x2块一对VU）。
 * 旋转后仍是NV21（VU顺序不变），宽高互换。
 */
public class YUVRotate {

    //顺时针旋转90度，输出宽 imageHeight、高 imageWidth
    public static byte[] rotateYUV420Degree90(byte[] data, int imageWidth, int imageHeight) {
        int frameSize = imageWidth * imageHeight;
        // NV21 is 1.5 bytes per pixel: the full-size Y plane plus a VU plane of half that size.
        // For 640×480 this is 307200 + 153600 bytes.
        byte[] yuv = new byte[frameSize * 3 / 2];
        int i = 0;
        // 输出的第x行是输入的第x列，从下往上
        for (int x = 0; x < imageWidth; x++) {
            for (int y = imageHeight - 1; y >= 0; y--) {
                // For a 4×2 input, output row 0 is input column 0 read upward: data[4], then
                // data[0].
                yuv[i++] = data[y * imageWidth + x];
            }
        }
        // 输出的每行VU是输入的一列VU，从下往上
        for (int x = 0; x < imageWidth; x += 2) {
            for (int y = imageHeight / 2 - 1; y >= 0; y--) {
                yuv[i++] = data[frameSize + y * imageWidth + x];     // V
                yuv[i++] = data[frameSize + y * imageWidth + x + 1]; // U
            }
        }
        return yuv;
    }

    //顺时针旋转270度（逆时针90度），输出宽 imageHeight、高 imageWidth
    public static byte[] rotateYUV420Degree270(byte[] data, int imageWidth, int imageHeight) {
        int frameSize = imageWidth * imageHeight;
        byte[] yuv = new byte[frameSize * 3 / 2];
        int i = 0;
        // 输出的第一行是输入的最后一列，从上往下
        for (int x = imageWidth - 1; x >= 0; x--) {
            for (int y = 0; y < imageHeight; y++) {
                yuv[i++] = data[y * imageWidth + x];
            }
        }
        // Starts at imageWidth - 2, the offset of the last VU pair. For width 4 the pairs are read
        // at x = 2, then x = 0.
        for (int x = imageWidth - 2; x >= 0; x -= 2) {
            for (int y = 0; y < imageHeight / 2; y++) {
                yuv[i++] = data[frameSize + y * imageWidth + x];     // V
                yuv[i++] = data[frameSize + y * imageWidth + x + 1]; // U
            }
        }
        return yuv;
    }
}

/*
 * Callback that receives one buffer of encoded bytes per call.
 */
package com.ixronor.selvetor.ffmpeg;

/***
 * 编码回调接口
 */
public interface IEncoderCallback {
    void onEncodeCallback(byte[] encodeBuffer);
}

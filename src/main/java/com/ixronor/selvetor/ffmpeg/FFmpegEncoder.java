/*
 * Runs a background loop that takes raw camera frames from the call screen's shared queue and
 * rotates them by 270 or 90 degrees depending on the camera id. It then splits each frame's
 * interleaved chroma into separate Y, U and V planes and H.264-encodes them through the static
 * codec in FFmpegH264Decode. The result goes to the server in chunks of at most
 * VideoParmConfig.videoPackageSize bytes. The constructor must run first, because it creates the
 * shared encoder and takes the OkSocketInner singleton; startEncoderThread then launches the loop,
 * and stopThread ends it on a later pass. Each chunk is wrapped in a protobuf streaming request
 * addressed through the first matching video call in OkSocketInner.mTransmitList.
 */
package com.ixronor.selvetor.ffmpeg;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.ixronor.selvetor.activity.SelvetorCallActivity;
import com.ixronor.selvetor.bean.MessageUtils;
import com.ixronor.selvetor.bean.Transmit;
import com.ixronor.selvetor.config.VideoParmConfig;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.video.YUVRotate;

import java.util.Arrays;

import obsaTra.Command;
import obsaTra.InteractiveOuterClass;
import obsaTra.TelephoneAddress;
import obsaTra.VoiceVideoStreaming;

public class FFmpegEncoder {
    private static final String TAG = "FFmpegEncoder";
    private int TIMEOUT_USEC = 12000;
    /**
     * Selects the rotation in the encoder loop: 1 rotates each frame 270 degrees, and any other
     * value rotates it 90 degrees.
     */
    private int cameraId =1;
    int m_width;
    int m_height;
    int m_framerate;
    byte[] m_info = null;
    private int mSleepTime = 70;
    private OkSocketInner okSocketInner;
    /**
     * Loop flag shared with the encoder thread; the thread sets it true itself and checks it once
     * per iteration, so stopThread takes effect only after the current frame.
     */
    public boolean isRuning = false;
    private int logNum = 0;
    private boolean noSended = true;

    public int getCameraId() {
        return cameraId;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    /**
     * framerate must be nonzero, because it divides 1000 here and in the idle sleep; at 15 fps
     * that gives 66 ms. initEncoder replaces the shared static encoder, so constructing another
     * instance resets encoding for every instance.
     */
    public FFmpegEncoder(int width, int height, int framerate, int bitrate) {

        m_width = width;
        m_height = height;
        m_framerate = framerate;
        mSleepTime =  1000 /framerate;
        okSocketInner  = OkSocketInner.getInstance();
        FFmpegH264Decode.initEncoder(width, height);
    }

    /**stop encoding thread**/
    public void stopThread() {
       isRuning = false;
    }

    /**
     * Returns at once if a loop is already marked running; otherwise it starts a new thread
     * running the poll, rotate, encode and send cycle.
     */
    public void startEncoderThread() {
        if (isRuning){
            return;
        }
        Thread encoderThread = new Thread(new Runnable() {
            @Override
            public void run() {
               isRuning = true;
                byte[] ffyuvdata = null;
               while (isRuning) {
                   // A frame is polled only when the queue is non-empty; ffyuvdata keeps the
                   // rotated frame across iterations until it has been encoded.
                   if (SelvetorCallActivity.YUVQueue.size() > 0) {
                       byte[] input = SelvetorCallActivity.YUVQueue.poll();
                       if (input == null) {
                           // A null poll ends the thread outright instead of waiting for the next
                           // frame.
                           return;
                       }
                       // Both rotations read the source frame as VideoParmConfig.width by
                       // VideoParmConfig.height; only the direction depends on cameraId.
                       if (getCameraId() == 1){
                           ffyuvdata = YUVRotate.rotateYUV420Degree270(input,VideoParmConfig.width, VideoParmConfig.height);
                       }else {
                           ffyuvdata = YUVRotate.rotateYUV420Degree90(input,VideoParmConfig.width, VideoParmConfig.height);
                       }
                   }
                   if (ffyuvdata != null) {
                       try {
                            int encodedFrameType = 0;
                           /* encoded data */
                           byte[] encoded = new byte[VideoParmConfig.width * VideoParmConfig.height * 3 / 2];
                           // Plane sizes at the default 640x480: Y is 307200 bytes, U and V are
                           // 76800 each (4:2:0), and the output buffer holds width*height*3/2 =
                           // 460800 bytes.
                           byte[] fdata = new byte[VideoParmConfig.width * VideoParmConfig.height];
                           byte[] fdata1 = new byte[VideoParmConfig.width * VideoParmConfig.height / 4];
                           byte[] fdata2 = new byte[VideoParmConfig.width * VideoParmConfig.height / 4];
                           // 拆分出Y、U、V三个平面后交给编码器
                           yData(ffyuvdata, fdata, VideoParmConfig.width, VideoParmConfig.height);
                           // uData takes the odd-offset chroma bytes and vData the even ones, so V
                           // is expected before U in each interleaved pair of the rotated frame.
                           uData(ffyuvdata, fdata1, VideoParmConfig.width, VideoParmConfig.height);
                           vData(ffyuvdata, fdata2, VideoParmConfig.width, VideoParmConfig.height);
                            // Returns the encoded byte count, or -1 when no encoder exists; the
                            // encoder may write up to ffyuvdata.length bytes into encoded.
                            encodedFrameType =FFmpegH264Decode.encode(fdata, fdata1, fdata2, ffyuvdata.length, encoded, VideoParmConfig.width,VideoParmConfig.height);
                           if (encodedFrameType >0) {
                               // Only the first encodedFrameType bytes are real output, so they
                               // are copied before chunking; a 5000-byte frame is then sent as
                               // ceil(5000/1200) = 5 chunks.
                               byte[] encodedData = Arrays.copyOfRange(encoded, 0,  encodedFrameType);
                               splitPackage(encodedData);
                           } else {
                               MLog.e(TAG,"--------------   编码失败");
                           }
                           // 编码出错时保留当前帧，下一轮重试
                           ffyuvdata = null;
                       }catch (Throwable e){
                            e.printStackTrace();
                       }
                   } else {
                       try {
                           // Waits one frame interval when no frame is pending, so the loop does
                           // not spin.
                           Thread.sleep(1000/ m_framerate);
                       } catch (InterruptedException e) {
                           e.printStackTrace();
                       }
                   }
                }
            }
        });
        encoderThread.start();
    }

    /**
     * 将NV21格式数据转换为NV12
     * @param src      NV21格式数组
     * @param dst      NV12格式数组
     * @param width    数据宽度
     * @param height   数据高度
     */
    private void NV21ToNV12(byte[] src, byte[] dst, int width, int height) {

        if (src == null || dst == null){
            return;
        }
        int frameSize = width * height;
        System.arraycopy(src, 0, dst, 0, frameSize);
        for (int i = 0; i < frameSize; i++){
            dst[i] = src[i];
        }
        for (int j = 0; j < frameSize / 2; j += 2) {
            dst[frameSize + j - 1] = src[j + frameSize];
        }
        for (int j = 0; j < frameSize / 2; j += 2) {
            dst[frameSize + j] = src[j + frameSize - 1];
        }
    }
    /**
     * Copies the first width*height bytes, the luma plane, into dst; null arguments leave dst
     * untouched.
     */
    private void yData(byte[] src, byte[] dst, int width, int height) {

        if (src == null || dst == null) {
            return;
        }
        int frameSize = width * height;
        System.arraycopy(src, 0, dst, 0, frameSize);
        for (int i = 0; i < frameSize; i++) {
            dst[i] = src[i];
        }
    }

    /**
     * Gathers every second byte of the chroma area, starting at offset frameSize+1; at 640x480 it
     * reads src[307201], src[307203] and so on, 76800 bytes in all.
     */
    private void uData(byte[] src, byte[] dst, int width, int height) {

        if (src == null || dst == null) {
            return;
        }
        int frameSize = width * height;
        int frameSize4 = frameSize / 4;
        for (int i = 0, j = 0; i < frameSize4; i++, j = j + 2) {
            dst[i] = src[j + frameSize + 1];
        }
    }

    /**
     * Same walk as uData but starting at offset frameSize, so it takes the even-position chroma
     * bytes.
     */
    private void vData(byte[] src, byte[] dst, int width, int height) {

        if (src == null || dst == null) {
            return;
        }
        int frameSize = width * height;
        int frameSize4 = frameSize / 4;
        for (int i = 0, j = 0; i < frameSize4; i++, j = j + 2) {
            dst[i] = src[j + frameSize];
        }
    }

    /**
     * 将NV12格式数据转换为YUV420p
     *nv12:yyyyyyyu v u v u v .
     *yuv420p: yyyyyyyu u u v v v.
     * @param src      NV12格式数组
     * @param dst      YUV420P格式数组
     * @param width    数据宽度
     * @param height   数据高度
     */
    private void NV12ToYuv420P(byte[] src, byte[] dst, int width, int height) {

        if (src == null || dst == null){
            return;
        }
        int frameSize = width * height;
        for (int i = 0; i < frameSize; i++){
            dst[i] = src[i];
        }
        // NV12 chroma pairs are U,V: even offsets fill the U plane at frameSize + j/2, and odd
        // offsets fill the V plane starting at frameSize*5/4.
        for (int j = 0; j < frameSize / 2; j += 2) {
            dst[frameSize + j / 2] = src[j + frameSize];
        }
        for (int j = 1; j < frameSize / 2; j += 2) {
            dst[frameSize * 5 / 4 + j / 2] = src[j + frameSize];
        }
    }
    /**
     * 将NV21格式数据转换为YUV420p
     *nv21:yyyyyyyv u v u v u .
     *yuv420p: yyyyyyyu u u v v v.
     * @param src      NV21格式数组
     * @param dst      YUV420P格式数组
     * @param width    数据宽度
     * @param height   数据高度
     */
    private void NV21ToYuv420P(byte[] src, byte[] dst, int width, int height) {

        int frameSize = width * height;
        for (int i = 0; i < frameSize; i++){
            dst[i] = src[i];
        }
        // NV21 pairs are V,U, so odd offsets feed the U plane and even offsets the V plane, the
        // reverse of NV12ToYuv420P.
        for (int j = 1; j < frameSize / 2; j += 2) {
            dst[frameSize + j / 2] = src[j + frameSize];
        }
        for (int j = 0; j < frameSize / 2; j += 2) {
            dst[frameSize * 5 / 4 + j / 2] = src[j + frameSize];
        }
    }

    /**
     * Example: frame 30 at 15 fps gives 30*1000*1000/15 + 132 = 2000132.
     */
    private long computePresentationTime(long frameIndex) {
        return (frameIndex) * 1000 * 1000 / m_framerate + 132;
    }

    /**
     *  按videoPackageSize大小分包发送
     * @param data
     */
    private void splitPackage(byte[] data) {
        // Every chunk of one frame carries this same millisecond value in the packet's
        // current-frame field.
        int length = data.length;
        long time = System.currentTimeMillis();
        if (length <= VideoParmConfig.videoPackageSize) {
            okSocketInner.sendToServer(4, sendVideoRtpBytesData(time,data,0,data.length), (short) 7);
        } else {
            // The chunk count is the rounded-up quotient: 3000 bytes give ceil(2.5) = 3 chunks at
            // offsets 0, 1200 and 2400, and the last chunk holds 600 bytes.
            double v = (double) length / (double) VideoParmConfig.videoPackageSize;
            double ceil = Math.ceil(v);
            for (int i = 0; i < ceil; i++) {
                // length counts the bytes still unsent: a full chunk is cut while at least
                // videoPackageSize remain, otherwise the tail up to data.length. An exact multiple
                // such as 2400 gives two full chunks and no empty tail.
                if (length >= VideoParmConfig.videoPackageSize) {
                    byte[] packetData = Arrays.copyOfRange(data, i * VideoParmConfig.videoPackageSize, (i + 1)* VideoParmConfig.videoPackageSize);
                    // Each chunk passes its start offset and the whole frame length, which become
                    // the packet's destPos and totalLen.
                    okSocketInner.sendToServer(4, sendVideoRtpBytesData(time,packetData,i* VideoParmConfig.videoPackageSize,data.length), (short) 7);
                } else {
                    byte[] packetData = Arrays.copyOfRange(data,  i *  VideoParmConfig.videoPackageSize ,  data.length);
                    okSocketInner.sendToServer(4, sendVideoRtpBytesData(time,packetData,i* VideoParmConfig.videoPackageSize, data.length), (short) 7);
                }
                length-= VideoParmConfig.videoPackageSize;
            }
        }
    }

    /**
     * Returns an empty array when vides is null or empty, when no transmit of talking type 17 has
     * a non-empty id, or when the first such transmit is not in a video call; splitPackage still
     * hands that empty array to sendToServer.
     */
    private byte[] sendVideoRtpBytesData(long currentFrame, byte[] vides, int sum3, int sum2){
        if (vides == null || vides.length <=0){
            return "".getBytes();
        }

        for (int i = 0; i < OkSocketInner.mTransmitList.size(); i++) {
            Transmit transmit = OkSocketInner.mTransmitList.get(i);
            if (transmit.getTalkingType() == 17) {
                String transmitId = transmit.getTransmitId();
                if (TextUtils.isEmpty(transmitId)) {
                    continue;
                }
                if(!transmit.isVideoTalking()){
                    return "".getBytes();
                }
                if (noSended) {
                    noSended = false;
                }
                // The sender is identified by the transmit's internal id and the user's unique
                // identification.
                TelephoneAddress.TelAddress.Builder mySelf = TelephoneAddress.TelAddress.newBuilder()
                        .setAccountKey(transmit.getInternalId())
                        .setUniqueIdentificationUser(transmit.getUserMe().getUniqueIdentificationUser());
                // One chunk holds its offset within the frame, the whole frame length and a copy
                // of the chunk bytes.
                VoiceVideoStreaming.MultimediaStreaming.VideoPacket.Builder stream = VoiceVideoStreaming.MultimediaStreaming.VideoPacket.newBuilder()
                        .setCurrentFrame(currentFrame)
                        .setTotalLen(sum2)
                        .setDestPos(sum3)
                        .setVideoData(ByteString.copyFrom(vides));
                // Adds the call id, the sender and a fresh send timestamp, which is separate from
                // the per-frame currentFrame value.
                VoiceVideoStreaming.MultimediaStreaming.Builder stream2 = VoiceVideoStreaming.MultimediaStreaming.newBuilder()
                        .setCurrentCallUniqueIdentification(transmitId)
                        .setMySelf(mySelf)
                        .setTimeStamp(System.currentTimeMillis())
                        .setStreamBinaryVideo(stream.build());
                InteractiveOuterClass.Interactive.Builder stream3 = InteractiveOuterClass.Interactive.newBuilder()
                        .setMultimediaStreaming(stream2.build());
                // The message is serialized with the Multimedia_Streaming_Request command, and the
                // loop ends at this first match.
                return MessageUtils.newMsg(Command.ServerCommand.Multimedia_Streaming_Request, stream3.build()).toByteArray();
            }
        }
        return "".getBytes();
    }

}

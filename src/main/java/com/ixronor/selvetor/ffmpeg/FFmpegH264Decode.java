/*
 * Holds a shared H.264 encoder and decoder built on JCodec, plus a per-instance decode loop.
 * Callers queue frames with feedDecodeData in a 10-slot queue. run, executed on its own thread,
 * creates the static decoder and decodes each queued frame into an NV21 buffer sized from
 * VideoParmConfig. It passes each successful result to the registered callback and discards the
 * decoder once isRunning turns false. The codec objects, the last key-frame flag and the last
 * decoded size are static, so every instance and the encoder loop share them; decode and encode
 * return -1 until init or initEncoder has run.
 */
package com.ixronor.selvetor.ffmpeg;

import com.ixronor.selvetor.config.VideoParmConfig;
import com.ixronor.selvetor.utils.MLog;

import org.jcodec.codecs.h264.H264Decoder;
import org.jcodec.codecs.h264.H264Encoder;
import org.jcodec.common.VideoEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;

public class FFmpegH264Decode implements Runnable {
	static {
        System.loadLibrary("native-lib");
	}
	private int yuvqueuesize = 10;
	private ArrayBlockingQueue<byte[]> h264Queue = new ArrayBlockingQueue<byte[]>(
			yuvqueuesize);
	private boolean isRunning = true;
	byte[] input = null;
    byte[] bytes = null;
	private ffmpegDecodeInterface mFfmpegDecodeInterface = null;

	public void setFfmpegDecodeCallback(ffmpegDecodeInterface callback){
		mFfmpegDecodeInterface = callback;
	}

	public void feedDecodeData(byte[] data){
		// When 10 frames are already queued, the oldest is dropped before adding, so the queue
		// never holds more than 10.
		if (h264Queue.size() >= yuvqueuesize) {
			h264Queue.poll();
		}
		h264Queue.add(data);
	}

	public void stopDecode(){
		this.isRunning = false;
	}
	public boolean isRunning() {
		return isRunning;
	}
	public void setRunning(boolean isRunning) {
		this.isRunning = isRunning;
	}

	public interface ffmpegDecodeInterface{
		void sendFfmpegDecodeData(byte[] decodeData);
	}

	@Override
	public void run() {
		FFmpegH264Decode.init();
		while (isRunning){
			if(h264Queue.size() > 0) {
				byte[] input = h264Queue.poll();
				if(input == null){
					continue;
				}
				byte[] nv21 = new byte[VideoParmConfig.width * VideoParmConfig.height * 3/2];
				// decode returns 0 on success; frames that fail (-1) are skipped, and a fresh
				// buffer is allocated for each frame, so the callback may keep the one it
				// receives.
				int length =  FFmpegH264Decode.decode(input, input.length, nv21,VideoParmConfig.width, VideoParmConfig.height);
				if (length == 0) {
					if (mFfmpegDecodeInterface != null){
						mFfmpegDecodeInterface.sendFfmpegDecodeData(nv21);
					}
				}
			}
		}
		FFmpegH264Decode.closeDecoder();
	}
	// 原native-lib(FFmpeg)的编解码，现由纯Java的JCodec H.264实现
	private static H264Encoder encoder;
	private static H264Decoder decoder;
	private static boolean isKey;
	private static int decodeWidth;
	private static int decodeHeight;

	public static int init() {
		decoder = new H264Decoder();
		return 0;
	}

	// 解码一帧Annex-B格式的H.264数据，输出NV21，成功返回0
	public static int decode(byte[] input, int dataLength,
			byte[] output, int mFrameWidth, int mFrameHeight) {
		H264Decoder dec = decoder;
		if (dec == null) {
			return -1;
		}
		Picture pic;
		try {
			// The decode target is padded to whole 16-pixel macroblocks: a 360-line frame gets
			// (360+15)&~15 = 368 rows, while 480 stays 480.
			byte[][] buffer = Picture.create((mFrameWidth + 15) & ~15, (mFrameHeight + 15) & ~15, ColorSpace.YUV420).getData();
			pic = dec.decodeFrame(ByteBuffer.wrap(input, 0, dataLength), buffer);
		} catch (RuntimeException e) {
			MLog.e("FFmpegH264Decode", "decode error: " + e);
			return -1;
		}
		if (pic == null) {
			return -1;
		}
		// Stores the cropped size of the last decoded picture, which getDecodeFrameWidth and
		// getDecodeFrameHeight report.
		decodeWidth = pic.getCroppedWidth();
		decodeHeight = pic.getCroppedHeight();
		byte[] y = pic.getPlaneData(0);
		byte[] u = pic.getPlaneData(1);
		byte[] v = pic.getPlaneData(2);
		int yStride = pic.getPlaneWidth(0);
		int cStride = pic.getPlaneWidth(1);
		int frameSize = mFrameWidth * mFrameHeight;
		for (int j = 0; j < mFrameHeight; j++) {
			for (int i = 0; i < mFrameWidth; i++) {
				// Rows are read with the plane stride, which can exceed mFrameWidth because of
				// padding, and +128 maps JCodec's signed samples back to 0..255; output must hold
				// mFrameWidth*mFrameHeight*3/2 bytes.
				output[j * mFrameWidth + i] = (byte) (y[j * yStride + i] + 128);
			}
		}
		// NV21：Y之后V、U交错
		for (int j = 0; j < mFrameHeight / 2; j++) {
			for (int i = 0; i < mFrameWidth / 2; i++) {
				// Each chroma row of the output is mFrameWidth bytes long and holds mFrameWidth/2
				// V,U pairs.
				int pos = frameSize + j * mFrameWidth + i * 2;
				output[pos] = (byte) (v[j * cStride + i] + 128);
				output[pos + 1] = (byte) (u[j * cStride + i] + 128);
			}
		}
		return 0;
	}

	public String getString() {
		return "H.264 codec: JCodec";
	}

	public static int initEncoder(int width, int height) {
		encoder = H264Encoder.createH264Encoder();
		return 0;
	}

	// 编码一帧（调用方依次传入Y、U、V三个平面），Annex-B格式的H.264数据写入rtn_yuv，返回其长度
	public static int encode(byte[] yuv_i420, byte[] vData, byte[] i420y,
			int mVideoBufferLimit, byte[] rtn_yuv, int mFrameWidth, int mFrameHeight) {
		H264Encoder enc = encoder;
		if (enc == null) {
			return -1;
		}
		// The three arguments become planes 0, 1 and 2 of the picture in that order, each
		// converted to signed form.
		byte[][] planes = {toSigned(yuv_i420), toSigned(vData), toSigned(i420y)};
		Picture pic = Picture.createPicture(mFrameWidth, mFrameHeight, planes, ColorSpace.YUV420J);
		// Output is limited to the first mVideoBufferLimit bytes of rtn_yuv, and the remaining
		// count returned is the length the caller copies from the start of rtn_yuv; encoder
		// exceptions propagate to the caller.
		VideoEncoder.EncodedFrame frame = enc.encodeFrame(pic, ByteBuffer.wrap(rtn_yuv, 0, mVideoBufferLimit));
		isKey = frame.isKeyFrame();
		return frame.getData().remaining();
	}

	// JCodec的8位像素以有符号数存储（0~255对应-128~127）
	private static byte[] toSigned(byte[] plane) {
		byte[] out = new byte[plane.length];
		for (int i = 0; i < plane.length; i++) {
			// Example: 0 becomes -128, 200 becomes 72 and 255 becomes 127.
			out[i] = (byte) ((plane[i] & 0xff) - 128);
		}
		return out;
	}

	public static int getDecodeFrameWidth() {// 获取宽
		return decodeWidth;
	}

	public static int getDecodeFrameHeight() {// 获取高
		return decodeHeight;
	}

	public static int close() {
		closeEncoder();
		closeDecoder();
		return 0;
	}

	public static int closeEncoder() {
		encoder = null;
		return 0;
	}

	public static int closeDecoder() {
		decoder = null;
		return 0;
	}

	public static boolean getIsKey() {// 是否是关键帧
		return isKey;
	}


}

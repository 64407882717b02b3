package com.ixronor.selvetor.ffmpeg;

import com.ixronor.selvetor.config.VideoParmConfig;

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
	public static native int init();
	public static native int decode(byte[] input, int dataLength,
			byte[] output, int mFrameWidth, int mFrameHeight);// 解码
	public native String getString();

	public static native int initEncoder(int width, int height);
	public static native int encode(byte[] yuv_i420, byte[] vData, byte[] i420y,
			int mVideoBufferLimit, byte[] rtn_yuv, int mFrameWidth, int mFrameHeight);// 编码
	public static native int getDecodeFrameWidth();// 获取宽
	public static native int getDecodeFrameHeight();// 获取高
	public static native int close();
	public static native int closeEncoder();
	public static native int closeDecoder();
	public static native boolean getIsKey();// 是否是关键帧


}

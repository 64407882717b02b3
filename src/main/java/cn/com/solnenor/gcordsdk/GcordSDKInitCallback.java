/*
 * Callback interface told when SDK initialization finishes; it passes no data.
 */
package cn.com.solnenor.gcordsdk;

public interface GcordSDKInitCallback {

	/**
	 * SDK初始化完成时回调
	 */
	public void onInitFinished();

}

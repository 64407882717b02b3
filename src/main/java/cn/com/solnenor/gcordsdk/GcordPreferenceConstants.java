/*
 * Integer codes for the three dial modes that GcordPreference stores under system_dial_mode.
 */
package cn.com.solnenor.gcordsdk;

public class GcordPreferenceConstants {

	/**
	 * 代表了PSTN拨号模式
	 */
	public static final int SYSTEM_DIAL_MODE_PSTN = 200;

	/**
	 * 代表了蜂窝拨打电话模式
	 */
	public static final int SYSTEM_DIAL_MODE_CELL = 300;

	/**
	 * 代表了SIP拨打电话模式
	 */
	public static final int SYSTEM_DIAL_MODE_SIP = 400;

}

/*
 * Stores and reads device settings (dial mode, smart-dial flag, area code, dial prefix, system
 * screen-saver flag) as global values through the SettingAPI singleton. Each setting has a fixed
 * string key, and each getter returns a default when the key holds no value.
 */
package cn.com.solnenor.gcordsdk;

public class GcordPreference {

	protected GcordPreference() {

	}

	/**
	 * 设置系统当前的拨号模式
	 * @param dialMode  目前有三种模式： GcordPreferenceConstants.SYSTEM_DIAL_MODE_XXX
	 */
	public void setSystemDialMode(int dialMode) {
		// Only the three dial-mode constants are stored; any other value, such as 500, is ignored
		// and the previous mode stays.
		switch (dialMode) {
		case GcordPreferenceConstants.SYSTEM_DIAL_MODE_CELL:
		case GcordPreferenceConstants.SYSTEM_DIAL_MODE_PSTN:
		case GcordPreferenceConstants.SYSTEM_DIAL_MODE_SIP:
			SettingAPI.getInstance().setGlobalValue("system_dial_mode", dialMode);
			break;

		default:
			break;
		}
	}

	/**
	 *
	 * 取得当先的电话模式   GcordPreferenceConstants.SYSTEM_DIAL_MODE_CELL || PSTN || SIP
	 */
	public int getSystemDialMode() {
		// An unset mode reads as PSTN (200).
		return SettingAPI.getInstance().getGlobalSettingIntValue("system_dial_mode",
				GcordPreferenceConstants.SYSTEM_DIAL_MODE_PSTN);
	}

	/**
	 * 获取是否开启了智能拨号
	 */
	public boolean isSmartDialOn() {
		return SettingAPI.getInstance().getGlobalSettingBooleanValue("is_smart_dial_on", false);
	}

	/**
	 * 取得现在的区号
	 */
	public String getCurrentAreaCode() {
		// Returns an empty string when no area code is stored.
		String area_code = SettingAPI.getInstance().getGlobalSettingStringValue("local_area_code", "");
		return area_code;
	}

	/**
	 * 取得拨号时的前缀
	 */
	public String getDialPrefix() {
		String dialPrefix = SettingAPI.getInstance().getGlobalSettingStringValue("pstn_dial_prefix", "");
		return dialPrefix;
	}

	/**
	 * 设置是否开启android 自身的屏保功能
	 */
	public void setEnableSystemScreenSave(boolean enable) {
		SettingAPI.getInstance().setGlobalValue("enable_sys_screen_save", enable);
	}

	/**
	 * 判断是否开启android 自身的屏保功能，默认开启
	 */
	public boolean isSystemScreenSaveEnabled() {
		// Defaults to true when unset, unlike the smart-dial flag, which defaults to false.
		boolean ss = SettingAPI.getInstance().getGlobalSettingBooleanValue("enable_sys_screen_save", true);
		return ss;
	}

}

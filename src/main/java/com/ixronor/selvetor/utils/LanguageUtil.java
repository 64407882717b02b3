/*
 * Applies a language tag to the app's Resources configuration and can store it under
 * EntityUtils.LANGUAGE, where an empty tag means following the system locale.
 */
package com.ixronor.selvetor.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 应用语言切换工具
 */
public class LanguageUtil {

    /**
     * 切换应用语言
     *
     * @param language 语言标记，如 "zh"、"zh_CN"、"en"；空字符串表示跟随系统
     * @param isSave   是否保存到SP的 language
     */
    public static void changeAppLanguage(Context context, String language, boolean isSave) {
        Resources resources = context.getResources();
        // Works on a copy of the current configuration, so only the locale changes and the other
        // settings are carried over.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(getLocale(language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        if (isSave) {
            SharedPreferencesUtils.setParam(context, EntityUtils.LANGUAGE, EntityUtils.STRING, language);
        }
    }

    private static Locale getLocale(String language) {
        // A null or empty tag resolves to the system locale rather than the app's current one.
        if (TextUtils.isEmpty(language)) {
            return Resources.getSystem().getConfiguration().locale;
        }
        // Turns "zh_CN" into "zh-CN", the BCP 47 form that forLanguageTag parses, so the region is
        // kept.
        return Locale.forLanguageTag(language.replace('_', '-'));
    }
}

/*
 * Keeps one process-wide registry of live activities, each mapped to the class it was registered
 * under, in insertion order. Screens add and remove themselves. removeAllActivity finishes every
 * activity registered at the time of the call, and isActivityExist asks whether any activity of a
 * class is still registered. The single instance is created lazily, and every access to the map
 * holds its monitor.
 */
package com.ixronor.selvetor;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity堆栈管理：界面创建时加入，销毁时移除
 */
public class ScreenManager {

    private static ScreenManager instance;

    /** 已登记的Activity及其登记时的类，按加入顺序 */
    private final Map<Activity, Class<?>> activityStack = new LinkedHashMap<>();

    private ScreenManager() {
    }

    public static synchronized ScreenManager getScreenManager() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    /**
     * 加入堆栈
     */
    public synchronized void addActivity(Activity activity, Class<?> cls) {
        activityStack.put(activity, cls);
    }

    /**
     * 从堆栈移除（不结束Activity）
     */
    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束并移除堆栈中所有Activity
     */
    public void removeAllActivity() {
        List<Activity> activities;
        synchronized (this) {
            // The map is copied and cleared while the lock is held, so the finish loop below runs
            // on a private copy that later add or remove calls cannot change.
            activities = new ArrayList<>(activityStack.keySet());
            activityStack.clear();
        }
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 该类的Activity是否在堆栈中
     */
    public synchronized boolean isActivityExist(Class<?> cls) {
        // containsValue scans every entry, so the cost grows with the number of registered
        // activities.
        return activityStack.containsValue(cls);
    }
}

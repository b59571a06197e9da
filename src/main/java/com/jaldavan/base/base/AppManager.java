package com.jaldavan.base.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (MvvmBaseActivity adds itself on create and removes itself on
 * destroy) so that one kind, or all of them, can be finished from anywhere.
 */
public class AppManager {
    private static volatile AppManager instance;
    private final List<Activity> mActivities = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        List<Activity> toFinish = new ArrayList<>();
        synchronized (this) {
            for (Activity activity : mActivities) {
                if (activity.getClass().equals(cls)) {
                    toFinish.add(activity);
                }
            }
        }
        finishOnMain(toFinish);
    }

    /**
     * Finishes all activities open at the time of the call; the process keeps running, so an
     * activity started right after this call (e.g. the login screen) stays open.
     */
    public void AppExit() {
        List<Activity> toFinish;
        synchronized (this) {
            toFinish = new ArrayList<>(mActivities);
        }
        finishOnMain(toFinish);
    }

    private void finishOnMain(List<Activity> activities) {
        Runnable finish = () -> {
            for (Activity activity : activities) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            finish.run();
        } else {
            mMainHandler.post(finish);
        }
    }
}

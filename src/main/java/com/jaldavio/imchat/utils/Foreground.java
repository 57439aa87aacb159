/*
 * Tracks the most recently resumed Activity as the top screen. init creates the instance and
 * registers it for the Application's lifecycle callbacks, and get returns null until init has run.
 * The top Activity is held weakly, so it can be collected, and it is cleared when that same
 * Activity is destroyed. Only the resume and destroy callbacks act; the others are empty.
 */
package com.jaldavio.imchat.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 记录当前在前台的界面；PApplication 启动时 init 注册。
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    private static Foreground instance;
    /**
     * Starts as an empty reference, so getTopActity returns null before any resume instead of
     * failing.
     */
    private WeakReference<Activity> mTop = new WeakReference<>(null);

    public static Foreground init(Application application) {
        instance = new Foreground();
        application.registerActivityLifecycleCallbacks(instance);
        return instance;
    }

    public static Foreground get() {
        return instance;
    }

    public Activity getTopActity() {
        return mTop.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mTop = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compares identity, so destroying an Activity in the background leaves the current top
        // untouched.
        if (mTop.get() == activity)
            mTop = new WeakReference<>(null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

/*
 * Extends Android's CountDownTimer to pass each tick and the final callback on to a list of
 * watchers. Watchers are added or removed through the CounTimeWatched methods and are notified in
 * insertion order; the timer itself only logs.
 */
package com.jaldavio.core.setmeal;

import android.os.CountDownTimer;

import com.jaldavio.core.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCountDownTimer extends CountDownTimer implements CounTimeWatched {
    private static final String TAG = MyCountDownTimer.class.getSimpleName();
    /**
     * An ArrayList, so a watcher added twice is notified twice, and removeWatcher drops only its
     * first entry.
     */
    private List<MYCounTimeListen> list = new ArrayList<>();


    /**
     * Returns the live list, so changes made through it change who gets notified.
     */
    public List<MYCounTimeListen> getList() {
        return list;
    }

    /**
     * @param millisInFuture    以毫秒为单位的总时间
     * @param countDownInterval 以毫秒为单位的 onTick 回调间隔
     */
    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * @param millisUntilFinished 倒计时剩余
     */
    @Override
    public void onTick(long millisUntilFinished) {
        LogUtils.i(TAG, "onTick: " + millisUntilFinished);
        if (list == null || list.isEmpty()) {
            return;
        }
        // Adding or removing a watcher from inside a callback during this loop throws
        // ConcurrentModificationException.
        for (MYCounTimeListen counTimeListen : list) {
            counTimeListen.onTickListen(millisUntilFinished);
        }


    }

    @Override
    public void onFinish() {
        LogUtils.i(TAG, "onFinish: ");


        if (list == null || list.isEmpty()) {
            return;
        }
        for (MYCounTimeListen counTimeListen : list) {
            counTimeListen.onFinshListen();
        }
    }


    @Override
    public void addWatcher(MYCounTimeListen watcher) {
        list.add(watcher);
    }

    @Override
    public void addWatcher(List<MYCounTimeListen> list) {
        // A null list argument makes addAll throw NullPointerException.
        this.list.addAll(list);
    }

    @Override
    public void removeWatcher(MYCounTimeListen watcher) {
        list.remove(watcher);
    }


    /**
     * 监听 观察者
     */
    public interface MYCounTimeListen {
        void onTickListen(long millisUntilFinished);

        void onFinshListen();
    }
}

/*
 * App-wide click debouncer: one shared instance remembers the time of the last accepted click, and
 * isFastClick rejects clicks that arrive within the interval after it.
 */
package com.velrelor.househrb.utils;

import android.os.SystemClock;

/**
 * 防止重复点击：两次点击间隔小于给定毫秒数（默认 500）时视为快速点击。
 */
public class ClickUtils {

    private static final long DEFAULT_INTERVAL = 500;
    private static final ClickUtils INSTANCE = new ClickUtils();

    private long lastClickTime;

    private ClickUtils() {
    }

    public static ClickUtils getInstance() {
        return INSTANCE;
    }

    public boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    /**
     * 快速点击返回 true；否则记录本次点击时间并返回 false
     */
    public synchronized boolean isFastClick(long interval) {
        // elapsedRealtime does not jump when the wall clock is changed. A rejected click leaves
        // lastClickTime unchanged, so e.g. with a click accepted at 1000, a click at 1400 is fast
        // and one at 1500 passes.
        long now = SystemClock.elapsedRealtime();
        // A lastClickTime of 0 means no click has been accepted yet.
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

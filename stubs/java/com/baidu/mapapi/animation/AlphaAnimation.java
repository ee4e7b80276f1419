// Stand-in for the Baidu map SDK (not served): a marker fade, kept as given (the map draws nothing).
package com.baidu.mapapi.animation;

public class AlphaAnimation {

    private final float mFromAlpha;
    private final float mToAlpha;
    private long mDuration;

    public AlphaAnimation(float fromAlpha, float toAlpha) {
        mFromAlpha = fromAlpha;
        mToAlpha = toAlpha;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }
}

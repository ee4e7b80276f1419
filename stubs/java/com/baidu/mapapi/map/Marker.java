// Stand-in for the Baidu map SDK (not served): a marker kept on the map; it remembers its options,
// position, extra info and the animation it was given.
package com.baidu.mapapi.map;

import com.baidu.mapapi.animation.AlphaAnimation;
import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

    private AlphaAnimation mAnimation;
    private boolean mAnimationStarted;

    Marker(MarkerOptions options) {
        super(options);
    }

    public LatLng getPosition() {
        return ((MarkerOptions) mOptions).mPosition;
    }

    int getZIndex() {
        return ((MarkerOptions) mOptions).mZIndex;
    }

    public void setAnimation(AlphaAnimation animation) {
        mAnimation = animation;
        mAnimationStarted = false;
    }

    public void startAnimation() {
        mAnimationStarted = mAnimation != null;
    }
}

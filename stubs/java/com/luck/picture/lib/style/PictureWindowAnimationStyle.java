// Stand-in for PictureSelector 2.x (not served): the enter/exit animations of the selector screen
// (0 = none); the stand-in shows no selector screen to animate.
package com.luck.picture.lib.style;

public class PictureWindowAnimationStyle {

    public final int enterAnimation;
    public final int exitAnimation;

    public PictureWindowAnimationStyle(int enterAnimation, int exitAnimation) {
        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
    }

    public static PictureWindowAnimationStyle ofDefaultWindowAnimationStyle() {
        return new PictureWindowAnimationStyle(0, 0);
    }
}

// Stand-in for MPAndroidChart (not served): the colour helper the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    private ColorTemplate() {
    }

    /** The Holo theme's light blue, #33B5E5. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}

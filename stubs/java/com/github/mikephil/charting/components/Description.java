// Stand-in for MPAndroidChart (not served): the chart's description text (the app turns it off).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}

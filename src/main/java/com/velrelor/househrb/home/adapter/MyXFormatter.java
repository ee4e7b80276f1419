/*
 * Turns chart axis values into labels by cutting each value to an integer and using it as an index
 * into the label list given to the constructor.
 */
package com.velrelor.househrb.home.adapter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class MyXFormatter implements IAxisValueFormatter {

    private List<String> list;
    private static final String TAG = "MyXFormatter";

    public MyXFormatter(List<String> list) {
        this.list = list;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // With three labels, 2.7 passes this check and shows label 2, while 3.0 fails it and gets
        // null.
        if (value < list.size() ) {
            return list.get((int) value);
        }
        return null;
    }

    @Override
    public int getDecimalDigits() {
        return 0;
    }
}

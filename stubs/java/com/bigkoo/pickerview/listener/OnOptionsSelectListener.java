// Stand-in for Android-PickerView (not served): told the picked index of each column when the user
// confirms an options picker; columns the picker does not have report 0.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}

// Stand-in for Android-PickerView (not served): collects the options picker's settings that the app
// uses and builds the picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    // Read by OptionsPickerView.
    public final Context context;
    public final OnOptionsSelectListener listener;
    public int selectOption1;
    public int submitColor = Color.parseColor("#057dff");
    public int cancelColor = Color.parseColor("#057dff");
    public int subCalSize = 17;
    public int itemVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;
    public boolean centerLabel;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Index first selected in the first column. */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        this.selectOption1 = option1;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    /** Text size (sp) of the confirm and cancel buttons. */
    public OptionsPickerBuilder setSubCalSize(int size) {
        this.subCalSize = size;
        return this;
    }

    /** How many rows each column shows at once. */
    public OptionsPickerBuilder setItemVisibleCount(int count) {
        this.itemVisibleCount = count;
        return this;
    }

    /** Row height as a multiple of the text height. */
    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        return this;
    }

    /** Where column labels would sit; the app sets no labels, so this changes nothing shown. */
    public OptionsPickerBuilder isCenterLabel(boolean center) {
        this.centerLabel = center;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}

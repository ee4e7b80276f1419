// Stand-in for the parkingwang plate keyboard (not served): the licence-plate input. A row of cells,
// 7 for an ordinary plate and 8 for a new-energy plate, holding the typed characters from the left.
// Tapping a cell selects it (never past the first empty one) and tells the attached keyboard.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputView extends LinearLayout {

    /** Told when the user taps a cell. */
    public interface OnSelectedChangedListener {
        void onSelectedChanged(int index);
    }

    private static final int NORMAL_LENGTH = 7;
    private static final int NEW_ENERGY_LENGTH = 8;

    private final TextView[] cells = new TextView[NEW_ENERGY_LENGTH];
    private String number = "";
    private boolean newEnergy;
    private int selectedIndex;
    private OnSelectedChangedListener onSelectedChangedListener;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < cells.length; i++) {
            final int index = i;
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            cell.setTextColor(Color.parseColor("#333333"));
            cell.setMinHeight((int) (44 * density));
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedIndex(index);
                    if (onSelectedChangedListener != null) {
                        onSelectedChangedListener.onSelectedChanged(selectedIndex);
                    }
                }
            });
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            lp.setMargins((int) (2 * density), 0, (int) (2 * density), 0);
            addView(cell, lp);
            cells[i] = cell;
        }
        render();
    }

    /** The characters typed so far, e.g. "黑A12345". */
    public String getNumber() {
        return number;
    }

    /** Whether every cell of the current plate type is filled. */
    public boolean isCompleted() {
        return number.length() == capacity();
    }

    /** Replaces the typed characters; 8 characters switch to a new-energy plate. */
    public void updateNumber(String text) {
        String t = text == null ? "" : text.trim();
        if (t.length() > NEW_ENERGY_LENGTH) {
            t = t.substring(0, NEW_ENERGY_LENGTH);
        }
        if (t.length() == NEW_ENERGY_LENGTH) {
            newEnergy = true;
        }
        number = t.length() > capacity() ? t.substring(0, capacity()) : t;
        selectedIndex = Math.min(number.length(), capacity() - 1);
        render();
    }

    public boolean isNewEnergy() {
        return newEnergy;
    }

    /** Switches between an ordinary (7) and a new-energy (8) plate; extra characters are cut. */
    public void setNewEnergy(boolean newEnergy) {
        this.newEnergy = newEnergy;
        if (number.length() > capacity()) {
            number = number.substring(0, capacity());
        }
        selectedIndex = Math.min(selectedIndex, capacity() - 1);
        render();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Selects a cell; never past the first empty cell nor past the last cell. */
    public void setSelectedIndex(int index) {
        selectedIndex = Math.max(0, Math.min(index, Math.min(number.length(), capacity() - 1)));
        render();
    }

    public int capacity() {
        return newEnergy ? NEW_ENERGY_LENGTH : NORMAL_LENGTH;
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        this.onSelectedChangedListener = listener;
    }

    private void render() {
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            cell.setVisibility(i < capacity() ? VISIBLE : GONE);
            cell.setText(i < number.length() ? String.valueOf(number.charAt(i)) : "");
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(4 * getResources().getDisplayMetrics().density);
            bg.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density),
                    i == selectedIndex ? Color.parseColor("#418AF9") : Color.parseColor("#DDDDDD"));
            cell.setBackground(bg);
        }
    }
}

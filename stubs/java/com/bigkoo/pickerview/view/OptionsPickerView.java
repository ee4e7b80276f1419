// Stand-in for Android-PickerView (not served): a small working options picker. show() opens a
// dialog at the bottom of the screen with a 取消/确定 bar and one list per column (setPicker: one
// column, setNPicker: up to three independent columns). Tapping a row selects it; 确定 hands the
// selected indexes to the listener's onOptionsSelect and closes the dialog, 取消 only closes it.
// The buttons carry the tags "submit" and "cancel", the lists "options1".."options3".
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private final List<List<T>> columns = new ArrayList<>();
    private final int[] selected = new int[3];
    private Dialog dialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        this.selected[0] = builder.selectOption1;
    }

    public void setPicker(List<T> options1) {
        columns.clear();
        columns.add(options1);
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        columns.clear();
        columns.add(options1);
        if (options2 != null) {
            columns.add(options2);
        }
        if (options3 != null) {
            columns.add(options3);
        }
    }

    /**
     * The dialog is built only on the first show, so columns set by setPicker or setNPicker
     * afterwards never reach the lists. The library's setPicker updates its wheels in place.
     */
    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * This always shows a Dialog. Android-PickerView by default adds its view to the activity's
     * decor view and uses a dialog only when the builder asks for one.
     */
    private Dialog createDialog() {
        final Dialog d = new Dialog(builder.context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = builder.context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        final TextView cancel = barButton("取消", builder.cancelColor, "cancel", density);
        final TextView submit = barButton("确定", builder.submitColor, "submit", density);
        View gap = new View(builder.context);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout lists = new LinearLayout(builder.context);
        lists.setOrientation(LinearLayout.HORIZONTAL);
        int textSp = 16;
        int rowPx = (int) (textSp * density * builder.lineSpacingMultiplier + 8 * density);
        // The visible row count is used as given, at least 1. The library's wheel rounds an even
        // count up to the next odd one.
        int listHeight = rowPx * Math.max(1, builder.itemVisibleCount);
        for (int c = 0; c < columns.size(); c++) {
            lists.addView(columnList(c, rowPx, textSp), new LinearLayout.LayoutParams(0, listHeight, 1f));
        }
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This closes the dialog before calling the listener, while the library returns
                // the selection first and dismisses afterwards.
                d.dismiss();
                if (builder.listener != null) {
                    builder.listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
                }
            }
        });

        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private TextView barButton(String text, int color, String tag, float density) {
        TextView b = new TextView(builder.context);
        b.setText(text);
        b.setTag(tag);
        b.setTextColor(color);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.subCalSize);
        int pad = (int) (12 * density);
        b.setPadding(2 * pad, pad, 2 * pad, pad);
        return b;
    }

    private ListView columnList(final int column, final int rowPx, final int textSp) {
        final List<T> items = columns.get(column);
        ListView list = new ListView(builder.context);
        list.setTag("options" + (column + 1));
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<T>(builder.context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setMinHeight(rowPx);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp);
                tv.setGravity(Gravity.CENTER);
                boolean isSelected = position == selected[column];
                tv.setTextColor(isSelected ? Color.parseColor("#2A2A2A") : Color.parseColor("#A8A8A8"));
                return tv;
            }
        });
        if (selected[column] >= items.size()) {
            selected[column] = 0;
        }
        list.setItemChecked(selected[column], true);
        list.setSelection(selected[column]);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected[column] = position;
                ((ArrayAdapter<?>) parent.getAdapter()).notifyDataSetChanged();
            }
        });
        return list;
    }
}

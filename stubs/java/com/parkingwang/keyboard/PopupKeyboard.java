// Stand-in for the parkingwang plate keyboard (not served): a key panel shown at the bottom of the
// activity while the plate input is being edited. attach() wires it to an InputView: tapping a
// cell opens the panel with the keys for that cell; a key goes to the controller; dismiss() closes.
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.parkingwang.keyboard.view.InputView;

import java.util.List;

/**
 * Builds a panel of key buttons from the engine's keys for the input view's selected cell. There
 * are ten keys per row, and multi-character keys are twice as wide. Selecting a cell adds the
 * panel once at the bottom of the activity's content view and shows it. A key for which the
 * controller returns true hides the panel; any other key rebuilds it. Before attach, the panel
 * opens empty.
 */
public class PopupKeyboard {

    private static final int KEYS_PER_ROW = 10;

    private final Context context;
    private final KeyboardEngine engine = new KeyboardEngine();
    private final KeyboardInputController controller = new KeyboardInputController();
    private final LinearLayout panel;
    private InputView inputView;

    public PopupKeyboard(Context context) {
        this.context = context;
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.parseColor("#D8DBE0"));
        panel.setVisibility(View.GONE);
        panel.setClickable(true);
    }

    public KeyboardEngine getKeyboardEngine() {
        return engine;
    }

    public KeyboardInputController getController() {
        return controller;
    }

    public void attach(InputView view, final Activity activity) {
        this.inputView = view;
        controller.attach(view);
        view.setOnSelectedChangedListener(new InputView.OnSelectedChangedListener() {
            @Override
            public void onSelectedChanged(int index) {
                show(activity);
            }
        });
    }

    /** Opens the key panel for the selected cell. */
    public void show(Activity activity) {
        if (panel.getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            content.addView(panel, lp);
        }
        buildKeys();
        panel.setVisibility(View.VISIBLE);
    }

    public void dismiss(Activity activity) {
        panel.setVisibility(View.GONE);
    }

    public boolean isShown() {
        return panel.getVisibility() == View.VISIBLE && panel.getParent() != null;
    }

    private void buildKeys() {
        panel.removeAllViews();
        if (inputView == null) {
            return;
        }
        List<String> keys = engine.keysFor(inputView.getSelectedIndex(), inputView.capacity());
        LinearLayout row = null;
        for (int i = 0; i < keys.size(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                panel.addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            final String key = keys.get(i);
            Button b = new Button(context);
            b.setText(key);
            b.setTag(key);
            b.setAllCaps(false);
            b.setPadding(0, 0, 0, 0);
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean ok = controller.onKey(key);
                    if (ok) {
                        panel.setVisibility(View.GONE);
                    } else {
                        buildKeys();
                    }
                }
            });
            float weight = key.length() > 1 ? 2f : 1f;
            row.addView(b, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        }
    }
}

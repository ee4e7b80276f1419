// Stand-in for the parkingwang plate keyboard (not served): passes key presses to the attached
// InputView (a character fills the selected cell and moves on, delete removes the last character)
// and switches the plate type when the bound lock-type button is tapped.
package com.parkingwang.keyboard;

import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.parkingwang.keyboard.view.InputView;

public class KeyboardInputController {

    /** A control that switches between ordinary and new-energy plates. */
    public interface LockTypeProxy {
        void onNumberTypeChanged(boolean usingNumberType);

        void setOnClickListener(View.OnClickListener listener);
    }

    /** A Button as the plate-type switch: its text names the type in use. */
    public static class ButtonProxyImpl implements LockTypeProxy {

        private final Button button;

        public ButtonProxyImpl(Button button) {
            this.button = button;
        }

        @Override
        public void onNumberTypeChanged(boolean usingNumberType) {
            button.setText(usingNumberType ? "新能源" : "普通车牌");
        }

        @Override
        public void setOnClickListener(View.OnClickListener listener) {
            button.setOnClickListener(listener);
        }
    }

    private static final String TAG = "KeyboardInput";

    private InputView inputView;
    private boolean debugEnabled;
    private LockTypeProxy lockTypeProxy;

    void attach(InputView view) {
        this.inputView = view;
        if (lockTypeProxy != null) {
            lockTypeProxy.onNumberTypeChanged(view.isNewEnergy());
        }
    }

    public KeyboardInputController setDebugEnabled(boolean enabled) {
        this.debugEnabled = enabled;
        return this;
    }

    public KeyboardInputController bindLockTypeProxy(final LockTypeProxy proxy) {
        this.lockTypeProxy = proxy;
        proxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputView == null) {
                    return;
                }
                inputView.setNewEnergy(!inputView.isNewEnergy());
                proxy.onNumberTypeChanged(inputView.isNewEnergy());
                debug("type new-energy=" + inputView.isNewEnergy());
            }
        });
        if (inputView != null) {
            proxy.onNumberTypeChanged(inputView.isNewEnergy());
        }
        return this;
    }

    /** Handles one key; returns whether it was the OK key. */
    boolean onKey(String key) {
        if (inputView == null) {
            return false;
        }
        if (KeyboardEngine.KEY_OK.equals(key)) {
            return true;
        }
        String number = inputView.getNumber();
        int index = inputView.getSelectedIndex();
        if (KeyboardEngine.KEY_DELETE.equals(key)) {
            if (!number.isEmpty()) {
                inputView.updateNumber(number.substring(0, number.length() - 1));
            }
        } else {
            String next = index < number.length()
                    ? number.substring(0, index) + key + number.substring(index + 1)
                    : number + key;
            inputView.updateNumber(next);
            inputView.setSelectedIndex(index + 1);
        }
        debug("number=" + inputView.getNumber());
        return false;
    }

    private void debug(String message) {
        if (debugEnabled) {
            Log.d(TAG, message);
        }
    }
}

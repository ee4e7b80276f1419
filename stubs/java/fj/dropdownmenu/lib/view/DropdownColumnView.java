// Stand-in for the fj.dropdownmenu library (not served): one drop-down column. show() inflates the
// layout given to setRandomView into the column, lets the screen fill it (RandomView.onRandom) and
// makes the column's button open and close it; the open column shows the mask view behind it.
// The screen's own list listener receives the picks and calls DropdownUtils.hide().
package fj.dropdownmenu.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.utils.DropdownUtils;

public class DropdownColumnView extends FrameLayout {

    private DropdownI.RandomView randomView;
    private int randomLayout;
    private DropdownButton button;
    private View mask;

    public DropdownColumnView(Context context) {
        this(context, null);
    }

    public DropdownColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public DropdownColumnView setRandom(DropdownI.RandomView randomView) {
        this.randomView = randomView;
        return this;
    }

    public DropdownColumnView setRandomView(int layoutRes) {
        this.randomLayout = layoutRes;
        return this;
    }

    public DropdownColumnView setButton(DropdownButton button) {
        this.button = button;
        return this;
    }

    /** Builds the column's content and wires its button; the column stays closed. */
    public void show() {
        removeAllViews();
        if (randomLayout != 0) {
            View content = LayoutInflater.from(getContext()).inflate(randomLayout, this, false);
            addView(content);
            if (randomView != null) {
                randomView.onRandom(content);
            }
        }
        if (button != null) {
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isOpen()) {
                        DropdownUtils.hide();
                    } else {
                        open();
                    }
                }
            });
        }
    }

    /** The mask shown behind the open column; set by ViewUtils. */
    public void setMask(View mask) {
        this.mask = mask;
    }

    public boolean isOpen() {
        return getVisibility() == VISIBLE;
    }

    public void open() {
        DropdownUtils.opened(this);
        setVisibility(VISIBLE);
        if (mask != null) {
            mask.setVisibility(VISIBLE);
        }
        if (button != null) {
            button.setChecked(true);
        }
    }

    public void close() {
        setVisibility(GONE);
        if (mask != null) {
            mask.setVisibility(GONE);
        }
        if (button != null) {
            button.setChecked(false);
        }
    }
}

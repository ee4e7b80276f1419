// Stand-in for the fj.dropdownmenu library (not served): the title button of a drop-down column.
// It shows the text the screen sets (the picked option) and is highlighted while its column is open.
package fj.dropdownmenu.lib.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class DropdownButton extends TextView {

    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_CHECKED = Color.parseColor("#D84646");

    public DropdownButton(Context context) {
        this(context, null);
    }

    public DropdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setTextColor(COLOR_NORMAL);
    }

    /** Highlights the button while its column is open. */
    public void setChecked(boolean checked) {
        setSelected(checked);
        setTextColor(checked ? COLOR_CHECKED : COLOR_NORMAL);
    }
}

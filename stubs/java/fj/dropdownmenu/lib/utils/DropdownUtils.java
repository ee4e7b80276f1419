// Stand-in for the fj.dropdownmenu library (not served): prepares the mask view of a screen (hidden
// until a column opens; a tap on it closes the open column) and closes the open column on hide().
package fj.dropdownmenu.lib.utils;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import fj.dropdownmenu.lib.view.DropdownColumnView;

public class DropdownUtils {

    private static WeakReference<DropdownColumnView> openColumn = new WeakReference<>(null);

    private DropdownUtils() {
    }

    public static void init(Activity activity, View mask) {
        initMask(mask);
    }

    public static void initFragment(Activity activity, Fragment fragment, View root, View mask) {
        initMask(mask);
    }

    /** Closes the column that is open, if any. */
    public static void hide() {
        DropdownColumnView column = openColumn.get();
        openColumn = new WeakReference<>(null);
        if (column != null) {
            column.close();
        }
    }

    /** Called by a column when it opens: the column open before it closes. */
    public static void opened(DropdownColumnView column) {
        DropdownColumnView previous = openColumn.get();
        if (previous != null && previous != column) {
            previous.close();
        }
        openColumn = new WeakReference<>(column);
    }

    private static void initMask(View mask) {
        if (mask == null) {
            return;
        }
        mask.setVisibility(View.GONE);
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }
}

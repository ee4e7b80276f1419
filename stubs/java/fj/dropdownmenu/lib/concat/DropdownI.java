// Stand-in for the fj.dropdownmenu library (not served): the callback interfaces of the drop-down
// menu. Only the one the app uses.
package fj.dropdownmenu.lib.concat;

import android.view.View;

public interface DropdownI {

    /** Fills a column's own view (inflated from the layout given to setRandomView). */
    interface RandomView {
        void onRandom(View view);
    }
}

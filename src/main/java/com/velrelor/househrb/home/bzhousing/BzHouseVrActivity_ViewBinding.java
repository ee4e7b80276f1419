/*
 * Assigns BzHouseVrActivity's five annotated view fields from a view tree and clears them on
 * unbind. No click listeners are attached, so unbind has nothing to detach and only nulls the
 * fields.
 */
package com.velrelor.househrb.home.bzhousing;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;
import com.velrelor.househrb.utils.ProgressWebView;

public class BzHouseVrActivity_ViewBinding implements Unbinder {
    private BzHouseVrActivity target;

    public BzHouseVrActivity_ViewBinding(BzHouseVrActivity target) {
        // The window's decor view is used as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public BzHouseVrActivity_ViewBinding(BzHouseVrActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // contain all five views.
        target.mIncludeBack = Utils.findRequiredViewAsType(source, R.id.mIncludeBack, "field 'mIncludeBack'", RelativeLayout.class);
        target.mIncludeTitle = Utils.findRequiredViewAsType(source, R.id.mIncludeTitle, "field 'mIncludeTitle'", TextView.class);
        target.mIncludeRelat = Utils.findRequiredViewAsType(source, R.id.mIncludeRelat, "field 'mIncludeRelat'", RelativeLayout.class);
        target.mIncludeRightTitle = Utils.findRequiredViewAsType(source, R.id.mIncludeRightTitle, "field 'mIncludeRightTitle'", TextView.class);
        target.mBzHouseVrWeb = Utils.findRequiredViewAsType(source, R.id.mBzHouseVrWeb, "field 'mBzHouseVrWeb'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
        BzHouseVrActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIncludeBack = null;
        target.mIncludeTitle = null;
        target.mIncludeRelat = null;
        target.mIncludeRightTitle = null;
        target.mBzHouseVrWeb = null;
    }
}

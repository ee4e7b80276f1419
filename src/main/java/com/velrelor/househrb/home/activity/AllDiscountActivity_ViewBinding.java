/*
 * Binds the activity's single ListView and clears it on unbind, which throws if called twice. It
 * finds the list in the window's decor view when no root is supplied.
 */
package com.velrelor.househrb.home.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;

public class AllDiscountActivity_ViewBinding implements Unbinder {
    private AllDiscountActivity target;

    public AllDiscountActivity_ViewBinding(AllDiscountActivity target) {
        // The one-argument form searches the whole window, so the list must already be in the
        // activity's content view when binding runs.
        this(target, target.getWindow().getDecorView());
    }

    public AllDiscountActivity_ViewBinding(AllDiscountActivity target, View source) {
        this.target = target;

        target.mAllDiscontListView = Utils.findRequiredViewAsType(source, R.id.mAllDiscontListView, "field 'mAllDiscontListView'", ListView.class);
    }

    @Override
    public void unbind() {
        AllDiscountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAllDiscontListView = null;
    }
}

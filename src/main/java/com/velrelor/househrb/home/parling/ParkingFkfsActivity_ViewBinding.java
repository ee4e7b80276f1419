/*
 * Connects a ParkingFkfsActivity to its layout: five views are looked up and stored in the
 * activity's fields, and one button's clicks are routed to the activity's onViewClicked through a
 * debounced listener. The one-argument constructor searches the window's decor view, so it works
 * only after the activity has set its content view. unbind clears every field it set and detaches
 * the listener, and can run once; a later call throws IllegalStateException.
 */
package com.velrelor.househrb.home.parling;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;

public class ParkingFkfsActivity_ViewBinding implements Unbinder {
    private ParkingFkfsActivity target;

    /**
     * Holds the button only so unbind can detach its listener, since the activity keeps no field
     * for it.
     */
    private View mParkingFkfsBtnView;

    public ParkingFkfsActivity_ViewBinding(ParkingFkfsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ParkingFkfsActivity_ViewBinding(final ParkingFkfsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field when the id is
        // missing or the view has another type, so a layout change shows up at bind time.
        target.mParkingFkfsLin = Utils.findRequiredViewAsType(source, R.id.mParkingFkfsLin, "field 'mParkingFkfsLin'", LinearLayout.class);
        target.mParkingFkfsTimeOne = Utils.findRequiredViewAsType(source, R.id.mParkingFkfsTimeOne, "field 'mParkingFkfsTimeOne'", TextView.class);
        target.mParkingFkfsTimeTwo = Utils.findRequiredViewAsType(source, R.id.mParkingFkfsTimeTwo, "field 'mParkingFkfsTimeTwo'", TextView.class);
        target.mParkingFkfsListView = Utils.findRequiredViewAsType(source, R.id.mParkingFkfsListView, "field 'mParkingFkfsListView'", ListView.class);
        target.mParkingFkfsMoney = Utils.findRequiredViewAsType(source, R.id.mParkingFkfsMoney, "field 'mParkingFkfsMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mParkingFkfsBtn, "method 'onViewClicked'");
        mParkingFkfsBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ParkingFkfsActivity target = this.target;
        // A null target marks the bindings as already cleared, which makes a second unbind fail
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mParkingFkfsLin = null;
        target.mParkingFkfsTimeOne = null;
        target.mParkingFkfsTimeTwo = null;
        target.mParkingFkfsListView = null;
        target.mParkingFkfsMoney = null;

        mParkingFkfsBtnView.setOnClickListener(null);
        mParkingFkfsBtnView = null;
    }
}

/*
 * Stores ParkingHttkctivity's layout bar, web view and button in its fields, each found by id and
 * checked for type, and nulls them again in unbind. It attaches no listeners, so the button's
 * behaviour comes only from the activity's own code. A missing view throws IllegalStateException
 * at bind time, and a second unbind throws as well.
 */
package com.velrelor.househrb.home.parling;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;
import com.velrelor.househrb.utils.ProgressWebView;

public class ParkingHttkctivity_ViewBinding implements Unbinder {
    private ParkingHttkctivity target;

    public ParkingHttkctivity_ViewBinding(ParkingHttkctivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ParkingHttkctivity_ViewBinding(ParkingHttkctivity target, View source) {
        this.target = target;

        target.mParkingHttkLin = Utils.findRequiredViewAsType(source, R.id.mParkingHttkLin, "field 'mParkingHttkLin'", RelativeLayout.class);
        target.mparkingHttkWebView = Utils.findRequiredViewAsType(source, R.id.mparkingHttkWebView, "field 'mparkingHttkWebView'", ProgressWebView.class);
        target.mParkingHttkBtn = Utils.findRequiredViewAsType(source, R.id.mParkingHttkBtn, "field 'mParkingHttkBtn'", Button.class);
    }

    @Override
    public void unbind() {
        ParkingHttkctivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mParkingHttkLin = null;
        target.mparkingHttkWebView = null;
        target.mParkingHttkBtn = null;
    }
}

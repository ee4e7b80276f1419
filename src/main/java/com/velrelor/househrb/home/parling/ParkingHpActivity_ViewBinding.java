/*
 * Routes clicks on four views of ParkingHpActivity to its onViewClicked, which tells them apart by
 * view id, and removes those listeners again in unbind. No view is stored on the activity; each is
 * kept here only so its listener can be cleared. Construction must follow setContentView because
 * the views are found under the decor view. unbind may run only once, and a second call throws
 * IllegalStateException.
 */
package com.velrelor.househrb.home.parling;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;

public class ParkingHpActivity_ViewBinding implements Unbinder {
    private ParkingHpActivity target;

    private View mParkingHpBdcpLinView;
    private View mParkingHpCdzImgView;
    private View mParkingHpSqImgView;
    private View mParkingHpTcImgView;

    public ParkingHpActivity_ViewBinding(ParkingHpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ParkingHpActivity_ViewBinding(final ParkingHpActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the id is absent from the layout, so all four views must
        // exist in the inflated layout.
        view = Utils.findRequiredView(source, R.id.mParkingHpBdcpLin, "method 'onViewClicked'");
        mParkingHpBdcpLinView = view;
        // The debouncing listener ignores further clicks until the previous click has been
        // handled, so a quick double tap does not start ParkingBdcpActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mParkingHpCdzImg, "method 'onViewClicked'");
        mParkingHpCdzImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mParkingHpSqImg, "method 'onViewClicked'");
        mParkingHpSqImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mParkingHpTcImg, "method 'onViewClicked'");
        mParkingHpTcImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ParkingHpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        mParkingHpBdcpLinView.setOnClickListener(null);
        mParkingHpBdcpLinView = null;
        mParkingHpCdzImgView.setOnClickListener(null);
        mParkingHpCdzImgView = null;
        mParkingHpSqImgView.setOnClickListener(null);
        mParkingHpSqImgView = null;
        mParkingHpTcImgView.setOnClickListener(null);
        mParkingHpTcImgView = null;
    }
}

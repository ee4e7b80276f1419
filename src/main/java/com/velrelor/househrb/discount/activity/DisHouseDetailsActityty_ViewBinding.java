/*
 * Fills the fields of a DisHouseDetailsActityty with views found by id under a root view, and
 * routes clicks on five of those views to its onViewClicked method. Every lookup is required, so
 * the constructor throws when an id is missing from the layout or a view has the wrong type; it
 * therefore has to run after the activity's content is set. The five clickable views are also kept
 * here so that unbind, which can succeed only once, can detach their listeners after clearing the
 * activity's fields.
 */
package com.velrelor.househrb.discount.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.xbanner.XBanner;
import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.MediumBoldTextView;
import com.velrelor.househrb.ui.NoScrollListView;

public class DisHouseDetailsActityty_ViewBinding implements Unbinder {
    private DisHouseDetailsActityty target;

    /**
     * Held only so unbind can remove the click listeners; two of these, for XiaoKong and
     * IncludePhone, have no matching field on the activity.
     */
    private View mAllHouseTypeView;
    private View mXkImageView;
    private View mHuxingtuView;
    private View mXiaoKongView;
    private View mIncludePhoneView;

    /**
     * Uses the window's decor view as root, so every id is searched across the whole activity
     * window.
     */
    public DisHouseDetailsActityty_ViewBinding(DisHouseDetailsActityty target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners capture it and call back into it for
     * as long as they stay attached.
     */
    public DisHouseDetailsActityty_ViewBinding(final DisHouseDetailsActityty target, View source) {
        this.target = target;

        target.mDisHouseDetailsXBanner = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsXBanner, "field 'mDisHouseDetailsXBanner'", XBanner.class);
        // view is reused for each clickable element: it is found once, cast into the activity
        // field where one exists, saved for unbind and then given a listener.
        View view;
        // The description names both the field and the method, so a failed lookup reports which
        // binding needed the view.
        view = Utils.findRequiredView(source, R.id.mDisHouseDetailsAllHouseType, "field 'mDisHouseDetailsAllHouseType' and method 'onViewClicked'");
        target.mDisHouseDetailsAllHouseType = Utils.castView(view, R.id.mDisHouseDetailsAllHouseType, "field 'mDisHouseDetailsAllHouseType'", RelativeLayout.class);
        mAllHouseTypeView = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession; all five
        // listeners call the same onViewClicked with the clicked view, so that method has to tell
        // them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mDisHouseDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsRecycler, "field 'mDisHouseDetailsRecycler'", RecyclerView.class);
        target.mDisHouseDetailsTabOne = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsTabOne, "field 'mDisHouseDetailsTabOne'", TabLayout.class);
        target.mDisHouseDetailsTabTwo = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsTabTwo, "field 'mDisHouseDetailsTabTwo'", TabLayout.class);
        target.mDisHouseDetailsDtLv = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsDtLv, "field 'mDisHouseDetailsDtLv'", NoScrollListView.class);
        target.mDisHouseDetailsListView = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsListView, "field 'mDisHouseDetailsListView'", com.velrelor.househrb.ui.NoScrollListView.class);
        view = Utils.findRequiredView(source, R.id.mDisHouseDetailsXkImage, "field 'mDisHouseDetailsXkImage' and method 'onViewClicked'");
        target.mDisHouseDetailsXkImage = Utils.castView(view, R.id.mDisHouseDetailsXkImage, "field 'mDisHouseDetailsXkImage'", ImageView.class);
        mXkImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mDisHouseDetailsYprice = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsYprice, "field 'mDisHouseDetailsYprice'", MediumBoldTextView.class);
        target.mDisHouseDetailsName = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsName, "field 'mDisHouseDetailsName'", TextView.class);
        target.mDisHouseDetailsTprice = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsTprice, "field 'mDisHouseDetailsTprice'", MediumBoldTextView.class);
        target.mDisHouseDetailsHousetype = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsHousetype, "field 'mDisHouseDetailsHousetype'", MediumBoldTextView.class);
        target.mDisHouseDetailsBuildingarea = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsBuildingarea, "field 'mDisHouseDetailsBuildingarea'", MediumBoldTextView.class);
        target.mDisHouseDetailsUnitPrice = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsUnitPrice, "field 'mDisHouseDetailsUnitPrice'", TextView.class);
        target.mDisHouseDetailsFloor = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsFloor, "field 'mDisHouseDetailsFloor'", TextView.class);
        target.mDisHouseDetailsOrientation = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsOrientation, "field 'mDisHouseDetailsOrientation'", TextView.class);
        target.mDisHouseDetailsUnit = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsUnit, "field 'mDisHouseDetailsUnit'", TextView.class);
        target.mDisHouseDetailsDate = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsDate, "field 'mDisHouseDetailsDate'", TextView.class);
        target.mDisHouseDetailsBuilding = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsBuilding, "field 'mDisHouseDetailsBuilding'", TextView.class);
        target.mDisHouseDetailsBuildingShape = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsBuildingShape, "field 'mDisHouseDetailsBuildingShape'", TextView.class);
        target.mDisHouseDetailsHeating = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsHeating, "field 'mDisHouseDetailsHeating'", TextView.class);
        target.mDisHouseDetailsPurpose = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsPurpose, "field 'mDisHouseDetailsPurpose'", TextView.class);
        view = Utils.findRequiredView(source, R.id.huxingtu, "field 'huxingtu' and method 'onViewClicked'");
        target.huxingtu = Utils.castView(view, R.id.huxingtu, "field 'huxingtu'", ImageView.class);
        mHuxingtuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only a listener is bound here; the activity gets no field for this view, so
        // mXiaoKongView is the only reference this class keeps to it.
        view = Utils.findRequiredView(source, R.id.mDisHouseDetailsXiaoKong, "method 'onViewClicked'");
        mXiaoKongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern for the phone view in the bottom include: listener only, no activity field.
        view = Utils.findRequiredView(source, R.id.mBottomIncludePhone, "method 'onViewClicked'");
        mIncludePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A second call throws because target has already been cleared.
     */
    @Override
    public void unbind() {
        DisHouseDetailsActityty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields below are reset makes any later unbind fail at the
        // check above.
        this.target = null;

        // Every field the constructor assigned on the activity is nulled so the activity stops
        // referencing the views.
        target.mDisHouseDetailsXBanner = null;
        target.mDisHouseDetailsAllHouseType = null;
        target.mDisHouseDetailsRecycler = null;
        target.mDisHouseDetailsTabOne = null;
        target.mDisHouseDetailsTabTwo = null;
        target.mDisHouseDetailsDtLv = null;
        target.mDisHouseDetailsListView = null;
        target.mDisHouseDetailsXkImage = null;
        target.mDisHouseDetailsYprice = null;
        target.mDisHouseDetailsName = null;
        target.mDisHouseDetailsTprice = null;
        target.mDisHouseDetailsHousetype = null;
        target.mDisHouseDetailsBuildingarea = null;
        target.mDisHouseDetailsUnitPrice = null;
        target.mDisHouseDetailsFloor = null;
        target.mDisHouseDetailsOrientation = null;
        target.mDisHouseDetailsUnit = null;
        target.mDisHouseDetailsDate = null;
        target.mDisHouseDetailsBuilding = null;
        target.mDisHouseDetailsBuildingShape = null;
        target.mDisHouseDetailsHeating = null;
        target.mDisHouseDetailsPurpose = null;
        target.huxingtu = null;

        // Listeners are detached before the references are dropped, so the views stop holding the
        // anonymous listeners, which in turn hold the activity.
        mAllHouseTypeView.setOnClickListener(null);
        mAllHouseTypeView = null;
        mXkImageView.setOnClickListener(null);
        mXkImageView = null;
        mHuxingtuView.setOnClickListener(null);
        mHuxingtuView = null;
        mXiaoKongView.setOnClickListener(null);
        mXiaoKongView = null;
        mIncludePhoneView.setOnClickListener(null);
        mIncludePhoneView = null;
    }
}

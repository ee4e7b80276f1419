/*
 * Connects BzHouseDetailsActivity's annotated fields and click handler to views in a given view
 * tree. The constructor looks up each required view by id and assigns the five field views. It
 * wraps the four clickable views in debouncing listeners that all forward to onViewClicked, and
 * keeps those four views so unbind can detach their listeners. unbind clears every reference and
 * may run only once.
 */
package com.velrelor.househrb.home.bzhousing;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.RoundImageView;

public class BzHouseDetailsActivity_ViewBinding implements Unbinder {
    private BzHouseDetailsActivity target;

    private View mBottomLjqyView;

    private View mBottomZxzxView;

    private View mBzHouseDetailsVrView;

    private View mBottomIncludefxView;

    public BzHouseDetailsActivity_ViewBinding(BzHouseDetailsActivity target) {
        // The one-argument form uses the window's decor view as the root, so every lookup searches
        // the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public BzHouseDetailsActivity_ViewBinding(final BzHouseDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mIncludeBack = Utils.findRequiredViewAsType(source, R.id.mIncludeBack, "field 'mIncludeBack'", RelativeLayout.class);
        target.mIncludeTitle = Utils.findRequiredViewAsType(source, R.id.mIncludeTitle, "field 'mIncludeTitle'", TextView.class);
        target.mBzHouseDetailsXBanner = Utils.findRequiredViewAsType(source, R.id.mBzHouseDetailsXBanner, "field 'mBzHouseDetailsXBanner'", XBanner.class);
        target.mBzHousingDetailsImageOne = Utils.findRequiredViewAsType(source, R.id.mBzHousingDetailsImageOne, "field 'mBzHousingDetailsImageOne'", RoundImageView.class);
        target.mBzHousingDetailsImageOwe = Utils.findRequiredViewAsType(source, R.id.mBzHousingDetailsImageOwe, "field 'mBzHousingDetailsImageOwe'", RoundImageView.class);
        // The same local variable is reused for each clickable view, and storing it in a field is
        // what lets unbind reach it later.
        view = Utils.findRequiredView(source, R.id.mBottomLjqy, "method 'onViewClicked'");
        mBottomLjqyView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap does not start the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.mBottomZxzx, "method 'onViewClicked'");
        mBottomZxzxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.mBzHouseDetailsVr, "method 'onViewClicked'");
        mBzHouseDetailsVrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.mBottomIncludefx, "method 'onViewClicked'");
        mBottomIncludefxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BzHouseDetailsActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here rather than doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIncludeBack = null;
        target.mIncludeTitle = null;
        target.mBzHouseDetailsXBanner = null;
        target.mBzHousingDetailsImageOne = null;
        target.mBzHousingDetailsImageOwe = null;

        // Listeners are removed before the fields are nulled, so the views no longer hold the
        // anonymous listeners that reach the activity.
        mBottomLjqyView.setOnClickListener(null);
        mBottomLjqyView = null;
        mBottomZxzxView.setOnClickListener(null);
        mBottomZxzxView = null;
        mBzHouseDetailsVrView.setOnClickListener(null);
        mBzHouseDetailsVrView = null;
        mBottomIncludefxView.setOnClickListener(null);
        mBottomIncludefxView = null;
    }
}

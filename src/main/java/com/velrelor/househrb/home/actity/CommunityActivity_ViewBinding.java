/*
 * Binds eighteen views from CommunityActivity's layout to the activity's fields and routes taps on
 * three of them (mCommunityZaishou, mCommunityZaizu and mCommunityBack) to the activity's
 * onViewClicked. The constructor does all lookups at once and keeps the three clickable views, and
 * unbind later nulls every field and detaches those listeners. The two must be used in that order:
 * unbind only works on a live binding and can run once.
 */
package com.velrelor.househrb.home.actity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.stx.xhb.xbanner.XBanner;
import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.NoScrollListView;

/**
 * 小区视图
 */
public class CommunityActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as released,
     * which is how a second unbind call is detected.
     */
    private CommunityActivity target;

    /**
     * Kept only so unbind can remove the click listener from mCommunityZaishou; the next two
     * fields do the same for mCommunityZaizu and mCommunityBack.
     */
    private View view7f090234;
    private View view7f090235;
    private View view7f090224;

    /**
     * Uses the window's decor view as the lookup root, so it must run after the activity has set
     * its content view, or the required lookups below fail.
     */
    public CommunityActivity_ViewBinding(CommunityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks each view up under source by its id; the quoted description only feeds the error
     * raised when a required view is missing or of the wrong type.
     */
    public CommunityActivity_ViewBinding(final CommunityActivity target, View source) {
        this.target = target;

        View view;
        target.mCommunityName = Utils.findRequiredViewAsType(source, R.id.mCommunityName, "field 'mCommunityName'", TextView.class);
        target.mCommunityWuye = Utils.findRequiredViewAsType(source, R.id.mCommunityWuye, "field 'mCommunityWuye'", TextView.class);
        target.mCommunityNumber = Utils.findRequiredViewAsType(source, R.id.mCommunityNumber, "field 'mCommunityNumber'", TextView.class);
        target.mCommunityPrice = Utils.findRequiredViewAsType(source, R.id.mCommunityPrice, "field 'mCommunityPrice'", TextView.class);
        // Clickable views are fetched as plain View first so the same reference can be stored for
        // unbind and given a listener, then cast for the activity field.
        view = Utils.findRequiredView(source, R.id.mCommunityZaishou, "field 'mCommunityZaishou' and method 'onViewClicked'");
        target.mCommunityZaishou = Utils.castView(view, R.id.mCommunityZaishou, "field 'mCommunityZaishou'", TextView.class);
        view7f090234 = view;
        // The debouncing listener drops clicks that arrive too soon after the previous one; all
        // three clickable views route to the same onViewClicked, so the activity must tell them
        // apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mCommunityWyPrice = Utils.findRequiredViewAsType(source, R.id.mCommunityWyPrice, "field 'mCommunityWyPrice'", TextView.class);
        target.mCommunityNameYear = Utils.findRequiredViewAsType(source, R.id.mCommunityNameYear, "field 'mCommunityNameYear'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mCommunityZaizu, "field 'mCommunityZaizu' and method 'onViewClicked'");
        target.mCommunityZaizu = Utils.castView(view, R.id.mCommunityZaizu, "field 'mCommunityZaizu'", TextView.class);
        view7f090235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mCommunityGongsi = Utils.findRequiredViewAsType(source, R.id.mCommunityGongsi, "field 'mCommunityGongsi'", TextView.class);
        target.mCommunityKaifa = Utils.findRequiredViewAsType(source, R.id.mCommunityKaifa, "field 'mCommunityKaifa'", TextView.class);
        target.mCommunityXBanner = Utils.findRequiredViewAsType(source, R.id.mCommunityXBanner, "field 'mCommunityXBanner'", XBanner.class);
        target.mCommunityListView = Utils.findRequiredViewAsType(source, R.id.mCommunityListView, "field 'mCommunityListView'", NoScrollListView.class);
        target.mCommunityLineChart = Utils.findRequiredViewAsType(source, R.id.mCommunityLineChart, "field 'mCommunityLineChart'", LineChart.class);
        target.mCommunityXqPrice = Utils.findRequiredViewAsType(source, R.id.mCommunityXqPrice, "field 'mCommunityXqPrice'", TextView.class);
        target.mCommunityPqPrice = Utils.findRequiredViewAsType(source, R.id.mCommunityPqPrice, "field 'mCommunityPqPrice'", TextView.class);
        target.mCommunityCityPrice = Utils.findRequiredViewAsType(source, R.id.mCommunityCityPrice, "field 'mCommunityCityPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mCommunityBack, "field 'mCommunityBack' and method 'onViewClicked'");
        target.mCommunityBack = Utils.castView(view, R.id.mCommunityBack, "field 'mCommunityBack'", ImageView.class);
        view7f090224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mCommunityText = Utils.findRequiredViewAsType(source, R.id.mCommunityText, "field 'mCommunityText'", TextView.class);
    }

    @Override
    public void unbind() {
        CommunityActivity target = this.target;
        // Clearing target before releasing anything makes a repeated unbind fail at once instead
        // of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommunityName = null;
        target.mCommunityWuye = null;
        target.mCommunityNumber = null;
        target.mCommunityPrice = null;
        target.mCommunityZaishou = null;
        target.mCommunityWyPrice = null;
        target.mCommunityNameYear = null;
        target.mCommunityZaizu = null;
        target.mCommunityGongsi = null;
        target.mCommunityKaifa = null;
        target.mCommunityXBanner = null;
        target.mCommunityListView = null;
        target.mCommunityLineChart = null;
        target.mCommunityXqPrice = null;
        target.mCommunityPqPrice = null;
        target.mCommunityCityPrice = null;
        target.mCommunityBack = null;
        target.mCommunityText = null;

        // Removing the listeners matters because each anonymous listener captures target, so
        // leaving them attached would keep the activity reachable from its views.
        view7f090234.setOnClickListener(null);
        view7f090234 = null;
        view7f090235.setOnClickListener(null);
        view7f090235 = null;
        view7f090224.setOnClickListener(null);
        view7f090224 = null;
    }
}

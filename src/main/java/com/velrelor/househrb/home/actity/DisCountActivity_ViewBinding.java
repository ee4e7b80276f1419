/*
 * Connects sixteen views in DisCountActivity's layout to its fields and routes taps on the
 * mDisCountHouseSerch view to the activity's onViewClicked; unbind undoes both. The bound views
 * include a list, a refresh layout, a search field, a scroll view, and a mask view. They also
 * include five DropdownButton fields that pair by suffix with five DropdownColumnView fields.
 */
package com.velrelor.househrb.home.actity;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.NoScrollListView;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class DisCountActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as the already-released marker.
     */
    private DisCountActivity target;

    /**
     * Reference to mDisCountHouseSerch kept only for unbind; that view has a click handler but no
     * field in the activity.
     */
    private View view7f090259;

    /**
     * Looks views up under the window's decor view, so the activity's content view must already be
     * set.
     */
    public DisCountActivity_ViewBinding(DisCountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DisCountActivity_ViewBinding(final DisCountActivity target, View source) {
        this.target = target;

        View view;
        target.mDisCountListView = Utils.findRequiredViewAsType(source, R.id.mDisCountListView, "field 'mDisCountListView'", NoScrollListView.class);
        target.mDisCountRefresh = Utils.findRequiredViewAsType(source, R.id.mDisCountRefresh, "field 'mDisCountRefresh'", SmartRefreshLayout.class);
        target.mDisSearchEditText = Utils.findRequiredViewAsType(source, R.id.mDisSearchEditText, "field 'mDisSearchEditText'", EditText.class);
        target.mDisCountScroll = Utils.findRequiredViewAsType(source, R.id.mDisCountScroll, "field 'mDisCountScroll'", ScrollView.class);
        // mDisCountView and mask are bound as plain View with no type check, unlike the other
        // fields.
        target.mDisCountView = Utils.findRequiredView(source, R.id.mDisCountView, "field 'mDisCountView'");
        target.btnQy = Utils.findRequiredViewAsType(source, R.id.btnQy, "field 'btnQy'", DropdownButton.class);
        target.btnJg = Utils.findRequiredViewAsType(source, R.id.btnJg, "field 'btnJg'", DropdownButton.class);
        target.btnHx = Utils.findRequiredViewAsType(source, R.id.btnHx, "field 'btnHx'", DropdownButton.class);
        target.btnGd = Utils.findRequiredViewAsType(source, R.id.btnGd, "field 'btnGd'", DropdownButton.class);
        target.btnPx = Utils.findRequiredViewAsType(source, R.id.btnPx, "field 'btnPx'", DropdownButton.class);
        target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
        target.lvQy = Utils.findRequiredViewAsType(source, R.id.lvQy, "field 'lvQy'", DropdownColumnView.class);
        target.lvJg = Utils.findRequiredViewAsType(source, R.id.lvJg, "field 'lvJg'", DropdownColumnView.class);
        target.lvHx = Utils.findRequiredViewAsType(source, R.id.lvHx, "field 'lvHx'", DropdownColumnView.class);
        target.lvGd = Utils.findRequiredViewAsType(source, R.id.lvGd, "field 'lvGd'", DropdownColumnView.class);
        target.lvPx = Utils.findRequiredViewAsType(source, R.id.lvPx, "field 'lvPx'", DropdownColumnView.class);
        // Found only for its click handler, so there is no castView step; if the view is missing,
        // the error still names the method.
        view = Utils.findRequiredView(source, R.id.mDisCountHouseSerch, "method 'onViewClicked'");
        view7f090259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DisCountActivity target = this.target;
        // A second unbind call throws here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDisCountListView = null;
        target.mDisCountRefresh = null;
        target.mDisSearchEditText = null;
        target.mDisCountScroll = null;
        target.mDisCountView = null;
        target.btnQy = null;
        target.btnJg = null;
        target.btnHx = null;
        target.btnGd = null;
        target.btnPx = null;
        target.mask = null;
        target.lvQy = null;
        target.lvJg = null;
        target.lvHx = null;
        target.lvGd = null;
        target.lvPx = null;

        // Detaching the listener drops its captured reference to the activity along with the
        // stored view.
        view7f090259.setOnClickListener(null);
        view7f090259 = null;
    }
}

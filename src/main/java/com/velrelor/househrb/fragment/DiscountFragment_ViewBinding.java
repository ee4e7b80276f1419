/*
 * Looks up every view the discount fragment needs inside the given root view and stores it on the
 * fragment. It also wires two of those views so their clicks reach the fragment's onViewClicked.
 * unbind reverses both steps by clearing each fragment field and detaching both listeners. It may
 * run only once: a second call finds target null and throws IllegalStateException.
 */
package com.velrelor.househrb.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelor.househrb.R;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class DiscountFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and doubles as the flag that tells unbind whether
     * it already ran.
     */
    private DiscountFragment target;

    /**
     * Keeps the view behind mDiscountFunctionTop so its listener can still be removed after the
     * fragment field is nulled.
     */
    private View view2131231394;

    /**
     * Keeps the view behind btn for the same reason.
     */
    private View view2131230766;

    public DiscountFragment_ViewBinding(final DiscountFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, so a layout missing any of
        // these views fails at bind time instead of leaving a null field to crash later.
        target.mDiscountView = Utils.findRequiredView(source, R.id.mDiscountView, "field 'mDiscountView'");
        target.mDiscountLayout = Utils.findRequiredViewAsType(source, R.id.mDiscountLayout, "field 'mDiscountLayout'", LinearLayout.class);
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
        // The view is looked up once, then cast for the field and reused as the click source, so
        // both refer to the same object; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.mDiscountFunction_Top, "field 'mDiscountFunctionTop' and method 'onViewClicked'");
        target.mDiscountFunctionTop = Utils.castView(view, R.id.mDiscountFunction_Top, "field 'mDiscountFunctionTop'", RelativeLayout.class);
        view2131231394 = view;
        // DebouncingOnClickListener drops repeated clicks arriving in quick succession. Both
        // listeners here call the same onViewClicked, which must tell them apart by the view it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mDisCountListView = Utils.findRequiredViewAsType(source, R.id.mDisCountListView, "field 'mDisCountListView'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
        view2131230766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local before the field is cleared so the lines below can still reach the
        // fragment.
        DiscountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDiscountView = null;
        target.mDiscountLayout = null;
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
        target.mDiscountFunctionTop = null;
        target.mDisCountListView = null;
        target.refreshLayout = null;
        target.btn = null;

        // Listeners are detached through the saved references because the fragment's own fields
        // were nulled just above.
        view2131231394.setOnClickListener(null);
        view2131231394 = null;
        view2131230766.setOnClickListener(null);
        view2131230766 = null;
    }
}

/*
 * Binds mHomeView from the root view and routes clicks on one more view to the home fragment's
 * onViewClicked; unbind clears both and throws if called a second time.
 */
package com.velrelor.househrb.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    private View view2131231024;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.mHomeView = Utils.findRequiredView(source, R.id.mHomeView, "field 'mHomeView'");
        // Only a click handler is wanted here, so the view is not stored on the fragment;
        // view2131231024 is the sole reference kept for detaching its listener in unbind.
        view = Utils.findRequiredView(source, R.id.mHomeFragmentHotHosue, "method 'onViewClicked'");
        view2131231024 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHomeView = null;

        view2131231024.setOnClickListener(null);
        view2131231024 = null;
    }
}

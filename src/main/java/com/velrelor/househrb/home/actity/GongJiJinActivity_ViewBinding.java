/*
 * Binds the activity's tab layout and view pager to their fields by view id, and unbind sets both
 * fields back to null.
 */
package com.velrelor.househrb.home.actity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velrelor.househrb.R;

public class GongJiJinActivity_ViewBinding implements Unbinder {
    private GongJiJinActivity target;

    public GongJiJinActivity_ViewBinding(GongJiJinActivity target) {
        // With no source view given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public GongJiJinActivity_ViewBinding(GongJiJinActivity target, View source) {
        this.target = target;

        // A missing view or a view of the wrong type makes binding throw instead of leaving the
        // field null.
        target.mGjjTab = Utils.findRequiredViewAsType(source, R.id.mGjjTab, "field 'mGjjTab'", TabLayout.class);
        target.mGjjPager = Utils.findRequiredViewAsType(source, R.id.mGjjPager, "field 'mGjjPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        GongJiJinActivity target = this.target;
        // A second unbind call throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGjjTab = null;
        target.mGjjPager = null;
    }
}

/*
 * Binds the tab layout and view pager, taken from the window's decor view or from a given root,
 * and fails at bind if either id is absent. unbind clears both and throws when called again.
 */
package com.velrelor.househrb.home.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velrelor.househrb.R;

public class AllHouseTypeActivity_ViewBinding implements Unbinder {
    private AllHouseTypeActivity target;

    public AllHouseTypeActivity_ViewBinding(AllHouseTypeActivity target) {
        // Searching the whole window requires the activity's content view to be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public AllHouseTypeActivity_ViewBinding(AllHouseTypeActivity target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing or the view has another type, so a layout
        // mismatch surfaces here rather than as a null field later.
        target.mAllHouseTypeTabLayout = Utils.findRequiredViewAsType(source, R.id.mAllHouseTypeTabLayout, "field 'mAllHouseTypeTabLayout'", TabLayout.class);
        target.mAllHouseTypeViewPager = Utils.findRequiredViewAsType(source, R.id.mAllHouseTypeViewPager, "field 'mAllHouseTypeViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // target is copied and then nulled first, so any later unbind hits the null check and
        // throws.
        AllHouseTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAllHouseTypeTabLayout = null;
        target.mAllHouseTypeViewPager = null;
    }
}

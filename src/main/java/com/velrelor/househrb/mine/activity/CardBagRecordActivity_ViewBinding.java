/*
 * Binds CardBagRecordActivity's tab layout and view pager fields to their views and clears both on
 * unbind. When only the activity is given, the views are looked up from its decor view. A missing
 * or mistyped view fails at construction, and a second unbind throws because the first call nulls
 * target.
 */
package com.velrelor.househrb.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velrelor.househrb.R;

public class CardBagRecordActivity_ViewBinding implements Unbinder {
    private CardBagRecordActivity target;

    public CardBagRecordActivity_ViewBinding(CardBagRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CardBagRecordActivity_ViewBinding(CardBagRecordActivity target, View source) {
        this.target = target;

        target.mCardBagTabLayout = Utils.findRequiredViewAsType(source, R.id.mCardBagTabLayout, "field 'mCardBagTabLayout'", TabLayout.class);
        target.mCardBagViewPager = Utils.findRequiredViewAsType(source, R.id.mCardBagViewPager, "field 'mCardBagViewPager'",
                ViewPager.class);
    }

    @Override
    public void unbind() {
        CardBagRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardBagTabLayout = null;
        target.mCardBagViewPager = null;
    }
}

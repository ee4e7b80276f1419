/*
 * Binds fourteen views from the layout into SchoolDetailsActivity fields and routes taps on three
 * clickable views to its onViewClicked. The constructor looks up each view by id and keeps private
 * handles to the three clickable ones. unbind uses those handles to detach the listeners, after
 * clearing the fields. The activity's onCreate triggers this binding through ButterKnife.bind
 * after setContentView, which is why every lookup can expect the layout to be present.
 */
package com.velrelor.househrb.home.actity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velrelor.househrb.R;

public class SchoolDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind; a null value here means the binding was already cleared.
   */
  private SchoolDetailsActivity target;

  /**
   * One of three private handles to a clickable view, kept only so unbind can remove its listener;
   * the activity gets no field for these views.
   */
  private View view7f09046c;

  private View view7f09046b;

  private View view7f09046e;

  /**
   * Uses the decor view as the root, so lookups find views anywhere in the window once the content
   * view is set.
   */
  public SchoolDetailsActivity_ViewBinding(SchoolDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolDetailsActivity_ViewBinding(final SchoolDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw, and the error names the
    // quoted field. Any type change in the activity's @BindView fields must be mirrored in the
    // class argument here.
    target.mSchoolDetailsTopImage = Utils.findRequiredViewAsType(source, R.id.mSchoolDetailsTopImage, "field 'mSchoolDetailsTopImage'", ImageView.class);
    target.mSchoolDetailsBack = Utils.findRequiredViewAsType(source, R.id.mSchoolDetailsBack, "field 'mSchoolDetailsBack'", ImageView.class);
    target.mSchoolDetailsSchoolName = Utils.findRequiredViewAsType(source, R.id.mSchoolDetailsSchoolName, "field 'mSchoolDetailsSchoolName'", TextView.class);
    target.mSchoolDetailsType = Utils.findRequiredViewAsType(source, R.id.mSchoolDetailsType, "field 'mSchoolDetailsType'", TextView.class);
    target.mSchoolDetailsAddress = Utils.findRequiredViewAsType(source, R.id.mSchoolDetailsAddress, "field 'mSchoolDetailsAddress'", TextView.class);
    target.mSchoolDetailsNHouseNum = Utils.findRequiredViewAsType(source, R.id.mSchoolDetailsNHouseNum, "field 'mSchoolDetailsNHouseNum'", TextView.class);
    target.mSchoolDetailsSHouseNum = Utils.findRequiredViewAsType(source, R.id.mSchoolDetailsSHouseNum, "field 'mSchoolDetailsSHouseNum'", TextView.class);
    target.mSchoolDetailsRHouseNum = Utils.findRequiredViewAsType(source, R.id.mSchoolDetailsRHouseNum, "field 'mSchoolDetailsRHouseNum'", TextView.class);
    target.mSchoolDetailsTab = Utils.findRequiredViewAsType(source, R.id.mSchoolDetailsTab, "field 'mSchoolDetailsTab'", TabLayout.class);
    target.mSchoolDetailsViewPager = Utils.findRequiredViewAsType(source, R.id.mSchoolDetailsViewPager, "field 'mSchoolDetailsViewPager'", ViewPager.class);
    target.tbToolbar = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'tbToolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.mNewHomeAppBar = Utils.findRequiredViewAsType(source, R.id.mNewHomeAppBar, "field 'mNewHomeAppBar'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // All three clickable views call the same onViewClicked, which dispatches on the view id. The
    // debouncing listener lets a quick double tap through only once, so it starts a single
    // HouseActivity.
    view = Utils.findRequiredView(source, R.id.mSchoolDetailsNewHouse, "method 'onViewClicked'");
    view7f09046c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSchoolDetailsNetsecHouse, "method 'onViewClicked'");
    view7f09046b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSchoolDetailsRentHouse, "method 'onViewClicked'");
    view7f09046e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolDetailsActivity target = this.target;
    // Nulling target before clearing anything else makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSchoolDetailsTopImage = null;
    target.mSchoolDetailsBack = null;
    target.mSchoolDetailsSchoolName = null;
    target.mSchoolDetailsType = null;
    target.mSchoolDetailsAddress = null;
    target.mSchoolDetailsNHouseNum = null;
    target.mSchoolDetailsSHouseNum = null;
    target.mSchoolDetailsRHouseNum = null;
    target.mSchoolDetailsTab = null;
    target.mSchoolDetailsViewPager = null;
    target.tbToolbar = null;
    target.collapsingToolbar = null;
    target.mNewHomeAppBar = null;
    target.coordinatorLayout = null;

    // Removing each listener releases the captured activity reference held by the anonymous
    // listener class.
    view7f09046c.setOnClickListener(null);
    view7f09046c = null;
    view7f09046b.setOnClickListener(null);
    view7f09046b = null;
    view7f09046e.setOnClickListener(null);
    view7f09046e = null;
  }
}

/*
 * Binds the views of FindSchoolActivity by id and clears them again, as ButterKnife's Unbinder
 * expects. The constructor looks up each id under the given root view and assigns the view to the
 * matching field. Utils.findRequiredViewAsType reports an error when a view is absent or of the
 * wrong type. unbind nulls the same fields and works only once per binding.
 */
package com.velrelor.househrb.home.actity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelor.househrb.R;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class FindSchoolActivity_ViewBinding implements Unbinder {
  private FindSchoolActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set with
   * setContentView before this is called.
   */
  public FindSchoolActivity_ViewBinding(FindSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindSchoolActivity_ViewBinding(FindSchoolActivity target, View source) {
    this.target = target;

    target.mFindSchoolSerch = Utils.findRequiredViewAsType(source, R.id.mFindSchoolSerch, "field 'mFindSchoolSerch'", LinearLayout.class);
    target.btnType = Utils.findRequiredViewAsType(source, R.id.btnType, "field 'btnType'", DropdownButton.class);
    target.btnAnimal = Utils.findRequiredViewAsType(source, R.id.btnAnimal, "field 'btnAnimal'", DropdownButton.class);
    target.btnRegion = Utils.findRequiredViewAsType(source, R.id.btnRegion, "field 'btnRegion'", DropdownButton.class);
    target.mFindSchoolLv = Utils.findRequiredViewAsType(source, R.id.mFindSchoolLv, "field 'mFindSchoolLv'", ListView.class);
    target.mFindSchoolRefresh = Utils.findRequiredViewAsType(source, R.id.mFindSchoolRefresh, "field 'mFindSchoolRefresh'", SmartRefreshLayout.class);
    // mask is stored as a plain View, so it is looked up without a type check.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.lvType = Utils.findRequiredViewAsType(source, R.id.lvType, "field 'lvType'", DropdownColumnView.class);
    target.lvAnimal = Utils.findRequiredViewAsType(source, R.id.lvAnimal, "field 'lvAnimal'", DropdownColumnView.class);
    target.lvRegion = Utils.findRequiredViewAsType(source, R.id.lvRegion, "field 'lvRegion'", DropdownColumnView.class);
    target.mSchoolSearchEditText = Utils.findRequiredViewAsType(source, R.id.mSchoolSearchEditText, "field 'mSchoolSearchEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    FindSchoolActivity target = this.target;
    // The first unbind clears target, so a second call fails here instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFindSchoolSerch = null;
    target.btnType = null;
    target.btnAnimal = null;
    target.btnRegion = null;
    target.mFindSchoolLv = null;
    target.mFindSchoolRefresh = null;
    target.mask = null;
    target.lvType = null;
    target.lvAnimal = null;
    target.lvRegion = null;
    target.mSchoolSearchEditText = null;
  }
}

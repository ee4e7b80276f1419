/*
 * Fills eight HouseActivity fields by view id: three dropdown buttons, a mask view, three dropdown
 * column views and a title text. The search starts at the given root, or at the window's decor
 * view when only the activity is passed. unbind nulls all eight fields and may be called only
 * once.
 */
package com.velrelor.househrb.home.actity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class HouseActivity_ViewBinding implements Unbinder {
  private HouseActivity target;

  public HouseActivity_ViewBinding(HouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires the id to exist under source and throws otherwise. The error text names
   * the field, which identifies the missing view.
   */
  public HouseActivity_ViewBinding(HouseActivity target, View source) {
    this.target = target;

    target.btnType = Utils.findRequiredViewAsType(source, R.id.btnType, "field 'btnType'", DropdownButton.class);
    target.btnAnimal = Utils.findRequiredViewAsType(source, R.id.btnAnimal, "field 'btnAnimal'", DropdownButton.class);
    target.btnRegion = Utils.findRequiredViewAsType(source, R.id.btnRegion, "field 'btnRegion'", DropdownButton.class);
    // mask is bound as a plain View with no cast. The other seven are cast to their field types
    // and fail if the view found has a different type.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.lvType = Utils.findRequiredViewAsType(source, R.id.lvType, "field 'lvType'", DropdownColumnView.class);
    target.lvAnimal = Utils.findRequiredViewAsType(source, R.id.lvAnimal, "field 'lvAnimal'", DropdownColumnView.class);
    target.lvRegion = Utils.findRequiredViewAsType(source, R.id.lvRegion, "field 'lvRegion'", DropdownColumnView.class);
    target.mHouseTopName = Utils.findRequiredViewAsType(source, R.id.mHouseTopName, "field 'mHouseTopName'", TextView.class);
  }

  @Override
  public void unbind() {
    HouseActivity target = this.target;
    // target serves as the "still bound" flag: it is cleared here, so a second unbind throws
    // before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnType = null;
    target.btnAnimal = null;
    target.btnRegion = null;
    target.mask = null;
    target.lvType = null;
    target.lvAnimal = null;
    target.lvRegion = null;
    target.mHouseTopName = null;
  }
}

/*
 * Finds the RelativeLayout with id mNewHouseDetailsCardBagRelatity under a root view, stores it in
 * the activity field of the same name, and nulls that field in unbind. The one-argument
 * constructor searches from the window's decor view.
 */
package com.velrelor.househrb.home.actity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;

public class NewHouseDetailsActivity_ViewBinding implements Unbinder {
  private NewHouseDetailsActivity target;

  public NewHouseDetailsActivity_ViewBinding(NewHouseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewHouseDetailsActivity_ViewBinding(NewHouseDetailsActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing under source or the view found is not a
    // RelativeLayout.
    target.mNewHouseDetailsCardBagRelatity = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsCardBagRelatity, "field 'mNewHouseDetailsCardBagRelatity'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewHouseDetailsActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewHouseDetailsCardBagRelatity = null;
  }
}

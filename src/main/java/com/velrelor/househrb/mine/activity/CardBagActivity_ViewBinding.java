/*
 * Fills the activity's two bound fields from a view tree and clears them again. The one-argument
 * constructor uses the window's decor view as the root, and findRequiredViewAsType looks up each
 * id and casts the view to the field's type.
 */
package com.velrelor.househrb.mine.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velrelor.househrb.R;

public class CardBagActivity_ViewBinding implements Unbinder {
  private CardBagActivity target;

  public CardBagActivity_ViewBinding(CardBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardBagActivity_ViewBinding(CardBagActivity target, View source) {
    this.target = target;

    target.mCardBagTabLayout = Utils.findRequiredViewAsType(source, R.id.mCardBagTabLayout, "field 'mCardBagTabLayout'", TabLayout.class);
    target.mCardBagListView = Utils.findRequiredViewAsType(source, R.id.mCardBagListView, "field 'mCardBagListView'", ListView.class);
  }

  @Override
  public void unbind() {
    CardBagActivity target = this.target;
    // target is nulled below, so a second unbind call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardBagTabLayout = null;
    target.mCardBagListView = null;
  }
}

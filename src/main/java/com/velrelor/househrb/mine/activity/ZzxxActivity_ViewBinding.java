/*
 * Connects ZzxxActivity to its layout. For each of the six rows it finds the view by id, casts it
 * to TextScLinearLayout and stores it in the activity's field. For those rows and mZzxxSub it
 * installs a DebouncingOnClickListener that forwards the click to onViewClicked. The view
 * references are kept here so unbind can detach the listeners and clear the fields, and unbind may
 * run only once.
 */
package com.velrelor.househrb.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.TextScLinearLayout;

public class ZzxxActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and later uses that null to tell that the bindings are already gone.
   */
  private ZzxxActivity target;

  private View viewZyLin;

  private View viewGxLin;

  private View viewGsmcLin;

  private View viewGsDzLin;

  private View viewNameLin;

  private View viewPhoneLin;

  private View viewSub;

  public ZzxxActivity_ViewBinding(ZzxxActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole content set by
    // setContentView. That is why the activity binds only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ZzxxActivity_ViewBinding(final ZzxxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.mZzxxZyLin, "field 'mZzxxZyLin' and method 'onViewClicked'");
    target.mZzxxZyLin = Utils.castView(view, R.id.mZzxxZyLin, "field 'mZzxxZyLin'", TextScLinearLayout.class);
    viewZyLin = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // opens one picker or dialog instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mZzxxGxLin, "field 'mZzxxGxLin' and method 'onViewClicked'");
    target.mZzxxGxLin = Utils.castView(view, R.id.mZzxxGxLin, "field 'mZzxxGxLin'", TextScLinearLayout.class);
    viewGxLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mZzxxGsmcLin, "field 'mZzxxGsmcLin' and method 'onViewClicked'");
    target.mZzxxGsmcLin = Utils.castView(view, R.id.mZzxxGsmcLin, "field 'mZzxxGsmcLin'", TextScLinearLayout.class);
    viewGsmcLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mZzxxGsDzLin, "field 'mZzxxGsDzLin' and method 'onViewClicked'");
    target.mZzxxGsDzLin = Utils.castView(view, R.id.mZzxxGsDzLin, "field 'mZzxxGsDzLin'", TextScLinearLayout.class);
    viewGsDzLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mZzxxNameLin, "field 'mZzxxNameLin' and method 'onViewClicked'");
    target.mZzxxNameLin = Utils.castView(view, R.id.mZzxxNameLin, "field 'mZzxxNameLin'", TextScLinearLayout.class);
    viewNameLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mZzxxPhoneLin, "field 'mZzxxPhoneLin' and method 'onViewClicked'");
    target.mZzxxPhoneLin = Utils.castView(view, R.id.mZzxxPhoneLin, "field 'mZzxxPhoneLin'", TextScLinearLayout.class);
    viewPhoneLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mZzxxSub has no field in the activity. It is looked up only for its click handler and kept
    // here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.mZzxxSub, "method 'onViewClicked'");
    viewSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ZzxxActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no views after unbind.
    target.mZzxxZyLin = null;
    target.mZzxxGxLin = null;
    target.mZzxxGsmcLin = null;
    target.mZzxxGsDzLin = null;
    target.mZzxxNameLin = null;
    target.mZzxxPhoneLin = null;

    // Removing the listeners means the views no longer hold a path back to the activity through
    // target.
    viewZyLin.setOnClickListener(null);
    viewZyLin = null;
    viewGxLin.setOnClickListener(null);
    viewGxLin = null;
    viewGsmcLin.setOnClickListener(null);
    viewGsmcLin = null;
    viewGsDzLin.setOnClickListener(null);
    viewGsDzLin = null;
    viewNameLin.setOnClickListener(null);
    viewNameLin = null;
    viewPhoneLin.setOnClickListener(null);
    viewPhoneLin = null;
    viewSub.setOnClickListener(null);
    viewSub = null;
  }
}

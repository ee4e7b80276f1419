/*
 * Binds SfrzActivity's annotated fields and its click method to views under a root view. The
 * constructor looks up each required view by id, casts it to the field's type, and gives three
 * views a debouncing click listener that calls onViewClicked. unbind nulls the fields, removes the
 * listeners and clears target, so a second call throws IllegalStateException.
 */
package com.velrelor.househrb.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.MediumBoldTextView;

public class SfrzActivity_ViewBinding implements Unbinder {
  private SfrzActivity target;

  /**
   * These references are kept only so that unbind can remove the click listeners.
   */
  private View mAgentSmrzFmView;

  private View mAgentSmrzZmView;

  private View mAgentSmrzSubView;

  public SfrzActivity_ViewBinding(SfrzActivity target) {
    // The window's decor view is used as the root, so binding works only after setContentView has
    // inflated the layout, as SfrzActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public SfrzActivity_ViewBinding(final SfrzActivity target, View source) {
    this.target = target;

    View view;
    target.mAgentSmrzZmImage = Utils.findRequiredViewAsType(source, R.id.mAgentSmrzZmImage, "field 'mAgentSmrzZmImage'", ImageView.class);
    // This view is both a field and a click target. It is looked up once, cast for the field, and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.mAgentSmrzFm, "field 'mAgentSmrzFm' and method 'onViewClicked'");
    target.mAgentSmrzFm = Utils.castView(view, R.id.mAgentSmrzFm, "field 'mAgentSmrzFm'", CardView.class);
    mAgentSmrzFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAgentSmrzFmImage = Utils.findRequiredViewAsType(source, R.id.mAgentSmrzFmImage, "field 'mAgentSmrzFmImage'", ImageView.class);
    target.mSfrzRealName = Utils.findRequiredViewAsType(source, R.id.mSfrzRealName, "field 'mSfrzRealName'", MediumBoldTextView.class);
    target.mSfrzCardNum = Utils.findRequiredViewAsType(source, R.id.mSfrzCardNum, "field 'mSfrzCardNum'", MediumBoldTextView.class);
    target.mSfrzLinOne = Utils.findRequiredViewAsType(source, R.id.mSfrzLinOne, "field 'mSfrzLinOne'", LinearLayout.class);
    target.mSfrzLinTwo = Utils.findRequiredViewAsType(source, R.id.mSfrzLinTwo, "field 'mSfrzLinTwo'", LinearLayout.class);
    target.mSfrzLinOneName = Utils.findRequiredViewAsType(source, R.id.mSfrzLinOneName, "field 'mSfrzLinOneName'", MediumBoldTextView.class);
    target.mSfrzLinOneSex = Utils.findRequiredViewAsType(source, R.id.mSfrzLinOneSex, "field 'mSfrzLinOneSex'", MediumBoldTextView.class);
    target.mSfrzLinOneCardNum = Utils.findRequiredViewAsType(source, R.id.mSfrzLinOneCardNum, "field 'mSfrzLinOneCardNum'", MediumBoldTextView.class);
    // mAgentSmrzZm and mAgentSmrzSub have no fields. Only their listeners are set, and each
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.mAgentSmrzZm, "method 'onViewClicked'");
    mAgentSmrzZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mAgentSmrzSub, "method 'onViewClicked'");
    mAgentSmrzSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SfrzActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgentSmrzZmImage = null;
    target.mAgentSmrzFm = null;
    target.mAgentSmrzFmImage = null;
    target.mSfrzRealName = null;
    target.mSfrzCardNum = null;
    target.mSfrzLinOne = null;
    target.mSfrzLinTwo = null;
    target.mSfrzLinOneName = null;
    target.mSfrzLinOneSex = null;
    target.mSfrzLinOneCardNum = null;

    mAgentSmrzFmView.setOnClickListener(null);
    mAgentSmrzFmView = null;
    mAgentSmrzZmView.setOnClickListener(null);
    mAgentSmrzZmView = null;
    mAgentSmrzSubView.setOnClickListener(null);
    mAgentSmrzSubView = null;
  }
}

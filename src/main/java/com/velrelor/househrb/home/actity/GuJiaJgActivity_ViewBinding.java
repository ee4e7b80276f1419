/*
 * Binds the annotated view fields of GuJiaJgActivity to views found by id under a root view, and
 * clears them again on unbind. The single-argument constructor uses the window's decor view as
 * that root. Each lookup goes through Utils.findRequiredViewAsType, which throws when the id is
 * absent or the view has another type, quoting the field description in its message.
 */
package com.velrelor.househrb.home.actity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.NoScrollListView;

/**
 * Holds the activity until unbind; a null target marks the bindings as already cleared.
 */
public class GuJiaJgActivity_ViewBinding implements Unbinder {
  private GuJiaJgActivity target;

  /**
   * Requires the content view to be set already, since the lookups run against the decor view at
   * construction time.
   */
  public GuJiaJgActivity_ViewBinding(GuJiaJgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuJiaJgActivity_ViewBinding(GuJiaJgActivity target, View source) {
    this.target = target;

    target.mGuJiaJgName = Utils.findRequiredViewAsType(source, R.id.mGuJiaJgName, "field 'mGuJiaJgName'", TextView.class);
    target.mGuJiaJgRoom = Utils.findRequiredViewAsType(source, R.id.mGuJiaJgRoom, "field 'mGuJiaJgRoom'", TextView.class);
    target.mGuJiaJgPrice = Utils.findRequiredViewAsType(source, R.id.mGuJiaJgPrice, "field 'mGuJiaJgPrice'", TextView.class);
    target.mGuJiaJgJPrice = Utils.findRequiredViewAsType(source, R.id.mGuJiaJgJPrice, "field 'mGuJiaJgJPrice'", TextView.class);
    target.mGuJiaJgListView = Utils.findRequiredViewAsType(source, R.id.mGuJiaJgListView, "field 'mGuJiaJgListView'", NoScrollListView.class);
    target.mGuJiaJgLineChart = Utils.findRequiredViewAsType(source, R.id.mGuJiaJgLineChart, "field 'mGuJiaJgLineChart'", LineChart.class);
    target.mGuJiaJgXqPrice = Utils.findRequiredViewAsType(source, R.id.mGuJiaJgXqPrice, "field 'mGuJiaJgXqPrice'", TextView.class);
    target.mGuJiaJgPqPrice = Utils.findRequiredViewAsType(source, R.id.mGuJiaJgPqPrice, "field 'mGuJiaJgPqPrice'", TextView.class);
    target.mGuJiaJgCityPrice = Utils.findRequiredViewAsType(source, R.id.mGuJiaJgCityPrice, "field 'mGuJiaJgCityPrice'", TextView.class);
    target.mGjjgImageOne = Utils.findRequiredViewAsType(source, R.id.mGjjgImageOne, "field 'mGjjgImageOne'", ImageView.class);
    target.mGjjgTextOne = Utils.findRequiredViewAsType(source, R.id.mGjjgTextOne, "field 'mGjjgTextOne'", TextView.class);
    target.mGjjgImageTwo = Utils.findRequiredViewAsType(source, R.id.mGjjgImageTwo, "field 'mGjjgImageTwo'", ImageView.class);
    target.mGjjgTextTwo = Utils.findRequiredViewAsType(source, R.id.mGjjgTextTwo, "field 'mGjjgTextTwo'", TextView.class);
    target.mGjjgTextThree = Utils.findRequiredViewAsType(source, R.id.mGjjgTextThree, "field 'mGjjgTextThree'", TextView.class);
  }

  @Override
  public void unbind() {
    GuJiaJgActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared before
    // the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; the same fourteen fields
    // assigned in the constructor are cleared here.
    target.mGuJiaJgName = null;
    target.mGuJiaJgRoom = null;
    target.mGuJiaJgPrice = null;
    target.mGuJiaJgJPrice = null;
    target.mGuJiaJgListView = null;
    target.mGuJiaJgLineChart = null;
    target.mGuJiaJgXqPrice = null;
    target.mGuJiaJgPqPrice = null;
    target.mGuJiaJgCityPrice = null;
    target.mGjjgImageOne = null;
    target.mGjjgTextOne = null;
    target.mGjjgImageTwo = null;
    target.mGjjgTextTwo = null;
    target.mGjjgTextThree = null;
  }
}

/*
 * Connects NewHouseDetailsUdActivity to its layout. The constructor looks up each required id in
 * source, casts the view into the matching field on the target, and gives thirteen views a click
 * listener that forwards to target.onViewClicked. The clickable views are also kept in this
 * object's own fields, so unbind can remove their listeners after it clears the 31 target fields.
 * The binding must be created after the layout is set and unbound only once, because a second
 * unbind throws.
 */
package com.velrelor.househrb.home.actity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.stx.xhb.xbanner.XBanner;
import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.MyScrollView;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.ui.RecoGridView;

/**
 * Binds the views of NewHouseDetailsUdActivity's layout into its @BindView fields and routes the
 * clicks of its @OnClick ids to onViewClicked; unbind() undoes both.
 */
public class NewHouseDetailsUdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind clears it first, so a second call fails.
   */
  private NewHouseDetailsUdActivity target;

  /**
   * These thirteen fields hold every clickable view, four of which are also target fields; the
   * target fields are nulled before the listeners are cleared, so unbind needs its own references.
   */
  private View newHouseDEtailsOnLineView;

  private View newHouseDEtailsPhoneView;

  private View newHouseDetailsXiaoKongView;

  private View newHouseDetailsAllHouseTypeView;

  private View newHouseDetailsBackView;

  private View receiveCardBagView;

  private View newHouseDetailsGuanZhuView;

  private View newHouseDetailsWriteDianPingView;

  private View newHouseDetailsXkImageView;

  private View newHouseDetailsAllDianPingView;

  private View newHouseDetailsDongTaiView;

  private View newHouseDetailsMapViewView;

  private View newHouseDetailsMoreView;

  @UiThread
  public NewHouseDetailsUdActivity_ViewBinding(NewHouseDetailsUdActivity target) {
    // The decor view is the whole window, so ids anywhere in the activity's view tree are found;
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHouseDetailsUdActivity_ViewBinding(final NewHouseDetailsUdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout mismatch shows up at binding time and not later as
    // a null.
    target.mNewHouseDetailsXBanner = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsXBanner, "field 'mNewHouseDetailsXBanner'", XBanner.class);
    target.mNewHouseDetailsTitle = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsTitle, "field 'mNewHouseDetailsTitle'", TextView.class);
    target.mNewHouseDetailsPrice = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsPrice, "field 'mNewHouseDetailsPrice'", TextView.class);
    target.mNewHouseDetailsTime = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsTime, "field 'mNewHouseDetailsTime'", TextView.class);
    target.mNewHouseDetailsImage = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsImage, "field 'mNewHouseDetailsImage'", ImageView.class);
    target.mNewHouseDetailsText = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsText, "field 'mNewHouseDetailsText'", TextView.class);
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast, so any error text names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.mNewHouseDetailsXkImage, "field 'mNewHouseDetailsXkImage' and method 'onViewClicked'");
    target.mNewHouseDetailsXkImage = Utils.castView(view, R.id.mNewHouseDetailsXkImage, "field 'mNewHouseDetailsXkImage'", ImageView.class);
    newHouseDetailsXkImageView = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, and that
    // flag is shared by all such listeners, so a quick double tap, even across two buttons,
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked tells the thirteen sources apart by its
        // id.
        target.onViewClicked(p0);
      }
    });
    target.mNewHouseDetailsKpTime = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsKpTime, "field 'mNewHouseDetailsKpTime'", TextView.class);
    target.mNewHouseDetailsJfTime = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsJfTime, "field 'mNewHouseDetailsJfTime'", TextView.class);
    target.mNewHouseDetailsAddress = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsAddress, "field 'mNewHouseDetailsAddress'", TextView.class);
    target.mNewHouseDetailsLeiBie = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsLeiBie, "field 'mNewHouseDetailsLeiBie'", TextView.class);
    target.mNewHouseDetailsJieGou = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsJieGou, "field 'mNewHouseDetailsJieGou'", TextView.class);
    target.mNewHouseDetailsLeiXing = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsLeiXing, "field 'mNewHouseDetailsLeiXing'", TextView.class);
    target.mNewHouseDetailsFloorType = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsFloorType, "field 'mNewHouseDetailsFloorType'", TextView.class);
    target.mNewHouseDetailsGrid = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsGrid, "field 'mNewHouseDetailsGrid'", RecoGridView.class);
    target.mNewHouseDetailsDtText = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsDtText, "field 'mNewHouseDetailsDtText'", TextView.class);
    target.mNewHouseDetailsDtLv = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsDtLv, "field 'mNewHouseDetailsDtLv'", NoScrollListView.class);
    target.mNewHouseDetailsDpLv = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsDpLv, "field 'mNewHouseDetailsDpLv'", NoScrollListView.class);
    target.mNewHouseDetailsLikeLv = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsLikeLv, "field 'mNewHouseDetailsLikeLv'", NoScrollListView.class);
    // Only the lookup happens here; nothing in this class calls the map view's lifecycle methods.
    target.bmapview = Utils.findRequiredViewAsType(source, R.id.bmapview, "field 'bmapview'", TextureMapView.class);
    target.mNewHouseDetailsScroll = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsScroll, "field 'mNewHouseDetailsScroll'", MyScrollView.class);
    target.mTopRelative = Utils.findRequiredViewAsType(source, R.id.mTopRelative, "field 'mTopRelative'", RelativeLayout.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.mTopTitle, "field 'mTopTitle'", TextView.class);
    target.mNewHouseDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsRecycler, "field 'mNewHouseDetailsRecycler'", RecyclerView.class);
    target.mRentDetailsDescription = Utils.findRequiredViewAsType(source, R.id.mRentDetailsDescription, "field 'mRentDetailsDescription'", TextView.class);
    target.mNewHouseDetailsCardBagRelatity = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsCardBagRelatity, "field 'mNewHouseDetailsCardBagRelatity'", RelativeLayout.class);
    target.mNewHouseDetailsMoreXk = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsMoreXk, "field 'mNewHouseDetailsMoreXk'", TextView.class);
    // mNewHouseDetailsBack, mNewHouseDetailsMapView, mNewHouseDetailsMore and
    // mNewHouseDetailsXkImage are the four views that are both target fields and click targets.
    view = Utils.findRequiredView(source, R.id.mNewHouseDetailsBack, "field 'mNewHouseDetailsBack' and method 'onViewClicked'");
    target.mNewHouseDetailsBack = Utils.castView(view, R.id.mNewHouseDetailsBack, "field 'mNewHouseDetailsBack'", ImageView.class);
    newHouseDetailsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNewHouseDetailsFx = Utils.findRequiredViewAsType(source, R.id.mNewHouseDetailsFx, "field 'mNewHouseDetailsFx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mNewHouseDetailsMapView, "field 'mNewHouseDetailsMapView' and method 'onViewClicked'");
    target.mNewHouseDetailsMapView = Utils.castView(view, R.id.mNewHouseDetailsMapView, "field 'mNewHouseDetailsMapView'", RelativeLayout.class);
    newHouseDetailsMapViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mNewHouseDetailsMore, "field 'mNewHouseDetailsMore' and method 'onViewClicked'");
    target.mNewHouseDetailsMore = Utils.castView(view, R.id.mNewHouseDetailsMore, "field 'mNewHouseDetailsMore'", TextView.class);
    newHouseDetailsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For ids that only take clicks, the view is still required but no target field is set, so any
    // error text mentions only the method.
    view = Utils.findRequiredView(source, R.id.mNewHouseDEtailsOnLine, "method 'onViewClicked'");
    newHouseDEtailsOnLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mNewHouseDEtailsPhone, "method 'onViewClicked'");
    newHouseDEtailsPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mNewHouseDetailsXiaoKong, "method 'onViewClicked'");
    newHouseDetailsXiaoKongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mNewHouseDetailsAllHouseType, "method 'onViewClicked'");
    newHouseDetailsAllHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ReceiveCardBag, "method 'onViewClicked'");
    receiveCardBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mNewHouseDetailsGuanZhu, "method 'onViewClicked'");
    newHouseDetailsGuanZhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mNewHouseDetailsWriteDianPing, "method 'onViewClicked'");
    newHouseDetailsWriteDianPingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mNewHouseDetailsAllDianPing, "method 'onViewClicked'");
    newHouseDetailsAllDianPingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mNewHouseDetailsDongTai, "method 'onViewClicked'");
    newHouseDetailsDongTaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A subclass that overrides unbind must call super so that these fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewHouseDetailsUdActivity target = this.target;
    // this.target is cleared first, so a second call throws instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target fields drops the activity's view references; after unbind, any of them
    // reads as null.
    target.mNewHouseDetailsXBanner = null;
    target.mNewHouseDetailsTitle = null;
    target.mNewHouseDetailsPrice = null;
    target.mNewHouseDetailsTime = null;
    target.mNewHouseDetailsImage = null;
    target.mNewHouseDetailsText = null;
    target.mNewHouseDetailsXkImage = null;
    target.mNewHouseDetailsKpTime = null;
    target.mNewHouseDetailsJfTime = null;
    target.mNewHouseDetailsAddress = null;
    target.mNewHouseDetailsLeiBie = null;
    target.mNewHouseDetailsJieGou = null;
    target.mNewHouseDetailsLeiXing = null;
    target.mNewHouseDetailsFloorType = null;
    target.mNewHouseDetailsGrid = null;
    target.mNewHouseDetailsDtText = null;
    target.mNewHouseDetailsDtLv = null;
    target.mNewHouseDetailsDpLv = null;
    target.mNewHouseDetailsLikeLv = null;
    target.bmapview = null;
    target.mNewHouseDetailsScroll = null;
    target.mTopRelative = null;
    target.mTopTitle = null;
    target.mNewHouseDetailsRecycler = null;
    target.mRentDetailsDescription = null;
    target.mNewHouseDetailsCardBagRelatity = null;
    target.mNewHouseDetailsMoreXk = null;
    target.mNewHouseDetailsBack = null;
    target.mNewHouseDetailsFx = null;
    target.mNewHouseDetailsMapView = null;
    target.mNewHouseDetailsMore = null;

    // Listeners are removed through the stored views, because the target fields for four of these
    // views were nulled just above.
    newHouseDEtailsOnLineView.setOnClickListener(null);
    newHouseDEtailsOnLineView = null;
    newHouseDEtailsPhoneView.setOnClickListener(null);
    newHouseDEtailsPhoneView = null;
    newHouseDetailsXiaoKongView.setOnClickListener(null);
    newHouseDetailsXiaoKongView = null;
    newHouseDetailsAllHouseTypeView.setOnClickListener(null);
    newHouseDetailsAllHouseTypeView = null;
    newHouseDetailsBackView.setOnClickListener(null);
    newHouseDetailsBackView = null;
    receiveCardBagView.setOnClickListener(null);
    receiveCardBagView = null;
    newHouseDetailsGuanZhuView.setOnClickListener(null);
    newHouseDetailsGuanZhuView = null;
    newHouseDetailsWriteDianPingView.setOnClickListener(null);
    newHouseDetailsWriteDianPingView = null;
    newHouseDetailsXkImageView.setOnClickListener(null);
    newHouseDetailsXkImageView = null;
    newHouseDetailsAllDianPingView.setOnClickListener(null);
    newHouseDetailsAllDianPingView = null;
    newHouseDetailsDongTaiView.setOnClickListener(null);
    newHouseDetailsDongTaiView = null;
    newHouseDetailsMapViewView.setOnClickListener(null);
    newHouseDetailsMapViewView = null;
    newHouseDetailsMoreView.setOnClickListener(null);
    newHouseDetailsMoreView = null;
  }
}

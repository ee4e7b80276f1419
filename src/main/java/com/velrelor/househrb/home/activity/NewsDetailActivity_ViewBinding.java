/*
 * Assigns NewsDetailActivity's five view fields from a root view and clears them again on unbind,
 * which is the ButterKnife binder that ButterKnife.bind(this) uses for that activity. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.velrelor.househrb.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under the root or the view is not the
    // expected class, and the quoted field name appears in that error.
    target.tvNewsDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_title, "field 'tvNewsDetailTitle'", TextView.class);
    target.tvNewsDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_time, "field 'tvNewsDetailTime'", TextView.class);
    target.ivNewsDetailImg = Utils.findRequiredViewAsType(source, R.id.iv_news_detail_img, "field 'ivNewsDetailImg'", ImageView.class);
    target.tvNewsDetailMsg = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_msg, "field 'tvNewsDetailMsg'", TextView.class);
    target.faburen = Utils.findRequiredViewAsType(source, R.id.faburen, "field 'faburen'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails with this exception and
    // does not run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsDetailTitle = null;
    target.tvNewsDetailTime = null;
    target.ivNewsDetailImg = null;
    target.tvNewsDetailMsg = null;
    target.faburen = null;
  }
}

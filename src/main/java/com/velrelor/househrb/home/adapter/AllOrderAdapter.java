/*
 * Feeds a ListView with every order-list entry, one row per result, showing the project name,
 * count and rounded average price. getView inflates allorder_item only when no recycled row is
 * passed in, and caches the child views in a ViewHolder stored as the row's tag. It then rebinds
 * every field for the current position. The first three rows get a medal image, while later rows
 * hide it and show their 1-based rank in a numbered layout instead. format2 turns each price into
 * short text without trailing zeros.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.home.entity.OrderListEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;

/*
 *所有订单的Adapter
 */
public class AllOrderAdapter extends BaseAdapter {
    private Context context;
    private OrderListEntity orderListEntity;

    public AllOrderAdapter(Context context, OrderListEntity orderListEntity) {
        this.context = context;
        this.orderListEntity = orderListEntity;
    }

    @Override
    public int getCount() {
        // Row count follows the result list size. The entity is set only in the constructor, so
        // showing another list needs a new adapter.
        return orderListEntity.getResult().size();
    }

    @Override
    public Object getItem(int i) {
        // No item objects or ids are exposed: callers get null from getItem, and every row reports
        // id 0.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means no recycled row is available, so the layout is inflated and its
        // lookups are cached in the tag. A reused view already carries the holder from that
        // earlier pass.
        if (view == null) {
            view = View.inflate(context, R.layout.allorder_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mAllOrderItemTitle = view.findViewById(R.id.mAllOrderItemTitle);
            viewHolder.mAllOrderItemPrice = view.findViewById(R.id.mAllOrderItemPrice);
            viewHolder.mAllOrderItemText = view.findViewById(R.id.mAllOrderItemText);
            viewHolder.mAllOrderItemImage = view.findViewById(R.id.mAllOrderItemImage);
            viewHolder.mAllOrderItemNum = view.findViewById(R.id.mAllOrderItemNum);
            viewHolder.mAllOrderItemRel = view.findViewById(R.id.mAllOrderItemRel);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.mAllOrderItemTitle.setText(orderListEntity.getResult().get(i).getProjectName() + "");
        viewHolder.mAllOrderItemText.setText(orderListEntity.getResult().get(i).getCount());
        viewHolder.mAllOrderItemPrice.setText(format2(orderListEntity.getResult().get(i).getAveragePrice()) + "");
        // Each branch sets the visibility of both the image and the rank layout, because a
        // recycled row may come from the other case. At i = 3 the image hides and the number shows
        // "4".
        if (i == 0) {
            viewHolder.mAllOrderItemImage.setVisibility(View.VISIBLE);
            viewHolder.mAllOrderItemRel.setVisibility(View.GONE);
            viewHolder.mAllOrderItemImage.setImageResource(R.mipmap.first);
        } else if (i == 1) {
            viewHolder.mAllOrderItemImage.setVisibility(View.VISIBLE);
            viewHolder.mAllOrderItemRel.setVisibility(View.GONE);
            viewHolder.mAllOrderItemImage.setImageResource(R.mipmap.second);
        } else if (i == 2) {
            viewHolder.mAllOrderItemImage.setVisibility(View.VISIBLE);
            viewHolder.mAllOrderItemRel.setVisibility(View.GONE);
            viewHolder.mAllOrderItemImage.setImageResource(R.mipmap.third);
        } else {
            viewHolder.mAllOrderItemImage.setVisibility(View.GONE);
            viewHolder.mAllOrderItemRel.setVisibility(View.VISIBLE);
            viewHolder.mAllOrderItemNum.setText((i + 1) + "");
        }
        return view;
    }

    class ViewHolder {
        TextView mAllOrderItemTitle, mAllOrderItemText, mAllOrderItemPrice, mAllOrderItemNum;
        RelativeLayout mAllOrderItemRel;
        ImageView mAllOrderItemImage;
    }

    /**
     * double保留两位小数
     */
    public static String format2(double d) {
        // Rounds the value's shortest decimal form away from zero to two decimals, e.g. 1.234 gives
        // "1.24", 3.0 gives "3" and 2.5 gives "2.5".
        BigDecimal bigDecimal = BigDecimal.valueOf(d);
        // BigDecimal.valueOf works from the double's shortest string form, so 0.1 stays 0.1 rather
        // than its binary expansion before rounding.
        bigDecimal = bigDecimal.setScale(2, RoundingMode.UP);
        d = bigDecimal.doubleValue();
        // The whole-number test drops the ".0" Java would print. Values of ten million or more
        // that keep a fraction print in exponent form, e.g. 12345678.5 gives "1.23456785E7".
        return Math.round(d) - d == 0 ? (long) d + "" : d + "";
    }
}

/*
 * Shows at most the first three order-list entries as a podium list. Each row has the project
 * name, count and rounded average price next to a first, second or third place image. getCount
 * caps the rows at three, which is what lets getView treat every index past 1 as third place. Row
 * views are inflated once, and their children are cached in a ViewHolder tag. format2 strips
 * trailing zeros from the rounded price.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.home.entity.OrderListEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DingDanAdapter extends BaseAdapter {
    private Context context;
    private OrderListEntity orderListEntity;

    public DingDanAdapter(Context context, OrderListEntity orderListEntity) {
        this.context = context;
        this.orderListEntity = orderListEntity;
    }

    @Override
    public int getCount() {
        // With more than three results the count is three, e.g. 7 results still give 3 rows. The
        // remaining entries are never bound.
        if(orderListEntity.getResult().size()>3){
            return  orderListEntity.getResult().subList(0,3).size();
        }else {
            return  orderListEntity.getResult().size();
        }
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Inflate and cache lookups only when no recycled view is passed in; a reused view already
        // holds its ViewHolder tag.
        if (view == null) {
            view = View.inflate(context, R.layout.dingdan_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mDingDanItemTitle = view.findViewById(R.id.mDingDanItemTitle);
            viewHolder.mDingDanItemText = view.findViewById(R.id.mDingDanItemText);
            viewHolder.mDingDanItemPrice = view.findViewById(R.id.mDingDanItemPrice);
            viewHolder.mDingDanItemImage = view.findViewById(R.id.mDingDanItemImage);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.mDingDanItemTitle.setText(orderListEntity.getResult().get(i).getProjectName() + "");
        viewHolder.mDingDanItemText.setText(orderListEntity.getResult().get(i).getCount());
        viewHolder.mDingDanItemPrice.setText(format2(orderListEntity.getResult().get(i).getAveragePrice()) + "");
        // Every row sets its image, so recycled rows need no visibility reset. With the cap of
        // three, the else branch only serves index 2.
        if (i == 0) {
            viewHolder.mDingDanItemImage.setImageResource(R.mipmap.first);
        } else if (i == 1) {
            viewHolder.mDingDanItemImage.setImageResource(R.mipmap.second);
        } else {
            viewHolder.mDingDanItemImage.setImageResource(R.mipmap.third);
        }
        return view;
    }

    class ViewHolder {
        TextView mDingDanItemTitle, mDingDanItemText, mDingDanItemPrice;
        ImageView mDingDanItemImage;
    }
    /**
     * double保留两位小数
     */
    public static String format2(double d){
        BigDecimal bigDecimal = BigDecimal.valueOf(d);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.UP);
        d=bigDecimal.doubleValue();
        // Example: 5.005 rounds up to 5.01 and prints "5.01", while 4.999 rounds up to 5.00 and
        // prints "5".
        return Math.round(d)-d==0?(long)d+"":d+"";
    }
}

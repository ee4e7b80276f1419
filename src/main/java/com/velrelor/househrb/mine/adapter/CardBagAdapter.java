/*
 * Shows coupons from a CardBagEntity's result list as list rows, reusing row views through a
 * ViewHolder kept in each view's tag. The tag string given to the constructor sets one mode for
 * every row. With "0" a row is highlighted, labelled 立即使用, and its use area opens
 * CardBagDetailsActivity with that coupon's id and number. With any other tag the row is greyed,
 * and the sid string picks between the used and expired labels.
 */
package com.velrelor.househrb.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.mine.activity.CardBagDetailsActivity;
import com.velrelor.househrb.mine.entity.CardBagEntity;
import com.velrelor.househrb.utils.ClickUtils;

public class CardBagAdapter extends BaseAdapter {
    private Context context;
    private CardBagEntity cardBagEntity;
    /**
     * Both values are fixed for the adapter's life and must be non-null, because getView calls
     * equals on them.
     */
    private String mTag,mSid;

    public CardBagAdapter(Context context, CardBagEntity cardBagEntity,String tag,String sid) {
        this.context = context;
        this.cardBagEntity = cardBagEntity;
        this.mTag = tag;
        this.mSid = sid;
    }

    @Override
    public int getCount() {
        return cardBagEntity.getResult().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.cardbag_item, null);
            holder = new ViewHolder();
            holder.mCardBagItemHouseName = convertView.findViewById(R.id.mCardBagItemHouseName);
            holder.mCardBagItemCardPrice = convertView.findViewById(R.id.mCardBagItemCardPrice);
            holder.mCardBagItemEndData = convertView.findViewById(R.id.mCardBagItemEndData);
            holder.mCardBagItemStartData = convertView.findViewById(R.id.mCardBagItemStartData);
            holder.mCardBagItemUseText = convertView.findViewById(R.id.mCardBagItemUseText);
            holder.mCardBagItemUse = convertView.findViewById(R.id.mCardBagItemUse);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // These four texts are set on every bind, before the branch, so a recycled row never shows
        // the previous coupon's name, price or dates.
        holder.mCardBagItemHouseName.setText(cardBagEntity.getResult().get(position).getCompanyName());
        holder.mCardBagItemCardPrice.setText(cardBagEntity.getResult().get(position).getCouponName());
        holder.mCardBagItemStartData.setText("开始时间："+cardBagEntity.getResult().get(position).getEffectiveBeginTime());
        holder.mCardBagItemEndData.setText("结束时间："+cardBagEntity.getResult().get(position).getEffectiveEndTime());
        // The test does not depend on position, so a single adapter never mixes usable rows with
        // used or expired rows.
        if (mTag.equals("0")){
            holder.mCardBagItemHouseName.setTextColor(Color.parseColor("#D84646"));
            holder.mCardBagItemUseText.setTextColor(Color.parseColor("#D84646"));
            holder.mCardBagItemUseText.setText("立即使用");
            // A fresh listener replaces the old one on each bind, and the final position is
            // captured, so a click on a recycled row opens the coupon the row now shows.
            holder.mCardBagItemUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen opens only when ClickUtils' isFastClick returns false for
                    // this tap.
                    if (!ClickUtils.getInstance().isFastClick()){
                        // No new-task flag is added, so context has to be an Activity for
                        // startActivity to succeed.
                        Intent aIntent = new Intent(context, CardBagDetailsActivity.class);
                        aIntent.putExtra("id", cardBagEntity.getResult().get(position).getId());
                        aIntent.putExtra("number", cardBagEntity.getResult().get(position).getCouponNumber());
                        context.startActivity(aIntent);
                    }
                }
            });
        }else {
            // The tag is fixed per adapter, so rows bound in this branch never got a click
            // listener, and there is none to clear.
            holder.mCardBagItemHouseName.setTextColor(Color.parseColor("#666666"));
            holder.mCardBagItemUseText.setTextColor(Color.parseColor("#666666"));
            // Only an exact match with 已使用 gives the used label; every other sid value labels the
            // row 已过期.
            if (mSid.equals("已使用")){
                holder.mCardBagItemUseText.setText("已使用");

            }else {
                holder.mCardBagItemUseText.setText("已过期");

            }
        }
        return convertView;
    }

    class ViewHolder {
        TextView mCardBagItemHouseName, mCardBagItemCardPrice, mCardBagItemEndData, mCardBagItemStartData, mCardBagItemUseText;
        LinearLayout mCardBagItemUse;
    }
}

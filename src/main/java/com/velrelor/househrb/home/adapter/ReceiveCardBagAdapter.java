/*
 * Shows a list of coupons that a user can claim, one row per entry of the list passed in, and
 * claims a coupon when its row's action text is tapped. The tap posts the user id and coupon id as
 * JSON. On a success reply it removes that coupon from the shared list and redraws, so the
 * caller's list shrinks too. The spending condition is shown through format2, which rounds up to
 * two decimals and drops the fraction when the result is whole.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.home.entity.NewHouseDetailsCouEntity;
import com.velrelor.househrb.home.entity.ReceiveCardBagEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.utils.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;

public class ReceiveCardBagAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference as the constructor received it, so rows claimed here are removed from the
     * caller's list; getCount reads its size on every call.
     */
    private List<NewHouseDetailsCouEntity.ResultBean.TdHouseMeetingUserCouponBean> tdHouseMeetingUserCoupon;
    /**
     * Sent as userId with every claim request.
     */
    private String mUserId;

    public ReceiveCardBagAdapter(Context context, List<NewHouseDetailsCouEntity.ResultBean.TdHouseMeetingUserCouponBean> tdHouseMeetingUserCoupon, String mUserId) {
        this.context = context;
        this.tdHouseMeetingUserCoupon = tdHouseMeetingUserCoupon;
        this.mUserId = mUserId;
    }

    @Override
    public int getCount() {
        return tdHouseMeetingUserCoupon.size();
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(context, R.layout.cardbag_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mCardBagItemHouseName = view.findViewById(R.id.mCardBagItemHouseName);
            viewHolder.mCardBagItemCardPrice = view.findViewById(R.id.mCardBagItemCardPrice);
            viewHolder.mCardBagItemEndData = view.findViewById(R.id.mCardBagItemEndData);
            viewHolder.mCardBagItemStartData = view.findViewById(R.id.mCardBagItemStartData);
            viewHolder.mCardBagItemUseText = view.findViewById(R.id.mCardBagItemUseText);
            viewHolder.mCardBagItemUse = view.findViewById(R.id.mCardBagItemUse);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.mCardBagItemHouseName.setText(tdHouseMeetingUserCoupon.get(position).getCouponName());
        viewHolder.mCardBagItemCardPrice.setText("满" + format2(tdHouseMeetingUserCoupon.get(position).getUseCondition()) + "可用");
        viewHolder.mCardBagItemStartData.setText("开始时间：" + tdHouseMeetingUserCoupon.get(position).getEffectiveBeginTime());
        viewHolder.mCardBagItemEndData.setText("结束时间：" + tdHouseMeetingUserCoupon.get(position).getEffectiveEndTime());
        viewHolder.mCardBagItemUseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final NewHouseDetailsCouEntity.ResultBean.TdHouseMeetingUserCouponBean coupon = tdHouseMeetingUserCoupon.get(position);
                HashMap<String, Object> map = new HashMap<>();
                map.put("userId", mUserId);
                map.put("couponId", coupon.getId());
                // Claims the coupon on the server; the reply body is parsed with Gson into
                // ReceiveCardBagEntity below.
                Okhttp3Utils.getInstance().postJsonRequest(context, "https://www.portal.example/gxdyj/guest/app/housemeeting/coupon/collectUserCoupon", map, 3000, new PostCallback() {
                    @Override
                    public void onResponse(String jsonString) {
                        ReceiveCardBagEntity receiveCardBagEntity = new Gson().fromJson(jsonString, ReceiveCardBagEntity.class);
                        // A reply without success leaves the row in place and shows no message.
                        if (receiveCardBagEntity.isSuccess()) {
                            // Only a successful response removes the row, found by the coupon
                            // tapped, as rows may have shifted while the request ran.
                            tdHouseMeetingUserCoupon.remove(coupon);
                            notifyDataSetChanged();
                            ToastUtils.toast(receiveCardBagEntity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                    }
                });
            }
        });
        return view;
    }

    /**
     * Rounds away from zero to two decimals, then prints with no fraction when the result is
     * whole. For example, 5000.0 becomes 5000.00, whose rounded value equals itself, so it prints
     * "5000"; 1234.561 rounds up to 1234.57 and prints "1234.57"; 99.5 rounds to 100, which
     * differs, so it prints "99.5".
     */
    public static String format2(double f) {
        double f1 = BigDecimal.valueOf(f).setScale(2, RoundingMode.UP).doubleValue();
        return (Math.round(f1) - f1) == 0 ? (long) f1 + "" : f1 + "";
    }

    /**
     * Cached in the view tag, so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {

        private TextView mCardBagItemHouseName, mCardBagItemCardPrice, mCardBagItemEndData, mCardBagItemStartData, mCardBagItemUseText;

        private LinearLayout mCardBagItemUse;

    }
}

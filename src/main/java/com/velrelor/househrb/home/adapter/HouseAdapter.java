/*
 * Lists building projects from a paged house result, one row per record. Each row shows the name,
 * room count, district and area range, average price and a cover image loaded by Glide.
 * onDateChange swaps in a new entity and notifies the list, so later getCount and getView calls
 * read from it. getView reuses a ViewHolder stored in the row's tag and rebinds every field,
 * formatting areas and price through format2.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.velrelor.househrb.R;
import com.velrelor.househrb.home.entity.BuildingHouseEntity;
import com.velrelor.househrb.ui.RoundImageView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class HouseAdapter extends BaseAdapter {
    private BuildingHouseEntity buildingHouseEntity;
    private Context context;

    public HouseAdapter(Context context, BuildingHouseEntity buildingHouseEntity) {
        this.context = context;
        this.buildingHouseEntity = buildingHouseEntity;
    }

    //数据有变化
    public void onDateChange(BuildingHouseEntity buildingHouseEntity) {
        // The reference must be replaced before notifying, because the list rereads getCount and
        // rebinds rows from whichever entity is stored when it refreshes.
        this.buildingHouseEntity = buildingHouseEntity;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Count comes from the records of the result, so it changes only when onDateChange
        // supplies a new entity.
        return buildingHouseEntity.getResult().getRecords().size();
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
        if (view == null) {
            view = View.inflate(context, R.layout.house_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mHouseItemName = view.findViewById(R.id.mHouseItemName);
            viewHolder.mHouseItemRooms = view.findViewById(R.id.mHouseItemRooms);
            viewHolder.mHouseItemAddress = view.findViewById(R.id.mHouseItemAddress);
            viewHolder.mHouseItemPrice = view.findViewById(R.id.mHouseItemPrice);
            viewHolder.mHouseItemImage = view.findViewById(R.id.mHouseItemImage);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.mHouseItemName.setText(buildingHouseEntity.getResult().getRecords().get(i).getProjectName());
        viewHolder.mHouseItemRooms.setText("户型" + buildingHouseEntity.getResult().getRecords().get(i).getRoom() + "室");
        // The address line reads district-precinct, then a divider, then the area range. For
        // example, areas 89.0 and 120.456 become "89-120.46㎡".
        viewHolder.mHouseItemAddress.setText(buildingHouseEntity.getResult().getRecords().get(i).getDistrictName() + "-" + buildingHouseEntity.getResult().getRecords().get(i).getPrecinctName() + "▕" + "  建面" + format2(buildingHouseEntity.getResult().getRecords().get(i).getMinarea()) + "-" + format2(buildingHouseEntity.getResult().getRecords().get(i).getMaxarea()) + "㎡");
        viewHolder.mHouseItemPrice.setText(format2(buildingHouseEntity.getResult().getRecords().get(i).getAveragePrice()) + "元");
        // Only the first comma-separated path is used as the cover image.
        String[] images = buildingHouseEntity.getResult().getRecords().get(i).getFilePath().split(",");
        // Glide shows the placeholder while loading and cross-fades in the result. Loading into
        // the reused image view replaces any earlier request for that view, so a scrolled row does
        // not show the previous record's picture.
        Glide.with(context).load("http://fastdfs.example" + images[0]).placeholder(R.mipmap.weijiazai).transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.mHouseItemImage);
        return view;
    }

    class ViewHolder {
        RoundImageView mHouseItemImage;
        TextView mHouseItemName, mHouseItemRooms, mHouseItemAddress, mHouseItemPrice;
    }

    /**
     * double保留两位小数
     */
    public static String format2(double d) {
        BigDecimal bigDecimal = BigDecimal.valueOf(d);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.UP);
        d = bigDecimal.doubleValue();
        // Values round away from zero at the second decimal, so 0.001 shows as "0.01" and 7.0
        // shows as "7".
        return Math.round(d) - d == 0 ? (long) d + "" : d + "";
    }
}

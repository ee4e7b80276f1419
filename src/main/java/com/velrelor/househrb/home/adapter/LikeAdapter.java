/*
 * Shows a list of suggested projects in the same house_item layout as the building list, one row
 * per entry of the result list. Each row gets the project name, room count, zone and precinct, and
 * the area range and average price through format2. The first image path is loaded by Glide with a
 * placeholder. Row children are looked up once per inflated view and cached in a ViewHolder tag.
 * The entity is set only in the constructor.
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
import com.velrelor.househrb.home.entity.LikeEntity;
import com.velrelor.househrb.ui.RoundImageView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class LikeAdapter extends BaseAdapter {
    private LikeEntity likeEntity;
    private Context context;

    public LikeAdapter(Context context, LikeEntity likeEntity) {
        this.context = context;
        this.likeEntity = likeEntity;
    }

    @Override
    public int getCount() {
        // Row count is the size of the result list itself, which is flat here rather than wrapped
        // in paged records.
        return likeEntity.getResult().size();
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
        // Inflation and lookups happen only for a new row; recycled rows reuse the ViewHolder from
        // their tag.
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
        viewHolder.mHouseItemName.setText(likeEntity.getResult().get(i).getProjectName());
        viewHolder.mHouseItemRooms.setText("居室" + likeEntity.getResult().get(i).getRoom() + "室");
        // Zone, not district, comes first in this line. For example, areas 60 and 95.5 give
        // "60-95.5㎡".
        viewHolder.mHouseItemAddress.setText(likeEntity.getResult().get(i).getZoneName() + "-" + likeEntity.getResult().get(i).getPrecinctName() + "▕" + "  建面" + format2(likeEntity.getResult().get(i).getMinarea()) + "-" + format2(likeEntity.getResult().get(i).getMaxarea()) + "㎡");
        viewHolder.mHouseItemPrice.setText(format2(likeEntity.getResult().get(i).getAveragePrice()) + "元");
        // Only the first entry of the comma-separated file paths is shown.
        String[] images = likeEntity.getResult().get(i).getFilePath().split(",");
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
        // Rounds at two decimals away from zero and prints whole numbers without ".0", e.g. 12.341
        // gives "12.35".
        return Math.round(d) - d == 0 ? (long) d + "" : d + "";
    }
}

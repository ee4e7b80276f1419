/*
 * Lists rental houses from one response entity, showing title, layout, area, orientation, monthly
 * price and a cover picture per row. The row count and each row's data come from the entity's
 * nested result list. onDateChange swaps in a new entity and redraws. Pictures load with Glide
 * from the server host joined with the first path of a comma-separated list, with a placeholder
 * image when there is no path.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.velrelor.househrb.R;
import com.velrelor.househrb.home.entity.RentHouseEntity;
import com.velrelor.househrb.utils.DoubleFormat;

public class RentHouseAdapter extends BaseAdapter {


    private Context context;
    private RentHouseEntity rentHouseEntity;
    private String house;

    public RentHouseAdapter(Context context, RentHouseEntity rentHouseEntity, String house) {
        this.context = context;
        this.rentHouseEntity = rentHouseEntity;
        this.house = house;
    }

    /**
     * Replaces the whole data set rather than appending, so callers pass the full list they want
     * shown.
     */
    public void onDateChange(RentHouseEntity rentHouseEntity) {
        this.rentHouseEntity = rentHouseEntity;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Read on each call, so the count follows whatever entity onDateChange last set.
        return rentHouseEntity.getResult().getResult().size();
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
            view = View.inflate(context, R.layout.renthouse_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mRentHouseItemName = view.findViewById(R.id.mRentHouseItemName);
            viewHolder.mRentHouseItemRoom = view.findViewById(R.id.mRentHouseItemRoom);
            viewHolder.mRentHouseItemBuiltArea = view.findViewById(R.id.mRentHouseItemBuiltArea);
            viewHolder.mRentHouseItemAspect = view.findViewById(R.id.mRentHouseItemAspect);
            viewHolder.mRentHouseItemPrice = view.findViewById(R.id.mRentHouseItemPrice);
            viewHolder.mRentHouseItemPic = view.findViewById(R.id.mRentHouseItemPic);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.mRentHouseItemName.setText(rentHouseEntity.getResult().getResult().get(position).getTitle());
        viewHolder.mRentHouseItemRoom.setText(rentHouseEntity.getResult().getResult().get(position).getApartment());
        // Area and price go through DoubleFormat before the unit suffix is added, and the price is
        // labeled per month.
        viewHolder.mRentHouseItemBuiltArea.setText(DoubleFormat.format(rentHouseEntity.getResult().getResult().get(position).getBuiltArea()) + "m²");
        viewHolder.mRentHouseItemAspect.setText(rentHouseEntity.getResult().getResult().get(position).getOrientation());
        viewHolder.mRentHouseItemPrice.setText(DoubleFormat.format(rentHouseEntity.getResult().getResult().get(position).getTotalPrice()) + "元/月");
        // Only the first of the comma-separated paths is shown: for "/a.jpg,/b.jpg" the cover is
        // the host followed by "/a.jpg".
        if (rentHouseEntity.getResult().getResult().get(position).getFilePath() != null) {
            String[] split = rentHouseEntity.getResult().getResult().get(position).getFilePath().split(",");
            Glide.with(context).load("https://www.portal.example" + split[0]).placeholder(R.mipmap.weijiazai).transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.mRentHouseItemPic);
        } else {
            // With no path the placeholder is loaded as the image itself, which replaces any
            // picture left on a recycled row.
            Glide.with(context).load(R.mipmap.weijiazai).placeholder(R.mipmap.weijiazai).transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.mRentHouseItemPic);
        }
        return view;
    }

    class ViewHolder {

        private TextView mRentHouseItemName, mRentHouseItemRoom, mRentHouseItemBuiltArea, mRentHouseItemAspect, mRentHouseItemPrice;

        private ImageView mRentHouseItemPic;

    }
}

/*
 * Lists collected houses from the nested result list of a CollectEntity, using the homehouse_item
 * row layout and a ViewHolder kept in each row's tag. Each bind fills the title, orientation, area
 * and apartment, and loads the first picture path with Glide. It then branches on the housing
 * type. Type "0" shows total and unit price, the community name, and a grid of feature tags built
 * by an inline adapter. Type "1" hides the unit price and mHomeHouseItemViewThree and shows the
 * total as a monthly amount.
 */
package com.velrelor.househrb.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velrelor.househrb.R;
import com.velrelor.househrb.mine.entity.CollectEntity;
import com.velrelor.househrb.ui.RecoGridView;
import com.velrelor.househrb.utils.DoubleFormat;

public class CollectAdapter extends BaseAdapter {
    private Context context;
    private CollectEntity collectEntity;

    public CollectAdapter(Context context, CollectEntity collectEntity) {
        this.context = context;
        this.collectEntity = collectEntity;
    }

    @Override
    public int getCount() {
        // The row count is the size of the list two getResult calls deep; every per-row read in
        // getView goes through the same path.
        return collectEntity.getResult().getResult().size();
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
            convertView = View.inflate(context, R.layout.homehouse_item, null);
            holder = new ViewHolder();
            holder.mHomeHouseItemName = convertView.findViewById(R.id.mHomeHouseItemName);
            holder.mHomeHouseItemzPrice = convertView.findViewById(R.id.mHomeHouseItemzPrice);
            holder.mHomeHouseItemPrice = convertView.findViewById(R.id.mHomeHouseItemPrice);
            holder.mHomeHouseItemAspect = convertView.findViewById(R.id.mHomeHouseItemAspect);
            holder.mHomeHouseItemBuiltArea = convertView.findViewById(R.id.mHomeHouseItemBuiltArea);
            holder.mHomeHouseItemRoom = convertView.findViewById(R.id.mHomeHouseItemRoom);
            holder.mHomeHouseItemXq = convertView.findViewById(R.id.mHomeHouseItemXq);
            holder.mHomeHouseItemPic = convertView.findViewById(R.id.mHomeHouseItemPic);
            holder.mHomeHouseItemViewThree = convertView.findViewById(R.id.mHomeHouseItemViewThree);
            holder.mHomeHouseItemGrid = convertView.findViewById(R.id.mHomeHouseItemGrid);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mHomeHouseItemName.setText(collectEntity.getResult().getResult().get(position).getTitle());
        holder.mHomeHouseItemAspect.setText(collectEntity.getResult().getResult().get(position).getOrientation());
        holder.mHomeHouseItemBuiltArea.setText(DoubleFormat.format(collectEntity.getResult().getResult().get(position).getBuiltArea() ) + "m\u00B2");
        holder.mHomeHouseItemRoom.setText(collectEntity.getResult().getResult().get(position).getApartment());
        // filePath may hold several comma-separated paths, and only the first is loaded after the
        // base address: "/a.jpg,/b.jpg" loads base + "/a.jpg". The weijiazai image shows while
        // that load is in progress.
        if (collectEntity.getResult().getResult().get(position).getFilePath() != null) {
            Glide.with(context).load("https://www.homes-portal.example" + collectEntity.getResult().getResult().get(position).getFilePath().split(",")[0]).placeholder(R.mipmap.weijiazai).into(holder.mHomeHouseItemPic);
        } else {
            // A null path loads the placeholder itself, so a recycled row does not keep the
            // previous house's picture.
            Glide.with(context).load(R.mipmap.weijiazai).into(holder.mHomeHouseItemPic);
        }
        // equals is called on the housing type, so that value must be non-null.
        if (collectEntity.getResult().getResult().get(position).getHousingType().equals("0")) {
            holder.mHomeHouseItemPrice.setVisibility(View.VISIBLE);
            holder.mHomeHouseItemViewThree.setVisibility(View.VISIBLE);
            holder.mHomeHouseItemXq.setText(collectEntity.getResult().getResult().get(position).getCommunityName());
            // The total is shown as received, followed by 万, with no division; AssetsAdapter
            // divides its total by 10000 first.
            holder.mHomeHouseItemzPrice.setText(DoubleFormat.format(collectEntity.getResult().getResult().get(position).getTotalPrice()) + "万");
            holder.mHomeHouseItemPrice.setText(DoubleFormat.format(collectEntity.getResult().getResult().get(position).getUnitPrice() ) + "元/㎡");
            // The grid is made non-clickable, unpressed and disabled, so it shows the tags without
            // reacting to presses itself.
            holder.mHomeHouseItemGrid.setClickable(false);
            holder.mHomeHouseItemGrid.setPressed(false);
            holder.mHomeHouseItemGrid.setEnabled(false);
            if (collectEntity.getResult().getResult().get(position).getCharacteristic() != null) {
                // The characteristic text is split on commas into one label per grid cell, so
                // "south,new" gives two cells. The array is final so the inline adapter can
                // capture it.
                final String[] characteristic = collectEntity.getResult().getResult().get(position).getCharacteristic().toString().split(",");
                BaseAdapter characteristicAdapter = new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return characteristic.length;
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
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // This position parameter shadows the outer row's position and indexes the
                        // characteristic array; every call inflates a new characteristic_item
                        // cell.
                        convertView = View.inflate(context, R.layout.characteristic_item, null);
                        TextView mCharacteristic = convertView.findViewById(R.id.mCharacteristic);
                        mCharacteristic.setText(characteristic[position]);
                        return convertView;
                    }
                };
                // A new adapter is set on every bind, so a recycled row's grid shows only this
                // house's tags.
                holder.mHomeHouseItemGrid.setAdapter(characteristicAdapter);
            } else {
                // Clearing the adapter empties the grid, so tags from a house previously bound to
                // this row do not remain.
                holder.mHomeHouseItemGrid.setAdapter(null);
            }
        } else if (collectEntity.getResult().getResult().get(position).getHousingType().equals("1")) {
            holder.mHomeHouseItemPrice.setVisibility(View.GONE);
            holder.mHomeHouseItemViewThree.setVisibility(View.GONE);
            // The total-price view is reused for a monthly amount (元/月). The community name and
            // the grid are cleared because a recycled row may still hold values from a type "0"
            // house.
            holder.mHomeHouseItemzPrice.setText(DoubleFormat.format(collectEntity.getResult().getResult().get(position).getTotalPrice()) + "元/月");
            holder.mHomeHouseItemXq.setText("");
            holder.mHomeHouseItemGrid.setAdapter(null);
        }
        return convertView;
    }

    /**
     * Holds a row's child views so getView can rebind a recycled row without new lookups.
     */
    class ViewHolder {
        RecoGridView mHomeHouseItemGrid;
        TextView mNewHouseItemName, mRentHouseItemName, mApartMentItemName, mHomeHouseItemName, mHomeHouseItemzPrice, mHomeHouseItemPrice, mHomeHouseItemAspect, mHomeHouseItemBuiltArea, mHomeHouseItemRoom, mHomeHouseItemXq;
        View mHomeHouseItemViewThree;
        ImageView mHomeHouseItemPic;
    }
}

/*
 * Binds new-housing projects from a nested result list to list rows showing name, address, price,
 * area range, sales status, first picture and a grid of feature tags. Each getView reads the
 * project at its position through newHouseEntity.getResult().getResult(), so that list must be
 * present before the adapter is drawn. onDateChange swaps in a whole new entity and redraws. Rows
 * are recycled through ViewHolder, so each field that varies between projects is set again on
 * every bind.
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
import com.velrelor.househrb.home.entity.NewHouseEntity;
import com.velrelor.househrb.ui.RecoGridView;

public class NewHouseAdapter extends BaseAdapter {

    private Context context;
    private NewHouseEntity newHouseEntity;
    private String house;

    public NewHouseAdapter(Context context, NewHouseEntity newHouseEntity,String house) {
        this.context = context;
        this.newHouseEntity = newHouseEntity;
        this.house = house;
    }

    /**
     * Replaces the whole data set rather than appending to it, and the row count follows the new
     * entity after the redraw.
     */
    public void onDateChange(NewHouseEntity newHouseEntity) {
        this.newHouseEntity = newHouseEntity;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return newHouseEntity.getResult().getResult().size();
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.newhouse_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mNewHouseItemName =convertView.findViewById(R.id.mNewHouseItemName);
            viewHolder.mNewHouseItemAddress =convertView.findViewById(R.id.mNewHouseItemAddress);
            viewHolder.mNewHouseItemPrice =convertView.findViewById(R.id.mNewHouseItemPrice);
            viewHolder.mNewHouseItemArea =convertView.findViewById(R.id.mNewHouseItemArea);
            viewHolder.mNewHouseItemType =convertView.findViewById(R.id.mNewHouseItemType);
            viewHolder.mNewHouseItemGrid =convertView.findViewById(R.id.mNewHouseItemGrid);
            viewHolder.mNewHouseItemPic =convertView.findViewById(R.id.mNewHouseItemPic);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mNewHouseItemName.setText(newHouseEntity.getResult().getResult().get(position).getProjectName());
        viewHolder.mNewHouseItemAddress.setText(newHouseEntity.getResult().getResult().get(position).getProjectAddress());

        // A zero average price shows 待定 instead of a number; otherwise the price is joined to its
        // unit, so 12000 with unit U gives 12000U.
        if (newHouseEntity.getResult().getResult().get(position).getAveragePrice() !=0){
            viewHolder.mNewHouseItemPrice.setText(newHouseEntity.getResult().getResult().get(position).getAveragePrice() + newHouseEntity.getResult().getResult().get(position).getUnit());
        }else {
            viewHolder.mNewHouseItemPrice.setText("待定");
        }

        // Builds the area range text, so a minimum of 80 and a maximum of 120 give 建面80m²-120m².
        viewHolder.mNewHouseItemArea.setText("建面" + newHouseEntity.getResult().getResult().get(position).getMinarea() + "m²-" + newHouseEntity.getResult().getResult().get(position).getMaxarea() + "m²");

        // The tag grid is set not clickable, not pressed and not enabled, so it only displays the
        // tags.
        viewHolder.mNewHouseItemGrid.setClickable(false);
        viewHolder.mNewHouseItemGrid.setPressed(false);
        viewHolder.mNewHouseItemGrid.setEnabled(false);

        // Only the first entry of the comma-separated file path is used, appended to the fixed
        // host prefix; a path with no comma is used whole.
        String url = "https://www.house-listings.example" + newHouseEntity.getResult().getResult().get(position).getFilePath().split(",")[0];
        Glide.with(context).load(url).placeholder(R.mipmap.weijiazai).transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.mNewHouseItemPic);

        // Status codes 1, 2 and 3 select the not-yet-open, on-sale and sold-out labels.
        if (newHouseEntity.getResult().getResult().get(position).getSalesStatus().equals("1")){
            viewHolder.mNewHouseItemType.setText("未开盘");
        }else if (newHouseEntity.getResult().getResult().get(position).getSalesStatus().equals("2")){
            viewHolder.mNewHouseItemType.setText("在售");
        }else if (newHouseEntity.getResult().getResult().get(position).getSalesStatus().equals("3")){
            viewHolder.mNewHouseItemType.setText("售罄");
        }

        if (newHouseEntity.getResult().getResult().get(position).getFeatures() != null){
            // Features arrive as one comma-separated string, so "a,b,c" becomes three tags.
            final String[] features = newHouseEntity.getResult().getResult().get(position).getFeatures().split(",");

            // A fresh adapter is built on each bind to capture this row's features array, and each
            // of its cells inflates a new tag view instead of reusing convertView.
            BaseAdapter baseAdapter = new BaseAdapter() {
                @Override
                public int getCount() {
                    return features.length;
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
                public View getView(int position, View convertView, ViewGroup viewGroup) {
                    convertView = View.inflate(context, R.layout.characteristic_item, null);

                    TextView textView = convertView.findViewById(R.id.mCharacteristic);

                    textView.setText(features[position]);

                    return convertView;
                }
            };

            viewHolder.mNewHouseItemGrid.setAdapter(baseAdapter);
        } else {
            // Clearing the adapter keeps a recycled row from still showing the tags of the project
            // it displayed before.
            viewHolder.mNewHouseItemGrid.setAdapter(null);
        }

        return convertView;
    }

    class ViewHolder {
        TextView mNewHouseItemName;
        TextView mNewHouseItemAddress;
        TextView mNewHouseItemPrice;
        TextView mNewHouseItemArea;
        TextView mNewHouseItemType;
        RecoGridView mNewHouseItemGrid;
        ImageView mNewHouseItemPic;
        TextView mHomeHouseItemRoom;
        TextView mHomeHouseItemAspect;
        TextView mHomeHouseItemBuiltArea;
        TextView mHomeHouseItemPrice;
    }
}

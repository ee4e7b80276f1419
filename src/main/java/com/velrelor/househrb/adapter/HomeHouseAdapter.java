/*
 * Shows house listings from one SecondHouseEntity in a list or grid, with the mode string house
 * choosing one of four row layouts. getCount reads the size of the entity's nested result list.
 * getView inflates the row once, caches its views in a ViewHolder kept in the row's tag, and then
 * binds that listing's data. Mode "0" fills price, area, rooms, photo, a label and a tag grid; the
 * other modes set only the title. onDateChange swaps in a new entity and makes the host view
 * redraw.
 */
package com.velrelor.househrb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.velrelor.househrb.R;
import com.velrelor.househrb.entity.SecondHouseEntity;
import com.velrelor.househrb.ui.RecoGridView;
import com.velrelor.househrb.utils.DoubleFormat;

public class HomeHouseAdapter extends BaseAdapter {
    private Context context;
    private SecondHouseEntity secondHouseEntity;
    /**
     * Mode string, compared against "0" to "3". In getView it picks both the row layout and which
     * fields are bound. It is set only in the constructor, so every recycled row was inflated from
     * the same layout.
     */
    private String house;

    public HomeHouseAdapter(Context context, SecondHouseEntity secondHouseEntity, String house) {
        this.context = context;
        this.secondHouseEntity = secondHouseEntity;
        this.house = house;

    }

    /**
     * Replaces the whole entity and calls notifyDataSetChanged, so the host view asks getCount
     * again and rebinds the visible rows. Nothing else changes the data after construction.
     */
    public void onDateChange(SecondHouseEntity secondHouseEntity) {
        this.secondHouseEntity = secondHouseEntity;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The size comes from the inner result list of the entity's result. The entity and both
        // nested levels must be non-null before the adapter is attached, and an empty inner list
        // shows no rows.
        return secondHouseEntity.getResult().getResult().size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are addressed only by position. No item object or id is exposed, so getItem returns
        // null and getItemId returns 0.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and view lookups happen only for a new row. All ids from all four layouts are
        // looked up, and findViewById returns null for ids that are not in the inflated layout, so
        // only the active mode's holder fields are usable.
        if (convertView == null) {
            if (house.equals("0")) {
                convertView = View.inflate(context, R.layout.homehouse_item, null);
            } else if (house.equals("1")) {
                convertView = View.inflate(context, R.layout.newhouse_item, null);
            } else if (house.equals("2")) {
                convertView = View.inflate(context, R.layout.renthouse_item, null);
            } else if (house.equals("3")) {
                convertView = View.inflate(context, R.layout.apartment_item, null);
            }
            holder = new ViewHolder();
            holder.mHomeHouseItemName = convertView.findViewById(R.id.mHomeHouseItemName);
            holder.mHomeHouseItemzPrice = convertView.findViewById(R.id.mHomeHouseItemzPrice);
            holder.mHomeHouseItemPrice = convertView.findViewById(R.id.mHomeHouseItemPrice);
            holder.mHomeHouseItemAspect = convertView.findViewById(R.id.mHomeHouseItemAspect);
            holder.mHomeHouseItemXq = convertView.findViewById(R.id.mHomeHouseItemXq);
            holder.mHomeHouseItemBuiltArea = convertView.findViewById(R.id.mHomeHouseItemBuiltArea);
            holder.mHomeHouseItemRoom = convertView.findViewById(R.id.mHomeHouseItemRoom);
            holder.mHomeHouseItemPic = convertView.findViewById(R.id.mHomeHouseItemPic);
            holder.mHomeHouseItemGrid = convertView.findViewById(R.id.mHomeHouseItemGrid);
            holder.mHomeHouseItemZy = convertView.findViewById(R.id.mHomeHouseItemZy);
            holder.mNewHouseItemName = convertView.findViewById(R.id.mNewHouseItemName);
            holder.mRentHouseItemName = convertView.findViewById(R.id.mRentHouseItemName);
            holder.mApartMentItemName = convertView.findViewById(R.id.mApartMentItemName);
            // Keeping the holder in the tag lets a recycled convertView skip both inflation and
            // findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        if (house.equals("0")) {
            holder.mHomeHouseItemName.setText(
                    secondHouseEntity.getResult().getResult().get(position).getTitle()
            );
            holder.mHomeHouseItemAspect.setText(
                    secondHouseEntity.getResult().getResult().get(position).getAspect()
            );
            holder.mHomeHouseItemXq.setText(
                    secondHouseEntity.getResult().getResult().get(position).getCommunityName()
            );
            // Numbers are passed through DoubleFormat.format before the unit suffix is appended.
            // The total and unit prices below follow the same pattern.
            holder.mHomeHouseItemBuiltArea.setText(
                    DoubleFormat.format(secondHouseEntity.getResult().getResult().get(position).getBuiltArea())
                            + "m²"
            );
            holder.mHomeHouseItemzPrice.setText(
                    DoubleFormat.format(secondHouseEntity.getResult().getResult().get(position).getTotalPrice())
                            + "万"
            );
            holder.mHomeHouseItemPrice.setText(
                    DoubleFormat.format(secondHouseEntity.getResult().getResult().get(position).getUnitPrice())
                            + "元/㎡"
            );
            // Joins three counts, each followed by its unit character. For example, room 3, hall 2
            // and bath 1 give "3室2厅1卫".
            holder.mHomeHouseItemRoom.setText(
                    secondHouseEntity.getResult().getResult().get(position).getRoomNum()
                            + "室" +
                            secondHouseEntity.getResult().getResult().get(position).getHallNum()
                            + "厅" +
                            secondHouseEntity.getResult().getResult().get(position).getBathroomNum()
                            + "卫"
            );
            // Pictures holds comma-separated relative paths, and only the first is appended to the
            // site prefix. For example, "/a.jpg,/b.jpg" loads prefix + "/a.jpg". When there are no
            // pictures the placeholder is loaded explicitly, so a recycled row does not keep the
            // previous listing's photo.
            if (secondHouseEntity.getResult().getResult().get(position).getPictures() != null) {
                Glide.with(context).load("https://www.estate-portal.example" + secondHouseEntity.getResult().getResult().get(position).getPictures().split(",")[0])
                        .placeholder(R.mipmap.weijiazai)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.mHomeHouseItemPic);
            } else {
                Glide.with(context).load(R.mipmap.weijiazai)
                        .placeholder(R.mipmap.weijiazai)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.mHomeHouseItemPic);
            }
            // The tag grid is made non-clickable, unpressed and disabled, so the grid itself does
            // not react to presses.
            holder.mHomeHouseItemGrid.setClickable(false);
            holder.mHomeHouseItemGrid.setPressed(false);
            holder.mHomeHouseItemGrid.setEnabled(false);

            // The label is shown only when the user type equals this fixed string. Both branches
            // set visibility because a recycled row may still carry the last row's state.
            if (secondHouseEntity.getResult().getResult().get(position).getUserType().equals("平台自营")) {
                holder.mHomeHouseItemZy.setVisibility(View.VISIBLE);
            } else {
                holder.mHomeHouseItemZy.setVisibility(View.GONE);
            }

            // The empty-string check matters because "".split(",") returns one empty element,
            // which would show one blank tag cell.
            if (
                    secondHouseEntity.getResult().getResult().get(position).getCharacteristic() != null &&
                            !secondHouseEntity.getResult().getResult().get(position).getCharacteristic().equals("")
            ) {
                // Each comma-separated piece becomes one grid cell, so "a,b" gives two cells. The
                // array is final so that the anonymous adapter can capture it, and a new adapter
                // is set on every bind.
                final String[] characteristic = secondHouseEntity.getResult().getResult().get(position).getCharacteristic().toString().split(",");
                holder.mHomeHouseItemGrid.setVisibility(View.VISIBLE);
                holder.mHomeHouseItemGrid.setAdapter(new BaseAdapter() {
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
                        // Every cell is inflated fresh with no reuse. The position here is the
                        // cell index and shadows the row position.
                        View view = View.inflate(context, R.layout.characteristic_item, null);
                        TextView mCharacteristic = view.findViewById(R.id.mCharacteristic);
                        mCharacteristic.setText(characteristic[position]);
                        return view;
                    }
                });
            } else {
                holder.mHomeHouseItemGrid.setVisibility(View.GONE);
            }

        } else if (house.equals("1")) {
            // Modes "1" to "3" bind only the title, into the name view that belongs to each mode's
            // layout.
            holder.mNewHouseItemName.setText(
                    secondHouseEntity.getResult().getResult().get(position).getTitle()
            );
        } else if (house.equals("2")) {
            holder.mRentHouseItemName.setText(
                    secondHouseEntity.getResult().getResult().get(position).getTitle()
            );
        } else if (house.equals("3")) {
            holder.mApartMentItemName.setText(
                    secondHouseEntity.getResult().getResult().get(position).getTitle()
            );
        }


        return convertView;
    }


    /**
     * Holds views for all four layouts at once. Only those present in the inflated layout are
     * non-null.
     */
    class ViewHolder {
        TextView mHomeHouseItemName, mHomeHouseItemzPrice,
                mHomeHouseItemPrice,
                mHomeHouseItemAspect,
                mHomeHouseItemXq,
                mHomeHouseItemBuiltArea,
                mHomeHouseItemZy,
                mHomeHouseItemRoom;
        TextView mNewHouseItemName;
        TextView mRentHouseItemName;
        TextView mApartMentItemName;
        ImageView mHomeHouseItemPic;
        RecoGridView mHomeHouseItemGrid;
    }
}

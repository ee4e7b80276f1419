/*
 * Fills list rows for apartment records taken from one response entity, reading each field through
 * getResult().getRecords().get(position). The first call for a row inflates apartment_item and
 * stores a ViewHolder in the view's tag. Later calls with a recycled view reuse that holder, and
 * every call rewrites all seven views, so stale text from an earlier position never survives. The
 * picture is loaded with Glide from a fixed base address plus the record's picture path.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velrelor.househrb.R;
import com.velrelor.househrb.home.entity.ApartmentHouseEntity;

public class ApartmentHouseAdapter extends BaseAdapter {
    private Context context;
    /**
     * getCount and getView both read the record list through this entity, so its result and
     * records must be non-null while the adapter is in use.
     */
    private ApartmentHouseEntity apartmentHouseEntity;
    private String house;


    public ApartmentHouseAdapter(Context context, ApartmentHouseEntity apartmentHouseEntity,String house) {
        this.context = context;
        this.apartmentHouseEntity = apartmentHouseEntity;
        this.house=house;

    }


    @Override
    public int getCount() {
        return apartmentHouseEntity.getResult().getRecords().size();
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
        ViewHolder holder = null;
        // A view is inflated only when none is offered for recycling; its child views are found
        // once and kept in the tag, which avoids a findViewById call on every scroll.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.apartment_item, null);
            holder = new ViewHolder();
            holder.mApartMentItemName = convertView.findViewById(R.id.mApartMentItemName);
            holder.mApartMentItemRoom = convertView.findViewById(R.id.mApartMentItemRoom);
            holder.mApartMentItemArea = convertView.findViewById(R.id.mApartMentItemArea);
            holder.mApartMentItemAspect = convertView.findViewById(R.id.mApartMentItemAspect);
            holder.mApartMentItemAddress = convertView.findViewById(R.id.mApartMentItemAddress);
            holder.mApartMentItemPrice = convertView.findViewById(R.id.mApartMentItemPrice);
            holder.mApartMentItemPic = convertView.findViewById(R.id.mApartMentItemPic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mApartMentItemName.setText(apartmentHouseEntity.getResult().getRecords().get(position).getApartmentName());
        // The counts are joined with unit characters, so a record with 2 rooms, 1 lounge and 1
        // bathroom reads "2室1厅1卫".
        holder.mApartMentItemRoom.setText(apartmentHouseEntity.getResult().getRecords().get(position).getRoomCount() + "室" + apartmentHouseEntity.getResult().getRecords().get(position).getLoungeCount() + "厅" + apartmentHouseEntity.getResult().getRecords().get(position).getBathroomCount() + "卫");
        // The area and the price are appended to unit suffixes exactly as the getters return them,
        // with no rounding, so a rental price of 2500 shows as "2500元/月".
        holder.mApartMentItemArea.setText(apartmentHouseEntity.getResult().getRecords().get(position).getUsageArea() + "m²");
        holder.mApartMentItemAspect.setText(apartmentHouseEntity.getResult().getRecords().get(position).getOrientation());
        holder.mApartMentItemAddress.setText(apartmentHouseEntity.getResult().getRecords().get(position).getAddress());
        holder.mApartMentItemPrice.setText(apartmentHouseEntity.getResult().getRecords().get(position).getRentalPrice() + "元/月");

        // Until the picture arrives, the launcher background drawable is shown; this load has no
        // cross-fade transition.
        Glide.with(context).load("https://www.estate-portal.example" + apartmentHouseEntity.getResult().getRecords().get(position).getPic()).placeholder(R.drawable.ic_launcher_background).into( holder.mApartMentItemPic);

        return convertView;

    }




    /**
     * Caches the seven child views of one row, and is stored as the row's tag so a recycled row
     * can be refilled directly.
     */
    class ViewHolder {
        TextView mApartMentItemName;
        TextView mApartMentItemRoom;
        TextView mApartMentItemArea;
        TextView mApartMentItemAspect;
        TextView mApartMentItemAddress;
        TextView mApartMentItemPrice;
        ImageView mApartMentItemPic;
    }
}

/*
 * Binds a list of car parks from one entity into rows showing the park name, its distance in km,
 * and a rent-space value. Row views are reused through a ViewHolder stored in the view tag. Every
 * field is rewritten on each bind, so a recycled row shows only the current item. getItem and
 * getItemId return fixed values rather than data.
 */
package com.velrelor.househrb.home.parling.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.home.parling.ParkingHpEntity;
import com.velrelor.househrb.ui.MediumBoldTextView;
import com.velrelor.househrb.utils.DoubleFormat;

/***
 * 车场哈匹Adapter
 */
public class ParkingHpAdapter extends BaseAdapter {
    private ParkingHpEntity parkingHpEntity;
    private Context context;

    public ParkingHpAdapter(Context context,ParkingHpEntity parkingHpEntity) {

        this.context = context;
        this.parkingHpEntity = parkingHpEntity;
    }

    @Override
    public int getCount() {
        // The row count is the size of getData(), which must be non-null here.
        return parkingHpEntity.getData().size();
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.parkinghp_item, null);
            holder = new ViewHolder();
            holder.mParkingHpItemName = convertView.findViewById(R.id.mParkingHpItemName);
            holder.mParkingHpItemRentSpace = convertView.findViewById(R.id.mParkingHpItemRentSpace);
            holder.mParkingHpItemJl = convertView.findViewById(R.id.mParkingHpItemJl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mParkingHpItemName.setText(parkingHpEntity.getData().get(position).getParkingName());
        // The distance string is parsed and divided by 1000 before formatting, so "1534" becomes
        // 1.534 km; a non-numeric string makes parseDouble throw NumberFormatException.
        holder.mParkingHpItemJl.setText("距离"+ DoubleFormat.format(Double.parseDouble(parkingHpEntity.getData().get(position).getDistance())/1000)+"km");

        // Appending "" turns the value into a String before setText; if getRentSpace returns an
        // int, passing it alone would pick the setText overload that takes a resource id.
        holder.mParkingHpItemRentSpace.setText(parkingHpEntity.getData().get(position).getRentSpace()+"");//位出租


        return convertView;
    }

    class ViewHolder {
        TextView mParkingHpItemRentSpace;//位出租
        MediumBoldTextView mParkingHpItemName;//车场名称
        TextView mParkingHpItemJl;//距离0.1km
    }

}

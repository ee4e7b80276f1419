/*
 * Fills list rows for discounted houses from a list of records passed in by the caller. Rows are
 * inflated once and their views cached in a ViewHolder tag, and every getView call rewrites all
 * fields for the current position. The rows show the project name, the building, unit and room,
 * the layout with its area and orientation, the price drop and current price as whole numbers, the
 * unit price, and the first image from a comma-separated path list.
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
import com.velrelor.househrb.home.entity.DisCountHouseEntity;
import com.velrelor.househrb.ui.MediumBoldTextView;
import com.velrelor.househrb.ui.RoundImageView;

import java.util.ArrayList;

public class DisCountHouseAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is held by reference and sized on each getCount call, so rows added to it appear
     * after notifyDataSetChanged.
     */
    private ArrayList<DisCountHouseEntity.ResultBean.RecordsBean> mDisCountList;

    public DisCountHouseAdapter(Context context, ArrayList<DisCountHouseEntity.ResultBean.RecordsBean> mDisCountList) {
        this.context = context;
        this.mDisCountList = mDisCountList;
    }


    @Override
    public int getCount() {
        return mDisCountList.size();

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
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.discounthouse_item, null);
            holder = new ViewHolder();
            holder.mDisHouseItemName = convertView.findViewById(R.id.mDisHouseItemName);
            holder.mDisHouseItemImage = convertView.findViewById(R.id.mDisHouseItemImage);
            holder.mDisHouseItemInfo = convertView.findViewById(R.id.mDisHouseItemInfo);
            holder.mDisHouseItemfangjianm = convertView.findViewById(R.id.mDisHouseItemfangjianm);
            holder.mDisHouseItemDis = convertView.findViewById(R.id.mDisHouseItemDis);
            holder.mDisHouseItemPrice = convertView.findViewById(R.id.mDisHouseItemPrice);
            holder.mDisHouseItemUnivalent = convertView.findViewById(R.id.mDisHouseItemUnivalent);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mDisHouseItemName.setText(mDisCountList.get(position).getProjectName());
        // The parts are joined with spaces and unit characters: building "B3", unit "2" and house
        // "101" read "B3 2单元 101室".
        holder.mDisHouseItemfangjianm.setText(mDisCountList.get(position).getBuildingName()+" "+mDisCountList.get(position).getUnitName()+"单元 "+mDisCountList.get(position).getHouseName()+"室");
        holder.mDisHouseItemInfo.setText(mDisCountList.get(position).getRoom()+"室"+mDisCountList.get(position).getHall()+"厅"+mDisCountList.get(position).getBath()+"卫 | "+mDisCountList.get(position).getBuildingArea()+"m² | "+mDisCountList.get(position).getOrientation());
        // intValue truncates toward zero, and a negative result is then negated, so a price
        // difference of -1500.7 becomes -1500 and then 1500, shown as "直降1500元↓".
        int difference= Double.valueOf (mDisCountList.get(position).getDifferrencePrice()).intValue();
       if(difference<0){
           difference=-difference;
       }
        holder.mDisHouseItemDis.setText("直降"+difference+"元↓");
        // The current price is also truncated toward zero: 325000.9 shows as "325000".
        holder.mDisHouseItemPrice.setText(Double.valueOf (mDisCountList.get(position).getPresentPrice()).intValue()+"");
        holder.mDisHouseItemUnivalent.setText(mDisCountList.get(position).getAveragePrice()+"元/平");
        // Only the first comma-separated path is loaded: "a.jpg,b.jpg" loads "a.jpg", and a path
        // with no comma is used whole.
        Glide.with(context)
                .load("https://www.estate-portal.example"+mDisCountList.get(position).getFilePath().split(",")[0])
                .placeholder(R.mipmap.weijiazai)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.mDisHouseItemImage);

        return convertView;

    }





    /**
     * Caches the row's seven views, including the custom round image view and bold text view, so a
     * recycled row needs no lookups.
     */
    class ViewHolder {
        TextView mDisHouseItemName;
        RoundImageView mDisHouseItemImage;
        TextView mDisHouseItemInfo;
        TextView mDisHouseItemfangjianm;
        TextView mDisHouseItemDis;
        MediumBoldTextView mDisHouseItemPrice;
        TextView mDisHouseItemUnivalent;
    }
}

/*
 * Binds a list of asset entries to the rows of a list view. getCount reports the list size.
 * getView inflates an assets_item row, or reuses a recycled one, caching its child views in a
 * ViewHolder stored as the row's tag. It then fills the name, price, apartment and two ratio texts
 * from the entry at that position. The list is kept by reference, so later getView calls read
 * whatever the caller's list holds at that time.
 */
package com.velrelor.househrb.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.mine.entity.AssetsEntity;
import com.velrelor.househrb.utils.DoubleFormat;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class AssetsAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<AssetsEntity.ResultBeanX.ResultBean> mAssetsList;

    /**
     * The list must be non-null, because getCount and getView dereference it without a check.
     */
    public AssetsAdapter(Context context, ArrayList<AssetsEntity.ResultBeanX.ResultBean> list) {
        this.context = context;
        this.mAssetsList = list;
    }

    @Override
    public int getCount() {
        return mAssetsList.size();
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
        // Inflating only when no recycled row is passed in means findViewById runs once per row
        // view; the holder tagged here is what the else branch reads back.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.assets_item, null);
            holder = new ViewHolder();
            holder.mAssetsItemName = convertView.findViewById(R.id.mAssetsItemName);
            holder.mAssetsItemPrice = convertView.findViewById(R.id.mAssetsItemPrice);
            holder.mAssetsItemRoom = convertView.findViewById(R.id.mAssetsItemRoom);
            holder.mAssetsItemTextOne = convertView.findViewById(R.id.mAssetsItemTextOne);
            holder.mAssetsItemTextTwo = convertView.findViewById(R.id.mAssetsItemTextTwo);
            holder.mAssetsItemImageOne = convertView.findViewById(R.id.mAssetsItemImageOne);
            holder.mAssetsItemImageTwo = convertView.findViewById(R.id.mAssetsItemImageTwo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mAssetsItemName.setText(mAssetsList.get(position).getCommunityName());
        // Dividing by 10000.0 expresses the total in units of 万 and forces floating-point division
        // even for an integer total: 1,250,000 becomes 125.0 before DoubleFormat formats it.
        holder.mAssetsItemPrice.setText(DoubleFormat.format(mAssetsList.get(position).getTotalPrice()/10000.0)+"万");
        holder.mAssetsItemRoom.setText(mAssetsList.get(position).getApartment());
        holder.mAssetsItemTextOne.setText(mAssetsList.get(position).getChainRatio() );
        holder.mAssetsItemTextTwo.setText(mAssetsList.get(position).getYearOnYear() );

        return convertView;
    }
    /**
     * Formats to exactly two decimals with half-up rounding and no grouping: 2.125 gives "2.13", 7
     * gives "7.00", 0.5 gives "0.50", and -2.125 gives "-2.13".
     */
    public static String format2(double d){
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(d);
    }
    /**
     * Holds a row's child views so a recycled row can be rebound without new lookups.
     */
    class ViewHolder {
        TextView mAssetsItemName, mAssetsItemPrice, mAssetsItemRoom, mAssetsItemTextOne, mAssetsItemTextTwo;
        ImageView mAssetsItemImageOne, mAssetsItemImageTwo;
    }
}

/*
 * Shows residential communities from a list the caller owns: name, build year, sale and rental
 * counts, address, price per square metre and a picture. The caller's ArrayList is kept by
 * reference and there is no update method, so the caller must call notifyDataSetChanged before
 * changes to that list appear. Rows are recycled through a ViewHolder kept in each view's tag.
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
import com.velrelor.househrb.home.entity.FindXqEntity;
import com.velrelor.househrb.utils.DoubleFormat;

import java.util.ArrayList;

public class FindXqAdapter extends BaseAdapter {
    private Context context;
    /**
     * This is the caller's list itself, not a copy; getCount and getView both index into it.
     */
    private ArrayList<FindXqEntity.ResultBean.CommunityInfoBean> mFindXqList;

    public FindXqAdapter(Context context, ArrayList<FindXqEntity.ResultBean.CommunityInfoBean> mFindXqList) {
        this.context = context;
        this.mFindXqList = mFindXqList;
    }

    @Override
    public int getCount() {
        return mFindXqList.size();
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
        ViewHolder viewHolder;
        // Inflates xiaoqu_item only when no recycled view is offered, and caches its six views in
        // the tag for later rebinds.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.xiaoqu_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mFindXqItemName = convertView.findViewById(R.id.mFindXqItemName);
            viewHolder.mFindXqItemYear = convertView.findViewById(R.id.mFindXqItemYear);
            viewHolder.mFindXqItemZs = convertView.findViewById(R.id.mFindXqItemZs);
            viewHolder.mFindXqItemAddress = convertView.findViewById(R.id.mFindXqItemAddress);
            viewHolder.mFindXqItemPrice = convertView.findViewById(R.id.mFindXqItemPrice);
            viewHolder.mFindXqItemPic = convertView.findViewById(R.id.mFindXqItemPic);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mFindXqItemName.setText(mFindXqList.get(position).getCommunityname());
        // The build year is suffixed with 年建成, and the two counts share one line; for example, 12
        // on sale and 3 for rent gives 在售房源12套/在租3套.
        viewHolder.mFindXqItemYear.setText(mFindXqList.get(position).getBuildyear() + "年建成");
        viewHolder.mFindXqItemZs.setText("在售房源" + mFindXqList.get(position).getNetsecListingCount() + "套/" + "在租" + mFindXqList.get(position).getRentInfoEntityCount() + "套");
        viewHolder.mFindXqItemAddress.setText(mFindXqList.get(position).getDetailaddress());
        // The price arrives as a string and is parsed here. A null value throws
        // NullPointerException and a non-numeric one throws NumberFormatException, which aborts
        // drawing the row. The parsed number goes through DoubleFormat before 元/㎡ is appended.
        double currentapplicationprice = Double.parseDouble(mFindXqList.get(position).getCurrentapplicationprice());
        viewHolder.mFindXqItemPrice.setText(DoubleFormat.format(currentapplicationprice) + "元/㎡");
        // Loads getPictureUrl() with the weijiazai placeholder shown until the image arrives, then
        // cross-fades it in.
        Glide.with(context).load(mFindXqList.get(position).getPictureUrl()).placeholder(R.mipmap.weijiazai)
                .transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.mFindXqItemPic);
        return convertView;
    }


    class ViewHolder {
        TextView mFindXqItemName;
        TextView mFindXqItemYear;
        TextView mFindXqItemZs;
        TextView mFindXqItemAddress;
        TextView mFindXqItemPrice;
        ImageView mFindXqItemPic;
    }
}

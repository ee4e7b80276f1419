/*
 * Lists news headlines from a list the caller owns, each row showing title, source, date and a
 * picture. The picture path from each item is appended to a fixed host prefix before Glide loads
 * it, so items must carry a path rather than a full address. Rows are recycled through a
 * ViewHolder in the view's tag.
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
import com.velrelor.househrb.home.entity.HeadLineEntity;

import java.util.ArrayList;

public class HeadLinesAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference and not copied, so changes the caller makes to the list appear after
     * notifyDataSetChanged.
     */
    private ArrayList<HeadLineEntity.ResultBeanX.ResultBean> mHeadLinesList;

    public HeadLinesAdapter(Context context, ArrayList<HeadLineEntity.ResultBeanX.ResultBean> mHeadLinesList) {
        this.context = context;
        this.mHeadLinesList = mHeadLinesList;
    }

    @Override
    public int getCount() {
        return mHeadLinesList.size();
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
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.headlines_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mHeadLinesItemName = convertView.findViewById(R.id.mHeadLinesItemName);
            viewHolder.mHeadLinesItemSource = convertView.findViewById(R.id.mHeadLinesItemSource);
            viewHolder.mHeadLinesItemDate = convertView.findViewById(R.id.mHeadLinesItemDate);
            viewHolder.mHeadLinesItemImage = convertView.findViewById(R.id.mHeadLinesItemImage);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // All three texts are reset on every call, so a recycled row never keeps the previous
        // headline's text. getNewDate() is shown as given, without reformatting.
        viewHolder.mHeadLinesItemName.setText(mHeadLinesList.get(position).getTitle());
        viewHolder.mHeadLinesItemSource.setText(mHeadLinesList.get(position).getDataSource());
        viewHolder.mHeadLinesItemDate.setText(mHeadLinesList.get(position).getNewDate());
        // Unlike the other image rows, there is no cross-fade: the picture replaces the weijiazai
        // placeholder directly. A null getPicture() is concatenated as the text null.
        Glide.with(context).load("https://www.property-portal.example" + mHeadLinesList.get(position).getPicture()).placeholder(R.mipmap.weijiazai).into(viewHolder.mHeadLinesItemImage);
        return convertView;
    }

    class ViewHolder {
        TextView mHeadLinesItemName;
        TextView mHeadLinesItemSource;
        TextView mHeadLinesItemDate;
        ImageView mHeadLinesItemImage;
    }
}

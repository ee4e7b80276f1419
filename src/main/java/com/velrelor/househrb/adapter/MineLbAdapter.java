/*
 * Fills the mine page list from two parallel inputs, with titles from list and icon resources from
 * images matched by position. getView reuses recycled rows through a ViewHolder kept as the row's
 * tag, so findViewById runs only once for each inflated row.
 */
package com.velrelor.househrb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrelor.househrb.R;

import java.util.List;

/**
 * 我的页面列表：每行一个图标和一个标题，图标按位置从 images 取，所以 images 至少要和标题一样多。
 */
public class MineLbAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    private int[] images;

    public MineLbAdapter(Context context, List<String> list, int[] images) {
        this.context = context;
        this.list = list;
        this.images = images;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names the same row only while the list is not
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Because the parent passed here is null, the layout_ attributes on the row's root
            // view are not applied.
            convertView = View.inflate(context, R.layout.minelb_item, null);
            holder = new ViewHolder();
            holder.mMineLbItemImage = convertView.findViewById(R.id.mMineLbItemImage);
            holder.mMineLbItemText = convertView.findViewById(R.id.mMineLbItemText);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A position past the end of images throws ArrayIndexOutOfBoundsException.
        holder.mMineLbItemImage.setImageResource(images[position]);
        holder.mMineLbItemText.setText(list.get(position));
        return convertView;
    }

    static class ViewHolder {
        ImageView mMineLbItemImage;
        TextView mMineLbItemText;
    }
}

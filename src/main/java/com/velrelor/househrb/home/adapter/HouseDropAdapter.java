/*
 * Backs a drop-down list of strings in which one row is drawn in red and the rest in near-black.
 * changeSelected sets the highlighted position and updateData replaces the strings; both trigger a
 * redraw. getView colours each row by comparing its position with mSelect.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrelor.househrb.R;

import java.util.ArrayList;
import java.util.List;

public class HouseDropAdapter extends BaseAdapter {
    private Context context;
    private List<String> mDocList;

    public HouseDropAdapter(Context context, List<String> mDocList) {
        this.context = context;
        this.mDocList = mDocList;
    }

    /**
     * Clears and refills the list given to the constructor, so the caller's own list changes too.
     * The highlighted position stays the same.
     */
    public void updateData(ArrayList<String> list) {
        mDocList.clear();
        mDocList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDocList.size();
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
            convertView = View.inflate(context, R.layout.housedrop_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mHouseDropItemText = convertView.findViewById(R.id.mHouseDropItemText);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set a colour because a recycled view still carries the colour of the row
        // it last showed.
        if (mSelect==position) {
            viewHolder.mHouseDropItemText.setTextColor(Color.parseColor("#D84646"));
        } else {
            viewHolder.mHouseDropItemText.setTextColor(Color.parseColor("#222222"));
        }
        viewHolder.mHouseDropItemText.setText(mDocList.get(position));
        return convertView;
    }

    /**
     * Starts at 100, which matches no row in a list shorter than 101 entries, so nothing is
     * highlighted before changeSelected.
     */
    int mSelect = 100;

    public void changeSelected(int positon) {
        // Redraws only when the position actually changes; choosing the row that is already
        // highlighted does nothing.
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    class ViewHolder {
        TextView mHouseDropItemText;
    }
}

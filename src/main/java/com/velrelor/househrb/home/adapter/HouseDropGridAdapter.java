/*
 * Shows a list of strings as grid cells and highlights at most one of them, the cell whose
 * position equals mSelect, with white text on a red background, while every other cell gets dark
 * text on a light background. Callers mark a cell with changeSelected, which stores the position
 * and asks the grid to redraw, so getView repaints each visible cell against the new selection.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrelor.househrb.R;

import java.util.List;

public class HouseDropGridAdapter extends BaseAdapter {

    private Context context;
    private List<String> mDocList;
    /**
     * Starts at 100, so while the list has 100 items or fewer no cell is highlighted until
     * changeSelected is called.
     */
    int mSelect = 100;//标识选择的Item

    public HouseDropGridAdapter(Context context, List<String> mDocList) {
        this.context = context;
        this.mDocList = mDocList;
    }

    @Override
    public int getCount() {
        return mDocList.size();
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.housedropgrid_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mHouseDropGridItemText = convertView.findViewById(R.id.mHouseDropGridItemText);
            viewHolder.mExpertGridItemLin = convertView.findViewById(R.id.mExpertGridItemLin);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set colours because convertView may be a recycled cell that was
        // highlighted while it showed another position.
        if(mSelect == position ){
            //这边就是改变被点击的那一项不同颜色效果
            viewHolder.mHouseDropGridItemText.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.mExpertGridItemLin.setBackgroundColor(Color.parseColor("#d84646"));
        }else{
            viewHolder.mHouseDropGridItemText.setTextColor(Color.parseColor("#222222"));
            viewHolder.mExpertGridItemLin.setBackgroundColor(Color.parseColor("#F5F4F9"));
        }
        viewHolder.mHouseDropGridItemText.setText(mDocList.get(position));
        return convertView;
    }

    class ViewHolder {
        TextView mHouseDropGridItemText;
        LinearLayout mExpertGridItemLin;
    }

    public void changeSelected(int positon) { //刷新方法
        // Passing the current position again causes no redraw, and a position outside the list
        // matches no cell, so it clears the highlight everywhere.
        if(positon != mSelect){
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

}

/*
 * Shows one string per row. The adapter keeps the list object it was given, so changes to that
 * list appear after notifyDataSetChanged.
 */
package com.velrelor.househrb.discount.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrelor.househrb.R;

import java.util.ArrayList;

/**
 * 楼盘动态列表，每行显示一条动态文字。
 */
public class DongTaiAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> list;

    public DongTaiAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.dongtai_item, null);
        }
        // With no holder, every bind looks the TextView up again, recycled rows included.
        TextView mDongTaiItemText = convertView.findViewById(R.id.mDongTaiItemText);
        mDongTaiItemText.setText(list.get(position));
        return convertView;
    }
}

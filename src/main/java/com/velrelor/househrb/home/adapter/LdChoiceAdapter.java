/*
 * Adapter that shows one list string per row. It reuses the recycled row view when one is supplied
 * and inflates ldchoice_item otherwise.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrelor.househrb.R;

import java.util.ArrayList;

/**
 * 楼栋/单元/房号选择列表，每行显示一个文字。
 */
public class LdChoiceAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is kept by reference rather than copied, so changes to the caller's list appear
     * after notifyDataSetChanged. A null list makes getCount throw.
     */
    private ArrayList<String> list;

    public LdChoiceAdapter(Context context, ArrayList<String> list) {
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
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.ldchoice_item, null);
        }
        TextView mLdChoiceItemText = convertView.findViewById(R.id.mLdChoiceItemText);
        mLdChoiceItemText.setText(list.get(position));
        return convertView;
    }
}

/*
 * Shows one row per string in mNewsList, with the string as the title and the same fixed time text
 * in every row. Inflated views keep their text views in a ViewHolder tag, so recycled rows skip
 * the lookups.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrelor.househrb.R;

import java.util.ArrayList;

public class NewHouseDtAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> mNewsList;

    public NewHouseDtAdapter(Context context, ArrayList<String> mNewsList) {
        this.context = context;
        this.mNewsList = mNewsList;
    }

    @Override
    public int getCount() {
        // An empty list gives no rows, and since the constructor keeps the caller's list itself,
        // later changes to it show once the owner calls notifyDataSetChanged.
        return mNewsList.size();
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.newhousedt_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mNewHouseDtItemTitle =convertView.findViewById(R.id.mNewHouseDtItemTitle);
            viewHolder.mNewHouseDtItemTime =convertView.findViewById(R.id.mNewHouseDtItemTime);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mNewHouseDtItemTitle.setText(mNewsList.get(position));
        viewHolder.mNewHouseDtItemTime.setText("2020年05月06日");
        return convertView;
    }

    class ViewHolder {
        TextView mNewHouseDtItemTitle;
        TextView mNewHouseDtItemTime;
    }

}

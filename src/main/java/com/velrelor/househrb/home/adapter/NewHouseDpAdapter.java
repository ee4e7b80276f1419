/*
 * Shows one list row per string in mNewsList, with the string as the content and the same fixed
 * name and time text in every row. Rows are recycled through ViewHolder, so the three text views
 * are looked up once per inflated view and then reused.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrelor.househrb.R;

import java.util.ArrayList;

public class NewHouseDpAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> mNewsList;

    public NewHouseDpAdapter(Context context, ArrayList<String> mNewsList) {
        this.context = context;
        this.mNewsList = mNewsList;
    }

    @Override
    public int getCount() {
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
            convertView = View.inflate(context, R.layout.newhousedp_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mNewHouseDpItemName =convertView.findViewById(R.id.mNewHouseDpItemName);
            viewHolder.mNewHouseDpItemTime =convertView.findViewById(R.id.mNewHouseDpItemTime);
            viewHolder.mNewHouseDpItemContent =convertView.findViewById(R.id.mNewHouseDpItemContent);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mNewHouseDpItemContent.setText(mNewsList.get(position));
        // The time and name do not depend on position; only the content differs between rows.
        viewHolder.mNewHouseDpItemTime.setText("2020年05月06日");
        viewHolder.mNewHouseDpItemName.setText("房友100****0000");
        return convertView;
    }

    class ViewHolder {
        TextView mNewHouseDpItemName;
        TextView mNewHouseDpItemTime;
        TextView mNewHouseDpItemContent;
    }

}

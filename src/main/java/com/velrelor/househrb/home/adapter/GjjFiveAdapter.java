/*
 * Lists rows from a GjjGrmxEntity whose getResult() is a list of rows, each row a list of cells
 * read by position. getView numbers the rows from 1 and copies cells 0 to 6 into eight text views.
 * An empty cell 1, 5 or 6 is shown as --- instead. The entity is fixed at construction, and no
 * method replaces it.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.mine.entity.GjjGrmxEntity;

import java.util.ArrayList;

public class GjjFiveAdapter extends BaseAdapter {
    private Context context;
    private GjjGrmxEntity gjjGrmxEntity;

    public GjjFiveAdapter(Context context, GjjGrmxEntity gjjGrmxEntity) {
        this.context = context;
        this.gjjGrmxEntity = gjjGrmxEntity;
    }

    @Override
    public int getCount() {
        // There is one list row per inner row list. How many cells each inner list holds does not
        // affect the count.
        return gjjGrmxEntity.getResult().size();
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
        // Inflates gjj_itemtwo only for a fresh row and caches its eight TextViews in the tag, so
        // recycled rows skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.gjj_itemtwo, null);
            viewHolder = new ViewHolder();
            viewHolder.mGjjItemTwoXh = convertView.findViewById(R.id.mGjjItemTwoXh);
            viewHolder.mGjjItemTwoTime = convertView.findViewById(R.id.mGjjItemTwoTime);
            viewHolder.mGjjItemTwoZy = convertView.findViewById(R.id.mGjjItemTwoZy);
            viewHolder.mGjjItemTwoFs = convertView.findViewById(R.id.mGjjItemTwoFs);
            viewHolder.mGjjItemTwoZh = convertView.findViewById(R.id.mGjjItemTwoZh);
            viewHolder.mGjjItemTwoLx = convertView.findViewById(R.id.mGjjItemTwoLx);
            viewHolder.mGjjItemTwoKs = convertView.findViewById(R.id.mGjjItemTwoKs);
            viewHolder.mGjjItemTwoJz = convertView.findViewById(R.id.mGjjItemTwoJz);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ArrayList<GjjGrmxEntity.ResultBean> list = new ArrayList<>();
        for (int i = 0; i < gjjGrmxEntity.getResult().size(); i++) {
            list.addAll(gjjGrmxEntity.getResult().get(i));
        }

        // The serial number is one-based, so position 0 shows 1. Concatenating with an empty
        // string makes the int text; otherwise setText would treat the int as a resource id.
        viewHolder.mGjjItemTwoXh.setText("" + (position + 1));
        // Each row must hold at least seven cells, read by fixed index 0 to 6; a shorter row
        // throws IndexOutOfBoundsException.
        viewHolder.mGjjItemTwoTime.setText(gjjGrmxEntity.getResult().get(position).get(0).getInfo());
        // Cells 1, 5 and 6 may be empty strings and are shown as --- so the column is not left
        // blank. A null getInfo() here throws, because equals is called on it. Cells 0, 2, 3 and 4
        // are shown as given, even when empty.
        if (gjjGrmxEntity.getResult().get(position).get(1).getInfo().equals("")) {
            viewHolder.mGjjItemTwoZy.setText("---");
        } else {
            viewHolder.mGjjItemTwoZy.setText(gjjGrmxEntity.getResult().get(position).get(1).getInfo());
        }
        viewHolder.mGjjItemTwoFs.setText(gjjGrmxEntity.getResult().get(position).get(2).getInfo());
        viewHolder.mGjjItemTwoZh.setText(gjjGrmxEntity.getResult().get(position).get(3).getInfo());
        viewHolder.mGjjItemTwoLx.setText(gjjGrmxEntity.getResult().get(position).get(4).getInfo());
        if (gjjGrmxEntity.getResult().get(position).get(5).getInfo().equals("")) {
            viewHolder.mGjjItemTwoKs.setText("---");
        } else {
            viewHolder.mGjjItemTwoKs.setText(gjjGrmxEntity.getResult().get(position).get(5).getInfo());
        }
        if (gjjGrmxEntity.getResult().get(position).get(6).getInfo().equals("")) {
            viewHolder.mGjjItemTwoJz.setText("---");
        } else {
            viewHolder.mGjjItemTwoJz.setText(gjjGrmxEntity.getResult().get(position).get(6).getInfo());
        }
        return convertView;
    }

    class ViewHolder {
        TextView mGjjItemTwoXh;
        TextView mGjjItemTwoTime;
        TextView mGjjItemTwoZy;
        TextView mGjjItemTwoFs;
        TextView mGjjItemTwoZh;
        TextView mGjjItemTwoLx;
        TextView mGjjItemTwoKs;
        TextView mGjjItemTwoJz;
    }
}

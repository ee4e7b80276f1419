/*
 * Lists repayment rows from a GjjHkmxEntity, each row a list of cells read by index. getView shows
 * a one-based serial number and cells 0 and 1 as given. It then shows the sum of cells 2 and 3 and
 * the value of cell 6, both followed by 元. The entity is fixed at construction.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.math.BigDecimal;

import com.velrelor.househrb.R;
import com.velrelor.househrb.home.entity.GjjHkmxEntity;

public class GjjHkmxAdapter extends BaseAdapter {
    private Context context;
    private GjjHkmxEntity gjjHkmxEntity;

    public GjjHkmxAdapter(Context context, GjjHkmxEntity gjjHkmxEntity) {
        this.context = context;
        this.gjjHkmxEntity = gjjHkmxEntity;
    }

    @Override
    public int getCount() {
        return gjjHkmxEntity.getResult().size();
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
            // Inflates gjj_itemthree only when no recycled view is offered, caching its five
            // TextViews in the tag.
            convertView = View.inflate(context, R.layout.gjj_itemthree, null);
            viewHolder = new ViewHolder();
            viewHolder.mGjjItemThreeXh = convertView.findViewById(R.id.mGjjItemThreeXh);
            viewHolder.mGjjItemThreeQs = convertView.findViewById(R.id.mGjjItemThreeQs);
            viewHolder.mGjjItemThreeHkrq = convertView.findViewById(R.id.mGjjItemThreeHkrq);
            viewHolder.mGjjItemThreeFse = convertView.findViewById(R.id.mGjjItemThreeFse);
            viewHolder.mGjjItemThreeDkye = convertView.findViewById(R.id.mGjjItemThreeDkye);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The serial number is one-based. String concatenation keeps setText from reading the int
        // as a resource id.
        viewHolder.mGjjItemThreeXh.setText("" + (position + 1));
        viewHolder.mGjjItemThreeQs.setText(gjjHkmxEntity.getResult().get(position).get(0).getInfo());
        viewHolder.mGjjItemThreeHkrq.setText(gjjHkmxEntity.getResult().get(position).get(1).getInfo());
        // Cells 2 and 3 are trimmed first because the BigDecimal string constructor rejects
        // surrounding spaces; an empty or non-numeric cell still throws NumberFormatException.
        // Decimal addition stays exact: 120.50 plus 30.25 gives 150.75, with none of the rounding
        // error double addition can add.
        BigDecimal fse = new BigDecimal(gjjHkmxEntity.getResult().get(position).get(2).getInfo().trim())
                .add(new BigDecimal(gjjHkmxEntity.getResult().get(position).get(3).getInfo().trim()));
        // The sum is printed as a plain decimal. Concatenating a double, as for cell 6 below, prints
        // whole numbers with ".0" and prints values of 10,000,000 or more in E notation.
        viewHolder.mGjjItemThreeFse.setText(fse.toPlainString() + "元");
        // Cell 6 is not trimmed, but Double.parseDouble ignores leading and trailing whitespace
        // itself. It throws NumberFormatException on an empty or non-numeric cell.
        double dkye = Double.parseDouble(gjjHkmxEntity.getResult().get(position).get(6).getInfo());
        viewHolder.mGjjItemThreeDkye.setText(dkye+"元");
        return convertView;
    }

    class ViewHolder {
        TextView mGjjItemThreeXh;
        TextView mGjjItemThreeQs;
        TextView mGjjItemThreeHkrq;
        TextView mGjjItemThreeFse;
        TextView mGjjItemThreeDkye;
    }
}

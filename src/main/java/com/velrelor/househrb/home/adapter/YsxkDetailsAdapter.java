/*
 * Lists entries of the entity's result list, one row each, showing the values of getPreSaleNo,
 * getPreSaleTime and getBindBuilding in three text views.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.home.entity.YsxkEntity;

public class YsxkDetailsAdapter extends BaseAdapter {

    private Context context;
    private YsxkEntity ysxkEntity;

    public YsxkDetailsAdapter(Context context, YsxkEntity ysxkEntity) {
        this.context = context;
        this.ysxkEntity = ysxkEntity;
    }

    @Override
    public int getCount() {
        // Read on every call, so the count always matches the result list held by the entity at
        // that moment.
        return ysxkEntity.getResult().size();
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(context, R.layout.ysxk_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mYsxkTextOne = view.findViewById(R.id.mYsxkTextOne);
            viewHolder.mYsxkTextTwo = view.findViewById(R.id.mYsxkTextTwo);
            viewHolder.mYsxkTextThree = view.findViewById(R.id.mYsxkTextThree);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.mYsxkTextOne.setText(ysxkEntity.getResult().get(i).getPreSaleNo());
        viewHolder.mYsxkTextTwo.setText(ysxkEntity.getResult().get(i).getPreSaleTime());
        viewHolder.mYsxkTextThree.setText(ysxkEntity.getResult().get(i).getBindBuilding());

        return view;
    }

    class ViewHolder {

        private TextView mYsxkTextOne, mYsxkTextTwo, mYsxkTextThree;

    }
}

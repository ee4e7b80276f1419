/*
 * Shows a list of transaction records from the list nested two getResult calls deep in the entity,
 * reusing the shared homehouse_item layout. Each bind maps one record onto that layout's views.
 * The address fills the title and the real name fills the aspect view. Prices get unit suffixes,
 * and fixed labels are picked from the evaluate status and the bjType code. The picture is loaded
 * through Glide, and the status text goes into a view the item otherwise hides.
 */
package com.velrelor.househrb.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velrelor.househrb.R;
import com.velrelor.househrb.mine.entity.JiaoYiEntity;
import com.velrelor.househrb.ui.RecoGridView;

public class JiaoYiJiLuAdapter extends BaseAdapter {
    private Context context;
    private JiaoYiEntity jiaoYiEntity;



    public JiaoYiJiLuAdapter(Context context, JiaoYiEntity jiaoYiEntity) {
        this.context = context;
        this.jiaoYiEntity = jiaoYiEntity;
    }

    @Override
    public int getCount() {
        // Row count is the size of the inner result list, so both getResult calls must return
        // non-null.
        return jiaoYiEntity.getResult().getResult().size();
    }

    @Override
    public Object getItem(int i) {
        // Rows are read by position from the entity; getItem returns null and getItemId returns 0
        // for every row.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The holder is built once per inflated row and read back from the tag when the row is
        // recycled.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.homehouse_item,
                    null);
            holder = new ViewHolder();

            holder.mHomeHouseItemName = (TextView) convertView
                    .findViewById(R.id.mHomeHouseItemName);
            holder.mHomeHouseItemzPrice = (TextView) convertView
                    .findViewById(R.id.mHomeHouseItemzPrice);
            holder.mHomeHouseItemPrice = (TextView) convertView
                    .findViewById(R.id.mHomeHouseItemPrice);
            holder.mHomeHouseItemAspect = (TextView) convertView
                    .findViewById(R.id.mHomeHouseItemAspect);
            holder.mHomeHouseItemBuiltArea = (TextView) convertView
                    .findViewById(R.id.mHomeHouseItemBuiltArea);

            holder.mHomeHouseItemRoom = (TextView) convertView
                    .findViewById(R.id.mHomeHouseItemRoom);
            holder.mHomeHouseItemPic = (ImageView) convertView
                    .findViewById(R.id.mHomeHouseItemPic);
            holder.mHomeHouseItemGrid = (RecoGridView) convertView
                    .findViewById(R.id.mHomeHouseItemGrid);
            holder.mHomeHouseItemZy = (TextView) convertView
                    .findViewById(R.id.mHomeHouseItemZy);
            holder.mHomeHouseItemZt = (TextView) convertView
                    .findViewById(R.id.mHomeHouseItemZt);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is reached through the full getResult().getResult().get(position) chain on
        // each bind.
        holder.mHomeHouseItemName.setText(jiaoYiEntity.getResult().getResult().get(position).getAddress());
        holder.mHomeHouseItemAspect.setText(jiaoYiEntity.getResult().getResult().get(position).getRealname());
        holder.mHomeHouseItemzPrice.setText(jiaoYiEntity.getResult().getResult().get(position).getTotalPrice()+ "万");
        // An evaluate status of exactly 1 gives the first label; any other value, including 0,
        // gives the second.
        if (jiaoYiEntity.getResult().getResult().get(position).getEvaluateStatus()==1){
            holder.mHomeHouseItemBuiltArea.setText("待评价");
        }else {
            holder.mHomeHouseItemBuiltArea.setText("已评价");
        }
        holder.mHomeHouseItemPrice.setText(jiaoYiEntity.getResult().getResult().get(position).getUnitPrice() + "元/平");
        // bjType is compared as a string: "1", "2" and "3" each map to a fixed label, and any
        // other string maps to a fourth. Because equals is called on the value itself, bjType must
        // not be null.
        if (jiaoYiEntity.getResult().getResult().get(position).getBjType().equals("1")){
            holder.mHomeHouseItemRoom.setText("现金");
        }else if (jiaoYiEntity.getResult().getResult().get(position).getBjType().equals("2")){
            holder.mHomeHouseItemRoom.setText("公积金");
        }else if (jiaoYiEntity.getResult().getResult().get(position).getBjType().equals("3")){
            holder.mHomeHouseItemRoom.setText("商贷");
        }else {
            holder.mHomeHouseItemRoom.setText("自办件");
        }
        // The whole picture path is appended to a fixed host without splitting on commas, and the
        // placeholder shows until the image arrives.
        Glide.with(context).
                load("https://www.estate-portal.example" + jiaoYiEntity.getResult().getResult().get(position).getPicpath()).
                placeholder(R.mipmap.weijiazai).into(holder.mHomeHouseItemPic);

        // Zy is hidden and Zt shown on every bind, so each recycled row ends with the status text
        // visible.
        holder.mHomeHouseItemZy.setVisibility(View.GONE);
        holder.mHomeHouseItemZt.setVisibility(View.VISIBLE);
        holder.mHomeHouseItemZt.setText(jiaoYiEntity.getResult().getResult().get(position).getStatus());

        return convertView;
    }

    /**
     * Holds the views of one homehouse_item row, including the Zy and Zt text views toggled on
     * every bind.
     */
    class ViewHolder {
        TextView mHomeHouseItemName, mHomeHouseItemPrice, mHomeHouseItemzPrice, mHomeHouseItemAspect, mHomeHouseItemBuiltArea,
                mHomeHouseItemRoom, mHomeHouseItemZy, mHomeHouseItemZt;
        ImageView mHomeHouseItemPic;
        RecoGridView mHomeHouseItemGrid;
    }
}

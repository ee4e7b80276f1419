/*
 * Binds discounted house records from a DiscountHouseListEntity to ListView rows. Inflated rows
 * are reused through a ViewHolder stored as each view's tag. The adapter holds the entity itself
 * rather than a copy of its records, so getCount and getView read the records by position on every
 * call. onDateChange swaps in a new entity and asks the list to redraw. Each row shows the name,
 * location, layout, price drop, current price and average price, and Glide loads the first path in
 * the record's comma-separated file list.
 */
package com.velrelor.househrb.discount.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.velrelor.househrb.R;
import com.velrelor.househrb.discount.entity.DiscountHouseListEntity;
import com.velrelor.househrb.ui.MediumBoldTextView;
import com.velrelor.househrb.ui.RoundImageView;

import java.util.ArrayList;

public class DiscountHouseListAdapter extends BaseAdapter {
    /**
     * The only data source. Its result and records must be non-null before the ListView asks for a
     * count.
     */
    private DiscountHouseListEntity discountHouseEntity;
    private Context context;
    private ArrayList<String> mHouseList;

    public DiscountHouseListAdapter(Context context, DiscountHouseListEntity discountHouseEntity) {
        this.context = context;
        this.discountHouseEntity = discountHouseEntity;
    }

    /**
     * Replaces the whole entity rather than appending to it. notifyDataSetChanged makes the
     * ListView call getCount and getView again, so the rows match the new records.
     */
    public void onDateChange(DiscountHouseListEntity discountHouseEntity){
        this.discountHouseEntity = discountHouseEntity;
        this.notifyDataSetChanged();


    }

    @Override
    public int getCount() {
        // The row count is the record count. An empty records list gives zero rows and no getView
        // calls.
        return discountHouseEntity.getResult().getRecords().size();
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
        ViewHolder holder;
        // A row is inflated and its views are looked up only when the ListView has no recycled
        // view. A recycled row keeps its holder in the tag and skips both steps.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.discounthouse_item, null);
            holder = new ViewHolder();
            holder.mDisHouseItemName = convertView.findViewById(R.id.mDisHouseItemName);
            holder.mDisHouseItemImage = convertView.findViewById(R.id.mDisHouseItemImage);
            holder.mDisHouseItemInfo = convertView.findViewById(R.id.mDisHouseItemInfo);
            holder.mDisHouseItemfangjianm = convertView.findViewById(R.id.mDisHouseItemfangjianm);
            holder.mDisHouseItemDis = convertView.findViewById(R.id.mDisHouseItemDis);
            holder.mDisHouseItemPrice = convertView.findViewById(R.id.mDisHouseItemPrice);
            holder.mDisHouseItemUnivalent = convertView.findViewById(R.id.mDisHouseItemUnivalent);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on every call, because a recycled row still shows the values of the
        // record it last held.
        holder.mDisHouseItemName.setText(discountHouseEntity.getResult().getRecords().get(position).getProjectName());
        // Built as building, space, unit with a unit suffix, space, house with a room suffix. For
        // example, building "3号楼", unit "2" and house "101" give "3号楼 2单元 101室".
        holder.mDisHouseItemfangjianm.setText(discountHouseEntity.getResult().getRecords().get(position).getBuildingName()+" "+
                discountHouseEntity.getResult().getRecords().get(position).getUnitName()+"单元 "+discountHouseEntity.getResult().getRecords().get(position)
                .getHouseName()+"室");
        // Room, hall and bath counts each take a suffix, then the orientation follows after a bar.
        // For example, 3, 2, 1 and "南" give "3室2厅1卫 | 南".
        holder.mDisHouseItemInfo.setText(discountHouseEntity.getResult().getRecords().get(position).getRoom()+"室"+discountHouseEntity.getResult().getRecords().get(position).getHall()
                + "厅"+ discountHouseEntity.getResult().getRecords().get(position).getBath()+"卫 | "+discountHouseEntity.getResult().getRecords().get(position).getOrientation());

        // The string is parsed as a double, and intValue truncates it toward zero. The sign is
        // then dropped, so "-1500.8" becomes -1500 and then 1500, and the label reads "直降1500元↓".
        int differrencePrice = Double.valueOf(discountHouseEntity.getResult().getRecords().get(position).getDifferrencePrice()).intValue();
        if ((int)differrencePrice<0){
            differrencePrice = -(int)differrencePrice;
        }
        holder.mDisHouseItemDis.setText("直降"+differrencePrice+"元↓");
        // Truncated the same way, so "85.9" is shown as "85". Prepending "" turns the int into
        // text.
        holder.mDisHouseItemPrice.setText(""+Double.valueOf(discountHouseEntity.getResult().getRecords().get(position).getPresentPrice()).intValue());
        // The average price is shown as the server sent it, with no rounding, followed by the
        // per-square-metre suffix.
        holder.mDisHouseItemUnivalent.setText( discountHouseEntity.getResult().getRecords().get(position).getAveragePrice()+"元/平");

            //加载图片
            Glide.with(context)
                    .load("http://fastdfs.example"+discountHouseEntity.getResult().getRecords().get(position).getFilePath().split(",")[0])
                    .placeholder(R.mipmap.weijiazai)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.mDisHouseItemImage);

        return convertView;
    }

    /**
     * Caches the seven row views found in getView, so a recycled row needs no further findViewById
     * calls.
     */
    class ViewHolder {
        TextView mDisHouseItemName;
        RoundImageView mDisHouseItemImage;
        TextView mDisHouseItemInfo;
        TextView mDisHouseItemfangjianm;
        TextView mDisHouseItemDis;
        MediumBoldTextView mDisHouseItemPrice;
        TextView mDisHouseItemUnivalent;
    }
}

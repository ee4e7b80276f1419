/*
 * Binds one list row per entry in the entity's data list: the estate name, a room count wrapped in
 * fixed text, the address, a minimum monthly price and an image loaded from the entry's own URL.
 * Rows are recycled through a ViewHolder kept in each view's tag, and every displayed field is
 * rewritten on each bind. The entity is fixed at construction, and this adapter has no method to
 * replace it.
 */
package com.velrelor.househrb.home.bzhousing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.velrelor.househrb.R;
import com.velrelor.househrb.home.bzhousing.entity.BzHouseXqEntity;

/**
 * 小区房源信息的适配器
 */
public class BzHouseXqAdapter extends BaseAdapter {
    private Context context;
    private BzHouseXqEntity bzHouseXqEntity;

    public BzHouseXqAdapter(Context context, BzHouseXqEntity bzHouseXqEntity) {
        this.context = context;
        this.bzHouseXqEntity = bzHouseXqEntity;
    }

    @Override
    public int getCount() {
        // A null entity or null data list throws here when the list first asks for its size.
        return bzHouseXqEntity.getData().size();
    }

    @Override
    public Object getItem(int i) {
        // No item lookup is offered, so the row data has to be read from the entity by position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Inflate and cache the child views only when no recycled row is offered; otherwise reuse
        // the holder stored in the tag.
        if (view == null) {
            view = View.inflate(context, R.layout.bzhousexq_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mBzHouseXqItemXqName = view.findViewById(R.id.mBzHouseXqItemXqName);
            viewHolder.mBzHouseXqItemZzfy = view.findViewById(R.id.mBzHouseXqItemZzfy);
            viewHolder.mBzHouseXqItemAddress = view.findViewById(R.id.mBzHouseXqItemAddress);
            viewHolder.mHomeHouseXqItemzPrice = view.findViewById(R.id.mHomeHouseXqItemzPrice);
            viewHolder.mBzHouseXqPic = view.findViewById(R.id.mBzHouseXqPic);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.mBzHouseXqItemXqName.setText(bzHouseXqEntity.getData().get(i).getEstateName());
        // The room count is placed between the two fixed text parts exactly as the getter returns
        // it.
        viewHolder.mBzHouseXqItemZzfy.setText("在租房源" + bzHouseXqEntity.getData().get(i).getRoomCount() + "套");
        viewHolder.mBzHouseXqItemAddress.setText(bzHouseXqEntity.getData().get(i).getEstateAddress());
        // The minimum price is divided by 100 before the suffix is added; for an integer value the
        // fraction is dropped, so 99950 becomes 999元/月.
        viewHolder.mHomeHouseXqItemzPrice.setText((bzHouseXqEntity.getData().get(i).getMinMoney()) / 100 + "元/月");

        //图片
        Glide.with(context).load(bzHouseXqEntity.getData().get(i).getEstateImg()).placeholder(R.mipmap.weijiazai).transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.mBzHouseXqPic);
        return view;
    }

    /**
     * Cached child views for one inflated row, stored as its tag.
     */
    class ViewHolder {
        TextView mBzHouseXqItemXqName;
        TextView mBzHouseXqItemZzfy;
        TextView mBzHouseXqItemAddress;
        TextView mHomeHouseXqItemzPrice;
        ImageView mBzHouseXqPic;
    }
}

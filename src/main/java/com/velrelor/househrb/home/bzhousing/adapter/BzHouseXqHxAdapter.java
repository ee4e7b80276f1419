/*
 * Fills a RecyclerView with one image per string in the given list, and each string is passed to
 * Glide as the load source. The list is kept by reference, so its size at each getItemCount call
 * decides the row count. A click callback can be stored through its setter.
 */
package com.velrelor.househrb.home.bzhousing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrelor.househrb.R;

import java.util.ArrayList;

/**
 * 小区房源户型图的适配器
 */
public class BzHouseXqHxAdapter extends RecyclerView.Adapter<BzHouseXqHxAdapter.ViewHolder>{
    Context mContext;
    ArrayList<String> mList;

    public BzHouseXqHxAdapter(ArrayList<String> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attach set to false gives the view the parent's layout
        // params but leaves it to the RecyclerView to add it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bzhousexqhx_item, parent, false);
        return new ViewHolder(view);
    }
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind starts a new load into the holder's image, which replaces a recycled holder's
        // earlier request for its old position.
        Glide.with(mContext).load(mList.get(position)).into(holder.mBzHouseXqHxItemImage);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Finds the image view once, when the holder is created, so binds only start loads.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mBzHouseXqHxItemImage;

        public ViewHolder(View itemView) {
            super(itemView);
            mBzHouseXqHxItemImage = itemView.findViewById(R.id.mBzHouseXqHxItemImage);
        }
    }
}

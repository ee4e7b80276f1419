/*
 * Binds a RecyclerView to house layout results. Each item shows a layout picture loaded by Glide
 * and a line of room/hall/bath text with the build area. The ViewHolder looks up its two views
 * once when onCreateViewHolder inflates newhousehx_item, and onBindViewHolder refills them per
 * position. A click listener registered through setOnItemClickLitener is attached during binding
 * and reports the item view with its position at tap time.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrelor.househrb.R;
import com.velrelor.househrb.home.entity.NewHouseHxEntity;

public class NewHouseHxAdapter extends RecyclerView.Adapter<NewHouseHxAdapter.ViewHolder> {
    Context mContext;
    private NewHouseHxEntity newHouseHxEntity;
    private OnItemClickLitener mOnItemClickLitener;


    public NewHouseHxAdapter(NewHouseHxEntity newHouseHxEntity, Context context) {
        this.newHouseHxEntity = newHouseHxEntity;
        this.mContext = context;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mNewHouseHxItemImage;
        TextView mNewHouseHxItemText;

        public ViewHolder(View view) {
            super(view);
            mNewHouseHxItemImage = view.findViewById(R.id.mNewHouseHxItemImage);
            mNewHouseHxItemText = view.findViewById(R.id.mNewHouseHxItemText);
        }
    }

    /**
     * The item is inflated against the parent without attaching, so it gets the parent's layout
     * params while RecyclerView adds it.
     */
    @Override
    public NewHouseHxAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建ViewHolder，返回每一项的布局
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.newhousehx_item, parent, false));
        return holder;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(final NewHouseHxAdapter.ViewHolder holder, int position) {
        // The picture path is appended whole to the base URL, and no placeholder or cross-fade is
        // set for this load.
        Glide.with(mContext).load("http://fastdfs.example"+newHouseHxEntity.getResult().get(position).getHouselayouPicture()).into(holder.mNewHouseHxItemImage);
        // Build area is concatenated as returned, not passed through a rounding helper, and is
        // followed by "m²".
        holder.mNewHouseHxItemText.setText(newHouseHxEntity.getResult().get(position).getRoomHallBath()+" "+newHouseHxEntity.getResult().get(position).getBuildArea()+"m²");
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Count follows the result list of the entity passed to the constructor; nothing here
        // replaces it.
        return newHouseHxEntity.getResult().size();
    }
}

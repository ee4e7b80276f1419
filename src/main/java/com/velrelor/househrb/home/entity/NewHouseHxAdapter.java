/*
 * Shows one row per item of a NewHouseHxEntity's result list in a RecyclerView. onCreateViewHolder
 * inflates the row layout and ViewHolder looks up its image and three text views once.
 * onBindViewHolder reads item i from getResult(), fills those views and, if a listener is set,
 * wires a click that reports the row's current position. The entity and context passed to the
 * constructor are the only data; getItemCount and every bind read from that same entity.
 */
package com.velrelor.househrb.home.entity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrelor.househrb.R;
import com.velrelor.househrb.utils.DoubleFormat;

public class NewHouseHxAdapter extends RecyclerView.Adapter<NewHouseHxAdapter.ViewHolder> {

    /**
     * Backing data for every row. getItemCount and onBindViewHolder both call getResult() on it,
     * so it and its result list must be non-null before the RecyclerView asks for items.
     */
    private NewHouseHxEntity newHouseHxEntity;
    /**
     * Used only as the Glide request context when loading row images.
     */
    Context mContext;

    public NewHouseHxAdapter(NewHouseHxEntity newHouseHxEntity, Context mContext) {
        this.newHouseHxEntity = newHouseHxEntity;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public NewHouseHxAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row gets layout params suited to the parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.newhousehx_item, viewGroup, false);
        NewHouseHxAdapter.ViewHolder holder = new NewHouseHxAdapter.ViewHolder(view);
        return holder;
    }
    /**
     * Null until setOnItemClickLitener is called; onBindViewHolder checks it on each bind.
     */
    private NewHouseHxAdapter.OnItemClickLitener mOnItemClickLitener;
    //RecyclerView的Item的点击事件的监听的接口
    public interface OnItemClickLitener {
        public void onItemClick(View view, int position);
    }
    //RecyclerView的Item的点击事件的公开方法
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    @Override
    public void onBindViewHolder(@NonNull NewHouseHxAdapter.ViewHolder holder, int i) {
        // The picture value from item i is appended to a fixed host prefix to form the image URL,
        // so it is expected to be a path.
        Glide.with(mContext).load("https://www.newhomes.example"+newHouseHxEntity.getResult().get(i).getHouselayouPicture()).into(holder.mNewHouseHxItemImage);
        // Builds one label from the room, hall and bath counts, each followed by its own unit
        // character; for example 3, 2 and 1 give "3室2厅1卫".
        holder.mNewHouseHxItemRoom.setText(newHouseHxEntity.getResult().get(i).getRoom()+"室"+newHouseHxEntity.getResult().get(i).getHall()+"厅"+newHouseHxEntity.getResult().get(i).getBath()+"卫");
        // Area and price are passed through DoubleFormat.format before the fixed prefix and unit
        // text are added.
        holder.mNewHouseHxItemText.setText("建筑面积："+ DoubleFormat.format(newHouseHxEntity.getResult().get(i).getBuildArea())+"m²");
        holder.mNewHouseHxItemPrice.setText("售价：约"+DoubleFormat.format(newHouseHxEntity.getResult().get(i).getTotalPrice())+"万/套");
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, not taken from i, so it stays
                    // correct after items shift without a rebind.
                    int layoutPosition =holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView,layoutPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the result list held at construction; swapping data means
        // replacing the entity field and notifying the adapter.
        return newHouseHxEntity.getResult().size();
    }

    /**
     * Caches the four child views so each bind avoids repeated findViewById lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mNewHouseHxItemText;
        ImageView mNewHouseHxItemImage;
        TextView mNewHouseHxItemRoom;
        TextView mNewHouseHxItemPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            mNewHouseHxItemImage = itemView.findViewById(R.id.mNewHouseHxItemImage);
            mNewHouseHxItemText = itemView.findViewById(R.id.mNewHouseHxItemText);
            mNewHouseHxItemRoom = itemView.findViewById(R.id.mNewHouseHxItemRoom);
            mNewHouseHxItemPrice = itemView.findViewById(R.id.mNewHouseHxItemPrice);
        }
    }
}

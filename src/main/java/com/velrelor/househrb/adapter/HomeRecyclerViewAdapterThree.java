/*
 * RecyclerView adapter for rental listings, following the same pattern as HomeRecyclerViewAdapter.
 * onCreateViewHolder inflates renthouse_item, and the ViewHolder caches its six views.
 * onBindViewHolder sets title, apartment, formatted area, orientation, monthly price and photo
 * from the list entry at that position. The optional click listener uses HomeRecyclerViewAdapter's
 * interface and is attached during binding.
 */
package com.velrelor.househrb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.velrelor.househrb.R;
import com.velrelor.househrb.home.entity.RentHouseEntity;
import com.velrelor.househrb.utils.DoubleFormat;

import java.util.ArrayList;

public class HomeRecyclerViewAdapterThree extends RecyclerView.Adapter<HomeRecyclerViewAdapterThree.ViewHolder> {
    private Context context;
    ArrayList<RentHouseEntity.ResultBeanX.ResultBean> mRentHouseList;
    /**
     * Typed as HomeRecyclerViewAdapter.OnItemClickLitener, so callers must pass that interface.
     */
    private HomeRecyclerViewAdapter.OnItemClickLitener mOnItemClickLitener;
    //构造方法传参
    public HomeRecyclerViewAdapterThree(Context context,ArrayList<RentHouseEntity.ResultBeanX.ResultBean> rentHouseEntities) {
        this.context = context;
        this.mRentHouseList = rentHouseEntities;
    }



    public void setOnItemClickLitener(HomeRecyclerViewAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @NonNull
    @Override
    public HomeRecyclerViewAdapterThree.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.renthouse_item, parent, false);
        return new HomeRecyclerViewAdapterThree.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final HomeRecyclerViewAdapterThree.ViewHolder viewHolder, final int position) {
        // A handler is attached only if a listener was set before binding. The click reports the
        // layout position at click time, not the bound position.
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = viewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, layoutPosition);
                }
            });
        }
        viewHolder.mRentHouseItemName.setText(mRentHouseList.get(position).getTitle());
        viewHolder.mRentHouseItemRoom.setText(mRentHouseList.get(position).getApartment());

        // The area is formatted with DoubleFormat and suffixed with m², as in HomeHouseAdapter.
        viewHolder.mRentHouseItemBuiltArea.setText(DoubleFormat.format(mRentHouseList.get(position).getBuiltArea()) + "m²");
        viewHolder.mRentHouseItemAspect.setText(mRentHouseList.get(position).getOrientation());
        // The total price is formatted the same way and followed by a per-month suffix.
        viewHolder.mRentHouseItemPrice.setText(DoubleFormat.format(mRentHouseList.get(position).getTotalPrice()) + "元/月");
        // The whole file path is appended to the site prefix, with no comma split, and the
        // placeholder shows while it loads.
        Glide.with(context).load("https://www.estate-portal.example" + mRentHouseList.get(position).getFilePath())
                .placeholder(R.mipmap.weijiazai)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(viewHolder.mRentHouseItemPic);
    }

    @Override
    public int getItemCount() {
        return mRentHouseList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when earlier items are inserted or removed.
        return position;
    }

    /**
     * Finds the six views once per holder, and binding reuses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mRentHouseItemName;
        TextView mRentHouseItemRoom;
        TextView mRentHouseItemBuiltArea;
        TextView mRentHouseItemAspect;
        TextView mRentHouseItemPrice;
        ImageView mRentHouseItemPic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRentHouseItemName = itemView.findViewById(R.id.mRentHouseItemName);
            mRentHouseItemRoom = itemView.findViewById(R.id.mRentHouseItemRoom);
            mRentHouseItemBuiltArea = itemView.findViewById(R.id.mRentHouseItemBuiltArea);
            mRentHouseItemAspect = itemView.findViewById(R.id.mRentHouseItemAspect);
            mRentHouseItemPrice = itemView.findViewById(R.id.mRentHouseItemPrice);
            mRentHouseItemPic = itemView.findViewById(R.id.mRentHouseItemPic);
        }

    }

    /**
     * Has the same signature as HomeRecyclerViewAdapter's interface, but setOnItemClickLitener
     * above accepts only that other type.
     */
    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
    }
}

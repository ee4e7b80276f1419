/*
 * Binds a RecyclerView to a list of house layouts for a detail screen. Each card shows a layout
 * picture, room/hall/bath counts, build area and approximate total price. onCreateViewHolder
 * inflates housedetailshx_item, and the ViewHolder caches its views once; onBindViewHolder fills
 * them for each position. An optional click listener, if registered before rows are bound, reports
 * the tapped card and its current layout position. format2 rounds area and price to two decimals
 * and drops trailing zeros.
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.velrelor.househrb.R;
import com.velrelor.househrb.home.entity.BuildingHouseDetailsEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class HouseDetailsHxAdapter extends RecyclerView.Adapter<HouseDetailsHxAdapter.ViewHolder> {
    Context mContext;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * The list is held by reference and never replaced here, so its owner must notify the adapter
     * after changing it.
     */
    private List<BuildingHouseDetailsEntity.ResultBean.TdHouselayoutInfoShowListBean> tdHouselayoutInfoShowList;

    public HouseDetailsHxAdapter(List<BuildingHouseDetailsEntity.ResultBean.TdHouselayoutInfoShowListBean> tdHouselayoutInfoShowList,Context mContext) {
        this.tdHouselayoutInfoShowList = tdHouselayoutInfoShowList;
        this.mContext = mContext;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mNewHouseHxItemImage;
        TextView mNewHouseHxItemText,mHouseHxItemPrice,mHouseHxItemArea;

        public ViewHolder(View view) {
            super(view);
            mNewHouseHxItemImage = view.findViewById(R.id.mHouseHxItemImage);
            mNewHouseHxItemText = view.findViewById(R.id.mHouseHxItemText);
            mHouseHxItemArea = view.findViewById(R.id.mHouseHxItemArea);
            mHouseHxItemPrice = view.findViewById(R.id.mHouseHxItemPrice);
        }
    }

    /**
     * Inflating against the parent with attach set to false gives the item the parent's layout
     * params, while RecyclerView itself adds the view.
     */
    @Override
    public HouseDetailsHxAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建ViewHolder，返回每一项的布局
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.housedetailshx_item, parent, false));
        return holder;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }

    /**
     * Only rows bound after this call get the click handler, so register it before the adapter is
     * attached or rebind afterwards.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(final HouseDetailsHxAdapter.ViewHolder holder, int position) {
        Glide.with(mContext).load("http://fastdfs.example"+tdHouselayoutInfoShowList.get(position).getFilePath()).placeholder(R.mipmap.weijiazai).transition(DrawableTransitionOptions.withCrossFade()).into(holder.mNewHouseHxItemImage);
        // Example: room 3, hall 2 and bath 1 give "3室2厅1卫".
        holder.mNewHouseHxItemText.setText(tdHouselayoutInfoShowList.get(position).getRoom() + "室" + tdHouselayoutInfoShowList.get(position).getHall() + "厅" + tdHouselayoutInfoShowList.get(position).getBath() + "卫");
        holder.mHouseHxItemArea.setText("建筑面积："+format2(tdHouselayoutInfoShowList.get(position).getBuildArea()) +"平");
        // A total price of 152.333 rounds up to "约152.34万/套". Whole values drop the decimals, so
        // 200.0 gives "约200万/套".
        holder.mHouseHxItemPrice.setText("约"+format2(tdHouselayoutInfoShowList.get(position).getTotalPrice())+"万/套");
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time rather than captured at bind time, since
                    // the holder may have moved after insertions or removals without being
                    // rebound.
                    int position = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });

        }
    }

    /**
     * double保留两位小数
     */
    public static String format2(double d) {
        BigDecimal bigDecimal = BigDecimal.valueOf(d);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.UP);
        d = bigDecimal.doubleValue();
        return Math.round(d) - d == 0 ? (long) d + "" : d + "";
    }


    @Override
    public int getItemCount() {
        // Item count is the layout list size, so a null list passed to the constructor fails here
        // with a NullPointerException.
        return tdHouselayoutInfoShowList.size();
    }
}

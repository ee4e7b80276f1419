/*
 * RecyclerView adapter for new-house projects. onCreateViewHolder inflates newhouse_item, and the
 * ViewHolder caches its views. onBindViewHolder fills name, address, price, an area range, the
 * first photo and a features grid from the list entry at that position. The list is the same
 * object the caller passed in, so its changes appear after a notify call. A click listener is
 * optional and is attached during binding.
 */
package com.velrelor.househrb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.velrelor.househrb.R;
import com.velrelor.househrb.home.entity.NewHouseEntity;
import com.velrelor.househrb.ui.RecoGridView;

import java.util.ArrayList;

public class HomeRecyclerViewAdapter extends RecyclerView.Adapter<HomeRecyclerViewAdapter.ViewHolder> {
    private Context context;
    private ArrayList<NewHouseEntity.ResultBeanX.ResultBean> mNewHouseList;
    /**
     * Optional. Binding attaches a click handler only when this is non-null, so setting it after
     * rows are bound affects only rows bound later.
     */
    private OnItemClickLitener mOnItemClickLitener;
    //构造方法传参
    public HomeRecyclerViewAdapter(Context context, ArrayList<NewHouseEntity.ResultBeanX.ResultBean> newHouseList) {
        this.context = context;
        this.mNewHouseList = newHouseList;
    }



    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.newhouse_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than using the bound position,
                    // which may be stale after items move.
                    int layoutPosition = viewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, layoutPosition);
                }
            });
        }
        viewHolder.mNewHouseItemName.setText(
                mNewHouseList.get(position).getProjectName()
        );
        viewHolder.mNewHouseItemAddress.setText(
                mNewHouseList.get(position).getProjectAddress()
        );
        // An average price of 0 is treated as unset and shows fixed placeholder text. Otherwise
        // the number is followed by the unit, so 12000 with unit u gives "12000u".
        if (mNewHouseList.get(position).getAveragePrice() != 0) {
            viewHolder.mNewHouseItemPrice.setText(
                    mNewHouseList.get(position).getAveragePrice()
                            + mNewHouseList.get(position).getUnit()
            );
        } else {
            viewHolder.mNewHouseItemPrice.setText(
                    "待定"
            );
        }
        // For example, a minimum of 80 and a maximum of 120 give "80m²-120m²".
        viewHolder.mNewHouseItemArea.setText(
                mNewHouseList.get(position).getMinarea() + "m²" + "-" + mNewHouseList.get(position).getMaxarea() + "m²"
        );
        // The features grid is kept from reacting to presses, as in HomeHouseAdapter.
        viewHolder.mNewHouseItemGrid.setClickable(false);
        viewHolder.mNewHouseItemGrid.setPressed(false);
        viewHolder.mNewHouseItemGrid.setEnabled(false);
        // File paths are comma-separated, and only the first one is loaded after the site prefix.
        String[] ss = mNewHouseList.get(position).getFilePath().split(",");
        Glide.with(context).load("https://www.estate-portal.example" + ss[0])
                .placeholder(R.mipmap.weijiazai)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(viewHolder.mNewHouseItemPic);
        // Tags are split on commas, e.g. "a,b,c" gives three cells; with no features the grid is
        // emptied, since rows are reused.
        if (mNewHouseList.get(position).getFeatures() != null) {
            final String[] features = mNewHouseList.get(position).getFeatures().split(",");
            viewHolder.mNewHouseItemGrid.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return features.length;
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
                    // Each feature cell is inflated fresh. The position here is the cell index
                    // within features.
                    View view = View.inflate(context, R.layout.characteristic_item, null);
                    TextView mCharacteristic = view.findViewById(R.id.mCharacteristic);
                    mCharacteristic.setText(features[position]);
                    return view;
                }
            });
        } else {
            viewHolder.mNewHouseItemGrid.setAdapter(null);
        }
    }


    @Override
    public int getItemCount() {
        // The row count is the current list size.
        return mNewHouseList.size();
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }

    /**
     * Looks up each view once at creation, so binding only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mNewHouseItemPic;
        TextView mNewHouseItemName;
        TextView mNewHouseItemAddress;
        TextView mNewHouseItemPrice;
        TextView mNewHouseItemArea;
        RecoGridView mNewHouseItemGrid;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mNewHouseItemName = itemView.findViewById(R.id.mNewHouseItemName);
            mNewHouseItemAddress = itemView.findViewById(R.id.mNewHouseItemAddress);
            mNewHouseItemPrice = itemView.findViewById(R.id.mNewHouseItemPrice);
            mNewHouseItemArea = itemView.findViewById(R.id.mNewHouseItemArea);
            mNewHouseItemGrid = itemView.findViewById(R.id.mNewHouseItemGrid);
            mNewHouseItemPic = itemView.findViewById(R.id.mNewHouseItemPic);
        }

    }

    /**
     * The callback receives the row view and its layout position at click time.
     * HomeRecyclerViewAdapterThree also uses this interface for its listener.
     */
    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
    }
}

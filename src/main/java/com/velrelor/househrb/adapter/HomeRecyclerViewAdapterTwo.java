/*
 * Binds a list of second-hand house listings to RecyclerView rows, each inflated from
 * homehouse_item. onCreateViewHolder inflates the row and the ViewHolder looks up its child views
 * once. onBindViewHolder fills those views from the list entry at the given position, loads the
 * first picture with Glide and fills a non-interactive grid of feature tags. Row clicks go to an
 * optional callback set through setOnItemClickLitener.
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
import com.velrelor.househrb.entity.SecondHouseEntity;
import com.velrelor.househrb.ui.RecoGridView;
import com.velrelor.househrb.utils.DoubleFormat;

import java.util.ArrayList;

public class HomeRecyclerViewAdapterTwo extends RecyclerView.Adapter<HomeRecyclerViewAdapterTwo.ViewHolder> {
    private Context context;
    /**
     * Held by reference and not copied, so a caller that changes the list must notify the adapter
     * to keep the counts and the bound rows in step.
     */
    ArrayList<SecondHouseEntity.ResultBeanX.ResultBean> mSecondHouseList;


    public HomeRecyclerViewAdapterTwo(Context context, ArrayList<SecondHouseEntity.ResultBeanX.ResultBean> mSecondHouseList) {
        this.context = context;
        this.mSecondHouseList = mSecondHouseList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.homehouse_item, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null)
        {
            // The position is read at click time rather than captured at bind time, so after items
            // move or are inserted the callback gets the row's current layout position. Rows bound
            // while no callback is set get no listener until they are bound again.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = viewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, pos);
                }
            });
        }
        viewHolder.mHomeHouseItemName.setText(mSecondHouseList.get(position).getTitle());

        viewHolder.mHomeHouseItemName.setText(mSecondHouseList.get(position).getTitle());//标题
        viewHolder.mHomeHouseItemAspect.setText( mSecondHouseList.get(position).getAspect());//朝向

        // Area, total price and unit price pass through DoubleFormat and then get unit suffixes:
        // area ends in m plus a superscript two, total price in 万, and unit price in 元/㎡.
        viewHolder.mHomeHouseItemBuiltArea.setText(DoubleFormat.format(mSecondHouseList.get(position).getBuiltArea())+"m"+"\u00B2");//面积
        viewHolder.mHomeHouseItemzPrice.setText(DoubleFormat.format(mSecondHouseList.get(position).getTotalPrice())+"万");//总价
        viewHolder.mHomeHouseItemPrice.setText(DoubleFormat.format(mSecondHouseList.get(position).getUnitPrice())+"元/㎡");


        // Joins the three counts with their unit characters; e.g. roomNum 3, hallNum 2 and
        // bathroomNum 1 give 3室2厅1卫.
        viewHolder.mHomeHouseItemRoom.setText(mSecondHouseList.get(position).getRoomNum()+"室"+mSecondHouseList.get(position).getHallNum()+"厅"+mSecondHouseList.get(position).getBathroomNum()+"卫");



        viewHolder.mHomeHouseItemXq.setText(mSecondHouseList.get(position).getCommunityName());

        // Only the first entry of the comma-separated pictures string is shown, appended to a
        // fixed base address; e.g. "/a.jpg,/b.jpg" loads the base plus "/a.jpg". The placeholder
        // stays until loading ends, and then the image cross-fades in.
        Glide.with(context)
                .load("https://www.estate-portal.example"+mSecondHouseList.get(position).getPictures().split(",")[0])
                .placeholder(R.mipmap.weijiazai)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(viewHolder.mHomeHouseItemPic);

        // The tag grid is made non-clickable and disabled so that it does not react to presses
        // itself.
        viewHolder.mHomeHouseItemGrid.setClickable(false);
        viewHolder.mHomeHouseItemGrid.setPressed(false);
        viewHolder.mHomeHouseItemGrid.setEnabled(false);
        // Both branches set visibility because holders are recycled; without the GONE branch, a
        // row could keep the badge from an earlier listing. The badge shows only on an exact match
        // with 平台自营.
        if(mSecondHouseList.get(position).getUserType().equals("平台自营")){
            viewHolder.mHomeHouseItemZy.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mHomeHouseItemZy.setVisibility(View.GONE);
        }
        // A null value clears the grid's adapter so that a recycled row drops the tags of its
        // previous listing. Otherwise the string form is split on commas into one cell per tag;
        // e.g. "a,b,c" gives three cells.
        if(mSecondHouseList.get(position).getCharacteristic() != null){
            final String[] characteristic = mSecondHouseList.get(position).getCharacteristic().toString().split(",");
            viewHolder.mHomeHouseItemGrid.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {return characteristic.length;}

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
                    // Each cell is inflated anew; the passed-in view is never reused.
                    view =  View.inflate(context, R.layout.characteristic_item,null);
                    TextView mCharacteristic = view.findViewById(R.id.mCharacteristic);

                    mCharacteristic.setText(characteristic[i]);
                    return view;
                }
            });
        }else {
            viewHolder.mHomeHouseItemGrid.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {return mSecondHouseList.size();}

    @Override
    public long getItemId(int position) {return position;}
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mHomeHouseItemName;//标题
        TextView mHomeHouseItemzPrice;//总价
        TextView mHomeHouseItemPrice;//单价
        TextView mHomeHouseItemAspect;//朝向
        TextView mHomeHouseItemBuiltArea;//面积
        TextView mHomeHouseItemRoom;//房间类型

        ImageView mHomeHouseItemPic;//图片

        RecoGridView mHomeHouseItemGrid;//房子特色
        TextView mHomeHouseItemZy;//平台自营标识

        TextView mHomeHouseItemXq;//小区


        ViewHolder(View view) {
            super(view);
            mHomeHouseItemName = view.findViewById(R.id.mHomeHouseItemName);//标题
            mHomeHouseItemzPrice = view.findViewById(R.id.mHomeHouseItemzPrice);//总价
            mHomeHouseItemPrice = view.findViewById(R.id.mHomeHouseItemPrice);//单价
            mHomeHouseItemAspect = view.findViewById(R.id.mHomeHouseItemAspect);//朝向
            mHomeHouseItemBuiltArea = view.findViewById(R.id.mHomeHouseItemBuiltArea);//面积
            mHomeHouseItemRoom = view.findViewById(R.id.mHomeHouseItemRoom);//房间类型

            mHomeHouseItemPic = view.findViewById(R.id.mHomeHouseItemPic);//图片

            mHomeHouseItemGrid = view.findViewById(R.id.mHomeHouseItemGrid);//房子特色
            mHomeHouseItemZy = view.findViewById(R.id.mHomeHouseItemZy);//平台自营标识

            mHomeHouseItemXq = view.findViewById(R.id.mHomeHouseItemXq);//小区
        }
    }
    /**
     * Typed with HomeRecyclerViewAdapter's listener interface, so callers pass that type and not
     * the nested one declared below.
     */
    private HomeRecyclerViewAdapter.OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(HomeRecyclerViewAdapter.OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    public interface OnItemClickLitener
    {
        void onItemClick(View view,int position);
    }
}

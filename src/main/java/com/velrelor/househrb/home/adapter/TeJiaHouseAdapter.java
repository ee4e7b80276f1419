/*
 * Lists discounted housing projects from one response entity. Each row shows name, address,
 * discount text, area range, layout, an image title, a cover picture and a grid of feature tags.
 * The row count comes from the entity's record list. Each row's tag grid gets its own small
 * adapter built from the comma-separated features string, and the grid is made non-interactive.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.velrelor.househrb.R;
import com.velrelor.househrb.home.entity.TeJiaEntity;
import com.velrelor.househrb.ui.RecoGridView;

public class TeJiaHouseAdapter extends BaseAdapter {

    private Context context;

    private TeJiaEntity teJiaEntity;

    public TeJiaHouseAdapter(Context context, TeJiaEntity teJiaEntity) {
        this.context = context;
        this.teJiaEntity = teJiaEntity;
    }

    @Override
    public int getCount() {
        return teJiaEntity.getResult().getRecords().size();
    }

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
        ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(context, R.layout.tejiahouse_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mNewHouseItemName = view.findViewById(R.id.mNewHouseItemName);
            viewHolder.mNewHouseItemAddress = view.findViewById(R.id.mNewHouseItemAddress);
            viewHolder.mNewHouseItemPrice = view.findViewById(R.id.mNewHouseItemPrice);
            viewHolder.mNewHouseItemArea = view.findViewById(R.id.mNewHouseItemArea);
            viewHolder.mNewHouseItemGrid = view.findViewById(R.id.mNewHouseItemGrid);
            viewHolder.mNewHouseItemPic = view.findViewById(R.id.mNewHouseItemPic);
            viewHolder.mNewHouseItemRoomHall = view.findViewById(R.id.mNewHouseItemRoomHall);
            viewHolder.mNewHouseItemImageTitle = view.findViewById(R.id.mNewHouseItemImageTitle);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.mNewHouseItemName.setText(teJiaEntity.getResult().getRecords().get(i).getProjectName());
        viewHolder.mNewHouseItemAddress.setText(teJiaEntity.getResult().getRecords().get(i).getProjectAddress());
        viewHolder.mNewHouseItemPrice.setText(teJiaEntity.getResult().getRecords().get(i).getPreferentialCost());
        // Joins the two areas with units: a minimum of 89 and a maximum of 120 give "89m²-120m²".
        viewHolder.mNewHouseItemArea.setText(teJiaEntity.getResult().getRecords().get(i).getMinBuildArea() + "m²-" + teJiaEntity.getResult().getRecords().get(i).getMaxBuildArea() + "m²");
        viewHolder.mNewHouseItemRoomHall.setText(teJiaEntity.getResult().getRecords().get(i).getRoomHallBath());
        viewHolder.mNewHouseItemImageTitle.setText(teJiaEntity.getResult().getRecords().get(i).getTitle());
        // Turns off clicking, press state and enabling on the tag grid so it does not react to
        // touches itself.
        viewHolder.mNewHouseItemGrid.setClickable(false);
        viewHolder.mNewHouseItemGrid.setPressed(false);
        viewHolder.mNewHouseItemGrid.setEnabled(false);
        // The whole file path is appended to the server host, and the placeholder shows until the
        // load finishes.
        Glide.with(context).load("https://www.portal.example" + teJiaEntity.getResult().getRecords().get(i).getFilePath()).placeholder(R.mipmap.weijiazai)
                .transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.mNewHouseItemPic);
        if (teJiaEntity.getResult().getRecords().get(i).getFeatures() != null) {
            // A string of "A,B,C" gives three tags. The array is captured by the inner adapter,
            // which inflates a fresh tag view on every call instead of reusing the one passed in.
            String[] split = teJiaEntity.getResult().getRecords().get(i).getFeatures().split(",");
            viewHolder.mNewHouseItemGrid.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return split.length;
                }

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
                    view = View.inflate(context, R.layout.characteristic_item, null);
                    TextView mCharacteristic = view.findViewById(R.id.mCharacteristic);
                    mCharacteristic.setText(split[i]);
                    return view;
                }
            });
        } else {
            // Clearing the adapter keeps a recycled row from showing the tags of the record it
            // displayed before.
            viewHolder.mNewHouseItemGrid.setAdapter(null);
        }
        return view;
    }

    /**
     * Cached in the view tag, so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {

        private TextView mNewHouseItemName, mNewHouseItemAddress, mNewHouseItemPrice, mNewHouseItemArea, mHomeHouseItemRoom, mHomeHouseItemBuiltArea,
                mHomeHouseItemAspect, mHomeHouseItemPrice, mNewHouseItemRoomHall, mNewHouseItemImageTitle;

        private RecoGridView mNewHouseItemGrid;

        private ImageView mNewHouseItemPic;

    }
}

/*
 * Binds one list row per entry in the entity's data list. Each row shows a title built from the
 * entry's estate name, building, unit, room and room-count fields, a line with area, floor and
 * orientation, one shared address string, a monthly price and a picture. getCount and getView both
 * read the current entity by position. onDateChange swaps in a new entity and asks the list to
 * redraw. Each row also holds a small grid, which gets its own one-cell adapter on every bind.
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
import com.velrelor.househrb.home.bzhousing.entity.BzHousingEntity;
import com.velrelor.househrb.ui.RecoGridView;
import com.velrelor.househrb.utils.DoubleFormat;

/**
 * 包租房源的适配器
 */
public class BzHouseAdapter extends BaseAdapter {
    private Context context;
    private BzHousingEntity bzHousingEntity;
    /**
     * Shown unchanged in the address line of every row and not taken from the per-row data, so all
     * rows show the same address.
     */
    private String mEstateAddress;

    public BzHouseAdapter(Context context, final BzHousingEntity bzHousingEntity, String mEstateAddress) {
        this.context = context;
        this.bzHousingEntity = bzHousingEntity;
        this.mEstateAddress = mEstateAddress;
    }

    /**
     * Replaces the whole data set rather than merging into it, then notifies the list so it
     * re-reads getCount and rebinds the visible rows from the new entity.
     */
    public void onDateChange(BzHousingEntity bzHousingEntity) {
        this.bzHousingEntity = bzHousingEntity;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count comes straight from the entity's data list, so a null entity or a null
        // list throws here as soon as the list measures itself.
        return bzHousingEntity.getData().size();
    }

    @Override
    public Object getItem(int i) {
        // No item lookup is offered, so anything that needs a row's data must read it from the
        // entity by position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means no recycled row is available: the layout is inflated once and its
        // child views are cached in the tag, so a recycled row skips the findViewById lookups on
        // later binds.
        if (view == null) {
            view = View.inflate(context, R.layout.bzhouse_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mBzHouseItemName = view.findViewById(R.id.mBzHouseItemName);
            viewHolder.mBzHouseItemText = view.findViewById(R.id.mBzHouseItemText);
            viewHolder.mBzHouseItemAddress = view.findViewById(R.id.mBzHouseItemAddress);
            viewHolder.mHomeHouseItemzPrice = view.findViewById(R.id.mHomeHouseItemzPrice);
            viewHolder.mBzHouseItemGrid = view.findViewById(R.id.mBzHouseItemGrid);
            viewHolder.mBzHousePic = view.findViewById(R.id.mBzHousePic);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Every text field is rewritten on each call, so a recycled row does not keep text from
        // the position it showed before.
        viewHolder.mBzHouseItemName.setText(bzHousingEntity.getData().get(i).getEstateName() + " " + bzHousingEntity.getData().get(i).getRidgepole() + "栋" + bzHousingEntity.getData().get(i).getUnitNo() + "单元" + bzHousingEntity.getData().get(i).getRoomNo() + "号 " + bzHousingEntity.getData().get(i).getChamber() + "室");
        // Acreage arrives as a string and is parsed to a double before formatting; a null or
        // non-numeric value makes parseDouble throw, and the row fails to bind.
        viewHolder.mBzHouseItemText.setText(DoubleFormat.format(Double.parseDouble(bzHousingEntity.getData().get(i).getAcreage())) + "㎡  ▏" + bzHousingEntity.getData().get(i).getPlaceFloor() + "/" + bzHousingEntity.getData().get(i).getSumFloor() + "层  ▏朝" + bzHousingEntity.getData().get(i).getOrientation());
        viewHolder.mBzHouseItemAddress.setText(mEstateAddress);
        // The rent is divided by 100 before the per-month suffix is appended; if it is an integer
        // the remainder is dropped, so 123456 shows as 1234元/月.
        viewHolder.mHomeHouseItemzPrice.setText((bzHousingEntity.getData().get(i).getRent() / 100) + "元/月");

        //图片
        Glide.with(context).load("https://images.example/housing/images/h001.jpg").placeholder(R.mipmap.weijiazai).transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.mBzHousePic);

        // The grid is made non-clickable and given a new adapter on every bind, which replaces
        // whatever adapter a recycled row was carrying.
        viewHolder.mBzHouseItemGrid.setClickable(false);
        viewHolder.mBzHouseItemGrid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // One cell whatever the row's data, so the grid never grows with the entry.
                return 1;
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
                // The convertView is ignored, so each call inflates a fresh cell.
                View view1 = View.inflate(context, R.layout.bzhousecharacteristic_item, null);
                TextView mCharacteristic = view1.findViewById(R.id.mCharacteristic);
                for (int i = 0; i < 2; i++) {
                    mCharacteristic.setText("精装房");
                }
                return view1;
            }
        });
        return view;
    }

    /**
     * Holds the child views found once for each inflated row; it is stored as that row's tag and
     * read back when the row is recycled.
     */
    class ViewHolder {
        TextView mBzHouseItemName;
        TextView mBzHouseItemText;
        TextView mBzHouseItemAddress;
        TextView mHomeHouseItemzPrice;
        RecoGridView mBzHouseItemGrid;
        ImageView mBzHousePic;
    }
}

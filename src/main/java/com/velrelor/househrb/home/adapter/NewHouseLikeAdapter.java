/*
 * Binds recommended projects from newHouseLikeEntity.getResult().getResult() to rows showing name,
 * district and address, average price with unit, and a picture. Views are recycled through
 * ViewHolder, and each bind sets all four fields again for the project at that position, so the
 * nested result list must exist before the adapter is drawn.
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
import com.velrelor.househrb.home.entity.NewHouseLikeEntity;

public class NewHouseLikeAdapter extends BaseAdapter {

    private Context context;
    private NewHouseLikeEntity newHouseLikeEntity;

    public NewHouseLikeAdapter(Context context, NewHouseLikeEntity newHouseLikeEntity) {
        this.context = context;
        this.newHouseLikeEntity = newHouseLikeEntity;
    }

    @Override
    public int getCount() {
        return newHouseLikeEntity.getResult().getResult().size();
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.newhouselike_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mNewHouseLikeItemName =convertView.findViewById(R.id.mNewHouseLikeItemName);
            viewHolder.mNewHouseLikeItemAddress =convertView.findViewById(R.id.mNewHouseLikeItemAddress);
            viewHolder.mNewHouseLikeItemPrice =convertView.findViewById(R.id.mNewHouseLikeItemPrice);
            viewHolder.mNewHouseLikeItemPic =convertView.findViewById(R.id.mNewHouseLikeItemPic);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.mNewHouseLikeItemName.setText(newHouseLikeEntity.getResult().getResult().get(position).getProjectName());
        // The district and address are joined with a dash, so district D and address A give D-A.
        viewHolder.mNewHouseLikeItemAddress.setText(newHouseLikeEntity.getResult().getResult().get(position).getDistrictName() + "-" + newHouseLikeEntity.getResult().getResult().get(position).getProjectAddress());
        // Unlike NewHouseAdapter, this has no check for a zero price, so zero is shown as a number
        // followed by the unit.
        viewHolder.mNewHouseLikeItemPrice.setText(newHouseLikeEntity.getResult().getResult().get(position).getAveragePrice() + newHouseLikeEntity.getResult().getResult().get(position).getUnit());

        // Takes only the first comma-separated path, appended to the fixed host prefix, and shows
        // the placeholder image until Glide finishes loading with a cross-fade.
        String url = "https://www.house-listings.example" + newHouseLikeEntity.getResult().getResult().get(position).getFilePath().split(",")[0];
        Glide.with(context).load(url).placeholder(R.mipmap.weijiazai).transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.mNewHouseLikeItemPic);

        return convertView;
    }

    class ViewHolder {
        TextView mNewHouseLikeItemName;
        TextView mNewHouseLikeItemAddress;
        TextView mNewHouseLikeItemPrice;
        ImageView mNewHouseLikeItemPic;
    }
}

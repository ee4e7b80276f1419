/*
 * Shows a house's amenities as rows of a name and an image, one per entry of the list given to the
 * constructor. Images load with Glide straight from each entry's URL, with no placeholder or host
 * prefix.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velrelor.househrb.R;
import com.velrelor.househrb.home.entity.RentHouseDetailsEntity;

import java.util.List;

public class RentModAdapter extends BaseAdapter {


    private Context context;
    /**
     * Held by reference; getCount reads its size on each call, so changes to the caller's list
     * show once the list view redraws.
     */
    List<RentHouseDetailsEntity.ResultBean.MatchingBean> matching;

    public RentModAdapter(Context context, List<RentHouseDetailsEntity.ResultBean.MatchingBean> matching) {
        this.context = context;
        this.matching = matching;
    }

    @Override
    public int getCount() {
        return matching.size();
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
            view = View.inflate(context, R.layout.peitao_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mHomeModItemText = view.findViewById(R.id.mHomeModItemText);
            viewHolder.mHomeModItemImage = view.findViewById(R.id.mHomeModItemImage);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.mHomeModItemText.setText(matching.get(i).getName());
        Glide.with(context).load(matching.get(i).getUrl()).into(viewHolder.mHomeModItemImage);
        return view;
    }

    class ViewHolder {

        private TextView mHomeModItemText;

        private ImageView mHomeModItemImage;

    }
}

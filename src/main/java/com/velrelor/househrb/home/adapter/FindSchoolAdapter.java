/*
 * Backs a list of schools built from one FindSchoolEntity. Each row shows a school's name,
 * address, three listing counts, its education property and a picture loaded by Glide. The adapter
 * keeps the whole entity and reads getResult().getRecords() again on every call, so getCount and
 * getView see the same records. onDateChange swaps in a new entity and asks the attached list to
 * redraw. Rows are recycled through a ViewHolder stored in each view's tag.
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
import com.velrelor.househrb.home.entity.FindSchoolEntity;

public class FindSchoolAdapter extends BaseAdapter {
    private Context context;
    private FindSchoolEntity findSchoolEntity;

    public FindSchoolAdapter(Context context, FindSchoolEntity findSchoolEntity) {
        this.context = context;
        this.findSchoolEntity = findSchoolEntity;
    }

    /**
     * Replaces the whole entity rather than merging records. notifyDataSetChanged makes the list
     * call getCount and getView again, so the new record count takes effect at once.
     */
    public void onDateChange(FindSchoolEntity findSchoolEntity) {
        this.findSchoolEntity = findSchoolEntity;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Needs a non-null result and records list. An entity whose result is null makes this
        // throw, so both the constructor and onDateChange must receive a populated entity.
        return findSchoolEntity.getResult().getRecords().size();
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
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available. The layout is inflated once and
        // its seven views are cached in a ViewHolder, so later rebinds skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.findschool_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mFindSchoolItemTitle = convertView.findViewById(R.id.mFindSchoolItemTitle);
            viewHolder.mFindSchoolItemAddress = convertView.findViewById(R.id.mFindSchoolItemAddress);
            viewHolder.mFindSchoolItemNew = convertView.findViewById(R.id.mFindSchoolItemNew);
            viewHolder.mFindSchoolItemSecond = convertView.findViewById(R.id.mFindSchoolItemSecond);
            viewHolder.mFindSchoolItemRent = convertView.findViewById(R.id.mFindSchoolItemRent);
            viewHolder.mFindSchoolItemType = convertView.findViewById(R.id.mFindSchoolItemType);
            viewHolder.mFindSchoolItemPic = convertView.findViewById(R.id.mFindSchoolItemPic);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on each call, including for recycled rows, so no text from an earlier
        // position survives. The three counts are appended to fixed label prefixes; for example, a
        // rent count of 4 shows as 租房4.
        viewHolder.mFindSchoolItemTitle.setText(findSchoolEntity.getResult().getRecords().get(position).getSchoolName());
        viewHolder.mFindSchoolItemAddress.setText(findSchoolEntity.getResult().getRecords().get(position).getDetailaddress());
        viewHolder.mFindSchoolItemNew.setText("房源：新楼盘" + findSchoolEntity.getResult().getRecords().get(position).getTdHouseInfoCount());
        viewHolder.mFindSchoolItemSecond.setText("二手房" + findSchoolEntity.getResult().getRecords().get(position).getTdNetsecListingCount());
        viewHolder.mFindSchoolItemRent.setText("租房" + findSchoolEntity.getResult().getRecords().get(position).getTdRentCount());
        viewHolder.mFindSchoolItemType.setText(findSchoolEntity.getResult().getRecords().get(position).getEduProperty());
        // Glide shows the weijiazai placeholder until the image at getFilePath() arrives, then
        // cross-fades it in. A new request on the same ImageView replaces any earlier one left
        // from a recycled row.
        Glide.with(context).load(findSchoolEntity.getResult().getRecords().get(position).getFilePath()).placeholder(R.mipmap.weijiazai)
                .transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.mFindSchoolItemPic);
        return convertView;
    }

    class ViewHolder {
        TextView mFindSchoolItemTitle;
        TextView mFindSchoolItemAddress;
        TextView mFindSchoolItemNew;
        TextView mFindSchoolItemSecond;
        TextView mFindSchoolItemRent;
        TextView mFindSchoolItemType;
        ImageView mFindSchoolItemPic;
    }
}

/*
 * Fills list rows for enterprise records taken from a caller-supplied list: name, introduction,
 * new-house and second-hand-house counts, and a logo. Rows are inflated once and their views
 * cached in a ViewHolder tag, and every getView call rewrites all fields for the current position.
 * The two count lines are built from formatted string resources and rendered as HTML.
 */
package com.velrelor.househrb.home.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velrelor.househrb.R;
import com.velrelor.househrb.home.entity.FangQiEntity;

import java.util.ArrayList;

public class FangQiAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is held by reference; changes made to it show once the adapter is told to redraw.
     */
    private ArrayList<FangQiEntity.ResultBean.RecordsBean> mList;

    public FangQiAdapter(Context context, ArrayList<FangQiEntity.ResultBean.RecordsBean> mList) {
        this.context = context;
        this.mList = mList;

    }

    /**
     * Only calls notifyDataSetChanged, so the rows are rebuilt from the list held in mList.
     */
    public void onDateChange(FangQiEntity mList) {

        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mList.size();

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
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.fangqi_item, null);
            holder = new ViewHolder();
            holder.mFangQiItemName = convertView.findViewById(R.id.mFangQiItemName);
            holder.mFangQiItemJj = convertView.findViewById(R.id.mFangQiItemJj);
            holder.mFangQiItemNewHouseCnt = convertView.findViewById(R.id.mFangQiItemNewHouseCnt);
            holder.mFangQiItemSecondHouseCnt = convertView.findViewById(R.id.mFangQiItemSecondHouseCnt);
            holder.mFangQiItemImage = convertView.findViewById(R.id.mFangQiItemImage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mFangQiItemName.setText(mList.get(position).getEnterpriseName());
        holder.mFangQiItemJj.setText(mList.get(position).getEnterpriseIntroduce());
        // The count is turned into a string and passed to String.format with the resource text as
        // the format, and the result is parsed as HTML so any markup in the resource styles the
        // count.
        holder.mFangQiItemNewHouseCnt.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.test_msg), mList.get(position).getNewhouseCnt()+"")));
        holder.mFangQiItemSecondHouseCnt.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.test_msg2), mList.get(position).getSecondhouseCnt()+"")));
        // The logo path is appended to a fixed base address, and the placeholder shows until
        // loading finishes.
        Glide.with(context).load("https://www.estate-portal.example"+mList.get(position).getEnterpriseLogo()).placeholder(R.mipmap.weijiazai).into(holder.mFangQiItemImage);

        return convertView;

    }


    /**
     * Caches the row's four text views and its logo image view for reuse when the row is recycled.
     */
    class ViewHolder {
        TextView mFangQiItemName;
        TextView mFangQiItemJj;
        TextView mFangQiItemNewHouseCnt;
        TextView mFangQiItemSecondHouseCnt;

        ImageView mFangQiItemImage;
    }
}

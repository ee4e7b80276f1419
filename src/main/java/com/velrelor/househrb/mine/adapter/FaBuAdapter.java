/*
 * Lists the houses the user has published, from the nested result list of a FaBuEntity, with rows
 * recycled through a ViewHolder. Each row shows the address, the want-to-see and follow counts,
 * the assigned agent, a status and one picture. The status string sets the labels and visibility
 * of the two action buttons. The left button's click re-reads that status to choose its message.
 * Both click handlers look up the entry by the captured position, and each click ends in a
 * ToastUtils message.
 */
package com.velrelor.househrb.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velrelor.househrb.R;
import com.velrelor.househrb.mine.entity.FaBuEntity;
import com.velrelor.househrb.utils.ToastUtils;

public class FaBuAdapter extends BaseAdapter {
    private Context context;
    private FaBuEntity faBuEntity;

    public FaBuAdapter(Context context, FaBuEntity faBuEntity) {
        this.context = context;
        this.faBuEntity = faBuEntity;
    }

    @Override
    public int getCount() {
        return faBuEntity.getResult().getResult().size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.fabuhouse_item, null);
            holder = new ViewHolder();
            holder.mFaBuHouseItemName = convertView.findViewById(R.id.mFaBuHouseItemName);
            holder.mFaBuHouseItemStatus = convertView.findViewById(R.id.mFaBuHouseItemStatus);
            holder.mFaBuHouseItemSeeNum = convertView.findViewById(R.id.mFaBuHouseItemSeeNum);
            holder.mFaBuHouseItemColNum = convertView.findViewById(R.id.mFaBuHouseItemColNum);
            holder.mFaBuHouseItemJName = convertView.findViewById(R.id.mFaBuHouseItemJName);
            holder.mFaBuHouseItemLeftBtn = convertView.findViewById(R.id.mFaBuHouseItemLeftBtn);
            holder.mFaBuHouseItemRightBtn = convertView.findViewById(R.id.mFaBuHouseItemRightBtn);
            holder.mFaBuHouseItemPic = convertView.findViewById(R.id.mFaBuHouseItemPic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mFaBuHouseItemName.setText(faBuEntity.getResult().getResult().get(position).getAddress());
        // The counts are joined into phrases, so a seeNum of 3 gives "有3想看" and a collectNum of 5
        // gives "有5关注".
        holder.mFaBuHouseItemSeeNum.setText("有" + faBuEntity.getResult().getResult().get(position).getSeeNum() + "想看");
        holder.mFaBuHouseItemColNum.setText("有" + faBuEntity.getResult().getResult().get(position).getCollectNum() + "关注");
        // A null agent name falls back to 暂无; string concatenation would otherwise print "null"
        // after the label.
        if (faBuEntity.getResult().getResult().get(position).getDefenderName() != null) {
            holder.mFaBuHouseItemJName.setText("专属经纪人：" + faBuEntity.getResult().getResult().get(position).getDefenderName());
        } else {
            holder.mFaBuHouseItemJName.setText("专属经纪人：" + "暂无");
        }
        holder.mFaBuHouseItemStatus.setText(faBuEntity.getResult().getResult().get(position).getStatus());
        // Listeners are reassigned on every bind so a recycled row's buttons act on its current
        // position. The status is re-read at click time: 发布中 toasts 确认实勘 and 待实勘 toasts 修改,
        // matching the labels set below.
        holder.mFaBuHouseItemLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // equals is called on the status, so the status must be non-null both here and in
                // the visibility branch below.
                if (faBuEntity.getResult().getResult().get(position).getStatus().equals("发布中")) {
                    ToastUtils.toast("确认实勘");
                } else if (faBuEntity.getResult().getResult().get(position).getStatus().equals("待实勘")) {
                    ToastUtils.toast("修改");
                }
            }
        });
        holder.mFaBuHouseItemRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.toast("取消发布");
            }
        });
        // Only 发布中 and 待实勘 show the buttons; any other status hides both, so their handlers can't
        // be triggered for that row.
        if (faBuEntity.getResult().getResult().get(position).getStatus().equals("发布中")) {
            holder.mFaBuHouseItemLeftBtn.setVisibility(View.VISIBLE);
            holder.mFaBuHouseItemRightBtn.setVisibility(View.VISIBLE);
            holder.mFaBuHouseItemLeftBtn.setText("确认实勘");
            holder.mFaBuHouseItemRightBtn.setText("取消发布");
        } else if (faBuEntity.getResult().getResult().get(position).getStatus().equals("待实勘")) {
            holder.mFaBuHouseItemLeftBtn.setVisibility(View.VISIBLE);
            holder.mFaBuHouseItemRightBtn.setVisibility(View.VISIBLE);
            holder.mFaBuHouseItemLeftBtn.setText("修改");
            holder.mFaBuHouseItemRightBtn.setText("取消发布");
        } else {
            holder.mFaBuHouseItemLeftBtn.setVisibility(View.GONE);
            holder.mFaBuHouseItemRightBtn.setVisibility(View.GONE);
        }
        // The path is appended whole to the base address, without the comma split that
        // CollectAdapter uses; weijiazai shows while the image loads.
        Glide.with(context).load("https://www.homes-portal.example" + faBuEntity.getResult().getResult().get(position).getFilePath()).placeholder(R.mipmap.weijiazai).into(holder.mFaBuHouseItemPic);

        return convertView;
    }

    /**
     * The two buttons are held as TextViews, which is why their labels are changed with setText.
     */
    class ViewHolder {
        TextView mFaBuHouseItemName, mFaBuHouseItemStatus, mFaBuHouseItemSeeNum, mFaBuHouseItemColNum, mFaBuHouseItemJName, mFaBuHouseItemLeftBtn, mFaBuHouseItemRightBtn;
        ImageView mFaBuHouseItemPic;
    }
}

/*
 * Binds video comments to a ListView, inflating one videocomment_item row per entry of the
 * entity's result list. getCount, getItem and getView all read that list directly from the entity
 * held since construction, and the row id is just the position. getView reuses recycled rows
 * through a ViewHolder kept in the view's tag, so findViewById runs only when a row is first
 * inflated.
 */
package com.velrelor.househrb.video.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.video.entity.VideoCommentEntity;

/**
 * 视频评论列表：每行显示评论人、评论内容和时间。videoCommentEntity.getResult() 不能为 null。
 */
public class VideoCommentAdapter extends BaseAdapter {
    private Context context;
    private VideoCommentEntity videoCommentEntity;

    public VideoCommentAdapter(Context context, VideoCommentEntity videoCommentEntity) {
        this.context = context;
        this.videoCommentEntity = videoCommentEntity;
    }

    @Override
    public int getCount() {
        return videoCommentEntity.getResult().size();
    }

    @Override
    public Object getItem(int position) {
        return videoCommentEntity.getResult().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout_ attributes of the row's root are not
            // applied by inflate itself.
            convertView = View.inflate(context, R.layout.videocomment_item, null);
            holder = new ViewHolder();
            holder.mVideoCommentItemName = convertView.findViewById(R.id.mVideoCommentItemName);
            holder.mVideoCommentItemContent = convertView.findViewById(R.id.mVideoCommentItemContent);
            holder.mVideoCommentItemTime = convertView.findViewById(R.id.mVideoCommentItemTime);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder that was set in its tag when it was first
            // inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        // The text fields are reset on every call, so a reused row never shows the previous
        // comment's values.
        VideoCommentEntity.ResultBean comment = videoCommentEntity.getResult().get(position);
        holder.mVideoCommentItemName.setText(comment.getUserName());
        holder.mVideoCommentItemContent.setText(comment.getContent());
        holder.mVideoCommentItemTime.setText(comment.getCreateDate());
        return convertView;
    }

    static class ViewHolder {
        TextView mVideoCommentItemName;
        TextView mVideoCommentItemContent;
        TextView mVideoCommentItemTime;
    }
}

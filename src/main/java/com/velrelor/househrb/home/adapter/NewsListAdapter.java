/*
 * Fills a list view with one row per entry in the news entity's result list, showing each entry's
 * title, content and picture. getView inflates a row only when no recycled view is passed in. It
 * keeps the row's three child views in a ViewHolder stored as the view's tag, then fills them from
 * the entry at that position.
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
import com.velrelor.househrb.home.entity.NewsEntity;

public class NewsListAdapter extends BaseAdapter {
    private Context context;
    private NewsEntity newsEntity;


    public NewsListAdapter(Context context, NewsEntity newsEntity) {
        super();
        this.context = context;
        this.newsEntity = newsEntity;

    }


    @Override
    public int getCount() {
        // The row count is the size of the result list, so the entity and its list must be
        // non-null whenever the list view asks; an empty list shows no rows.
        return newsEntity.getResult().size();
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
        // A null convertView means no row can be recycled, so the layout is inflated and its views
        // are looked up once; later calls take the holder back from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.news_lise_item, null);
            holder = new ViewHolder();
            holder.banner_img = convertView.findViewById(R.id.banner_img);
            holder.banner_title = convertView.findViewById(R.id.banner_title);
            holder.banner_msg = convertView.findViewById(R.id.banner_msg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.banner_title.setText(newsEntity.getResult().get(position).getTitle());
        holder.banner_msg.setText(newsEntity.getResult().get(position).getContent());
        // The picture path is appended to a fixed host prefix; the placeholder shows until Glide
        // finishes loading, then cross-fades to the image.
        Glide.with(context)
                .load("http://fastdfs.example" + newsEntity.getResult().get(position).getPictureUrl())
                .placeholder(R.mipmap.weijiazai)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.banner_img);


        return convertView;
    }

    class ViewHolder {
        ImageView banner_img;
        TextView banner_title;
        TextView banner_msg;

    }
}
